/*
 * Defines the legal-aid request record that Moshi reads from and writes to JSON and that Android
 * can pass between components as a Parcelable. Moshi maps each constructor property to the JSON
 * key of the same name, and the defaults fill in keys the JSON leaves out. writeToParcel and
 * LawAidCreator are a matched pair: the creator rebuilds the object by reading the same twelve
 * fields in exactly the order they were written.
 */
package com.jalrelor.miaokaigong.lawaid.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Suppress("ParcelCreator")
@JsonClass(generateAdapter = true)
data class LawAid(
    @Json(name = "id") val id:Int = 0,
    @Json(name = "submitterId") val submitterId: Int=0,
    @Json(name = "submitTime") val submitTime: Date? = null,
    @Json(name = "typeCode") val typeCode: String="",
    @Json(name = "type") val type: String = "",
    @Json(name = "subject") val subject: String="",
    @Json(name = "content") val content: String = "",
    @Json(name = "contactPhone") val contactPhone: String = "",
    @Json(name = "status") val status: Int = 0,
    @Json(name = "response") val response: String = "",
    @Json(name = "lawyer") val lawyer: String = "",
    @Json(name = "lawyerPhone") val lawyerPhone: String = ""
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order of writes here is the wire format; adding, removing or reordering a field must be
     * mirrored in createFromParcel, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(submitterId)
        // Date is Serializable, so a null submitTime is written as null and reads back as null.
        parcel.writeSerializable(submitTime)
        parcel.writeString(typeCode)
        parcel.writeString(type)
        parcel.writeString(subject)
        parcel.writeString(content)
        parcel.writeString(contactPhone)
        parcel.writeInt(status)
        parcel.writeString(response)
        parcel.writeString(lawyer)
        parcel.writeString(lawyerPhone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LawAid> = LawAidCreator()
    }

    class LawAidCreator : Parcelable.Creator<LawAid> {
        /**
         * Each string was written from a non-null property, so readString returns non-null here
         * and the !! holds as long as the write order matches.
         */
        override fun createFromParcel(parcel: Parcel): LawAid {
            return LawAid(
                id = parcel.readInt(),
                submitterId = parcel.readInt(),
                submitTime = parcel.readSerializable() as Date?,
                typeCode = parcel.readString()!!,
                type = parcel.readString()!!,
                subject = parcel.readString()!!,
                content = parcel.readString()!!,
                contactPhone = parcel.readString()!!,
                status = parcel.readInt(),
                response = parcel.readString()!!,
                lawyer = parcel.readString()!!,
                lawyerPhone = parcel.readString()!!
            )
        }

        /**
         * Filled with nulls; the framework populates the slots with createFromParcel.
         */
        override fun newArray(size: Int): Array<LawAid?> {
            return arrayOfNulls(size)
        }

    }

}
