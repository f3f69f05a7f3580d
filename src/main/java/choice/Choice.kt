/*
 * Implementers supply only name, and the default getPickerViewText returns it for the wheel.
 */
package choice

import com.contrarywind.interfaces.IPickerViewData

/**
 * One entry of a picker wheel (a region or a work type); the wheel shows its [name].
 */
interface Choice : IPickerViewData {
    val name: String

    override fun getPickerViewText(): String = name
}
