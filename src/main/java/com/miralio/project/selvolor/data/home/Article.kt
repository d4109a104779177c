/*
 * Holds one article as parsed from JSON, with every field nullable, and moves it between Android
 * components as a Parcelable. Display helpers turn a missing count into "0" and a missing publish
 * time into an empty string. writeToParcel and ArticleCreator must agree field for field: each
 * nullable number or boolean goes out as a 0 or 1 presence flag followed by its value.
 */
package com.miralio.project.selvolor.data.home

import android.os.Parcel
import android.os.Parcelable
import app.model.FortuneType
import com.miralio.project.selvolor.data.MiscHelpers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Article(
    @Json(name = "article_id") val articleId: String? = null,
    @Json(name = "room_type") val roomType: String? = null,
    @Json(name = "publish_date") val publishDate: Long? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "introduction") val introduction: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "views") val views: Int? = null,
    @Json(name = "likes") val likes: Int? = null,
    @Json(name = "messageTotal") val messageTotal: Int? = null,
    @Json(name = "is_exclusive") val isExclusive: Boolean? = null,
    @Json(name = "teacher_name") val teacherName: String? = null,
    @Json(name = "teacher_avatar_url") val teacherAvatarUrl: String? = null,
) : Parcelable {
    /**
     * A null count shows as "0" rather than as an empty or "null" label; the two properties below
     * follow the same rule.
     */
    val viewsText: String
        get() = views?.toString() ?: "0"

    val likesText: String
        get() = likes?.toString() ?: "0"

    val messageTotalText: String
        get() = messageTotal?.toString() ?: "0"

    /**
     * Combines the route path that FortuneType gives for roomType with the article id to form a
     * detail link.
     */
    fun getDetailUrl(): String = "https://app.example/#/modal-Detail${FortuneType.getRoutePathByName(roomType)}&article_id=$articleId"

    /**
     * publishDate is passed to Date as epoch milliseconds and shown as year/month/day in the
     * default time zone. A new formatter is made on each call, and a null date yields an empty
     * string.
     */
    fun formatPublishDate(): String {
        return publishDate?.let {
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.US)
            sdf.format(Date(it))
        } ?: ""
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them, so adding or moving a
     * field needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleId)
        dest.writeString(roomType)
        if (publishDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(publishDate!!)
        }
        dest.writeString(title)
        dest.writeString(introduction)
        dest.writeString(avatarUrl)
        if (views == null) {
            dest.writeInt(0)
        } else {
            // createFromParcel reads a flag int here and, when it is not 0, one more int as the
            // value.
            MiscHelpers.writeIntPair(dest, 1, views)
        }
        if (likes == null) {
            dest.writeInt(0)
        } else {
            MiscHelpers.writeIntPair(dest, 1, likes)
        }
        if (messageTotal == null) {
            dest.writeInt(0)
        } else {
            MiscHelpers.writeIntPair(dest, 1, messageTotal)
        }
        if (isExclusive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean is stored as 1 or 0 after the presence flag and is read back as value !=
            // 0.
            dest.writeInt(if (isExclusive) 1 else 0)
        }
        dest.writeString(teacherName)
        dest.writeString(teacherAvatarUrl)
    }

    class ArticleCreator : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            // Arguments are positional, so each read must line up with both the constructor's
            // parameter order and the write order.
            return Article(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so that Android's Parcelable lookup of CREATOR finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = ArticleCreator()
    }
}
