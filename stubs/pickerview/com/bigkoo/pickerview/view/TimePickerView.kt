// Stand-in for Android-PickerView's TimePickerView (the library is not served): year, month and
// day wheels within the options' start and end dates; confirming hands the date to the options'
// time select listener.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Calendar

class TimePickerView(options: PickerOptions) : BasePickerView(options) {

    private val start: Calendar get() = mPickerOptions.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
    private val end: Calendar get() = mPickerOptions.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }

    /**
     * This is always year, month and day. The options' type flags are never read, so no hour,
     * minute or second wheel shows, unlike the library, which shows each field whose flag is set.
     */
    override fun wheelCount() = 3

    private fun years() = (start.get(Calendar.YEAR)..end.get(Calendar.YEAR)).toList()

    private fun months(year: Int): List<Int> {
        val from = if (year == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) + 1 else 1
        val to = if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) + 1 else 12
        return (from..to).toList()
    }

    private fun days(year: Int, month: Int): List<Int> {
        val max = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val from = if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) start.get(Calendar.DAY_OF_MONTH) else 1
        val to = if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) end.get(Calendar.DAY_OF_MONTH) else max
        return (from..to).toList()
    }

    private fun selectedYear() = years()[wheels[0].value]
    private fun selectedMonth() = months(selectedYear())[wheels[1].value]
    private fun selectedDay() = days(selectedYear(), selectedMonth())[wheels[2].value]

    override fun fillWheels() {
        val date = mPickerOptions.date ?: Calendar.getInstance()
        val year = date.get(Calendar.YEAR).coerceIn(start.get(Calendar.YEAR), end.get(Calendar.YEAR))
        setWheel(wheels[0], years().map { "${it}年" }, years().indexOf(year))
        val months = months(year)
        setWheel(wheels[1], months.map { "${it}月" }, months.indexOf(date.get(Calendar.MONTH) + 1).coerceAtLeast(0))
        val days = days(year, selectedMonth())
        setWheel(wheels[2], days.map { "${it}日" }, days.indexOf(date.get(Calendar.DAY_OF_MONTH)).coerceAtLeast(0))
        wheels[0].setOnValueChangedListener { _, _, _ ->
            setWheel(wheels[1], months(selectedYear()).map { "${it}月" }, 0)
            setWheel(wheels[2], days(selectedYear(), selectedMonth()).map { "${it}日" }, 0)
        }
        wheels[1].setOnValueChangedListener { _, _, _ ->
            setWheel(wheels[2], days(selectedYear(), selectedMonth()).map { "${it}日" }, 0)
        }
    }

    override fun returnData(v: View?) {
        val date = Calendar.getInstance().apply {
            clear()
            set(selectedYear(), selectedMonth() - 1, selectedDay())
        }.time
        mPickerOptions.timeSelectListener?.onTimeSelect(date, v)
    }
}
