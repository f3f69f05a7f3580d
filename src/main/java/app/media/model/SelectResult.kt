/*
 * Holds the chosen media together with an originalEnabled flag and passes them through a Parcel.
 * Equality and hashing compare both fields, as a data class would.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable

class SelectResult(
    val medias: List<MediaItem>,
    val originalEnabled: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SelectResult) return false

        // List equality compares the MediaItem entries in order, using MediaItem's data-class
        // equals.
        if (medias != o.medias) return false
        if (originalEnabled != o.originalEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = medias.hashCode()
        result = 31 * result + if (originalEnabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "SelectResult(medias=$medias, originalEnabled=$originalEnabled)"
    }

    object SelectResultCreator : Parcelable.Creator<SelectResult> {
        /**
         * Reads a count, then that many MediaItem parcelables, then the flag as an int, mirroring
         * writeToParcel; a null entry throws at the !!.
         */
        override fun createFromParcel(p: Parcel) = SelectResult(
            p.readInt().let { count ->
                ArrayList<MediaItem>(count).apply {
                    repeat(count) {
                        add(p.readParcelable(SelectResult::class.java.classLoader)!!)
                    }
                }
            },
            p.readInt() != 0,
        )

        override fun newArray(size: Int): Array<SelectResult?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(medias.size)
        for (m in medias) dest.writeParcelable(m, flags)
        // The Boolean is written as 1 or 0 so that the creator can read it back with readInt.
        dest.writeInt(if (originalEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = SelectResultCreator
    }
}
