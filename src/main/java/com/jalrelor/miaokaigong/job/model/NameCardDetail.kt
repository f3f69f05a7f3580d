/*
 * Holds the detailed profile of one name card as read from JSON with Moshi: personal data, wanted
 * city and job types, card state and top status, media, and nested project and certificate lists.
 * Moshi's generated adapters build NameCardDetail, which in turn builds its Project and Cert
 * lists. Project can also travel between Android components through a Parcel, while the outer
 * class and Cert cannot.
 */
package com.jalrelor.miaokaigong.job.model

import android.os.Parcel
import android.os.Parcelable
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.core.model.Video
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import enums.CardState
import com.jalrelor.miaokaigong.core.account.model.CertLevel
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.job.model.WorkStatus

/**
 * Each property has a default, so a key absent from the JSON takes that value instead of failing.
 * Only phone, star and phonePaid are var and can change after parsing. Moshi has no built-in Date
 * adapter, so the Date fields need one registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class NameCardDetail(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "gender")
    val gender: Gender = Gender.UNKNOWN,
    @Json(name = "avatarUrl")
    val avatarUrl: String = "",
    @Json(name = "certLevel")
    val certLevel: CertLevel = CertLevel.NOT,
    @Json(name = "majorWType")
    val majorWType: String = "",
    @Json(name = "majorSWType")
    val majorSWType: String = "",
    @Json(name = "secWType")
    val secWType: String = "",
    @Json(name = "secSWType")
    val secSWType: String = "",
    @Json(name = "phone")
    var phone: String = "",
    @Json(name = "wantCity")
    val wantCity: String = "",
    @Json(name = "intro")
    val intro: String = "",
    @Json(name = "projects")
    val projects: List<Project> = listOf(),
    @Json(name = "certs")
    val certs: List<Cert> = listOf(),
    @Json(name = "fullRate")
    val fullRate: Float? = 0f,
    @Json(name = "cardState")
    val cardState: CardState = CardState.CLOSED,
    @Json(name = "top")
    val top: Boolean = false,
    @Json(name = "topEndTime")
    val topEndTime: Date? = null,
    @Json(name = "images")
    val images: List<Image> = emptyList(),
    @Json(name = "videos")
    val videos: List<Video> = emptyList(),
    @Json(name = "birthday")
    val birthday: Date? = null,
    @Json(name = "age")
    val age: Int? = null,
    @Json(name = "workAge")
    val workAge: Int? = null,
    @Json(name = "nation")
    val nation: String = "",
    @Json(name = "workStatus")
    val workStatus: WorkStatus = WorkStatus.OFF,
    @Json(name = "wantPro")
    val wantPro: String = "",
    @Json(name = "star")
    var star:Boolean = false,
    //是否缴费过
    @Json(name = "phonePaid")
    var phonePaid: Boolean = false
) {
    // @JvmField exposes each property as a plain field to Java callers, with no getter or setter.
    @JsonClass(generateAdapter = true)
    data class Project(
        @Json(name = "id")
        @JvmField val id: Int = 0,
        @Json(name = "name")
        @JvmField var name: String = "",
        @Json(name = "proCode")
        @JvmField var proCode: String = "",
        @Json(name = "cityCode")
        @JvmField var cityCode: String = "",
        @Json(name = "areaCode")
        @JvmField var areaCode: String = "",
        @Json(name = "endTime")
        @JvmField var endTime: Date? = null,
        @Json(name = "desc")
        @JvmField var desc: String = "",
        @Json(name = "uid")
        @JvmField val uid: Int = 0,
        @Json(name = "proName")
        @JvmField val proName: String = "",
        @Json(name = "cityName")
        @JvmField val cityName: String = "",
        @Json(name = "areaName")
        @JvmField val areaName: String = ""
    ) : Parcelable {

        /**
         * Reads values in exactly the order writeToParcel writes them, so a new property must go
         * into both methods at the same position. A null string read back becomes an empty string,
         * and endTime may come back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readSerializable() as Date?,
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:""
        ) {
        }

        /**
         * Writes eleven values. endTime is written as a Serializable because Parcel has no Date
         * writer, and writeSerializable also accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(proCode)
            parcel.writeString(cityCode)
            parcel.writeString(areaCode)
            parcel.writeSerializable(endTime)
            parcel.writeString(desc)
            parcel.writeInt(uid)
            parcel.writeString(proName)
            parcel.writeString(cityName)
            parcel.writeString(areaName)
        }

        /**
         * Returns 0 because Project holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Project the static CREATOR field that Android looks
         * up when it rebuilds a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Project> {
            override fun createFromParcel(parcel: Parcel): Project {
                return Project(parcel)
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<Project?> {
                return arrayOfNulls(size)
            }

            /**
             * EMPTY is one shared instance with all default values. Its var fields can be written,
             * and a change would be seen by every user of EMPTY.
             */
            val EMPTY = Project()
        }
    }

    // Cert can only be parsed from JSON because it is not Parcelable. The deleted flag is stored
    // as received.
    @JsonClass(generateAdapter = true)
    data class Cert(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "uid")
        val uid: Int = 0,
        @Json(name = "certId")
        val certId: String = "",
        @Json(name = "type")
        val type: Int = 0,
        @Json(name = "deleted")
        val deleted: Boolean = false,
        @Json(name = "certUrl")
        val certUrl: String = ""
    )

}
