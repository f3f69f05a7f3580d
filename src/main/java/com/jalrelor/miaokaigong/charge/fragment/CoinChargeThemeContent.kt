/*
 * Builds the coin-charge page as a Compose body: a themed constraint layout holding a top
 * background, a title toolbar, a balance header, a central SKU and quantity area, and a bottom
 * purchase bar. The coin balance comes from the account manager's user source and the page
 * configuration from the fragment's view model, and both are observed as state. Selection,
 * quantity and fee are remembered states that change only through callbacks handed to the child
 * composables. The fee is recomputed whenever an item is selected or the quantity changes, and the
 * bottom bar reads it through a provider lambda. Constraint blocks and callbacks are cached in the
 * composer and rebuilt only when their keyed inputs change.
 */
package com.jalrelor.miaokaigong.charge.fragment

import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.lifecycle.map
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.component.buyBar
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel
import com.jalrelor.miaokaigong.comm.arch.FragmentSwitcherHost
import com.jalrelor.miaokaigong.compose.component.TitleToolbar
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import com.jalrelor.miaokaigong.signin.SignInActivity
import compose.AppLog
import app.location.ArrayUtils
import kotlin.jvm.internal.Lambda
import util.MessageUtil

/**
 * A two-argument function object taking a composer and change flags, so it can stand wherever
 * composable content of that shape is expected. The fragment supplies the view model, the host
 * used for fragment switching, and the object whose finish and startActivity the actions call.
 */
