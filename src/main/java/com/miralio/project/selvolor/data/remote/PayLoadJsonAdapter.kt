/*
 * Converts PayLoad to and from JSON with Moshi, matching the seven snake_case keys by position in
 * a fixed options table. fromJson records which keys appeared in a bit mask. It calls the primary
 * constructor directly when all seven keys are present, and otherwise calls the reflective
 * default-argument constructor. toJson always writes the keys in the same fixed order.
 */
package com.miralio.project.selvolor.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter that reads and writes [PayLoad].
 */
class PayLoadJsonAdapter(
        moshi: Moshi
): JsonAdapter<PayLoad>() {
    /**
     * The order here sets the indices that selectName returns, so each branch in fromJson depends
     * on it: 0 is push_key and 6 is server_time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "push_key",
            "link",
            "room_id",
            "room_status",
            "title",
            "message",
            "server_time"
    )
    /**
     * One nullable string adapter serves all six string fields, and the last argument is only a
     * label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pushKey")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "serverTime")
    /**
     * Holds the reflective constructor once it has been looked up; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PayLoad>? = null
    override fun fromJson(reference: JsonReader): PayLoad? {
        var readerObject = reference
        // Each bit cleared marks a property that was present in the JSON
        var flag = -1
        readerObject.beginObject()
        var pushKey: String? = null
        var link: String? = null
        var roomId: String? = null
        var roomStatus: String? = null
        var title: String? = null
        var message: String? = null
        var serverTime: Long? = null
        while (readerObject.hasNext()){
            // An unknown key returns -1, and both its name and value are skipped so that the
            // reader stays aligned.
            when (readerObject.selectName(options)) {
                -1 -> {
                    readerObject.skipName()
                    readerObject.skipValue()
                }
                0 -> {
                    pushKey = nullableStringAdapter.fromJson(readerObject)
                    flag = flag and 1.inv()
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(readerObject)
                    flag = flag and 2.inv()
                }
                2 -> {
                    roomId = nullableStringAdapter.fromJson(readerObject)
                    flag = flag and 4.inv()
                }
                3 -> {
                    roomStatus = nullableStringAdapter.fromJson(readerObject)
                    flag = flag and 8.inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(readerObject)
                    flag = flag and 0x10.inv()
                }
                5 -> {
                    message = nullableStringAdapter.fromJson(readerObject)
                    flag = flag and 0x20.inv()
                }
                6 -> {
                    serverTime = nullableLongAdapter.fromJson(readerObject)
                    flag = flag and 0x40.inv()
                }
            }
        }
        readerObject.endObject()
         // If all seven keys appear, bits 0 to 6 are cleared from -1, leaving only the higher bits
         // set, which is -128, so no defaults are needed.
         return if (flag == -128){
             PayLoad(
                     pushKey = pushKey,
                     link = link,
                     roomId = roomId,
                     roomStatus = roomStatus,
                     title = title,
                     message = message,
                     serverTime = serverTime
             )
        }else{
            // Looks up the constructor that takes the seven fields, an int mask and a marker, and
            // caches it. Concurrent first calls may each look it up before one of them stores it.
            val localConstructor: Constructor<PayLoad> = this.constructorRef ?: PayLoad::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Bits still set in flag tell the constructor which parameters take their defaults.
            // For example, JSON with only "title" gives -1 and not 0x10, which is -17, so the six
            // other fields fall back to null. The marker argument is passed as null.
            localConstructor.newInstance(pushKey, link, roomId, roomStatus, title, message, serverTime, flag, null)
        }
    }

    override fun toJson(writerObject: JsonWriter, payLoad: PayLoad?) {
        // A null value is rejected here, so nullable writing needs the nullSafe wrapper.
        var payloadObject = payLoad ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writerObject.beginObject()
        // Every key is written, even when its value is null; what happens to nulls is left to the
        // writer's null settings.
        writerObject.name("push_key")
        nullableStringAdapter.toJson(writerObject, payloadObject.pushKey)
        writerObject.name("link")
        nullableStringAdapter.toJson(writerObject, payloadObject.link)
        writerObject.name("room_id")
        nullableStringAdapter.toJson(writerObject, payloadObject.roomId)
        writerObject.name("room_status")
        nullableStringAdapter.toJson(writerObject, payloadObject.roomStatus)
        writerObject.name("title")
        nullableStringAdapter.toJson(writerObject, payloadObject.title)
        writerObject.name("message")
        nullableStringAdapter.toJson(writerObject, payloadObject.message)
        writerObject.name("server_time")
        nullableLongAdapter.toJson(writerObject, payloadObject.serverTime)
        writerObject.endObject()
    }

    override fun toString(): String {
        // The capacity 29 equals the length of the appended text.
        return StringBuilder(29).apply { append("GeneratedJsonAdapter(PayLoad)") }.toString()
    }
}
