/*
 * Builds a charge-detail screen in Jetpack Compose from a chain of function objects.
 * ChargeDetailThemeLambda wraps ChargeDetailContentLambda in Theme.AppTheme, and
 * ChargeDetailContentLambda sets up a constraint-layout measurer and scope for
 * ConstraintContentLambda. ConstraintContentLambda places a background box, a toolbar with a back
 * action, a coin icon and amount text chained together, a label and a card, using the small
 * *ConstrainLambda classes built from shared layout references. The amount comes from
 * AccountManager.instance.userLiveData through UserCoinLambda. Inside the card,
 * RecordCardContentLambda draws a two-tab row and a pager; both read the same pagerState, and each
 * page renders ChargeRecords.ChargeRecordList with the fragment's ChargeRecordViewModel.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.pager.k_2
import androidx.compose.runtime.i_2
import androidx.compose.ui.graphics.u_2
import app.location.x_2
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.viewmodel.ChargeRecordViewModel
import com.jalrelor.miaokaigong.compose.component.Toolbars
import com.jalrelor.miaokaigong.compose.theme.Theme
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Keeps thisApply and chargeFragment only to hand them to ChargeDetailContentLambda, which passes
 * them on to ConstraintContentLambda.
 */
class ChargeDetailThemeLambda(
    private val thisApply: androidx.compose.ui.platform.c1_2,
    private val chargeFragment: ChargeFragment
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        // The body is skipped only when changed masked with 0xb equals 2 and composer.n() is true:
        // changed = 2 gives 2 and can skip, changed = 3 gives 3 and always runs the body.
        if ((changed and 0xb) == 2 && composer.n()) {
            composer.B()
        } else {
            // A new ChargeDetailContentLambda is created on every pass that runs the body, always
            // with the same two references.
            Theme.AppTheme(
                false, false, false, false, false,
                androidx.compose.runtime.internal.b_2.b(composer, 1088743270, ChargeDetailContentLambda(thisApply, chargeFragment)),
                composer, 196608, 31
            )
        }
    }
}

/**
 * Sets up the three objects that coil.a_2.d0 needs, then lays out ConstraintContentLambda with the
 * policy that call returns.
 */
class ChargeDetailContentLambda(
    private val thisApply: androidx.compose.ui.platform.c1_2,
    private val chargeFragment: ChargeFragment
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.n()) {
            composer.B()
        } else {
            val fillModifier = androidx.compose.foundation.layout.c1_2.c
            // This k call pairs with the D call at the end of the else branch, and each
            // k(-3687241) pairs with the D right after its block; changes must keep that nesting.
            composer.k(-270267587)
            // Remembered measurer, layout scope and remeasure flag of the constraint layout
            composer.k(-3687241)
            var measurer = composer.l()
            val empty = i_2.a_2.a
            // A new measurer is built only when composer.l() returns i_2.a_2.a; any other value is
            // reused as it is.
            if (measurer == empty) {
                measurer = androidx.constraintlayout.compose.b0_2()
                composer.i(measurer)
            }
            composer.D()
            composer.k(-3687241)
            var layoutScope = composer.l()
            if (layoutScope == empty) {
                layoutScope = androidx.constraintlayout.compose.s_2()
                composer.i(layoutScope)
            }
            composer.D()
            composer.k(-3687241)
            var remeasureRequester = composer.l()
            if (remeasureRequester == empty) {
                // The requester starts from e0.c_2.J0(false), not true.
                remeasureRequester = e0.c_2.J0(false)
                composer.i(remeasureRequester)
            }
            composer.D()
            // Each cast assumes that the slot read returns what its own block stored, so the three
            // blocks must stay in this order.
            val scope = layoutScope as androidx.constraintlayout.compose.s_2
            val layoutMeasurer = measurer as androidx.constraintlayout.compose.b0_2
            // The result is destructured. component1 is the measure policy, and component2 is a
            // no-argument callback that ConstraintContentLambda runs only when the value it
            // samples from the scope changes during composition.
            val policy = coil.a_2.d0(scope, remeasureRequester as androidx.compose.runtime.m1_2, layoutMeasurer, composer)
            val measurePolicy = policy.component1() as androidx.compose.ui.layout.d0_2
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = policy.component2() as () -> Unit
            // The semantics modifier attaches the same measurer through MeasurerSemanticsLambda,
            // and the content gets the literal 6 as its changed value.
            androidx.compose.ui.layout.s_2.a(
                androidx.compose.ui.semantics.n_2.a(fillModifier, MeasurerSemanticsLambda(layoutMeasurer)),
                androidx.compose.runtime.internal.b_2.b(
                    composer, -819894182,
                    ConstraintContentLambda(scope, 6, onHelpersChanged, thisApply, chargeFragment)
                ),
                measurePolicy, composer, 48, 0
            )
            composer.D()
        }
    }
}

