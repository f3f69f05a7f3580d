// Stand-in for Android-PickerView's IPickerViewData (the library is not served): the text a
// wheel shows for an item.
package com.contrarywind.interfaces

interface IPickerViewData {
    fun getPickerViewText(): String
}
