/*
 * Reads and writes QATheme as a JSON object with the keys room_type and titles. fromJson clears
 * one mask bit for each key it sees. When both keys arrived, it calls the constructor directly;
 * otherwise it passes the mask to Kotlin's synthetic default-argument constructor, which is looked
 * up once by reflection and cached. toJson writes both properties in that order.
 */
package com.miralio.project.selvolor.data.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class QAThemeJsonAdapter(moshi: Moshi) : JsonAdapter<QATheme>() {

        /**
         * Index 0 maps to bit 0x1 and index 1 to bit 0x2 in fromJson, so the two lists must stay
         * in step.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "room_type",
            "titles"
        )

        private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "roomType")

        private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(),
                "titles")

        @Volatile
        private var constructorRef: Constructor<QATheme>? = null

        override fun fromJson(reader: JsonReader): QATheme {
            reader.beginObject()

            // 비트마스크로 설정된 인덱스 관리 (비어있으면 true)
            var mask = -1

            // 초기값
            var roomType: String? = null
            var titles: List<String>? = null

            while (reader.hasNext()) {
                // An unknown key returns -1 and is skipped along with its value. A repeated key
                // keeps the last value.
                when (reader.selectName(options)) {
                    //@formatter:off
                    0 -> {roomType = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }          // room_type은 data class 생성자 파라미터명인 roomType 입력
                    1 -> {titles = nullableListOfStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }       // titles는 data class 생성자 파라미터명인 titles 입력
                    -1 -> {
                        // Unknown/Skip
                        reader.skipName()
                        reader.skipValue()
                    }
                    //@formatter:on
                }
            }

            reader.endObject()

            // -4 is -1 with the two low bits cleared. Example: JSON with only room_type leaves
            // mask at -2, and its set 0x2 bit tells the synthetic constructor to use the default
            // for titles.
            return if (mask == -4) {
                // 모든 필드를 읽어 직접 생성
                QATheme(
                    roomType,
                    titles
                )
            } else {
                // 누락된 항목은 디폴트를 채우기위한 디폴트 마커 전달을 위한 리플렉션 지연 초기화
                var localRef = constructorRef
                if (localRef == null) {
                    // The parameter types must match the constructor's erased signature, with the
                    // mask int and the DefaultConstructorMarker appended.
                    localRef = QATheme::class.java.getDeclaredConstructor(
                        String::class.java,  // roomType: String? = null
                        List::class.java,  // titles: List<String>? = null
                        Int::class.javaPrimitiveType, // mask: 누락된 필드의 비트마스크
                        DefaultConstructorMarker::class.java
                    ).also { constructorRef = it }
                }
                localRef.newInstance(
                    roomType,
                    titles,
                    mask,
                    null
                )
            }
        }

        override fun toJson(writer: JsonWriter, value: QATheme?) {
            // A null value throws; wrap the adapter with nullSafe() to allow nulls.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            writer.beginObject()
            writer.name("room_type")
            nullableStringAdapter.toJson(writer, value.roomType)
            writer.name("titles")
            nullableListOfStringAdapter.toJson(writer, value.titles)
            writer.endObject()
        }

        override fun toString(): String = "GeneratedJsonAdapter(QATheme)"
}