/**
 * Has the same body as ToolbarConstrainLambda, so the background and the toolbar get one identical
 * constraint against the parent's a_7.a_7.
 */
object BackgroundConstrainLambda : (androidx.constraintlayout.compose.i_2) -> Unit {
    override fun invoke(constrainScope: androidx.constraintlayout.compose.i_2) {
        e0.c_2.H0(constrainScope.a_9, constrainScope.a_7.a_7, 0.0f, 6)
    }
}

object ToolbarConstrainLambda : (androidx.constraintlayout.compose.i_2) -> Unit {
    override fun invoke(constrainScope: androidx.constraintlayout.compose.i_2) {
        e0.c_2.H0(constrainScope.a_9, constrainScope.a_7.a_7, 0.0f, 6)
    }
}

/**
 * Passed to Toolbars.Toolbar as its back action; each call goes through
 * chargeFragment.W().S().S().
 */
class BackClickLambda(private val chargeFragment: ChargeFragment) : () -> Unit {
    override fun invoke() {
        chargeFragment.W().S().S()
    }
}

/**
 * Ties the icon to the toolbar with a 20f margin, to the parent's a_6, and to coinTextRef. In this
 * file, calls with a nonzero margin pass 4 as the last argument and calls with 0f pass 6.
 */
class CoinIconConstrainLambda(
    private val toolbarRef: androidx.constraintlayout.compose.j_2,
    private val coinTextRef: androidx.constraintlayout.compose.j_2
) : (androidx.constraintlayout.compose.i_2) -> Unit {
    override fun invoke(constrainScope: androidx.constraintlayout.compose.i_2) {
        e0.c_2.H0(constrainScope.a_9, toolbarRef.b_5, 20f, 4)
        x_2.a0(constrainScope.a_8, constrainScope.a_7.a_6, 0.0f, 6)
        x_2.a0(constrainScope.b, coinTextRef.a_6, 0.0f, 6)
    }
}

/**
 * Anchors three sides of the text to coinIconRef, while the icon's lambda anchors to coinTextRef,
 * so each of the pair refers to the other; the text's b side goes to the parent.
 */
class CoinTextConstrainLambda(
    private val coinIconRef: androidx.constraintlayout.compose.j_2
) : (androidx.constraintlayout.compose.i_2) -> Unit {
    override fun invoke(constrainScope: androidx.constraintlayout.compose.i_2) {
        x_2.a0(constrainScope.a_8, coinIconRef.b, 0.0f, 6)
        e0.c_2.H0(constrainScope.a_9, coinIconRef.a_7, 0.0f, 6)
        e0.c_2.H0(constrainScope.b_5, coinIconRef.b_5, 0.0f, 6)
        x_2.a0(constrainScope.b, constrainScope.a_7.b, 0.0f, 6)
    }
}

/**
 * Places the label 5f from the icon's b_5 anchor, then calls i_2.a with the parent reference.
 */
