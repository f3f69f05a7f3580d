/*
 * Loads shared reference data (provinces, work types and nations) through a CommonRepository and
 * keeps each list on this singleton. init starts one coroutine that fetches the three lists in
 * turn and stores them. getLocations and getWorkTypes return the stored list, or fetch and store
 * it when the list is empty. Every fetch passes its coroutine to safeNullableApiCall and recurses
 * while the value is null, counting attempts in its own retry field.
 */
package com.jalrelor.miaokaigong.comm.provider

import com.jalrelor.miaokaigong.comm.data.CommonRepository
import com.jalrelor.miaokaigong.comm.data.GetLocationsCoroutine
import com.jalrelor.miaokaigong.comm.data.GetNationsCoroutine
import com.jalrelor.miaokaigong.comm.data.GetWorkTypesCoroutine
import com.jalrelor.miaokaigong.comm.model.Nation
import com.jalrelor.miaokaigong.comm.model.Province
import com.jalrelor.miaokaigong.comm.model.WorkType
import com.jalrelor.miaokaigong.core.network.safeNullableApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CommonDataProvider {

    /**
     * The picker lists built from the loaded data; null until a picker first builds them.
     */
    var sessionCache: ThreeLevelRegions? = null

    var sessionState: TwoLevelRegions? = null

    val remoteData = CommonRepository()

    @JvmStatic
    fun init() {
        // init returns at once, so the lists stay empty until each fetch finishes; a getter called
        // before then runs its own fetch.
        MainScope().launch(Dispatchers.IO) {
            provinces = fetchLocation()
            workTypes = fetchWorkType()
            nations = fetchNations()
        }
    }

    var provinces: List<Province> = listOf()
    private var locationRetries = 0

    // Each fetch retries up to three times, then resets its counter and yields an empty list.
    suspend fun fetchLocation(): List<Province> = safeNullableApiCall(GetLocationsCoroutine(remoteData)).value ?: if (locationRetries++ < 3) {
        // The counter is compared before it is incremented, so counts 0, 1 and 2 recurse: one call
        // plus three retries, and the fourth null result sees 3 and takes the else branch.
        fetchLocation()
    } else {
        locationRetries = 0
        emptyList()
    }

    var workTypes: List<WorkType> = listOf()
    private var workTypeRetries = 0

    suspend fun fetchWorkType(): List<WorkType> = safeNullableApiCall(GetWorkTypesCoroutine(remoteData)).value ?: if (workTypeRetries++ < 3) {
        fetchWorkType()
    } else {
        workTypeRetries = 0
        emptyList()
    }

    /**
     * An empty stored list counts as not loaded, so if a fetch gave an empty list, the next call
     * fetches again.
     */
    suspend fun getWorkTypes(): List<WorkType> {
        if (!workTypes.isNullOrEmpty()) {
            return workTypes
        }
        workTypes = fetchWorkType()
        return workTypes
    }

    var nations: List<Nation> = listOf()
    private var nationRetries = 0

    suspend fun fetchNations(): List<Nation> = safeNullableApiCall(GetNationsCoroutine(remoteData)).value ?: if (nationRetries++ < 3) {
        fetchNations()
    } else {
        nationRetries = 0
        emptyList()
    }

    suspend fun getLocations(): List<Province> {
        if (!provinces.isNullOrEmpty()) {
            return provinces
        }

        // The local shadows the property, and this.provinces stores the result.
        val provinces = fetchLocation()
        this.provinces = provinces

        return provinces
    }
}
