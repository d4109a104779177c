package com.miralio.project.selvolor.data.account

import java.lang.reflect.Constructor

import td.a0_2
import td.o_2
import td.t_2
import td.x_2

import ud.b_2

class NotificationItemJsonAdapter(moshi: a0_2) : o_2<NotificationItem>() {

    @Volatile
    private var constructorRef: Constructor<NotificationItem>? = null

    /**
     * Index order matches the branch numbers below, from 0 for notification_id to 4 for
     * notification_date.
     */
    private val options = t_2.a_2.a(
        "notification_id",
        "title",
        "message",
        "deeplink",
        "notification_date"
    )

    private val nullableStringAdapter: o_2<String?> = moshi.c(String::class.java,
        emptySet(), "notificationId")
    private val stringAdapter: o_2<String> = moshi.c(String::class.java,
        emptySet(), "title")
    private val longAdapter: o_2<Long> = moshi.c(Long::class.javaPrimitiveType,
        emptySet(), "notificationDate")

    override fun b(reader: t_2): NotificationItem? {
        var notificationId: String? = null
        var title: String? = null
        var message: String? = null
        var deeplink: String? = null
        var notificationDate: Long? = null

        reader.b()
        var mask = -1
        while (reader.g()) {
            when (reader.p((options))) {
                -1 -> {
                    reader.q()
                    reader.r()
                }
                0 -> {
                    notificationId = nullableStringAdapter.b(reader)
                    mask = mask and -2
                }
                1 -> {
                    // A "title" key with a null value throws here instead of falling back to the
                    // "" default. The same rule applies to "message".
                    title = stringAdapter.b(reader) ?: throw b_2.j(
                        "title",
                        "title",
                        reader)
                    mask = mask and -3
                }
                2 -> {
                    message = stringAdapter.b(reader) ?: throw b_2.j(
                        "message",
                        "message",
                        reader)
                    mask = mask and -5
                }
                3 -> {
                    deeplink = nullableStringAdapter.b(reader)
                    mask = mask and -9
                }
                // notification_date clears no bit. It has no default, so it is checked for null
                // directly on both return paths instead of through the mask.
                4 -> {
                    notificationDate = longAdapter.b(reader) ?: throw b_2.j(
                        "notificationDate",
                        "notification_date",
                        reader)
                }
            }
        }
        reader.d()
        // -16 is -1 with bits 0–3 cleared, meaning notification_id, title, message and deeplink
        // were all read.
        return if (mask == -16) {
            if (notificationDate == null) {
                throw b_2.e(
                    "notificationDate",
                    "notification_date",
                    reader)
            }
            // The casts hold because bits 1 and 2 are cleared only after a non-null title and
            // message have been assigned.
            NotificationItem(notificationId, title as String, message as String, deeplink,
                notificationDate)
        } else {
            // The Long parameter is primitive, so notificationDate must be non-null before the
            // call. The Int parameter takes the mask and the last parameter is passed as null.
            val constructorRef: Constructor<NotificationItem> = this.constructorRef
                ?: NotificationItem::class.java.getDeclaredConstructor(kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, b_2.c)
                    .also { this.constructorRef = it }
            constructorRef.newInstance(
                notificationId,
                title,
                message,
                deeplink,
                notificationDate ?: throw b_2.e(
                    "notificationDate",
                    "notification_date",
                    reader),
                mask,
                null)
        }
    }

    override fun f(writer: x_2, value_: NotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("notification_id")
        nullableStringAdapter.f(writer, value_.notificationId)
        writer.i("title")
        stringAdapter.f(writer, value_.title)
        writer.i("message")
        stringAdapter.f(writer, value_.message)
        writer.i("deeplink")
        nullableStringAdapter.f(writer, value_.deeplink)
        writer.i("notification_date")
        longAdapter.f(writer, value_.notificationDate)
        writer.f()
    }

    /**
     * 38 = 21 for "GeneratedJsonAdapter(" + 16 for "NotificationItem" + 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationItem").append(')')
    }
}