class CoinChargeThemeContent(
    private val fragment: ChargeFragment2
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Each nested level below repeats the same run-or-skip test on its own composer and flags,
     * then emits its content inside AppTheme with five false flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kotlin's named infix `and` and `xor` bind tighter than `!=`, so this reads ((changed and
        // 0xB) xor 2) != 0. With changed = 2 the result is 0, and the body is skipped if the
        // composer allows skipping; with changed = 0 the result is 2 and the body always runs.
        if (changed and 0xB xor 2 != 0 || !composer.skipping) {
            AppTheme(
                false,
                false,
                false,
                false,
                false,
                androidx.compose.runtime.internal.b_2.b(composer, -270847928, { composer2: Composer, changed2: Int ->
                    if (changed2 and 0xB xor 2 != 0 || !composer2.skipping) {
                        // The root modifier applies a background built from a constant color
                        // value; the semantics wrapper further down extends this same modifier.
                        val modifier = AppLog.background(androidx.compose.foundation.layout.c1_2.c, ArrayUtils.color(4280426796L))
                        // The outer replaceable group spans the whole constraint layout and is
                        // closed only after the layout call; the inner group guards just the
                        // measurer lookup.
                        composer2.startReplaceableGroup(-270267587)
                        composer2.startReplaceableGroup(-3687241)

                        // Remember pattern: on the first composition the slot holds
                        // Composer.Empty, so a Measurer is created and stored, and later
                        // compositions get the same instance. Measurement state therefore survives
                        // recomposition.
                        var measurerValue = composer2.rememberedValue()
                        if (measurerValue == Composer.Empty) {
                            measurerValue = Measurer()
                            composer2.updateRememberedValue(measurerValue)
                        }
                        composer2.endReplaceableGroup()
                        val measurer = measurerValue as Measurer

                        // The layout scope is kept the same way. Because the scope persists, its
                        // helper hash can be compared from one composition to the next at the end
                        // of the content lambda.
                        composer2.startReplaceableGroup(-3687241)
                        var scopeValue = composer2.rememberedValue()
                        if (scopeValue == Composer.Empty) {
                            scopeValue = ConstraintLayoutScope()
                            composer2.updateRememberedValue(scopeValue)
                        }
                        composer2.endReplaceableGroup()
                        val scope = scopeValue as ConstraintLayoutScope

                        // A Boolean state starting at false, remembered so the same instance
                        // reaches d0 on every composition.
                        composer2.startReplaceableGroup(-3687241)
                        var remeasureRequesterValue = composer2.rememberedValue()
                        if (remeasureRequesterValue == Composer.Empty) {
                            remeasureRequesterValue = AppLog.mutableStateOf(false)
                            composer2.updateRememberedValue(remeasureRequesterValue)
                        }
                        composer2.endReplaceableGroup()
                        val remeasureRequester = remeasureRequesterValue as MutableState<Boolean>

                        // The pair from d0 supplies the measure policy for the layout call and a
                        // callback that runs at the end of the content when the helper constraints
                        // differ.
                        val measurePolicyResult = coil.a_2.d0(scope, remeasureRequester, measurer, composer2)
                        val measurePolicy = measurePolicyResult.component1()
                        val onHelpersChanged = measurePolicyResult.component2()

                        // The layout call receives the modifier extended with a semantics block
                        // that hands the measurer to e0_2.a, a content lambda that declares every
                        // child and its constraints, and the measure policy from d0.
                        androidx.compose.ui.layout.s_2.a(
                            androidx.compose.ui.semantics.n_2.a(modifier, { receiver: SemanticsPropertyReceiver ->
                                androidx.constraintlayout.compose.e0_2.a(receiver, measurer)
                            }),
                            androidx.compose.runtime.internal.b_2.b(composer2, -819894182, { composer3: Composer, changed3: Int ->
                                if (changed3 and 0xB xor 2 != 0 || !composer3.skipping) {
                                    // The hash is read before reset so the final check compares
                                    // this composition's helpers against the previous
                                    // composition's, not against the freshly cleared scope.
                                    val previousHelpersHashCode = scope.helpersHashCode
                                    scope.reset()

                                    // Maps the account source to the user's coin field. A null
                                    // user yields null, which the coin provider later turns into
                                    // 0.
                                    val coinState = AppLog.observeAsState(
                                        AccountManager.getInstance().source.map { user: User? ->
                                            user?.coin
                                        },
                                        composer3
                                    )

                                    // Casts the fragment's view-model value to CoinChargeViewModel
                                    // and observes its page-config LiveData. The state holds null
                                    // until that LiveData emits.
                                    val pageConfigState = AppLog.observeAsState(
                                        (fragment.viewModel.value as CoinChargeViewModel).pageConfigLiveData,
                                        composer3
                                    )

                                    // The selected SKU starts as null, so until onSelect runs
                                    // nothing is chosen and the fee stays at its initial value.
                                    composer3.startReplaceableGroup(-492369756)
                                    var selectedItemValue = composer3.rememberedValue()
                                    if (selectedItemValue == Composer.Empty) {
                                        selectedItemValue = AppLog.mutableStateOf(null)
                                        composer3.updateRememberedValue(selectedItemValue)
                                    }
                                    composer3.endReplaceableGroup()
                                    val selectedItemState = selectedItemValue as MutableState<CoinChargePageConfig.SkuItem?>

                                    // The quantity starts at 1, so the first selection of a
                                    // per-number SKU is charged for one unit.
                                    composer3.startReplaceableGroup(-492369756)
                                    var coinCountValue = composer3.rememberedValue()
                                    if (coinCountValue == Composer.Empty) {
                                        coinCountValue = AppLog.mutableStateOf(1)
                                        composer3.updateRememberedValue(coinCountValue)
                                    }
                                    composer3.endReplaceableGroup()
                                    val coinCountState = coinCountValue as MutableState<Int>

                                    // The fee starts at 0 and is written only by onSelect and
                                    // onCountChange.
                                    composer3.startReplaceableGroup(-492369756)
                                    var feeValue = composer3.rememberedValue()
                                    if (feeValue == Composer.Empty) {
                                        feeValue = AppLog.mutableStateOf(0)
                                        composer3.updateRememberedValue(feeValue)
                                    }
                                    composer3.endReplaceableGroup()
                                    val feeState = feeValue as MutableState<Int>

                                    // Five refs are destructured in a fixed order: toolbar, top
                                    // background, balance header, main content, bottom bar. The
                                    // constraint lambdas below capture these refs, which is why
                                    // refs serve as their remember keys.
                                    val refs = scope.createRefs()
                                    val toolbarRef = refs.component1()
                                    val topBgRef = refs.component2()
                                    val balanceRef = refs.component3()
                                    val mainContentRef = refs.component4()
                                    val bottomBarRef = refs.component5()

                                    // Keyed on mainContentRef because the lambda captures it: a
                                    // new ref rebuilds the block, otherwise the stored one is
                                    // reused. The top background stretches from the parent's top
                                    // down to the main content's top.
                                    composer3.startReplaceableGroup(1157296644)
                                    val topBgChanged = composer3.changed(mainContentRef)
                                    var topBgConstraints = composer3.rememberedValue()
                                    if (topBgChanged || topBgConstraints == Composer.Empty) {
                                        topBgConstraints = { constrainScope: ConstrainScope ->
                                            AppLog.linkTo(constrainScope.top, constrainScope.parent.top, 0.0f, 6)
                                            AppLog.linkTo(constrainScope.bottom, mainContentRef.top, 0.0f, 6)
                                        }
                                        composer3.updateRememberedValue(topBgConstraints)
                                    }
                                    composer3.endReplaceableGroup()

                                    TopBackground(scope.constrainAs(Modifier, topBgRef, topBgConstraints as (ConstrainScope) -> Unit), composer3, 0, 0)

                                    val title = kotlin.jvm.internal.f_2.E(R.string.coin_charge_toolbar_title, composer3)
                                    val toolbarColor = androidx.compose.ui.graphics.u_2.c
                                    // The toolbar fills the width and is pinned only to the
                                    // parent's top. Its block captures no ref, so it is created
                                    // inline on each composition instead of being remembered.
                                    val toolbarModifier = scope.constrainAs(AppLog.fillMaxWidth(Modifier), toolbarRef, { constrainScope: ConstrainScope ->
                                        AppLog.linkTo(constrainScope.top, constrainScope.parent.top, 0.0f, 6)
                                    })

                                    // tint filter, blend mode 5 is SrcIn
                                    val colorFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                                        // The SDK check picks between two constructions of the
                                        // same tint. API 29 and above go through n_2.a.a; older
                                        // versions build a PorterDuffColorFilter from the ARGB int
                                        // of toolbarColor, with the mode mapped by b_2.b.
                                        androidx.compose.ui.graphics.n_2.a.a(toolbarColor, 5)
                                    } else {
                                        PorterDuffColorFilter(ArrayUtils.toArgb(toolbarColor), androidx.compose.ui.graphics.b_2.b(5))
                                    }

                                    // The toolbar receives the resource title, its constrained
                                    // modifier, the tint color, a close action and the color
                                    // filter wrapped by v_2; the two nulls fill optional slots.
                                    TitleToolbar(
                                        title,
                                        toolbarModifier,
                                        null,
                                        toolbarColor,
                                        null,
                                        {
                                            // The close action calls finish() on the value
                                            // fragment.W() returns.
                                            fragment.W().finish()
                                        },
                                        androidx.compose.ui.graphics.v_2(colorFilter),
                                        true,
                                        composer3,
                                        14158848,
                                        20
                                    )

                                    // A provider lambda is passed instead of an Int so the header
                                    // reads the coin value only when it uses it. The lambda is
                                    // rebuilt only if the coinState object changes, and a null
                                    // coin reads as 0.
                                    composer3.startReplaceableGroup(1157296644)
                                    val coinChanged = composer3.changed(coinState)
                                    var coinProvider = composer3.rememberedValue()
                                    if (coinChanged || coinProvider == Composer.Empty) {
                                        coinProvider = { coinState.value ?: 0 }
                                        composer3.updateRememberedValue(coinProvider)
                                    }
                                    composer3.endReplaceableGroup()

                                    // The header's bottom edge is aligned with the top
                                    // background's bottom edge, so the header sits over the lower
                                    // part of that background.
                                    composer3.startReplaceableGroup(1157296644)
                                    val balanceChanged = composer3.changed(topBgRef)
                                    var balanceConstraints = composer3.rememberedValue()
                                    if (balanceChanged || balanceConstraints == Composer.Empty) {
                                        balanceConstraints = { constrainScope: ConstrainScope ->
                                            AppLog.linkTo(constrainScope.bottom, topBgRef.bottom, 0.0f, 6)
                                        }
                                        composer3.updateRememberedValue(balanceConstraints)
                                    }
                                    composer3.endReplaceableGroup()

                                    // BalanceHeader receives the coin provider, its constrained
                                    // modifier and two actions: one for signing in and one for
                                    // switching fragments.
                                    BalanceHeader(
                                        coinProvider as () -> Int,
                                        scope.constrainAs(Modifier, balanceRef, balanceConstraints as (ConstrainScope) -> Unit),
                                        {
                                            // Starts SignInActivity from the context that
                                            // fragment.W() returns, with a null options bundle.
                                            val context = fragment.W()
                                            context.startActivity(Intent(context, SignInActivity::class.java), null)
                                        },
                                        {
                                            // Asks the host's switcher to replace this page with a
                                            // new ChargeFragment, passing true. If switcher is
                                            // null, the safe call makes this a no-op.
                                            val host: FragmentSwitcherHost = fragment
                                            host.switcher?.switchFragment(host, ChargeFragment(), true)
                                        },
                                        composer3,
                                        0,
                                        0
                                    )

                                    // The page-config and selected-item providers let
                                    // NumberStepper read the state lazily. Their keys are the
                                    // state objects, which stay the same across compositions, so
                                    // each lambda is normally built only once.
                                    composer3.startReplaceableGroup(1157296644)
                                    val pageConfigChanged = composer3.changed(pageConfigState)
                                    var pageConfigProvider = composer3.rememberedValue()
                                    if (pageConfigChanged || pageConfigProvider == Composer.Empty) {
                                        pageConfigProvider = { pageConfigState.value }
                                        composer3.updateRememberedValue(pageConfigProvider)
                                    }
                                    composer3.endReplaceableGroup()

                                    composer3.startReplaceableGroup(1157296644)
                                    val selectedItemChanged = composer3.changed(selectedItemState)
                                    var selectedItemProvider = composer3.rememberedValue()
                                    if (selectedItemChanged || selectedItemProvider == Composer.Empty) {
                                        selectedItemProvider = { selectedItemState.value }
                                        composer3.updateRememberedValue(selectedItemProvider)
                                    }
                                    composer3.endReplaceableGroup()

                                    // The main content fills the space between the top
                                    // background's bottom and the bottom bar's top, and its other
                                    // two edges are linked to the parent. The block is keyed on
                                    // both refs it captures.
                                    composer3.startReplaceableGroup(511388516)
                                    val mainContentChanged = composer3.changed(topBgRef) or composer3.changed(bottomBarRef)
                                    var mainContentConstraints = composer3.rememberedValue()
                                    if (mainContentChanged || mainContentConstraints == Composer.Empty) {
                                        mainContentConstraints = { constrainScope: ConstrainScope ->
                                            AppLog.linkTo(constrainScope.top, topBgRef.bottom, 0.0f, 6)
                                            AppLog.linkTo(constrainScope.bottom, bottomBarRef.top, 0.0f, 6)
                                            val parent = constrainScope.parent
                                            ArrayUtils.linkTo(constrainScope.a_8, parent.a_6, 0.0f, 6)
                                            ArrayUtils.linkTo(constrainScope.b, parent.b, 0.0f, 6)
                                            // the same dimension for both sizes of the main content
                                            val dimension = androidx.constraintlayout.compose.w_2.INSTANCE
                                            constrainScope.c(androidx.constraintlayout.compose.z_2(dimension))
                                            constrainScope.a_6.add(
                                                androidx.constraintlayout.compose.e_2(
                                                    constrainScope,
                                                    androidx.constraintlayout.compose.z_2(dimension)
                                                )
                                            )
                                        }
                                        composer3.updateRememberedValue(mainContentConstraints)
                                    }
                                    composer3.endReplaceableGroup()

                                    composer3.startReplaceableGroup(1618982084)
                                    val selectChanged = composer3.changed(selectedItemState) or composer3.changed(feeState) or composer3.changed(coinCountState)
                                    var onSelect = composer3.rememberedValue()
                                    if (selectChanged || onSelect == Composer.Empty) {
                                        // Stores the item and recomputes the fee. A SKU whose code
                                        // starts with "sku_coinByNum_" is charged per unit: fee
                                        // 100 with quantity 3 gives 300. Any other SKU with fee
                                        // 100 gives 100 whatever the quantity. The quantity is not
                                        // reset here, so a count chosen earlier carries over to
                                        // the next selection.
                                        onSelect = { skuItem: CoinChargePageConfig.SkuItem ->
                                            selectedItemState.value = skuItem
                                            val isByNum = skuItem.code.startsWith("sku_coinByNum_")
                                            val itemFee = skuItem.fee
                                            feeState.value = if (isByNum) itemFee * coinCountState.value else itemFee
                                        }
                                        composer3.updateRememberedValue(onSelect)
                                    }
                                    composer3.endReplaceableGroup()

                                    composer3.startReplaceableGroup(511388516)
                                    val countChanged = composer3.changed(coinCountState) or composer3.changed(feeState)
                                    var onCountChange = composer3.rememberedValue()
                                    if (countChanged || onCountChange == Composer.Empty) {
                                        // Always stores the new count. Unless skipFeeUpdate is
                                        // true, it sets fee = count × fee of the passed item, so
                                        // count 5 with fee 100 gives 500. The fee comes from the
                                        // skuItem argument rather than selectedItemState, and the
                                        // product is applied whatever the item's code prefix is.
                                        onCountChange = { count: Int, skuItem: CoinChargePageConfig.SkuItem, skipFeeUpdate: Boolean ->
                                            coinCountState.value = count
                                            if (!skipFeeUpdate) {
                                                val itemFee = skuItem.fee
                                                feeState.value = coinCountState.value * itemFee
                                            }
                                        }
                                        composer3.updateRememberedValue(onCountChange)
                                    }
                                    composer3.endReplaceableGroup()

                                    // NumberStepper gets the two providers, the constant 1, its
                                    // constrained modifier and the two callbacks. The state
                                    // objects themselves are not passed, so selection, quantity
                                    // and fee change only through onSelect and onCountChange.
                                    NumberStepper(
                                        pageConfigProvider as () -> CoinChargePageConfig?,
                                        selectedItemProvider as () -> CoinChargePageConfig.SkuItem?,
                                        1,
                                        scope.constrainAs(Modifier, mainContentRef, mainContentConstraints as (ConstrainScope) -> Unit),
                                        onSelect as (CoinChargePageConfig.SkuItem) -> Unit,
                                        onCountChange as (Int, CoinChargePageConfig.SkuItem, Boolean) -> Unit,
                                        composer3,
                                        384,
                                        0
                                    )

                                    val buyNowText = kotlin.jvm.internal.f_2.E(R.string.coin_charge_buy_now, composer3)

                                    // The bottom bar runs from the main content's bottom to the
                                    // parent's bottom. Together with the main content and
                                    // top-background links, these mutual links chain the three
                                    // children vertically from the parent's top to its bottom.
                                    composer3.startReplaceableGroup(1157296644)
                                    val bottomBarChanged = composer3.changed(mainContentRef)
                                    var bottomBarConstraints = composer3.rememberedValue()
                                    if (bottomBarChanged || bottomBarConstraints == Composer.Empty) {
                                        bottomBarConstraints = { constrainScope: ConstrainScope ->
                                            AppLog.linkTo(constrainScope.top, mainContentRef.bottom, 0.0f, 6)
                                            AppLog.linkTo(constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 6)
                                        }
                                        composer3.updateRememberedValue(bottomBarConstraints)
                                    }
                                    composer3.endReplaceableGroup()

                                    val bottomBarModifier = scope.constrainAs(Modifier, bottomBarRef, bottomBarConstraints as (ConstrainScope) -> Unit)

                                    // The fee provider lets buyBar read the most recent fee
                                    // written by either callback without this composable passing a
                                    // changing Int.
                                    composer3.startReplaceableGroup(1157296644)
                                    val feeChanged = composer3.changed(feeState)
                                    var feeProvider = composer3.rememberedValue()
                                    if (feeChanged || feeProvider == Composer.Empty) {
                                        feeProvider = { feeState.value }
                                        composer3.updateRememberedValue(feeProvider)
                                    }
                                    composer3.endReplaceableGroup()

                                    composer3.startReplaceableGroup(511388516)
                                    val buyChanged = composer3.changed(selectedItemState) or composer3.changed(coinCountState)
                                    var onBuy = composer3.rememberedValue()
                                    if (buyChanged || onBuy == Composer.Empty) {
                                        onBuy = {
                                            val item = selectedItemState.value
                                            MessageUtil.show("TODO: " + item?.code + ", " + coinCountState.value)
                                        }
                                        composer3.updateRememberedValue(onBuy)
                                    }
                                    composer3.endReplaceableGroup()

                                    // The bottom bar receives the buy-now label, its constrained
                                    // modifier, the fee provider and the buy action.
                                    buyBar(buyNowText, bottomBarModifier, feeProvider as () -> Int, onBuy as () -> Unit, composer3, 0, 0)

                                    // helper constraints changed during this composition
                                    if (scope.helpersHashCode != previousHelpersHashCode) {
                                        onHelpersChanged.invoke()
                                    }
                                } else {
                                    // On a skipped pass the composer keeps the previous children,
                                    // constraints and remembered states as they were.
                                    composer3.skipToGroupEnd()
                                }
                            }),
                            measurePolicy,
                            composer2,
                            48,
                            0
                        )
                        // Closes the outer group opened before the measurer lookup. Without it the
                        // start and end calls would no longer pair up in the composer's group
                        // structure.
                        composer2.endReplaceableGroup()
                    } else {
                        composer2.skipToGroupEnd()
                    }
                }),
                composer,
                200064,
                19
            )
        } else {
            // A skipped theme pass leaves the whole page as it was last composed.
            composer.skipToGroupEnd()
        }
    }
}
