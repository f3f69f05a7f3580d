/*
 * Checks that CommonDataProvider.init fills the shared lookup data from the stub server. The main
 * looper runs until nations arrive. After that, the first province must have cities with areas,
 * and the first work type must have sub-types.
 */
package com.jalrelor.miaokaigong.comm

import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.core.CoreTestServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonDataProviderTest {

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    @Test
    fun initFillsRegionsWorkTypesAndNations() {
        CommonDataProvider.init()

        // Only nations are waited on; the region and work-type checks run once this condition
        // holds.
        CoreTestServer.awaitMain {
            CommonDataProvider.nations.isNotEmpty()
        }
        assertTrue(CommonDataProvider.provinces.first().cities.first().areas.isNotEmpty())
        assertTrue(CommonDataProvider.workTypes.first().subTypes.isNotEmpty())
    }
}