class CoinLabelConstrainLambda(
    private val coinIconRef: androidx.constraintlayout.compose.j_2
) : (androidx.constraintlayout.compose.i_2) -> Unit {
    override fun invoke(constrainScope: androidx.constraintlayout.compose.i_2) {
        e0.c_2.H0(constrainScope.a_9, coinIconRef.b_5, 5f, 4)
        androidx.constraintlayout.compose.i_2.a(constrainScope, constrainScope.a_7)
    }
}

/**
 * Stacks the card 18f from the label's b_5 anchor and binds its b_5, a_8 and b sides to the
 * matching parent anchors.
 */
class RecordCardConstrainLambda(
    private val coinLabelRef: androidx.constraintlayout.compose.j_2
) : (androidx.constraintlayout.compose.i_2) -> Unit {
    override fun invoke(constrainScope: androidx.constraintlayout.compose.i_2) {
        e0.c_2.H0(constrainScope.a_9, coinLabelRef.b_5, 18f, 4)
        val parent = constrainScope.a_7
        e0.c_2.H0(constrainScope.b_5, parent.b_5, 0.0f, 6)
        x_2.a0(constrainScope.a_8, parent.a_6, 0.0f, 6)
        x_2.a0(constrainScope.b, parent.b, 0.0f, 6)
        // Two separate z_2 values are built from the same w_2.INSTANCE. One goes to
        // constrainScope.c, and the other is wrapped in e_2 and appended to the a_6 list.
        val dimension = androidx.constraintlayout.compose.w_2.INSTANCE
        constrainScope.c(androidx.constraintlayout.compose.z_2(dimension))
        val heightDimension = androidx.constraintlayout.compose.z_2(dimension)
        constrainScope.a_6.add(androidx.constraintlayout.compose.e_2(constrainScope, heightDimension))
    }
}

/**
 * Builds the tab indicator's modifier from tabPositions and a d_2 wrapper around the same
 * pagerState that the tabs and the pager use, so the indicator follows that state.
 */
class TabIndicatorLambda(private val pagerState: k_2) : (List<androidx.compose.material.r0>, i_2, Int) -> Unit {
    override fun invoke(tabPositions: List<androidx.compose.material.r0>, composer: i_2, changed: Int) {
        val indicatorDefaults = androidx.compose.material.s0_2.a
        val modifier = androidx.compose.ui.f_2.a_2.a
        val offsetLambda = com.google.accompanist.pager.b_2.INSTANCE
        val pagerAdapter = com.google.accompanist.pager.d_2(pagerState)
        indicatorDefaults.b(
            androidx.compose.ui.layout.w_2.f(modifier, com.google.accompanist.pager.c_2(tabPositions, offsetLambda, pagerAdapter)),
            0.0f, 0L, composer, 0, 6
        )
    }
}

// Scrolls the pager to the tapped tab.
class ScrollToPageLambda(
    private val pagerState: k_2,
    private val index: Int
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The value of k_2.g is returned unchanged, so whatever it yields for this continuation
     * reaches the caller directly.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        k_2.g(pagerState, index, continuation)
}

/**
 * Each tap creates a fresh ScrollToPageLambda with this tab's index and passes it to coil.a_2.Y
 * together with the composition-bound scope.
 */
class TabClickLambda(
    private val scope: CoroutineScope,
    private val pagerState: k_2,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coil.a_2.Y(scope, null, null, ScrollToPageLambda(pagerState, index), 3)
    }
}

class TabTextLambda(
    private val title: String,
    private val pagerState: k_2,
    private val index: Int
) : (androidx.compose.foundation.layout.q_2, i_2, Int) -> Unit {
    override fun invoke(tabScope: androidx.compose.foundation.layout.q_2, composer: i_2, changed: Int) {
        // Uses mask 0x51 instead of 0xb because this lambda takes three arguments: changed = 16
        // can skip, and changed = 17 always runs.
        if ((changed and 0x51) == 16 && composer.n()) {
            composer.B()
        } else {
            val fontSize = e0.c_2.A0(18)
            // Uses the same pagerState.k() == index test as TabsLambda, so the tab shown as
            // selected and the tab with weight z_2.g always match.
            val fontWeight = if (pagerState.k() == index) {
                androidx.compose.ui.text.font.z_2.g
            } else {
                androidx.compose.ui.text.font.z_2.f
            }
            androidx.compose.material.w0_2.b(
                title, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131030
            )
        }
    }
}

