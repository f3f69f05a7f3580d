/*
 * Renders the home screen's circle tab: a two-tab row above a horizontal pager, where each page is
 * a paged list of dynamics drawn by DynamicItem. CircleContent keeps the picked circle in local
 * state, passes it to page 0's DynamicListPage and writes it back to the view model after each
 * page composition. Tapping the already current first tab opens CircleSelectDialog, whose confirm
 * button hands the picked circle to switchCircle. DynamicListPage reads either the feed flows or
 * the per-circle flows of the view model, depending on whether its circle is null, and calls
 * loadDynamics when first shown and again when the list nears its end.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import circle.AllCirclePage
import circle.CirclePage
import dynamic.DynamicItem as DynamicInfo
import dynamic.location
import dynamic.time
import circle.LocCirclePage
import coil.compose.AsyncImage
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.compose.component.Grid
import com.jalrelor.miaokaigong.compose.component.WheelPager
import com.jalrelor.miaokaigong.compose.component.WheelPickerState
import com.jalrelor.miaokaigong.compose.component.pagingItem
import com.jalrelor.miaokaigong.compose.extension.ShadowDrawLambda
import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.home.model.Circle
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel as HomeViewModel
import com.google.accompanist.pager.pagerTabIndicatorOffset
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.jalrelor.miaokaigong.comm.arch.ComposeActivity
import com.jalrelor.miaokaigong.home.viewmodel.ItemEvent
import com.jalrelor.miaokaigong.home.viewmodel.switchCircle
import app.state.LoadState
import com.jalrelor.miaokaigong.job.model.Gender

/**
 * Modal wheel picker over circles; back press or an outside tap only closes it, and onSelected
 * runs only from the confirm button.
 */
@Composable
fun CircleSelectDialog(
    dialogState: MutableState<Boolean>,
    selectedCircle: Circle?,
    circles: List<Circle>,
    onSelected: (Circle) -> Unit
) {
    Dialog(
        onDismissRequest = { dialogState.value = false },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        val size = circles.size
        // Starts the wheel on the current circle, or on 0 when there is none or it is missing from
        // the list (indexOf gives -1, which takeIf turns into null); e.g. the third circle gives
        // 2.
        val initialPage = selectedCircle?.let { circles.indexOf(it).takeIf { index -> index != -1 } } ?: 0
        // Keyed on every constructor argument, so a new list size or start index builds a fresh
        // wheel state, and the SAVER restores it across recreation.
        val pagerState = rememberSaveable(size, initialPage, true, saver = WheelPickerState.SAVER) {
            WheelPickerState(size, initialPage, true)
        }
        val shape = RoundedCornerShape(12.dp)
        // The platform width is off, so the dialog is 76.8% of the window width, and the aspect
        // ratio sets its height to width / 0.9 (300dp wide gives about 333dp tall).
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.768f)
                .aspectRatio(0.9f)
                .background(Color.White, shape)
                .clip(shape)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind(ShadowDrawLambda(1.dp, 0.dp, 0.dp, 2.dp, 0.dp, Color(0xff333333).copy(alpha = 0.16f)))
            ) {
                Text(
                    stringResource(R.string.home_circle_choose_circle),
                    color = Color(0xff333333),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(Color(0xfffce3df), Color.White)), RectangleShape)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }

            // Index of the circle in the picker's selection row
            var selectedIndex = -1
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Starts at 0dp, so the highlight bar stays invisible until a row is measured;
                // each row overwrites it, and rows are single-line, so they share one height.
                var itemHeight by remember { mutableStateOf(0.dp) }
                // Highlight bar behind the selected row
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .background(Color(0xffebf4ff))
                        .align(Alignment.Center)
                )
                // The pager fills the same box as the centred highlight bar, and its background is
                // transparent so that bar shows through behind the rows.
                WheelPager(
                    state = pagerState,
                    key = null,
                    modifier = Modifier.fillMaxSize(),
                    itemSpacing = 0.dp,
                    backgroundColor = Color.Transparent
                ) { page, selected ->
                    if (selected) {
                        // selectedIndex is a plain local, not state: it holds whatever page this
                        // composition last reported as selected, and the confirm click reads it
                        // later.
                        selectedIndex = page
                    }
                    // Density converts the pixel height from onSizeChanged into dp for itemHeight.
                    val density = LocalDensity.current
                    Text(
                        circles[page].name,
                        color = Color(0xff333333),
                        fontSize = 16.sp,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { itemHeight = with(density) { it.height.toDp() } }
                            .padding(vertical = 12.dp)
                    )
                }
            }

            Divider(color = Color(0xfff5f5f5))

            val buttonShape = RoundedCornerShape(4.dp)
            // Padding before the background leaves 12dp of plain space around the gradient button,
            // and the inner 8dp sits inside the clickable area.
            Text(
                stringResource(R.string.home_circle_confirm_circle),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth(0.48f)
                    .align(Alignment.CenterHorizontally)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xfffd3f13), Color(0xfffe4c04))),
                        buttonShape
                    )
                    .clip(buttonShape)
                    .clickable {
                        // getOrNull turns an index of -1, or one past the list, into a no-op, and
                        // the dialog closes whether or not a circle was chosen.
                        circles.getOrNull(selectedIndex)?.let(onSelected)
                        dialogState.value = false
                    }
                    .padding(vertical = 8.dp)
            )
        }
    }
}

