/*
 * Renders the charge screen from the pay state in the fragment's view model: a scrollable column
 * of header, SKUs, rights and right descriptions, plus a buy bar for members who are not active.
 * The selected SKU and its description list are kept in remembered state keyed on the pay state,
 * so each new emission resets both. Picking a different SKU updates the two together. A derived
 * scrolled flag is passed to an overlay drawn on top of the column.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import com.jalrelor.miaokaigong.compose.extension.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.component.buyBar
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import vip.VipRightDesc

@Composable
@Suppress("FunctionName")
internal fun ChargeScreenContent(fragment: ChargeFragment3) {
    AppTheme(false, false, false, false, true) {

        val viewModel = fragment.viewModel

        // The state is null until the LiveData first emits, so every read below falls back to
        // null, empty or the default branch.
        val pageState by viewModel.payStateLiveData.observeAsState()

        // Keyed on pageState, so each new state resets the selection to its first SKU, or to null
        // when the list is empty.
        val selectedSku = remember(pageState) {
            mutableStateOf(pageState?.skus?.firstOrNull())
        }

        // Active members get the default descriptions, others those of the selected SKU.
        val vipDescItems = remember(pageState) {
            mutableStateOf<List<VipRightDesc>>(
                run {
                    if (pageState?.vipActive == true) {
                        pageState?.defaultDescs
                    } else {
                        // At creation the selection is the first SKU, so this finds the entry
                        // whose key equals that SKU's code; with no match the result is an empty
                        // list.
                        pageState?.descMap?.entries?.find { it.key == selectedSku.value?.code }?.value
                    }.orEmpty()
                }
            )
        }

        val scrollState = rememberScrollState()
        // derivedStateOf makes readers recompose only when the boolean flips: scrolling 0, 40, 80
        // flips it once.
        val scrolled by remember {
            derivedStateOf { scrollState.value > 0 }
        }

        // The colored background is applied only after state arrives.
        Box(
            if (pageState != null) {
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF252432))
            } else Modifier.fillMaxSize()
        ) {
            Column(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    ConstraintHeader(pageState)

                    SkuGroup(
                        pageState?.skus.orEmpty(),
                        { selectedSku.value },
                        onSkuSelected = {
                            if (selectedSku.value != it) {
                                selectedSku.value = it
                                vipDescItems.value = pageState?.descMap?.entries?.find { entity ->
                                    entity.key == it.code
                                }?.value.orEmpty()
                            }
                        }
                    )

                    RightsGroup(pageState?.rights.orEmpty())

                    RightsDescGroup(
                        vipDescItems = {
                            vipDescItems.value
                        },
                        modifier = Modifier
                            .background(Color.White)
                            .let {
                                // Padding applies when vipActive is true or unknown; when it is
                                // false the buy bar sits below instead.
                                if (pageState?.vipActive != false) it.navigationBarsPadding() else it
                            }
                    )
                }

                // Only an explicit false shows the bar; a null state hides it.
                if (pageState?.vipActive == false) {
                    buyBar(
                        stringResource(R.string.vip_buy_now),
                        Modifier,
                        { selectedSku.value?.fee ?: 0 },
                        onBuy = {},
                    )
                }
            }
            // Placed after the column inside the Box, so it is drawn over it.
            SkuGroupScrollHost({ scrolled })
        }
    }
}
