/*
 * Converts NotificationItem to and from a JSON object. Reading skips unknown keys and rejects an
 * explicit null for title or message. It records in a bit mask which of the four defaulted
 * properties appeared. When all four are present it calls the plain constructor; otherwise a
 * reflected defaults constructor, cached in a volatile field, fills the gaps. notification_date
 * must be present on either path. Writing emits all five keys in table order.
 */
package com.miralio.project.selvolor.data.account

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class NotificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationItem>() {

    @Volatile
    private var constructorRef: Constructor<NotificationItem>? = null

    private val options = JsonReader.Options.of(
        "notification_id",
        "title",
        "message",
        "deeplink",
        "notification_date"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "notificationId")
    /**
     * This adapter returns null for a JSON null, and the title and message branches below turn
     * that into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "notificationDate")

    override fun fromJson(reader: JsonReader): NotificationItem? {
        var notificationId: String? = null
        var title: String? = null
        var message: String? = null
        var deeplink: String? = null
        var notificationDate: Long? = null

        reader.beginObject()
        // Bits 0 to 3 track notification_id, title, message and deeplink. notification_date has no
        // default, so it gets no bit and is checked for null instead. All four seen gives -1 and
        // -2 and -3 and -5 and -9 = -16.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName((options))) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notificationId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    // An explicit null title fails here. An absent title instead leaves bit 1 set,
                    // so the constructor uses the default empty string.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader)
                    mask = mask and -3
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader)
                    mask = mask and -5
                }
                3 -> {
                    deeplink = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    // No mask bit is cleared here; presence is judged later by whether
                    // notificationDate is still null.
                    notificationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationDate",
                        "notification_date",
                        reader)
                }
            }
        }
        reader.endObject()
        // Even when every defaulted key is present, a missing notification_date raises
        // missingProperty before anything is constructed.
        return if (mask == -16) {
            if (notificationDate == null) {
                throw Util.missingProperty(
                    "notificationDate",
                    "notification_date",
                    reader)
            }
            // These casts hold because bits 1 and 2 are cleared only after a non-null read.
            NotificationItem(notificationId, title as String, message as String, deeplink,
                notificationDate)
        } else {
            val constructorRef: Constructor<NotificationItem> = this.constructorRef
                ?: NotificationItem::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The date is unwrapped to match the constructor's primitive long parameter. The null
            // after the mask fills Kotlin's marker slot.
            constructorRef.newInstance(
                notificationId,
                title,
                message,
                deeplink,
                notificationDate ?: throw Util.missingProperty(
                    "notificationDate",
                    "notification_date",
                    reader),
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_id")
        nullableStringAdapter.toJson(writer, value_.notificationId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.name("notification_date")
        longAdapter.toJson(writer, value_.notificationDate)
        writer.endObject()
    }

    /**
     * 38 is the exact length of GeneratedJsonAdapter(NotificationItem).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationItem").append(')')
    }
}