/**
 * Emits one tab per entry in pages, in array order, so the two titles give tabs 0 and 1.
 */
class TabsLambda(
    private val pages: Array<String>,
    private val pagerState: k_2,
    private val scope: CoroutineScope
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.n()) {
            composer.B()
        } else {
            for ((index, title) in pages.withIndex()) {
                // If pagerState.k() returns 1, only the second tab is passed selected = true.
                val selected = pagerState.k() == index
                val selectedColor = x_2.l(4281545523L)
                // The same constant serves as the label colour in ConstraintContentLambda.
                val unselectedColor = x_2.l(4288256409L)
                androidx.compose.material.q0_2.a(
                    selected, TabClickLambda(scope, pagerState, index), null, false, null, selectedColor, unselectedColor,
                    androidx.compose.runtime.internal.b_2.b(composer, -1116462480, TabTextLambda(title, pagerState, index)),
                    composer, 14352384, 28
                )
            }
        }
    }
}

/**
 * Renders one pager page. The page index decides which list mode ChargeRecordList gets.
 */
class RecordPageLambda(private val chargeFragment: ChargeFragment) : (Int, i_2, Int) -> Unit {
    override fun invoke(page: Int, composer: i_2, changed: Int) {
        // When changed has none of the 0xe bits, 4 or 2 is added depending on composer.y(page).
        // For example, changed = 16 with y false gives dirty = 18, which matches the 0x5b test and
        // skips if n() is true, while changed = 0 with y true gives 4 and runs the body.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.y(page)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.n()) {
            composer.B()
        } else {
            val modifier = androidx.compose.foundation.layout.c1_2.d(androidx.compose.ui.f_2.a_2.a)
            // page == 0 is true only for the first page, whose tab title is coin_charge_in_record;
            // the second page gets false.
            ChargeRecords.ChargeRecordList(
                chargeFragment.viewModelLazy.value as ChargeRecordViewModel,
                page == 0, modifier, composer, 392, 0
            )
        }
    }
}

/**
 * Lays out the card's content as a column holding the tab row above the pager.
 */
