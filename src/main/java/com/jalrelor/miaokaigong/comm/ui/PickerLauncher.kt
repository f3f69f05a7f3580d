/*
 * Builds and shows the app's date, work type and address pickers from the pickerview library, each
 * attached to the activity's content view. The date picker shows only year, month and day, limited
 * to dates between the epoch and the current time. The work type and address pickers turn
 * CommonDataProvider's lists into index-aligned per-level choice lists and cache them in the
 * provider's session fields. On request they show copies with a leading "please choose" entry.
 * Each picker shares one BooleanRef between a FlagClickListener on its cancel button and a
 * GuardedAction on its dismiss listener.
 */
package com.jalrelor.miaokaigong.comm.ui

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.ThreeLevelRegions
import com.jalrelor.miaokaigong.comm.provider.TwoLevelRegions
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The app's pickers: date, work type (two levels) and address (one to three levels).
 */
object PickerLauncher {

/**
 * 显示日期选择器，只显示年、月、日
 * @param activity 显示选择器的 Activity
 * @param startDate 初始选中的日期，可为空
 * @param listener 选中日期后的回调
 */
fun showDateRange(activity: FragmentActivity, startDate: Date?, listener: (Date) -> Unit) {
    // 可选的最早日期：纪元时间
    val rangeStart = Date(0)
    // 可选的最晚日期：当前时间
    val rangeEnd = Date()

    // 显示哪些 年、月、日、时、分、秒
    val displayFields = booleanArrayOf(
        true,
        true,
        true,

        false,
        false,
        false
    )

    // 按钮点击后置位，未点击时关闭回调才执行
    val tmpFlag = Ref.BooleanRef()
    // A null start date leaves the picker with no preselected date. Otherwise the Date is wrapped
    // in a Calendar, because the options take Calendar values.
    val startDateCalendar = startDate?.let { d -> Calendar.getInstance().also { it.time = d } }
    val tmpContainer =
        activity.findViewById<ViewGroup>(android.R.id.content)

    PickerOptions(2).apply {
        context = activity
        // Only the chosen Date reaches the caller; the callback's second argument is ignored.
        timeSelectListener = OnTimeSelectListener { date, _ -> listener(date) }

        textColorCenter = Color.BLACK
        textSizeContent = 20
        lineSpacingMultiplier = 2.0f

        date = startDateCalendar

        decorView = tmpContainer

        type = displayFields

        // Both bounds are new Calendars, so the latest selectable date is the moment this method
        // runs, not the moment the user picks.
        this.startDate = Calendar.getInstance().also { it.time = rangeStart }
        this.endDate = Calendar.getInstance().also { it.time = rangeEnd }

        // The cancel button sets tmpFlag, and the GuardedAction set below reads it when the dialog
        // is dismissed.
        cancelListener = FlagClickListener(tmpFlag, null)

    }.let {

        val pickerDialog: BasePickerView =
            TimePickerView(
                it
            )
        pickerDialog.setOnDismissListener(
            GuardedAction(tmpFlag, null))
        pickerDialog.setOnCancelListener(
            PickerActionListener(null, 4))

        pickerDialog.show()
    }
}

/**
 * 显示工种选择器（工种、细分工种两级），数据来自 CommonDataProvider
 * 数据为空时触发加载，本次不显示
 */
fun showWorkTypePicker(
    activity: FragmentActivity,
    showPlsPlaceholder: Boolean = false,
    selectedTypeCode: Int? = null,
    selectedSubTypeCode: Int? = null,
    onRefresh: (() -> Unit)? = null,
    onSelect: ((WorkTypeChoice, WorkTypeChoice) -> Unit)? = null
) {
    // Stays null when the work type list is empty. That skips the whole dialog block below, so on
    // this call CommonDataProvider.init() runs and no picker is shown.
    var twoRegions: TwoLevelRegions? = null
    if (CommonDataProvider.workTypes.isEmpty()) {
        CommonDataProvider.init()
    } else {
        twoRegions =
            CommonDataProvider.sessionState
        if (twoRegions == null) {
            // Built only when sessionState is null, then stored there, so later calls reuse the
            // same lists.
            twoRegions = TwoLevelRegions(mutableListOf(), mutableListOf())
            val tmpProvinces = mutableListOf<WorkTypeChoice>()
            val tmpCities = mutableListOf<MutableList<WorkTypeChoice>>()
            for (workType in CommonDataProvider.workTypes) {
                tmpProvinces.add(WorkTypeChoice(workType.id, workType.workerType))
                // Entry i of the second level holds the subtypes of the i-th work type, which
                // keeps both levels index-aligned as the options picker expects.
                val tmpSubCities = workType.subTypes.map { subType ->
                    WorkTypeChoice(subType.id, subType.workerTypeDetail)
                }.toMutableList()
                tmpCities.add(tmpSubCities)
            }
            twoRegions.provinces = tmpProvinces
            twoRegions.cities = tmpCities
            CommonDataProvider.sessionState = twoRegions
        }

        if (showPlsPlaceholder) {
            // 复制一份缓存，再在首位插入“请选择”项
            val provincesCopy = twoRegions.provinces.toMutableList()
            val citiesCopy = twoRegions.cities.map { list ->
                list.toMutableList()
            }.toMutableList()
            twoRegions = TwoLevelRegions(provincesCopy, citiesCopy)

            twoRegions.provinces.add(0, WorkTypeChoice.PleaseChoose)
            // A one-item list keeps the second level aligned with the new first entry. Every real
            // type moves down one index, e.g. cached index 2 becomes 3.
            twoRegions.cities.add(0, mutableListOf(WorkTypeChoice.EMPTY))
        }
    }
    // The search runs after any placeholder insertion, so the found index already accounts for the
    // shift. A null code, an unknown code (indexOfFirst gives -1) or null regions all give 0.
    val lastProvinceIndex = if (selectedTypeCode != null) twoRegions?.provinces?.indexOfFirst {
        it.id == selectedTypeCode
    }?.takeIf { it != -1 } ?: 0 else 0
    // The search runs only inside the subtype list at lastProvinceIndex. If the type code was not
    // found, the subtype is therefore looked up under the first entry. No match gives 0.
    val lastSubCitiesIndex =
        if (selectedTypeCode != null && selectedSubTypeCode != null) twoRegions?.cities?.getOrNull(
            lastProvinceIndex
        )?.indexOfFirst {
            it.id == selectedSubTypeCode
        }?.takeIf { it != -1 } ?: 0 else 0

    twoRegions?.let { regions ->
        val tmpFlag = Ref.BooleanRef()
        val tmpContainer =
            activity.findViewById<ViewGroup>(android.R.id.content)
        val commonListener = WorkTypePickListener(regions, onSelect)
        PickerOptions(1).apply {
            this.context = activity
            this.optionsSelectListener = commonListener
            this.textColorCenter = Color.BLACK
            this.textColorOut = Color.BLACK
            this.textSizeContent = 20
            this.lineSpacingMultiplier = 2.0f

            this.option1 = lastProvinceIndex
            this.option2 = lastSubCitiesIndex

            this.decorView = tmpContainer
            this.cancelListener = FlagClickListener(tmpFlag, null)
        }.let {
            val fragPickerDialog = OptionsPickerView<WorkTypeChoice>(it)
            // The third level is null, so only two wheels are shown.
            fragPickerDialog.setPicker(regions.provinces, regions.cities, null)
            fragPickerDialog.setOnDismissListener(
                GuardedAction(tmpFlag, null))
            fragPickerDialog.setOnCancelListener(PickerActionListener(onRefresh, 1))
            fragPickerDialog.show()
        }
    }
}


/**
 * 显示地址选择器，按 [pickerType] 显示省 / 省市 / 省市区
 * 数据为空时触发加载，本次不显示
 */
fun showAddressPicker(
    activity: FragmentActivity,
    showPlsPlaceholder: Boolean = false,
    pickerType: RegionLevel = RegionLevel.PRO_CITY_AREA,
    lastProvinceCode: String = "",
    lastCityCode: String = "",
    lastAreaCode: String = "",
    onRefresh: (() -> Unit)? = null,
    onSelect: ((LocChoice, LocChoice, LocChoice) -> Unit)? = null
) {
    // Stays null when the province list is empty. In that case CommonDataProvider.init() runs and
    // no picker is shown on this call.
    var threeRegions: ThreeLevelRegions? = null
    if (CommonDataProvider.provinces.isEmpty()) {
        CommonDataProvider.init()
    } else {
        threeRegions =
            CommonDataProvider.sessionCache
        if (threeRegions == null) {
            // Built once and stored in sessionCache. The three levels are index-aligned, e.g.
            // areas[p][c] holds the areas of cities[p][c], the c-th city of province p.
            threeRegions = ThreeLevelRegions(mutableListOf(), mutableListOf(), mutableListOf())
            val tmpProvinces = mutableListOf<LocChoice>()
            val tmpCities = mutableListOf<MutableList<LocChoice>>()
            val tmpAreas = mutableListOf<MutableList<MutableList<LocChoice>>>()
            for (province in CommonDataProvider.provinces) {
                tmpProvinces.add(LocChoice(province.code, province.name))
                val tmpSubCities = mutableListOf<LocChoice>()
                val tmpSubAreas = mutableListOf<MutableList<LocChoice>>()
                for (city in province.cities) {
                    tmpSubCities.add(LocChoice(city.code, city.name))
                    val tmpSubSubAreas = city.areas.map { area ->
                        LocChoice(area.code, area.name)
                    }.toMutableList()
                    tmpSubAreas.add(tmpSubSubAreas)
                }
                tmpCities.add(tmpSubCities)
                tmpAreas.add(tmpSubAreas)
            }
            threeRegions.provinces = tmpProvinces
            threeRegions.cities = tmpCities
            threeRegions.areas = tmpAreas
            CommonDataProvider.sessionCache = threeRegions
        }

        if (showPlsPlaceholder) {
            // 复制一份缓存，再在每一级首位插入“请选择”项
            val provincesCopy = threeRegions.provinces.toMutableList()
            val citiesCopy = threeRegions.cities.map { list ->
                list.toMutableList()
            }.toMutableList()
            val areasCopy = threeRegions.areas.map { list1 ->
                list1.map { list2 ->
                    list2.toMutableList()
                }.toMutableList()
            }.toMutableList()
            threeRegions = ThreeLevelRegions(provincesCopy, citiesCopy, areasCopy)

            threeRegions.provinces.add(0, LocChoice.PleaseChoose)
            // The placeholder province gets an empty city list, and the loop below fills it with
            // EMPTY.
            threeRegions.cities.add(0, mutableListOf())
            // The placeholder province starts with one empty area list. The loop below adds
            // another, so it ends as [[EMPTY], [PleaseChoose]].
            threeRegions.areas.add(0, mutableListOf(mutableListOf<LocChoice>()))
            // Each city list gets a leading entry: EMPTY under the placeholder province and
            // PleaseChoose under each real province.
            threeRegions.cities.forEachIndexed {
                index, sub -> sub.add(0, if (index == 0) LocChoice.EMPTY else LocChoice.PleaseChoose)
            }
            // Each province first gets an empty area list at the front, to match its new leading
            // city entry. Then area list 0 gets EMPTY and every other area list gets PleaseChoose,
            // e.g. a real province's areas become [[EMPTY], [PleaseChoose, a1, a2], ...].
            threeRegions.areas.forEach {
                it.add(0, mutableListOf())
                it.forEachIndexed {
                        index, sub -> sub.add(0, if (index == 0) LocChoice.EMPTY else LocChoice.PleaseChoose)
                }
            }
        }
    }
    // Matched by code after any placeholder insertion. An empty code or no match gives 0.
    val lastProvinceIndex = if (lastProvinceCode.isNotEmpty()) threeRegions?.provinces?.indexOfFirst {
        it.code == lastProvinceCode
    }?.takeIf { it != -1 } ?: 0 else 0
    // Computed only when pickerType.includeCity is true and both the province and city codes are
    // non-empty; otherwise it is 0.
    val lastSubCitiesIndex = if (pickerType.includeCity && lastProvinceCode.isNotEmpty() && lastCityCode.isNotEmpty()) threeRegions?.cities?.getOrNull(
        lastProvinceIndex
    )?.indexOfFirst {
        it.code == lastCityCode
    }?.takeIf { it != -1 } ?: 0 else 0
    // Searches the area list at [province index][city index]. An out-of-range index yields null
    // and so 0, and so does an unknown area code.
    val lastSubAreasIndex = if (pickerType.includeArea && lastProvinceCode.isNotEmpty() && lastCityCode.isNotEmpty() && lastAreaCode.isNotEmpty()) threeRegions?.areas?.getOrNull(
        lastProvinceIndex
    )?.getOrNull(lastSubCitiesIndex)?.indexOfFirst {
        it.code == lastAreaCode
    }?.takeIf { it != -1 } ?: 0 else 0
    threeRegions?.let { regions ->
        val tmpFlag = Ref.BooleanRef()
        val tmpContainer =
            activity.findViewById<ViewGroup>(android.R.id.content)
        val commonListener = RegionPickListener(regions, pickerType, onSelect)
        PickerOptions(1).apply {
            this.context = activity
            this.optionsSelectListener = commonListener
            this.textColorCenter = Color.BLACK
            this.textColorOut = Color.BLACK
            this.textSizeContent = 20
            this.lineSpacingMultiplier = 2.0f
            // Only the shown wheels get a preselected index. Any other level leaves every option
            // at the library default.
            when (pickerType) {
                RegionLevel.PRO -> {
                    this.option1 = lastProvinceIndex
                }
                RegionLevel.PRO_CITY -> {
                    this.option1 = lastProvinceIndex
                    this.option2 = lastSubCitiesIndex
                }
                RegionLevel.PRO_CITY_AREA -> {
                    this.option1 = lastProvinceIndex
                    this.option2 = lastSubCitiesIndex
                    this.option3 = lastSubAreasIndex
                }
                else -> {}
            }
            this.decorView = tmpContainer
            this.cancelListener = FlagClickListener(tmpFlag, null)
        }.let {
            val fragPickerDialog = OptionsPickerView<LocChoice>(it)
            // A null level hides that wheel, so PRO shows one wheel and PRO_CITY shows two. The
            // full city and area lists are still built and cached.
            when (pickerType) {
                RegionLevel.PRO -> {
                    fragPickerDialog.setPicker(regions.provinces, null, null)
                }
                RegionLevel.PRO_CITY -> {
                    fragPickerDialog.setPicker(regions.provinces, regions.cities, null)
                }
                RegionLevel.PRO_CITY_AREA -> {
                    fragPickerDialog.setPicker(regions.provinces, regions.cities, regions.areas)
                }
                else -> {}
            }
            fragPickerDialog.setOnDismissListener(
                GuardedAction(tmpFlag, null))
            fragPickerDialog.setOnCancelListener(PickerActionListener(onRefresh, 0))
            fragPickerDialog.show()
        }
    }
}
}
