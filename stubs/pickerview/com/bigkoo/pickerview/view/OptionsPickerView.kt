// Stand-in for Android-PickerView's OptionsPickerView (the library is not served): one to three
// linked wheels; confirming hands the chosen indexes to the options' select listener.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(options: PickerOptions) : BasePickerView(options) {

    private var options1Items: List<T> = emptyList()
    private var options2Items: List<List<T>>? = null
    private var options3Items: List<List<List<T>>>? = null

    fun setPicker(
        options1Items: List<T>,
        options2Items: List<List<T>>?,
        options3Items: List<List<List<T>>>?
    ) {
        this.options1Items = options1Items
        this.options2Items = options2Items
        this.options3Items = options3Items
    }

    override fun wheelCount() = when {
        options3Items != null -> 3
        options2Items != null -> 2
        else -> 1
    }

    private fun text(item: T) = if (item is IPickerViewData) item.getPickerViewText() else item.toString()

    private fun level2(i1: Int) = options2Items?.getOrNull(i1).orEmpty()

    private fun level3(i1: Int, i2: Int) = options3Items?.getOrNull(i1)?.getOrNull(i2).orEmpty()

    override fun fillWheels() {
        val w1 = wheels[0]
        setWheel(w1, options1Items.map(::text), mPickerOptions.option1)
        if (wheels.size > 1) {
            val w2 = wheels[1]
            setWheel(w2, level2(w1.value).map(::text), mPickerOptions.option2)
            w1.setOnValueChangedListener { _, _, v1 ->
                setWheel(w2, level2(v1).map(::text), 0)
                if (wheels.size > 2) setWheel(wheels[2], level3(v1, 0).map(::text), 0)
            }
            if (wheels.size > 2) {
                val w3 = wheels[2]
                setWheel(w3, level3(w1.value, w2.value).map(::text), mPickerOptions.option3)
                w2.setOnValueChangedListener { _, _, v2 ->
                    setWheel(w3, level3(w1.value, v2).map(::text), 0)
                }
            }
        }
    }

    override fun returnData(v: View?) {
        mPickerOptions.optionsSelectListener?.onOptionsSelect(
            wheels.getOrNull(0)?.value ?: 0,
            wheels.getOrNull(1)?.value ?: 0,
            wheels.getOrNull(2)?.value ?: 0,
            v
        )
    }
}