/**
 * Home circle screen: a tab row and a two-page pager share pagerState, so tab taps scroll the
 * pager and swipes move the indicator.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CircleContent(
    viewModel: HomeViewModel
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The page count is fixed at two: page 0 follows the picked circle and page 1 shows
        // everything.
        val pagerState = rememberPagerState { 2 }
        // Starts empty until the flow emits, and the check at the first tab then keeps the picker
        // from opening on an empty list.
        val circles by viewModel.circles.collectAsState(initial = emptyList())
        // Seeded from the view model only on first composition; after that, only the dialog's
        // onSelected changes it.
        var selectedCircle by remember { mutableStateOf(viewModel.selectedCircle) }
        // Rebuilds LocCirclePage whenever selectedCircle changes, so the first tab's title follows
        // the pick.
        val locCirclePage by remember { derivedStateOf { LocCirclePage(selectedCircle) } }

        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.Transparent,
            divider = {},
            indicator = { tabPositions ->
                Box(
                    modifier = Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .requiredWidth(20.dp)
                        .height(3.dp)
                        .background(LocalContentColor.current, RoundedCornerShape(2.dp))
                )
            },
            modifier = Modifier.statusBarsPadding()
                .height(36.dp)
        ) {
            // Remembered inside the tab row, so the dialog opens and closes without recomposing
            // the pager.
            val dialogState = remember { mutableStateOf(false) }
            if (dialogState.value) {
                // onSelected launches switchCircle in viewModelScope, so it is not tied to this
                // composition. It also sets the local circle at once, which renames tab 0 and
                // restarts page 0's load effect.
                CircleSelectDialog(
                    dialogState = dialogState,
                    selectedCircle = selectedCircle,
                    circles = circles,
                    onSelected = {
                        viewModel.viewModelScope.launch { viewModel.switchCircle(it) }
                        selectedCircle = it
                    }
                )
            }
            // Runs only when tab 0 is already current; a first tap just scrolls there.
            LocationTab(0, locCirclePage, pagerState, onLocTabClickAgain = {
                if (circles.isNotEmpty()) {
                    dialogState.value = true
                }
            })
            // No repeat-tap handler, so tapping the current second tab does nothing.
            LocationTab(1, AllCirclePage, pagerState)
        }

        // Two pages with beyondViewportPageCount = 2 keep both lists composed. Each list's scroll
        // position and loading effects survive tab switches.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 2) {
            val context = LocalContext.current
            // Item and comment taps both open DynamicDetailFragment in a ComposeActivity, passing
            // the dynamic's id as "arg_dyn_id".
            val openDynamic: (DynamicInfo) -> Unit = {
                context.startActivity(ComposeActivity.ComposeIntentFactory.createIntent(context, DynamicDetailFragment::class.java, "", bundleOf("arg_dyn_id" to it.id)))
            }

            // Page 1 always passes null, which selects the feed flows. Page 0 passes the picked
            // circle, which may itself be null and then also reads the feed.
            DynamicListPage(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                circle = if (it == 0) selectedCircle else null,
                onItemClick = openDynamic,
                onCommentClick = openDynamic,
                onUpvoteClick = {
                    viewModel.uiEvent(ItemEvent(it))
                }
            )
            // Runs after each committed composition of a page, keeping viewModel.selectedCircle
            // equal to the local pick.
            SideEffect {
                viewModel.selectedCircle = selectedCircle
            }
        }
    }
}

/**
 * Icon with an optional count; the number appears only when count is above 0, so 0 shows the bare
 * icon.
 */