class RecordCardContentLambda(private val chargeFragment: ChargeFragment) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.n()) {
            composer.B()
        } else {
            val modifier = androidx.compose.ui.f_2.a_2.a
            val fillModifier = androidx.compose.foundation.layout.c1_2.c
            // This block has five k calls and five D calls, closed innermost first, with c paired
            // to f. The whole sequence must stay balanced, with no early return in between.
            composer.k(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.layout.b_2.a_6,
                androidx.compose.ui.a_2.a_3.a_7, composer
            )
            composer.k(-1323940314)
            val localMap = composer.g()
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.a_6
            val columnContent = androidx.compose.ui.layout.s_2.b(fillModifier)
            // coil.a_2.W() runs only when composer.A() is not a d_2.
            if (composer.A() !is androidx.compose.runtime.d_2) {
                coil.a_2.W()
            }
            composer.c()
            // Exactly one branch runs: w with nodeFactory when composer.F() is true, otherwise r.
            if (composer.F()) {
                composer.w(nodeFactory)
            } else {
                composer.r()
            }
            x_2.q0(composer, columnPolicy, androidx.compose.ui.node.g_2.a_2.a_10)
            columnContent.invoke(
                androidx.activity.f_2.t(composer, localMap, androidx.compose.ui.node.g_2.a_2.a_9, composer),
                composer, 0
            )
            composer.k(2058660585)
            // The order of this array sets the tab order and matches the page index check in
            // RecordPageLambda.
            val pages = arrayOf(
                kotlin.jvm.internal.f_2.E(R.string.coin_charge_in_record, composer),
                kotlin.jvm.internal.f_2.E(R.string.coin_charge_out_record, composer)
            )
            val pagerState = androidx.compose.foundation.pager.l_2.a(composer)
            // Coroutine scope bound to the composition
            composer.k(773894976)
            composer.k(-492369756)
            var scopeCanceller = composer.l()
            // The m0_2 wrapper is created once and stored. Later passes read its field a, so every
            // TabClickLambda receives the same scope object.
            if (scopeCanceller == i_2.a_2.a) {
                val coroutineScope = androidx.compose.runtime.v0_2.h(EmptyCoroutineContext, composer)
                val canceller = androidx.compose.runtime.m0_2(coroutineScope)
                composer.i(canceller)
                scopeCanceller = canceller
            }
            composer.D()
            val scope = (scopeCanceller as androidx.compose.runtime.m0_2).a
            composer.D()
            // The tab row gets the current page as its selected index, from the same k() read that
            // TabsLambda and TabTextLambda use.
            val currentPage = pagerState.k()
            val tabRowBackground = u_2.f
            androidx.compose.material.u0_2.b(
                currentPage, androidx.compose.foundation.layout.c1_2.g(modifier, 48f), tabRowBackground, 0L,
                androidx.compose.runtime.internal.b_2.b(composer, -179832535, TabIndicatorLambda(pagerState)), null,
                androidx.compose.runtime.internal.b_2.b(composer, 1908377385, TabsLambda(pages, pagerState, scope)),
                composer, 1597872, 40
            )
            // The first literal 2 is not derived from pages.size, so adding a title to pages does
            // not change it.
            androidx.compose.foundation.pager.d_2.a(
                2, null, pagerState, null, null, 2, 0.0f, null, null, false, false, null, null,
                androidx.compose.runtime.internal.b_2.b(composer, -1060647488, RecordPageLambda(chargeFragment)),
                composer, 0, 3072, 8154
            )
            composer.D()
            composer.f()
            composer.D()
            composer.D()
        }
    }
}

/**
 * Yields null for a null user; the amount text later shows that as 0.
 */
object UserCoinLambda : (User?) -> Int? {
    override fun invoke(user: User?): Int? = user?.coin
}

/**
 * Registers the measurer with the layout's semantics through e0_2.a.
 */
class MeasurerSemanticsLambda(
    private val measurer: androidx.constraintlayout.compose.b0_2
) : (androidx.compose.ui.semantics.y_2) -> Unit {
    override fun invoke(semantics: androidx.compose.ui.semantics.y_2) {
        androidx.constraintlayout.compose.e0_2.a(semantics, measurer)
    }
}

/**
 * Composes every element of the screen inside the constraint scope and reports when the value it
 * samples from that scope changes.
 */
