/*
 * Reads and writes QATeacher as a JSON object with snake_case keys, handing each value to an
 * adapter obtained from the Moshi instance. fromJson collects values into locals and clears one
 * bit of mask for each key it sees. When all six keys arrived, it calls the constructor directly;
 * otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection and
 * cached in constructorRef. toJson writes the six properties back in a fixed order.
 */
package com.miralio.project.selvolor.data.qa

import com.miralio.project.selvolor.data.account.TeacherInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class QATeacherJsonAdapter(moshi: Moshi) : JsonAdapter<QATeacher>() {

        /**
         * The option index order is the contract for the when in fromJson: index n maps to bit 1
         * shl n. Reordering the names here requires changing both places.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "teacher_id",
            "teacher_name",
            "avatar_url",
            "has_noread",
            "teacher_reply_status",
            "info_data"
        )

        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "teacherId")

        private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNoRead")

        private val nullableListOfTeacherInfoAdapter: JsonAdapter<List<TeacherInfo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeacherInfo::class.java),
                emptySet(),
                "roomType")

        /**
         * Filled lazily on the first incomplete object. Volatile makes the cached constructor
         * visible across threads, and a race only repeats the same lookup.
         */
        @Volatile
        private var constructorRef: Constructor<QATeacher>? = null

        override fun fromJson(reader: JsonReader): QATeacher {
            reader.beginObject()

            // 비트마스크로 설정된 인덱스 관리 (비어있으면 true)
            var mask = -1

            // 초기값
            var teacherId: String? = null
            var teacherName: String? = null
            var avatarUrl: String? = null
            var hasNoRead: Boolean? = null
            var teacherReplyStatus: String? = null
            var roomType: List<TeacherInfo>? = null

            while (reader.hasNext()) {
                // selectName returns -1 for an unknown key without consuming it, so skipName must
                // run before skipValue. A repeated key overwrites the earlier value and clears the
                // same bit again.
                when (reader.selectName(options)) {
                    //@formatter:off
                    0 -> {teacherId = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }          // teacher_id는 data class 생성자 파라미터명인 teacherId 입력
                    1 -> {teacherName = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }       // teacher_name는 data class 생성자 파라미터명인 teacherName 입력
                    2 -> {avatarUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }         // avatar_url는 data class 생성자 파라미터명인 avatarUrl 입력
                    3 -> {hasNoRead = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x8.inv() }        // has_noread는 data class 생성자 파라미터명인  hasNoRead 입력
                    4 -> {teacherReplyStatus = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }// teacher_reply_status는 data class 생성자 파라미터명인  teacherReplyStatus 입력
                    5 -> {roomType = nullableListOfTeacherInfoAdapter.fromJson(reader); mask = mask and 0x20.inv() }// info_data는 data class 생성자 파라미터명인  roomType 입력
                    -1 -> {
                        // Unknown/Skip
                        reader.skipName()
                        reader.skipValue()
                    }
                    //@formatter:on
                }
            }

            reader.endObject()

            // -64 is -1 with the low six bits cleared, meaning every key was present, even if its
            // value was JSON null. Example: seeing only teacher_id and teacher_name gives -1 and
            // not 0x3 = -4, so the else branch runs.
            return if (mask == -64) {
                // 모든 필드를 읽어 직접 생성
                QATeacher(
                    teacherId,
                    teacherName,
                    avatarUrl,
                    hasNoRead,
                    teacherReplyStatus,
                    roomType
                )
            } else {
                // 누락된 항목은 디폴트를 채우기위한 디폴트 마커 전달을 위한 리플렉션 지연 초기화
                var localRef = constructorRef
                if (localRef == null) {
                    localRef = QATeacher::class.java.getDeclaredConstructor(
                        String::class.java,  // teacherId
                        String::class.java,  // teacherName
                        String::class.java,  // avatarUrl
                        Boolean::class.javaObjectType, // hasNoRead
                        String::class.java,  // teacherReplyStatus
                        List::class.java,  // roomType
                        Int::class.javaPrimitiveType, // mask: 누락된 필드의 비트마스크
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }
                }
                // Set bits in mask tell the synthetic constructor which parameters take their
                // defaults. With -4, avatarUrl through roomType use defaults. Since every default
                // here is null, the result equals passing the nulls directly.
                localRef.newInstance(
                    teacherId,
                    teacherName,
                    avatarUrl,
                    hasNoRead,
                    teacherReplyStatus,
                    roomType,
                    mask,
                    null
                )
            }
        }

        override fun toJson(writer: JsonWriter, value: QATeacher?) {
            // A null value throws; callers that need to write nulls wrap the adapter with
            // nullSafe().
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            // Every property is written. Whether a null value keeps its key depends on the
            // writer's serializeNulls setting.
            writer.beginObject()
            writer.name("teacher_id")
            nullableStringAdapter.toJson(writer, value.teacherId)
            writer.name("teacher_name")
            nullableStringAdapter.toJson(writer, value.teacherName)
            writer.name("avatar_url")
            nullableStringAdapter.toJson(writer, value.avatarUrl)
            writer.name("has_noread")
            nullableBooleanAdapter.toJson(writer, value.hasNoRead)
            writer.name("teacher_reply_status")
            nullableStringAdapter.toJson(writer, value.teacherReplyStatus)
            writer.name("info_data")
            nullableListOfTeacherInfoAdapter.toJson(writer, value.roomType)
            writer.endObject()
        }

        override fun toString(): String = "GeneratedJsonAdapter(QATeacher)"
}