@Composable
fun IconCountButton(
    icon: Int,
    count: Int,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(4.dp)
    ) {
        androidx.compose.foundation.Image(painterResource(icon), null)
        if (count > 0) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = count.toString(),
                color = Color(0xff434343),
                fontFamily = FontFamily(Font(R.font.din_medium)),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Lists of at most two images use Grid(2, 13dp) and longer lists Grid(3, 8dp, 8dp). Each cell is a
 * square, crop-scaled image with 8dp corners, clickable only when onClick is set.
 */
@Composable
fun ImageGrid(
    images: List<Image>,
    onClick: ((Image) -> Unit)? = null
) {
    if (images.size <= 2) {
        Grid(2, images, Modifier.fillMaxWidth(), 13.dp) { item ->
            AsyncImage(
                item.imgUrl,
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .then(if (onClick != null) Modifier.clickable { onClick(item) } else Modifier),
                contentScale = ContentScale.Crop
            )
        }
    } else {
        Grid(3, images, Modifier.fillMaxWidth(), 8.dp, 8.dp) { item ->
            AsyncImage(
                item.imgUrl,
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .then(if (onClick != null) Modifier.clickable { onClick(item) } else Modifier),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * One dynamic card: author row, text, optional images, circle tag and comment/upvote buttons.
 * Every callback is optional, and a null one leaves that area unclickable.
 */
@Composable
fun DynamicItem(
    dynamic: DynamicInfo,
    modifier: Modifier = Modifier,
    onClick: ((DynamicInfo) -> Unit)? = null,
    onCommentClick: ((DynamicInfo) -> Unit)? = null,
    onUpvoteClick: ((DynamicInfo) -> Unit)? = null,
    onImageClick: ((Image) -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable { onClick(dynamic) } else Modifier)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing owner or an empty avatar falls back to the launcher icon, so the image
            // model is either a URL string or a resource id.
            val avatar = dynamic.owner?.avatar ?: ""
            AsyncImage(
                avatar.ifEmpty { R.mipmap.ic_launcher },
                null,
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.padding(start = 4.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight with fill = false lets a long name ellipsize while a short one keeps
                    // the gender icon right beside it.
                    Text(
                        text = dynamic.owner?.realName ?: "",
                        color = Color.Black.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                    // Only FEMALE and MALE map to an icon; any other value, or a null owner, drops
                    // both the icon and its spacer.
                    val genderDrawable = when (dynamic.owner?.gender) {
                        Gender.FEMALE -> R.drawable.home_circle_ic_female
                        Gender.MALE -> R.drawable.home_circle_ic_male
                        else -> null
                    }
                    if (genderDrawable != null) {
                        Spacer(modifier = Modifier.width(7.dp))
                        androidx.compose.foundation.Image(
                            painterResource(genderDrawable),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 2.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // time and location are extension properties from the dynamic package, joined by a
                // single space.
                Text("${dynamic.time} ${dynamic.location}", color = Color(0xff9a9a9a), fontSize = 11.sp)
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        Text(dynamic.content, color = Color.Black.copy(alpha = 0.9f), fontSize = 14.sp)

        val imageList = dynamic.images
        // With no images, both the grid and its 15dp gap are skipped.
        if (imageList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(15.dp))
            ImageGrid(imageList, onImageClick)
        }

        Spacer(modifier = Modifier.height(5.dp))
        // Pill-shaped tag showing the dynamic's circle name after a hashtag icon.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(Color(0xff52a4f5).copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                .padding(horizontal = 7.dp, vertical = 2.dp)
        ) {
            androidx.compose.foundation.Image(painterResource(R.drawable.home_circle_ic_hashtag), null)
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = dynamic.circleName,
                color = Color(0xff6b6b6b),
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.height(11.dp))
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // let binds this dynamic into a no-argument click; a null callback stays null, so the
            // button is not clickable.
            IconCountButton(
                icon = R.drawable.home_circle_ic_comment,
                count = dynamic.commentCount,
                onClick = onCommentClick?.let { { it(dynamic) } }
            )
            IconCountButton(
                icon = if (dynamic.upvoted == true) R.drawable.home_circle_ic_upvoted else R.drawable.home_circle_ic_upvote,
                count = dynamic.upvoteCount,
                onClick = onUpvoteClick?.let { { it(dynamic) } }
            )
        }
    }
}

/**
 * One scrolling list of dynamics. A null circle reads feedDynamicsState, feedLoadState and
 * feedLoading from the view model; any other value reads dynamicsState, loadState and loading.
 */
@Composable
fun DynamicListPage(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    circle: Circle?,
    onItemClick: ((DynamicInfo) -> Unit)? = null,
    onCommentClick: ((DynamicInfo) -> Unit)? = null,
    onUpvoteClick: ((DynamicInfo) -> Unit)? = null,
    onImageClick: ((Image) -> Unit)? = null
) {
    val lazyColumnListState = rememberLazyListState()
    // True once the list is scrolled near its end while more items can be loaded
    val shouldStartPaginate = remember(circle) {
        derivedStateOf {
            val hasMore = if (circle == null) viewModel.feedLoading else viewModel.loading
            hasMore.value &&
                (lazyColumnListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >=
                lazyColumnListState.layoutInfo.totalItemsCount - 10
        }
    }

    // Keyed on the circle, or on Unit for the feed, so the list loads on first composition and
    // again whenever page 0's circle changes.
    DisposableEffect(circle ?: Unit) {
        viewModel.loadDynamics(circle)
        onDispose { }
    }
    // Restarts each time the threshold flag flips and loads only while the matching paging state
    // is IDLE, so a request already in progress is not repeated.
    LaunchedEffect(shouldStartPaginate.value) {
        val pagingState = if (circle == null) viewModel.feedLoadState else viewModel.loadState
        if (shouldStartPaginate.value && pagingState.value == LoadState.IDLE) {
            viewModel.loadDynamics(circle)
        }
    }

    // Chooses the same source as the effects above, so the items, paging footer and triggers all
    // follow one circle.
    val dynamicsState = (if (circle == null) viewModel.feedDynamicsState else viewModel.dynamicsState).collectAsState()
    LazyColumn(
        state = lazyColumnListState,
        modifier = modifier
    ) {
        // Items are keyed by id, so each id must be unique: LazyColumn rejects duplicate keys.
        items(dynamicsState.value, key = { it.id }) { item ->
            DynamicItem(
                item,
                onClick = onItemClick,
                onCommentClick = onCommentClick,
                onUpvoteClick = onUpvoteClick,
                onImageClick = onImageClick
            )
        }

        // Adds a trailing footer item for the current load state, read from the same flow the
        // pagination effect checks.
        val pagingState = (if (circle == null) viewModel.feedLoadState else viewModel.loadState).value
        pagingItem(pagingState) { }
    }
}

/**
 * One tab of the circle tab row: tapping it scrolls the pager to its index, and tapping it again
 * while current runs onLocTabClickAgain.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LocationTab(
    index: Int,
    page: CirclePage,
    pagerState: PagerState,
    onLocTabClickAgain: () -> Unit = {}
) {
    // animateScrollToPage suspends, so clicks launch it in a scope tied to this tab.
    val scope = rememberCoroutineScope()
    val selected = pagerState.currentPage == index
    Tab(
        selected = selected,
        onClick = {
            scope.launch {
                // currentPage is read again inside the coroutine, so the choice uses the page at
                // the time of the click.
                if (pagerState.currentPage == index) {
                    onLocTabClickAgain()
                } else {
                    pagerState.animateScrollToPage(index)
                }
            }
        },
        selectedContentColor = Color(0xff3f3f3f),
        unselectedContentColor = Color(0xffa8a8a8),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                page.title,
                fontSize = 15.sp,
                fontWeight = if (pagerState.currentPage == index) FontWeight.Medium else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // Only the location page gets the dropdown triangle that hints at the circle picker.
            if (page is LocCirclePage) {
                Spacer(modifier = Modifier.width(2.dp))
                // Read during composition because the draw lambda cannot read composition locals;
                // the triangle then matches the tab's selected or unselected colour.
                val color = LocalContentColor.current
                // Small downward triangle marking the tab that opens the circle picker
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(9.dp)
                        .height(5.dp)
                        .drawBehind {
                            // Triangle from the top-left corner to the top-right, then down to the
                            // bottom centre of the 9 by 5dp box.
                            val path = Path().apply {
                                moveTo(0f, 0f)
                                lineTo(size.width, 0f)
                                lineTo(size.width / 2, size.height)
                                close()
                            }
                            drawPath(path, color)
                        }
                )
            }
        }
    }
}