class ConstraintContentLambda(
    private val scope: androidx.constraintlayout.compose.s_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val thisApply: androidx.compose.ui.platform.c1_2,
    private val chargeFragment: ChargeFragment
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changedFlags: Int) {
        // The xor test matches only when the masked bits equal 2, the same condition as the other
        // lambdas use.
        if (((changedFlags and 0xb) xor 2) == 0 && composer.n()) {
            composer.B()
        } else {
            // The value of field a is sampled before scope.e() runs and compared after all
            // children are placed.
            val helpersHashCode = (scope as androidx.constraintlayout.compose.m_2).a
            scope.e()
            // Maps the account's user to its coin amount and reads the result as state, so a new
            // user value can update the amount text.
            val coinState = e0.c_2.K0(
                androidx.lifecycle.k0_2.a(AccountManager.instance.userLiveData, UserCoinLambda), composer
            )
            // The four references come from scope.d(); the background and the card each get a
            // separate reference from scope.c().
            val refs = scope.d()
            val toolbarRef = refs.a()
            val coinIconRef = refs.b()
            val coinTextRef = refs.c()
            val coinLabelRef = refs.d()
            val backgroundRef = scope.c()
            val cardRef = scope.c()
            // Horizontal chain of the coin icon and the coin text
            val chainRefs = arrayOf(coinIconRef, coinTextRef)
            val chainStyle = androidx.constraintlayout.compose.d_2.a
            // The post-increment gives the chain the current counter value and advances the field
            // by one: with c = 0, the chain id is 0 and c becomes 1.
            val chainId = scope.c++
            scope.a_6.add(androidx.constraintlayout.compose.n_2(chainId, chainRefs, chainStyle))
            // scope.a is fed 16, then each chain reference's hash code, then the style's hash
            // code, in that order.
            scope.a(16)
            for (ref in chainRefs) {
                scope.a(ref.hashCode())
            }
            scope.a(chainStyle.hashCode())
            val modifier = androidx.compose.ui.f_2.a_2.a
            val white = u_2.c
            val backgroundColors = arrayOf(u_2(x_2.l(4294895590L)), u_2(white))
            // A box built from the two-colour array, with extent 320f, constrained by
            // BackgroundConstrainLambda.
            androidx.compose.foundation.layout.h_2.a(
                androidx.constraintlayout.compose.s_2.b(
                    androidx.compose.foundation.layout.c1_2.e(
                        androidx.compose.foundation.layout.c1_2.d(
                            e0.c_2.V(modifier, androidx.compose.ui.graphics.p_2.a_2.c(x_2.c0(backgroundColors)), null, 6)
                        ), 320f
                    ),
                    backgroundRef, BackgroundConstrainLambda
                ),
                composer, 0
            )
            // The title is resolved through thisApply.context, while the other strings in this
            // file are resolved through the composer.
            Toolbars.Toolbar(
                thisApply.context.getString(R.string.coin_charge_detail_toolbar_title),
                androidx.constraintlayout.compose.s_2.b(e0.c_2.U0(modifier), toolbarRef, ToolbarConstrainLambda),
                null, 0L, null, BackClickLambda(chargeFragment), null, false, composer, 0, 220
            )
            val coinPainter = j0.d_2.a(R.drawable.coin_charge_ic_detail_coin, composer)
            val contentScale = androidx.compose.ui.layout.f_2.a_2.a_6
            // The icon modifier adds 4f of padding on one side (mask 11) and passes 48f to c1_2.i.
            val coinIconModifier = androidx.compose.foundation.layout.c1_2.i(
                androidx.compose.foundation.layout.p0_2.f(modifier, 0.0f, 0.0f, 4f, 0.0f, 11), 48f
            )
            val empty = i_2.a_2.a
            composer.k(511388516)
            // Uses or instead of ||, so composer.x runs for both references on every pass even
            // when the first reports a change.
            val coinIconInvalid = composer.x(toolbarRef) or composer.x(coinTextRef)
            var coinIconConstraints = composer.l()
            if (coinIconInvalid || coinIconConstraints == empty) {
                coinIconConstraints = CoinIconConstrainLambda(toolbarRef, coinTextRef)
                composer.i(coinIconConstraints)
            }
            composer.D()
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.n0_2.a(
                coinPainter, null,
                androidx.constraintlayout.compose.s_2.b(
                    coinIconModifier, coinIconRef,
                    coinIconConstraints as (androidx.constraintlayout.compose.i_2) -> Unit
                ),
                null, contentScale, 0.0f, null, composer, 24632, 104
            )
            // Coin amount followed by its unit in a smaller size
            composer.k(2042670707)
            val builder = androidx.compose.ui.text.b_2.a_2()
            // e returns an index that must be given back to d; each try/finally below ensures that
            // happens even if appending throws.
            val coinStyleIndex = builder.e(
                androidx.compose.ui.text.q_2(
                    0L, e0.c_2.A0(36), null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 16381
                )
            )
            try {
                // A null coin amount appears as 0. For example, a null user shows 0 followed by
                // the coin_charge_coin_unit string.
                val coin = coinState.value as Int?
                builder.c((coin ?: 0).toString())
            } finally {
                builder.d(coinStyleIndex)
            }
            val unitStyleIndex = builder.e(
                androidx.compose.ui.text.q_2(
                    0L, e0.c_2.A0(14), null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 16381
                )
            )
            try {
                builder.c(kotlin.jvm.internal.f_2.E(R.string.coin_charge_coin_unit, composer))
            } finally {
                builder.d(unitStyleIndex)
            }
            val coinText = builder.f()
            composer.D()
            val coinTextWeight = androidx.compose.ui.text.font.z_2.f
            val coinTextColor = x_2.l(4294534481L)
            composer.k(1157296644)
            // The text's constraints are rebuilt only when coinIconRef changes, because that is
            // the only reference CoinTextConstrainLambda captures.
            val coinTextInvalid = composer.x(coinIconRef)
            var coinTextConstraints = composer.l()
            if (coinTextInvalid || coinTextConstraints == empty) {
                coinTextConstraints = CoinTextConstrainLambda(coinIconRef)
                composer.i(coinTextConstraints)
            }
            composer.D()
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material.w0_2.c(
                coinText,
                androidx.constraintlayout.compose.s_2.b(
                    modifier, coinTextRef,
                    coinTextConstraints as (androidx.constraintlayout.compose.i_2) -> Unit
                ),
                coinTextColor, 0L, null, coinTextWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, null, composer, 196992, 0, 262104
            )
            // The label's shape uses 11f. Its fill is white at 0.4f with a 1f white border of the
            // same shape, and 15f padding is applied.
            val labelShape = r.f_2.a(11f)
            val labelText = kotlin.jvm.internal.f_2.E(R.string.coin_charge_rest_label, composer)
            val labelFontSize = e0.c_2.A0(12)
            val labelColor = x_2.l(4288256409L)
            val labelModifier = androidx.compose.foundation.layout.p0_2.c(
                androidx.compose.foundation.o_2.a(e0.c_2.W(modifier, u_2.b(white, 0.4f), labelShape), 1f, white, labelShape),
                15f, 2
            )
            composer.k(1157296644)
            val coinLabelInvalid = composer.x(coinIconRef)
            var coinLabelConstraints = composer.l()
            if (coinLabelInvalid || coinLabelConstraints == empty) {
                coinLabelConstraints = CoinLabelConstrainLambda(coinIconRef)
                composer.i(coinLabelConstraints)
            }
            composer.D()
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material.w0_2.b(
                labelText,
                androidx.constraintlayout.compose.s_2.b(
                    labelModifier, coinLabelRef,
                    coinLabelConstraints as (androidx.constraintlayout.compose.i_2) -> Unit
                ),
                labelColor, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3456, 0, 131056
            )
            // The card's shape gets 30f for both arguments and is used for both the fill and the
            // modifier from h_2.a.
            val cardCorner = 30f
            val cardShape = r.f_2.b(cardCorner, cardCorner)
            val cardModifier = androidx.compose.ui.draw.h_2.a(e0.c_2.W(modifier, white, cardShape), cardShape)
            composer.k(1157296644)
            val cardInvalid = composer.x(coinLabelRef)
            var cardConstraints = composer.l()
            if (cardInvalid || cardConstraints == empty) {
                cardConstraints = RecordCardConstrainLambda(coinLabelRef)
                composer.i(cardConstraints)
            }
            composer.D()
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material.p0_2.a(
                androidx.constraintlayout.compose.s_2.b(
                    cardModifier, cardRef,
                    cardConstraints as (androidx.constraintlayout.compose.i_2) -> Unit
                ),
                null, 0L, 0L, 0.0f,
                androidx.compose.runtime.internal.b_2.b(composer, -1018281225, RecordCardContentLambda(chargeFragment)),
                composer, 1572864, 62
            )
            // When the sampled value differs from the one read at the start, onHelpersChanged from
            // coil.a_2.d0 runs; when it matches, nothing is called.
            if ((scope as androidx.constraintlayout.compose.m_2).a != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
