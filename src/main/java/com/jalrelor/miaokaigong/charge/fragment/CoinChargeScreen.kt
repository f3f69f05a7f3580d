/*
 * Builds the coin purchase page as one ConstraintLayout in which the background strip, balance
 * header, pack list and buy bar are placed by linking their edges. The balance comes from
 * AccountManager's user LiveData and the packs from the view model's pageConfigLiveData, both
 * observed as state. Three remembered states hold the selected pack, the chosen count and the fee.
 * They are written only by the onSelect and onCountChange lambdas. The pack list and the buy bar
 * read them back through lambdas, so the values are read where those children use them.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.toast.ToastUtil
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.component.buyBar
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.compose.component.TitleToolbar
import com.jalrelor.miaokaigong.compose.extension.observeAsState
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import com.jalrelor.miaokaigong.signin.SignInActivity

/**
 * The coin page that ChargeFragment2 installs: the source form of CoinChargeThemeContent.kt (its
 * compiled form, which stays out of the build). All state comes from the activity's view model and
 * AccountManager.
 */
@Composable
fun CoinChargeThemeContent(fragment: ChargeFragment2) {
    AppTheme(lightStatusBar = false, lightNavBar = false) {
        ConstraintLayout(Modifier.fillMaxSize().background(Color(0xFF22212C))) {
            // The account LiveData mapped to the coin field, so a signed-out state gives null.
            val coinState = remember { AccountManager.instance.user.map { user: User? -> user?.coin } }.observeAsState()
            // Null until the view model's LiveData emits (the same activity-scoped view model).
            val viewModel = ViewModelProvider(fragment.requireActivity())[CoinChargeViewModel::class.java]
            // Passed on only inside a lambda, so a newly emitted config reaches CoinChargeContent
            // without this block handing it a fresh value.
            val pageConfigState = viewModel.pageConfigLiveData.observeAsState()

            // Nothing selected, a count of 1 and a fee of 0 to start with.
            val selectedItemState = remember { mutableStateOf<CoinChargePageConfig.SkuItem?>(null) }
            val coinCountState = remember { mutableStateOf(1) }
            // The fee is whatever onSelect or onCountChange last wrote, so before any pack is
            // picked the buy bar shows 0.
            val feeState = remember { mutableStateOf(0) }

            // One reference per child below; the background and the pack list link to each other's
            // edges, so the list begins exactly where the background ends.
            val (toolbarRef, topBgRef, balanceRef, mainContentRef, bottomBarRef) = createRefs()

            // Drawn first, so the toolbar and the balance header are drawn over it.
            CoinChargeBackground(Modifier.constrainAs(topBgRef) {
                top.linkTo(parent.top)
                bottom.linkTo(mainContentRef.top)
            })

            TitleToolbar(
                stringResource(R.string.coin_charge_toolbar_title),
                Modifier.fillMaxWidth().constrainAs(toolbarRef) {
                    top.linkTo(parent.top)
                },
                titleColor = Color.White,
                leftIconClick = { fragment.requireActivity().finish() },
                leftIconColorFilter = ColorFilter.tint(Color.White),
                leftIconDarkIndication = true
            )

            // Shares its bottom edge with the top background. Exchange opens the sign-in page;
            // detail switches the host to the records page (nothing when the host has no switcher).
            BalanceHeader(
                { coinState.value ?: 0 },
                Modifier.constrainAs(balanceRef) {
                    // That edge is also the pack list's top, so the header sits at the seam
                    // between the dark strip and the list.
                    bottom.linkTo(topBgRef.bottom)
                },
                {
                    // requireActivity throws if the fragment is no longer attached; the intent
                    // carries no extras and no launch options.
                    val context = fragment.requireActivity()
                    context.startActivity(Intent(context, SignInActivity::class.java), null)
                },
                {
                    // The upcast reaches BaseListenerDialogFragment's listener; the records page
                    // is a new ChargeFragment each time, and true is passed through to
                    // switchFragment unchanged.
                    val host: BaseListenerDialogFragment = fragment
                    host.listener?.switchFragment(host, ChargeFragment(), true)
                }
            )

            // Codes starting with "sku_coinByNum_" are priced per unit, others at their flat fee.
            val onSelect = { skuItem: CoinChargePageConfig.SkuItem ->
                selectedItemState.value = skuItem
                val isByNum = skuItem.code.startsWith("sku_coinByNum_")
                val itemFee = skuItem.fee
                feeState.value = if (isByNum) itemFee * coinCountState.value else itemFee
            }
            // The count is always kept; the fee follows it unless skipFeeUpdate is set.
            val onCountChange = { count: Int, skuItem: CoinChargePageConfig.SkuItem, skipFeeUpdate: Boolean ->
                coinCountState.value = count
                if (!skipFeeUpdate) {
                    // Here the fee is always count times fee, even for a flat pack: count 3 at fee
                    // 5 gives 15. onSelect multiplies only for by-number codes, so selecting a
                    // flat pack at fee 30 with count 3 gives 30. CoinChargeContent's count
                    // callback always passes false, so every count change from it reprices.
                    feeState.value = coinCountState.value * skuItem.fee
                }
            }
            // The fixed packs and the by-number packs (CoinChargeContentLambda.kt).
            CoinChargeContent(
                pageConfig = { pageConfigState.value },
                selectedItem = { selectedItemState.value },
                onItemClick = onSelect,
                initNumber = 1,
                onCoinCount = { skuItem: CoinChargePageConfig.SkuItem, number: Int, _: Int -> onCountChange(number, skuItem, false) },
                modifier = Modifier.constrainAs(mainContentRef) {
                    top.linkTo(topBgRef.bottom)
                    bottom.linkTo(bottomBarRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // With both dimensions set to fillToConstraints, the list's size comes from
                    // the background above and the buy bar below, not from its content.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )

            // The fee is read through a lambda when the bar needs it, so it always shows the last
            // value written by onSelect or onCountChange.
            buyBar(
                stringResource(R.string.coin_charge_buy_now),
                Modifier.constrainAs(bottomBarRef) {
                    // Its top meets the pack list's bottom and its bottom meets the parent,
                    // closing the vertical stack.
                    top.linkTo(mainContentRef.bottom)
                    bottom.linkTo(parent.bottom)
                },
                { feeState.value },
                {
                    val item = selectedItemState.value
                    ToastUtil.show("TODO: " + item?.code + ", " + coinCountState.value)
                }
            )
        }
    }
}
