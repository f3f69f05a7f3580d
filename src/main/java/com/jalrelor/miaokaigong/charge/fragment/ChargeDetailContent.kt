/*
 * Lays the whole page out in one ConstraintLayout, where every child ties itself to the references
 * made at the top. The balance comes from the account's user LiveData mapped to its coin field and
 * observed as state, so a change to the account recomposes only what reads it. In the card, a
 * TabRow and a HorizontalPager share one pager state: tapping a tab animates the pager, and
 * swiping the pager moves the selected tab and its indicator.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.map
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.compose.component.TitleToolbar
import com.jalrelor.miaokaigong.compose.extension.observeAsState
import com.jalrelor.miaokaigong.compose.theme.AppTheme
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import kotlinx.coroutines.launch

/**
 * The coin records page that ChargeFragment shows: the source form of ChargeDetailThemeLambda.kt
 * (its compiled form, which stays out of the build). A header with the toolbar and the account's
 * coin balance, and under it a white card with the in / out tabs over a pager of record lists.
 */
@Composable
fun ChargeDetailContent(chargeFragment: ChargeFragment) {
    AppTheme {
        // The references are made inside this scope, and each child links to them through
        // constrainAs.
        ConstraintLayout(Modifier.fillMaxSize()) {
            // The account mapped to its coins (UserCoinLambda): null when no user is logged in,
            // which the amount below shows as 0.
            val coinState = remember { AccountManager.instance.user.map { user: User? -> user?.coin } }.observeAsState()
            // Destructuring createRefs hands out several references at once; the background and
            // the card get theirs one at a time.
            val (toolbarRef, coinIconRef, coinTextRef, coinLabelRef) = createRefs()
            val backgroundRef = createRef()
            val cardRef = createRef()
            // Horizontal chain of the coin icon and the coin text
            createHorizontalChain(coinIconRef, coinTextRef)
            // The plain Modifier that every child builds its chain from.
            val modifier = Modifier
            val white = Color.White
            // The gradient runs from the first colour at the top to white at the bottom of the
            // box.
            val backgroundColors = listOf(Color(0xFFFEE7E6), white)
            // The header background is 320 tall and painted with a two-color brush whose last stop
            // is white. The white card below blends into it.
            Box(
                modifier.background(Brush.verticalGradient(backgroundColors)).fillMaxWidth().height(320.dp)
                    .constrainAs(backgroundRef) {
                        // Only the top is linked, so the box takes its full width and fixed height
                        // from the modifier.
                        top.linkTo(parent.top)
                    }
            )
            TitleToolbar(
                stringResource(R.string.coin_charge_detail_toolbar_title),
                modifier.statusBarsPadding().constrainAs(toolbarRef) {
                    top.linkTo(parent.top)
                },
                // BackClickLambda: back to the coin page this one was switched from.
                leftIconClick = { chargeFragment.requireActivity().supportFragmentManager.popBackStack() }
            )
            Image(
                painterResource(R.drawable.coin_charge_ic_detail_coin),
                null,
                modifier.padding(end = 4.dp).size(48.dp).constrainAs(coinIconRef) {
                    // Offset 20 from the toolbar. The end is linked to the coin text, which closes
                    // the horizontal chain with it.
                    top.linkTo(toolbarRef.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(coinTextRef.start)
                },
                contentScale = ContentScale.FillHeight
            )
            // Coin amount followed by its unit in a smaller size. A null coin, from either a null
            // user or a null field, shows as 0.
            val coinText = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 36.sp)) {
                    // A balance of 120 shows as "120" in 36sp followed by the unit in 14sp;
                    // because the value is read while composing, the text is rebuilt whenever
                    // coinState changes.
                    append((coinState.value ?: 0).toString())
                }
                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(stringResource(R.string.coin_charge_coin_unit))
                }
            }
            Text(
                coinText,
                modifier.constrainAs(coinTextRef) {
                    // The text follows the icon and shares its vertical anchors, so amount and
                    // icon stay aligned as the amount grows.
                    start.linkTo(coinIconRef.end)
                    top.linkTo(coinIconRef.top)
                    bottom.linkTo(coinIconRef.bottom)
                    end.linkTo(parent.end)
                },
                color = Color(0xFFF96551),
                fontWeight = FontWeight.Medium
            )
            val labelShape = RoundedCornerShape(11.dp)
            // The label pill has a 0.4-alpha white fill and a 1-wide white border, both using the
            // same radius-11 shape.
            Text(
                stringResource(R.string.coin_charge_rest_label),
                modifier.background(white.copy(alpha = 0.4f), labelShape).border(1.dp, white, labelShape)
                    .padding(horizontal = 15.dp)
                    .constrainAs(coinLabelRef) {
                        // Sits 5 below the coin icon.
                        top.linkTo(coinIconRef.bottom, 5.dp)
                        // The label is centred on the parent, not under the icon and text chain,
                        // so it stays put while the balance grows.
                        centerHorizontallyTo(parent)
                    },
                color = Color(0xFF999999),
                fontSize = 12.sp
            )
            // Only the top corners are rounded, because the card's bottom is linked to the
            // parent's bottom.
            val cardShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
            // The card is both filled and clipped with the same shape, so the list content does
            // not draw past the rounded corners.
            Surface(
                modifier.background(white, cardShape).clip(cardShape).constrainAs(cardRef) {
                    // Sits 18 below the label and is tied to the parent's bottom and sides, so it
                    // takes the remaining height under the header.
                    top.linkTo(coinLabelRef.bottom, 18.dp)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the card between its links instead of wrapping
                    // its content, in both directions.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            ) {
                RecordCardContent(chargeFragment)
            }
        }
    }
}

/** The card's tabs (in / out) over the pager of the two record lists. */
@Composable
private fun RecordCardContent(chargeFragment: ChargeFragment) {
    val modifier = Modifier
    Column(Modifier.fillMaxSize()) {
        // The order matters: index 0 is the in-record tab and index 1 the out-record tab,
        // matching the page index used by the record list.
        val pages = arrayOf(
            stringResource(R.string.coin_charge_in_record),
            stringResource(R.string.coin_charge_out_record)
        )
        // The page count is the number of titles, two here, and the state survives recomposition.
        val pagerState = rememberPagerState { pages.size }
        // Bound to the composition, so every tab click launches its scroll in the same scope.
        val scope = rememberCoroutineScope()
        // The row's selected index is the pager's current page, so a swipe changes the selection
        // as well.
        TabRow(
            pagerState.currentPage,
            modifier.height(48.dp),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
            }
        ) {
            for ((index, title) in pages.withIndex()) {
                // The tab is selected when the pager's current page equals its index. The selected
                // color is applied to it and the unselected color to the rest.
                val selected = pagerState.currentPage == index
                Tab(
                    selected,
                    // Scrolls the pager to the tapped tab; scrolling suspends, so it is launched.
                    { scope.launch { pagerState.animateScrollToPage(index) } },
                    selectedContentColor = Color(0xFF333333),
                    unselectedContentColor = Color(0xFF999999)
                ) {
                    // The current page's title is bold, so the active tab stands out.
                    Text(
                        title,
                        fontSize = 18.sp,
                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Medium
                    )
                }
            }
        }
        // With two pages, a count of 2 beyond the viewport keeps both lists composed, so switching
        // tabs keeps each list's state. page == 0 is the flag handed to TradeRecordList, true for
        // the first tab and false for the second.
        HorizontalPager(pagerState, beyondViewportPageCount = 2) { page ->
            TradeRecordList(chargeFragment.viewModel, page == 0, modifier.fillMaxWidth())
        }
    }
}
