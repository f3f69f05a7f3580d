/*
 * Opens the province-city address picker preset to a known province and that province's last city,
 * then presses its 确定 button. onSelect must receive that province's code and that city's name. The
 * picker is built from views, so button walks the decor view tree to find the Button with the
 * exact text.
 */
package com.jalrelor.miaokaigong.comm.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.jalrelor.miaokaigong.comm.provider.CommonDataProvider
import com.jalrelor.miaokaigong.comm.provider.LocChoice
import com.jalrelor.miaokaigong.core.CoreTestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickerLauncherTest {

    @Before
    fun setUp() {
        CoreTestServer.setUp()
    }

    private fun View.button(text: String): Button? = when {
        this is Button && this.text == text -> this
        // Searches children in order, depth first; returns the first match, or null when no
        // descendant matches.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button(text) }
        else -> null
    }

    @Test
    fun addressPickerConfirmsTheShownProvinceAndCity() {
        // runBlocking loads the regions on the test thread. Index 1 and the last city are used, so
        // a picker that stayed on the first entries would give different values.
        val provinces = runBlocking { CommonDataProvider.getLocations() }
        val province = provinces[1]
        val city = province.cities.last()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen: Pair<LocChoice?, LocChoice?>? = null

        PickerLauncher.showAddressPicker(
            activity,
            pickerType = RegionLevel.PRO_CITY,
            lastProvinceCode = province.code,
            lastCityCode = city.code,
            onSelect = { p, c, _ -> chosen = p to c }
        )
        // !! fails the test if no 确定 button is in the window.
        activity.window.decorView.button("确定")!!.performClick()

        assertEquals(province.code, chosen!!.first!!.code)
        assertEquals(city.name, chosen!!.second!!.name)
    }
}
