/*
 * Holds one user's account profile as decoded from JSON by a Moshi-generated adapter, and lets it
 * travel between Android components as a Parcelable. Most fields are nullable and mutable, so the
 * getters below substitute defaults: zero for counts, epoch zero for a missing birthday, and a
 * fallback string or drawable when the birthday yields no sign. Parceling writes and reads the
 * sixteen properties in one fixed order, so writeToParcel and CREATOR must change together. All
 * four zodiac helpers share one month-day number taken from the birthday and one table of twelve
 * inclusive ranges, which must stay identical across them.
 */
package com.miralio.project.selvolor.data.account

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import b1.formatMonthDay
import com.miralio.project.selvolor.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.UserRole
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Moshi keeps the Kotlin default for absent keys: a response without has_sign_in yields hasSignIn
 * = true, one without show_taro_button yields false, and the nullable fields stay null.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "nickname")
    var nickname: String? = null,
    @Json(name = "birthday")
    var birthday: Long? = null,
    @Json(name = "user_id")
    var userId: String? = null,
    @Json(name = "user_code")
    var userCode: String? = null,
    @Json(name = "subscribe_expire_time")
    var subscribeExpireTime: Long? = null,
    @Json(name = "user_role")
    var userRole: String? = null,
    @Json(name = "diamond")
    var diamond: Int? = null,
    @Json(name = "points")
    var points: Int? = null,
    @Json(name = "account_status")
    var accountStatus: String? = null,
    @Json(name = "fcm_token")
    var fcmToken: String? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    @Json(name = "is_teacher")
    var isTeacher: Boolean? = null,
    @Json(name = "question_free_times")
    var questionFreeTimes: Int? = null,
    @Json(name = "avatar_file")
    var imageFile: ImageFile? = null,
    @Json(name = "has_sign_in")
    val hasSignIn: Boolean = true,
    @Json(name = "show_taro_button")
    val shouldShowTaroButton: Boolean = false,
) : Parcelable {
    // Written in declaration order (nullable numbers and flags as values); createFromParcel reads
    // them back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        // writeValue tags the type before the value, so a null Long is written as a null marker
        // and comes back as null, which a plain writeLong could not express.
        parcel.writeValue(birthday)
        parcel.writeString(userId)
        parcel.writeString(userCode)
        parcel.writeValue(subscribeExpireTime)
        parcel.writeString(userRole)
        parcel.writeValue(diamond)
        parcel.writeValue(points)
        parcel.writeString(accountStatus)
        parcel.writeString(fcmToken)
        parcel.writeString(avatarUrl)
        parcel.writeValue(isTeacher)
        parcel.writeValue(questionFreeTimes)
        // The nested ImageFile goes through its own Parcelable implementation; a null imageFile is
        // written as a null marker and read back as null.
        parcel.writeParcelable(imageFile, flags)
        // The two flags are non-null, so they go as plain ints: true writes 1, and the reader
        // turns any non-zero int back into true.
        parcel.writeInt(if (hasSignIn) 1 else 0)
        parcel.writeInt(if (shouldShowTaroButton) 1 else 0)
    }

    /**
     * Zero declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                // The loader lets readValue and readParcelable resolve ImageFile and the boxed
                // types; each readValue result is cast to a fixed nullable type, so a read order
                // that drifts from the write order fails with a ClassCastException or silently
                // swaps fields.
                val loader = UserInfo::class.java.classLoader
                // Arguments follow the constructor's parameter order, which is also the write
                // order; for example, the third readString fills userId and the last two readInt
                // calls fill hasSignIn and shouldShowTaroButton.
                return UserInfo(parcel.readString(), parcel.readValue(loader) as Long?, parcel.readString(),
                    parcel.readString(), parcel.readValue(loader) as Long?, parcel.readString(),
                    parcel.readValue(loader) as Int?, parcel.readValue(loader) as Int?, parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?, parcel.readParcelable(loader), parcel.readInt() != 0,
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
        }
    }

    /**
     * Compares with ==; getRuleText uses the same comparison for its VIP branch.
     */
    fun isVip() = userRole == UserRole.VIP.value

    fun formatBirthday(): String {
        // A new formatter is built on each call with the default locale and time zone; birthday is
        // read as epoch milliseconds, so a null birthday formats instant 0, shown as 1970/01/01 or
        // 1969/12/31 depending on the zone.
        val format = SimpleDateFormat("yyyy/MM/dd")
        return format.format(Date(birthday ?: 0))
    }

    /**
     * Like the two getters below, a null count renders as "0" instead of "null".
     */
    fun getDiamondText() = (diamond ?: 0).toString()

    fun getQuestionFreeTimesText() = (questionFreeTimes ?: 0).toString()

    fun getPointsText() = (points ?: 0).toString()

    @SuppressLint("SimpleDateFormat")
    fun getZodiacName(context: Context): String {
        // month and day of the birthday as one number, e.g. 321 for March 21
        val birthdayDD = birthday?.formatMonthDay()?.toInt()
        // Ranges are inclusive and tried top to bottom; a null month-day matches none because
        // Kotlin's contains for a nullable Int returns false on null, so it reaches else. Example:
        // 419 is Aries, 420 Taurus.
        return when {
            birthdayDD in 321..419 -> context.getString(R.string.text_aries)
            birthdayDD in 420..520 -> context.getString(R.string.text_taurus)
            birthdayDD in 521..621 -> context.getString(R.string.text_gemini)
            birthdayDD in 622..722 -> context.getString(R.string.text_cancer)
            birthdayDD in 723..822 -> context.getString(R.string.text_leo)
            birthdayDD in 823..922 -> context.getString(R.string.text_virgo)
            birthdayDD in 923..1023 -> context.getString(R.string.text_libra)
            birthdayDD in 1024..1122 -> context.getString(R.string.text_scorpio)
            birthdayDD in 1123..1221 -> context.getString(R.string.text_sagittarius)
            // Capricorn wraps the year end, hence two ranges: 1225 and 115 both land here, while
            // 120 falls to Aquarius on the next branch.
            birthdayDD in 1222..1231 || birthdayDD in 101..119 -> context.getString(R.string.text_capricorn)
            birthdayDD in 120..218 -> context.getString(R.string.text_aquarius)
            // Any value no range covers, such as 1300, returns the home title bar string instead
            // of a sign name.
            birthdayDD in 219..320 -> context.getString(R.string.text_pisces)
            else -> return context.getString(R.string.home_title_bar_text)
        }
    }

    /**
     * Same table as getZodiacName with the _en strings; a change to any boundary must be repeated
     * here and in both drawable methods.
     */
    fun getZodiacNameEn(context: Context): String {
        val birthdayDD = birthday?.formatMonthDay()?.toInt()
        return when {
            birthdayDD in 321..419 -> context.getString(R.string.text_aries_en)
            birthdayDD in 420..520 -> context.getString(R.string.text_taurus_en)
            birthdayDD in 521..621 -> context.getString(R.string.text_gemini_en)
            birthdayDD in 622..722 -> context.getString(R.string.text_cancer_en)
            birthdayDD in 723..822 -> context.getString(R.string.text_leo_en)
            birthdayDD in 823..922 -> context.getString(R.string.text_virgo_en)
            birthdayDD in 923..1023 -> context.getString(R.string.text_libra_en)
            birthdayDD in 1024..1122 -> context.getString(R.string.text_scorpio_en)
            birthdayDD in 1123..1221 -> context.getString(R.string.text_sagittarius_en)
            birthdayDD in 1222..1231 || birthdayDD in 101..119 -> context.getString(R.string.text_capricorn_en)
            birthdayDD in 120..218 -> context.getString(R.string.text_aquarius_en)
            birthdayDD in 219..320 -> context.getString(R.string.text_pisces_en)
            else -> return context.getString(R.string.home_title_bar_en_text)
        }
    }

    fun getRuleText(context: Context): String{
        return when {
            // Member is tested before VIP; any other role, including a null userRole, gets the
            // guest rule text.
            userRole == UserRole.Member.value -> context.getString(R.string.text_rule_normal)
            userRole == UserRole.VIP.value -> context.getString(R.string.text_rule_vip)
            else -> context.getString(R.string.text_rule_guest)
        }
    }

    /**
     * Returns the small star-sign icon for the same ranges; a null or uncovered month-day gets the
     * empty-sign placeholder that getZodiacImage also uses.
     */
    fun getZodiacIcon(context: Context): Drawable? {
        val birthdayDD = birthday?.formatMonthDay()?.toInt()
        return when {
            birthdayDD in 321..419 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_aries
            )

            birthdayDD in 420..520 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_taurus
            )

            birthdayDD in 521..621 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_gemini
            )

            birthdayDD in 622..722 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_cancer
            )

            birthdayDD in 723..822 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_leo
            )

            birthdayDD in 823..922 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_virgo
            )

            birthdayDD in 923..1023 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_libra
            )

            birthdayDD in 1024..1122 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_scorpio
            )

            birthdayDD in 1123..1221 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_sagittarius
            )

            // The year-end wrap again: 1231 and 101 both select the Capricorn icon.
            birthdayDD in 1222..1231 || birthdayDD in 101..119 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_capricorn
            )

            birthdayDD in 120..218 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_aquarius
            )

            // Pisces ends at 320, directly before Aries starts at 321, so there is no gap between
            // the first and last ranges.
            birthdayDD in 219..320 -> ContextCompat.getDrawable(
                context,
                R.drawable.ic_star_sign_pisces
            )

            else -> ContextCompat.getDrawable(
                context,
                R.drawable.img_zodiac_sign_empty
            )
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getZodiacImage(context: Context): Drawable? {
        // Same month-day lookup as getZodiacIcon, but it picks the img_ artwork instead of the
        // ic_star_sign_ icons.
        val birthdayDD = birthday?.formatMonthDay()?.toInt()
        return when {
            birthdayDD in 321..419 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_aries
            )

            birthdayDD in 420..520 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_taurus
            )

            birthdayDD in 521..621 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_gemini
            )

            birthdayDD in 622..722 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_cancer
            )

            birthdayDD in 723..822 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_leo
            )

            birthdayDD in 823..922 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_virgo
            )

            birthdayDD in 923..1023 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_libra
            )

            birthdayDD in 1024..1122 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_scorpio
            )

            birthdayDD in 1123..1221 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_sagittarius
            )

            // The two-range Capricorn test mirrors the other three helpers, so 1222 through 119
            // all resolve to img_capricorn.
            birthdayDD in 1222..1231 || birthdayDD in 101..119 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_capricorn
            )

            birthdayDD in 120..218 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_aquarius
            )

            // A null birthday skips every branch here and reaches the shared empty-sign drawable
            // below.
            birthdayDD in 219..320 -> ContextCompat.getDrawable(
                context,
                R.drawable.img_pisces
            )

            else -> ContextCompat.getDrawable(
                context,
                R.drawable.img_zodiac_sign_empty
            )
        }
    }
}
