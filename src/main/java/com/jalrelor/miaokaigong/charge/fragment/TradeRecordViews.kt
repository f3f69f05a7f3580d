/*
 * Shows a paged list of coin-charge trade records in Compose. TradeRecordList picks the incoming
 * or outgoing paging flow from the view model and collects it into lazy paging items. It draws one
 * TradeRecordItem per loaded record, with dividers between records, then adds rows for the refresh
 * and append load states. TradeRecordItem uses constraints to place the description, an optional
 * tag, a timestamp and a signed amount. Both retry rows call retry on the same paging items.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.model.UserTradeRecord
import com.jalrelor.miaokaigong.charge.viewmodel.CoinChargeViewModel
import com.jalrelor.miaokaigong.compose.component.AppendErrorContent
import com.jalrelor.miaokaigong.compose.component.AppendLoadingContent
import com.jalrelor.miaokaigong.compose.component.RefreshErrorContent
import com.jalrelor.miaokaigong.compose.component.RefreshLoadingContent
import app.device.DateFormats

// 交易记录列表项（约束布局）
@Composable
fun TradeRecordItem(
    tradeRecord: UserTradeRecord,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // 创建引用锚点，方便精确定位
        val (descRef, highlightRef, amountRef, dateRef) = createRefs()

        // 标题（交易描述）
        Text(
            text = tradeRecord.tradeDesc,
            color = Color(0xFF3D424D),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .constrainAs(descRef) {
                    // The row's height comes from the left column: 12dp above the description,
                    // 4dp, the date, then 12dp below.
                    top.linkTo(parent.top, margin = 12.dp)
                    start.linkTo(parent.start)
                }
        )

        // 标签（可选，仅当 highlight 非空时显示）
        if (tradeRecord.highlight.isNotEmpty()) {
            Text(
                text = tradeRecord.highlight,
                color = Color(0xFFB16800),
                fontSize = 12.sp,
                modifier = Modifier
                    .background(Color(0xFFFF9500).copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp)
                    .constrainAs(highlightRef) {
                        // Linking the tag's top and bottom to the description's top and bottom
                        // centres it on the title line, 8dp after the title's end.
                        start.linkTo(descRef.end, margin = 8.dp)
                        top.linkTo(descRef.top)
                        bottom.linkTo(descRef.bottom)
                    }
            )
        }

        // 日期（标题下方）
        Text(
            text = tradeRecord.tradeTime?.let { DateFormats.dateTimeSecondFormat.format(it) } ?: "",
            color = Color(0xFF98A1B3),
            fontSize = 12.sp,
            modifier = Modifier
                .constrainAs(dateRef) {
                    // A null tradeTime renders an empty string, but the date text still keeps its
                    // place in the chain.
                    top.linkTo(descRef.bottom, margin = 4.dp)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                }
        )

        // 金额（右侧，垂直居中）
        val sign = if (tradeRecord.direction == "in") "+" else "-"
        // Only a skuType of exactly "coin" uses the coin-unit string; any other value, including
        // empty, uses the VIP-unit string with the same value argument.
        val valueText = if (tradeRecord.skuType == "coin") {
            stringResource(R.string.coin_charge_record_coin_unit, tradeRecord.value)
        } else {
            stringResource(R.string.coin_charge_record_vip_unit, tradeRecord.value)
        }
        // The sign is "+" only when direction is exactly "in"; any other direction gives "-". For
        // example, direction "in" with skuType "coin" shows "+" before the coin-formatted value.
        Text(
            text = "$sign$valueText",
            color = Color(0xFF3D424D),
            fontSize = 14.sp,
            modifier = Modifier
                .constrainAs(amountRef) {
                    // The amount is centred on the whole row's height, 4dp in from the end edge.
                    centerVerticallyTo(parent)
                    end.linkTo(parent.end, margin = 4.dp)
                }
        )
    }
}

@Composable
fun TradeRecordList(
    viewModel: CoinChargeViewModel,
    isIn: Boolean,   // true 时显示流入记录
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
    // Each tab collects its own flow, so incoming and outgoing records page and load separately.
    val pagingFlow = if (isIn) viewModel.inPagingFlow else viewModel.outPagingFlow
    val records: LazyPagingItems<UserTradeRecord> = pagingFlow.collectAsLazyPagingItems()
    // 底部留出导航栏的高度
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current
    // This converts the navigation bar's bottom inset from pixels to dp. Used as bottom content
    // padding, it lets the last row scroll clear of the bar.
    val bottomInset = with(density) { navigationBars.getBottom(density).toDp() }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = bottomInset)
    ) {
        items(records.itemCount) { index ->
            val record = records[index] ?: return@items
            TradeRecordItem(record,
                modifier = modifier
                    .fillMaxWidth()
            )

            // Dividers go only between records. With three records, they appear after index 0 and
            // index 1 but not after the last one.
            if (index < records.itemCount - 1) {
                Divider(
                    color = Color(0xFFF5F5F5),)
            }
        }
        // 刷新加载状态（首次加载、下拉刷新）
        when (records.loadState.refresh) {
            is LoadState.Error -> {
                // 刷新出错（如首次加载失败）
                item {
                    // The refresh-state rows follow any loaded records, so when nothing has loaded
                    // yet this error row is the list's only content.
                    RefreshErrorContent(retry = { records.retry() })
                }
            }
            is LoadState.Loading -> {
                // 刷新加载中
                item {
                    RefreshLoadingContent()
                }
            }
            else -> Unit // 刷新成功或未加载时不处理
        }

        // 追加加载状态（触底加载下一页）
        when (records.loadState.append) {
            is LoadState.Error -> {
                // 追加失败：提供重试
                item {
                    // This row appears below the records already shown, and retry attempts the
                    // failed page load again.
                    AppendErrorContent(retry = { records.retry() })
                }
            }
            is LoadState.Loading -> {
                // 追加加载中：显示加载指示器
                item {
                    AppendLoadingContent()
                }
            }
            else -> Unit // 追加成功或无需追加时不处理
        }
    }
}
