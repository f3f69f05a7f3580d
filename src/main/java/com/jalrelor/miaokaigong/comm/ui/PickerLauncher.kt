package com.jalrelor.miaokaigong.comm.ui

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.location.x_2
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.comm.provider.ThreeLevelRegions
import com.jalrelor.miaokaigong.comm.provider.TwoLevelRegions
import com.jalrelor.miaokaigong.comm.provider.WorkTypeChoice
import java.util.Date
import kotlin.jvm.internal.Ref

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
    val startDateCalendar = startDate?.let { d -> x_2.i { it.time = d } }
    val tmpContainer =
        activity.findViewById<ViewGroup>(android.R.id.content)

    k3.a_2(2).apply {
        a_6 = activity
        a_12 = v1.c_2(listener, 2)

        g = Color.BLACK
        e = 20
        a_14 = 2.0f

        a_9 = startDateCalendar

        a_8 = tmpContainer

        a_13 = displayFields

        b_5 = x_2.i { it.time = rangeStart }
        c_4 = x_2.i { it.time = rangeEnd }

        // This shares tmpFlag with the GuardedAction below. A fresh ref per call keeps one
        // dialog's click from affecting another.
        a_7 = FlagClickListener(tmpFlag, null)

    }.let {

        val pickerDialog: n3.e_2 =
            n3.g_2(
                it
            )
        pickerDialog.a_12 =
            GuardedAction(tmpFlag, null)
        pickerDialog.a_10 =
            PickerActionListener(null, 4)

        pickerDialog.f()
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
    onSelect: ((String?, String?) -> Unit)? = null
) {
    var twoRegions: TwoLevelRegions? = null
    // With no work types loaded this only starts loading. twoRegions stays null, so no picker is
    // shown and the caller must call again.
    if (CommonDataProvider.workTypes.isEmpty()) {
        CommonDataProvider.init()
    } else {
        twoRegions =
            CommonDataProvider.sessionState
        // This is built once and cached in sessionState. cities[i] holds the subtypes of
        // provinces[i], so both lists must stay index-aligned.
        if (twoRegions == null) {
            twoRegions = TwoLevelRegions(mutableListOf(), mutableListOf())
            val tmpProvinces = mutableListOf<WorkTypeChoice>()
            val tmpCities = mutableListOf<MutableList<WorkTypeChoice>>()
            for (workType in CommonDataProvider.workTypes) {
                tmpProvinces.add(WorkTypeChoice(workType.id, workType.workerType))
                val tmpSubCities = workType.subTypes.map { subType ->
                    WorkTypeChoice(subType.id, subType.workerTypeDetail)
                }.toMutableList()
                tmpCities.add(tmpSubCities)
            }
            twoRegions.provinces = tmpProvinces
            twoRegions.cities = tmpCities
            CommonDataProvider.sessionState = twoRegions
        }

        // Copies keep the placeholder out of the cached lists; inserting into the cache would add
        // another placeholder on every call.
        if (showPlsPlaceholder) {
            // 复制一份缓存，再在首位插入“请选择”项
            val provincesCopy = twoRegions.provinces.toMutableList()
            val citiesCopy = twoRegions.cities.map { list ->
                list.toMutableList()
            }.toMutableList()
            twoRegions = TwoLevelRegions(provincesCopy, citiesCopy)

            twoRegions.provinces.add(0, WorkTypeChoice.PleaseChoose)
            // The placeholder is paired with a one-item subtype list so cities stays aligned with
            // provinces, e.g. 3 types become 4 and type 0 moves to index 1.
            twoRegions.cities.add(0, mutableListOf(WorkTypeChoice.EMPTY))
        }
    }
    // Indices are taken after any placeholder insert. A null or unmatched code gives 0, which is
    // the placeholder when one is shown.
    val lastProvinceIndex = if (selectedTypeCode != null) twoRegions?.provinces?.indexOfFirst {
        it.id == selectedTypeCode
    }?.takeIf { it != -1 } ?: 0 else 0
    // The subtype is searched under lastProvinceIndex, so an unmatched type code searches the list
    // at index 0.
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
        val commonListener = androidx.fragment.app.e_2(1, regions, onSelect)
        k3.a_2(1).apply {
            this.a_6 = activity
            this.a_10 = commonListener
            this.g = Color.BLACK
            this.f = Color.BLACK
            this.e = 20
            this.a_14 = 2.0f

            this.a = lastProvinceIndex
            this.b = lastSubCitiesIndex

            this.a_8 = tmpContainer
            this.a_7 = FlagClickListener(tmpFlag, null)
        }.let {
            val fragPickerDialog = n3.f_2<WorkTypeChoice>(it)
            fragPickerDialog.g(regions.provinces, regions.cities, null)
            fragPickerDialog.a_12 =
                GuardedAction(tmpFlag, null)
            fragPickerDialog.a_10 = PickerActionListener(onRefresh, 1)
            fragPickerDialog.f()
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
    onSelect: ((LocChoice?, LocChoice?, LocChoice?) -> Unit)? = null
) {
    var threeRegions: ThreeLevelRegions? = null
    // As with work types, an empty province list only triggers init, and nothing is shown this
    // time.
    if (CommonDataProvider.provinces.isEmpty()) {
        CommonDataProvider.init()
    } else {
        threeRegions =
            CommonDataProvider.sessionCache
        // This is built once and cached in sessionCache. cities[p] follows provinces[p] by index,
        // and areas[p][c] follows cities[p][c].
        if (threeRegions == null) {
            threeRegions = ThreeLevelRegions(mutableListOf(), mutableListOf(), mutableListOf())
            val tmpProvinces = mutableListOf<LocChoice>()
            val tmpCities = mutableListOf<MutableList<LocChoice>>()
            val tmpAreas = mutableListOf<MutableList<MutableList<LocChoice>>>()
            for (province in CommonDataProvider.provinces) {
                tmpProvinces.add(LocChoice(province.code, province.name))
                val tmpSubCities = mutableListOf<LocChoice>()
                val tmpSubAreas = mutableListOf<MutableList<LocChoice>>()
                for (city in province.cities) {
                    tmpSubCities.add(LocChoice(city.code, city.provinceName))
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
            // Area lists are copied two levels deep because the loops below insert into them;
            // otherwise each call would add placeholders to the cache.
            val areasCopy = threeRegions.areas.map { list1 ->
                list1.map { list2 ->
                    list2.toMutableList()
                }.toMutableList()
            }.toMutableList()
            threeRegions = ThreeLevelRegions(provincesCopy, citiesCopy, areasCopy)

            threeRegions.provinces.add(0, LocChoice.PleaseChoose)
            // The placeholder province gets an empty city list, which the loop below fills with
            // EMPTY.
            threeRegions.cities.add(0, mutableListOf())
            threeRegions.areas.add(0, mutableListOf(mutableListOf<LocChoice>()))
            // Each real province's cities get PleaseChoose first, e.g. [c1, c2] becomes
            // [PleaseChoose, c1, c2].
            threeRegions.cities.forEachIndexed {
                index, sub -> sub.add(0, if (index == 0) LocChoice.EMPTY else LocChoice.PleaseChoose)
            }
            // An empty list at 0 pairs with the new city placeholder and then gets EMPTY, e.g.
            // [[a1], [b1]] becomes [[EMPTY], [PleaseChoose, a1], [PleaseChoose, b1]].
            threeRegions.areas.forEach {
                it.add(0, mutableListOf())
                it.forEachIndexed {
                        index, sub -> sub.add(0, if (index == 0) LocChoice.EMPTY else LocChoice.PleaseChoose)
                }
            }
        }
    }
    // An empty code or no match selects index 0. Lookups run on the lists after placeholders are
    // inserted.
    val lastProvinceIndex = if (lastProvinceCode.isNotEmpty()) threeRegions?.provinces?.indexOfFirst {
        it.code == lastProvinceCode
    }?.takeIf { it != -1 } ?: 0 else 0
    val lastSubCitiesIndex = if (pickerType.includeCity && lastProvinceCode.isNotEmpty() && lastCityCode.isNotEmpty()) threeRegions?.cities?.getOrNull(
        lastProvinceIndex
    )?.indexOfFirst {
        it.code == lastCityCode
    }?.takeIf { it != -1 } ?: 0 else 0
    // Areas are searched under the resolved province and city indices, so an unmatched city code
    // searches the areas of city 0.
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
        k3.a_2(1).apply {
            this.a_6 = activity
            this.a_10 = commonListener
            this.g = Color.BLACK
            this.f = Color.BLACK
            this.e = 20
            this.a_14 = 2.0f
            // Only levels included by pickerType get an initial index, matching the lists passed
            // to g below.
            when (pickerType) {
                RegionLevel.PRO -> {
                    this.a = lastProvinceIndex
                }
                RegionLevel.PRO_CITY -> {
                    this.a = lastProvinceIndex
                    this.b = lastSubCitiesIndex
                }
                RegionLevel.PRO_CITY_AREA -> {
                    this.a = lastProvinceIndex
                    this.b = lastSubCitiesIndex
                    this.c = lastSubAreasIndex
                }
                else -> {}
            }
            this.a_8 = tmpContainer
            this.a_7 = FlagClickListener(tmpFlag, null)
        }.let {
            val fragPickerDialog = n3.f_2<LocChoice>(it)
            when (pickerType) {
                RegionLevel.PRO -> {
                    fragPickerDialog.g(regions.provinces, null, null)
                }
                RegionLevel.PRO_CITY -> {
                    fragPickerDialog.g(regions.provinces, regions.cities, null)
                }
                RegionLevel.PRO_CITY_AREA -> {
                    fragPickerDialog.g(regions.provinces, regions.cities, regions.areas)
                }
                else -> {}
            }
            fragPickerDialog.a_12 =
                GuardedAction(tmpFlag, null)
            fragPickerDialog.a_10 = PickerActionListener(onRefresh, 0)
            fragPickerDialog.f()
        }
    }
}
