/*
 * Compose UI for a coin top-up screen: a background, a balance header with exchange and detail
 * actions, and a grid of purchasable SKU options. CoinChargeContent reads the page config and the
 * current selection through lambdas and lays the SKU list out as fixed-price cards and
 * quantity-based cards. Each quantity card wraps a NumberStepper whose count drives the fee it
 * shows. Selection and count changes leave these composables only through callbacks, so the caller
 * owns which item is selected and what amount is charged. A single remembered reset flag is shared
 * by all quantity cards; a stepper that sees it set reverts to the initial count and reports it
 * with the clear flag, and its card then lowers the flag again.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig.SkuItem

import money.formatFee

/**
 * Fixed-price option showing the coin amount with a unit suffix and the item's preformatted fee
 * text, switching to a warm gradient with a border and a check badge when selected. The whole card
 * is clickable and passes its own item back, so the caller decides whether selection actually
 * changes.
 */
@Composable
fun SkuItemCard(
    item: SkuItem,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (SkuItem) -> Unit
) {
    val itemShape = RoundedCornerShape(4.dp)
    // The same rounded shape is used for background, border and clip, so the border and the click
    // ripple both follow the 4dp corners.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .then(
                if (selected) {
                    Modifier
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFEFDB),
                                    Color(0xFFFFE1C1)
                                )
                            ),
                            itemShape
                        )
                        .border(
                            1.dp,
                            Color(0xFFEAB86F),
                            itemShape
                        )
                } else {
                    Modifier.background(Color(0xFFF3F3F3), itemShape)
                }
            )
            .clip(itemShape)
            .clickable { onClick.invoke(item) }
    ) {
        val (itemCenterRef, selectTag, boxRef) = createRefs()
        Text(
            text = buildAnnotatedString {
                // Amount and unit are two spans of one Text, so they are centered together as a
                // single line with different sizes.
                withStyle(SpanStyle(fontSize = 22.sp)) { append(item.value) }
                withStyle(SpanStyle(fontSize = 12.sp)) { append(stringResource(R.string.coin_charge_rest_coin)) }
            },
            modifier = Modifier.constrainAs(itemCenterRef) {
                top.linkTo(parent.top, 16.dp)
                centerHorizontallyTo(parent)
            },
            color = if (selected) Color(0xFF4B3120) else Color(0xFF9D9D9D),
            fontWeight = FontWeight.Bold
        )

        // The fee pill sits 8dp below the amount and is held 16dp above the bottom, so together
        // with the amount's 16dp top margin it sets the card's height.
        Text(
            text = item.feeShow,
            modifier = Modifier
                .background(
                    if (selected) Color(0xFF4B3120) else Color(0xFFA5A5A5),
                    RoundedCornerShape(23.dp)
                )
                .padding(horizontal = 10.dp, vertical = 1.dp)
                .constrainAs(selectTag) {
                    top.linkTo(itemCenterRef.bottom, 8.dp)
                    bottom.linkTo(parent.bottom, 16.dp)
                    centerHorizontallyTo(parent)
                },
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )

        // The check badge is only composed when selected and is pinned to the bottom-end corner.
        if (selected) {
            Image(painter = painterResource(id = R.drawable.coin_charge_ic_item_selected),
                contentDescription = null,
                modifier = Modifier.constrainAs(boxRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 2.dp)
                })
        }
    }
}

/**
 * Quantity-based option: a NumberStepper replaces the fixed amount and the pill shows the item fee
 * multiplied by the current count. Typing, tapping a step button or focusing the field all request
 * selection of this item through onClick, except a reset report, which instead lowers the shared
 * resetNumber flag. Every count report is forwarded through onNumber with the same clear flag the
 * stepper gave.
 */
@Composable
fun SkuItemWithCounter(
    item: SkuItem,
    selected: Boolean,
    initNumber: Int,
    resetNumber: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onClick: (SkuItem) -> Unit,
    onNumber: (Int, Boolean) -> Unit
) {
    val itemShape = RoundedCornerShape(4.dp)
    // Remembered without keys, so it is computed from initNumber once and afterwards changes only
    // from stepper reports; a fee of 600 with a count of 3 gives 1800.
    var fee by remember { mutableStateOf(item.fee * initNumber) }

    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .then(
                if (selected) {
                    Modifier
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFEFDB),
                                    Color(0xFFFFE1C1)
                                )
                            ),
                            itemShape
                        )
                        .border(
                            1.dp,
                            Color(0xFFEAB86F),
                            itemShape
                        )
                } else {
                    Modifier.background(Color(0xFFF3F3F3), itemShape)
                }
            )
            .clip(itemShape)
            .clickable { onClick.invoke(item) }
    ) {
        val (itemCenterRef, boxRef, selectTag) = createRefs()
        // The stepper is linked between both card edges with 10dp and 8dp margins and 6dp from the
        // top.
        NumberStepper(
            selected,
            modifier = Modifier.constrainAs(itemCenterRef) {
                start.linkTo(parent.start, 10.dp)
                top.linkTo(parent.top, 6.dp)
                end.linkTo(parent.end, 8.dp)
            },
            initNumber = initNumber,
            resetNumber = {
                resetNumber.value
            },
            onFocused = {
                onClick.invoke(item)
            },
            onNumber = { count, isClear ->
                if (isClear) {
                    // A reset report lowers the shared flag, so the stepper does not reset again
                    // on its next recomposition; it does not select the item.
                    resetNumber.value = false
                } else {
                    // Any user-driven count change also requests selection of this card.
                    onClick.invoke(item)
                }
                fee = item.fee * count
                onNumber.invoke(count, isClear)
            }
        )

        // Unlike SkuItemCard, this pill shows the computed total for the current count rather than
        // a preformatted item fee.
        Text(
            text = formatFee(fee, true, 2),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .background(
                    if (selected) Color(0xFF4B3120) else Color(0xFFA5A5A5),
                    RoundedCornerShape(23.dp)
                )
                .padding(horizontal = 10.dp, vertical = 1.dp)
                .constrainAs(boxRef) {
                    top.linkTo(itemCenterRef.bottom, 10.dp)
                    bottom.linkTo(parent.bottom, 10.dp)
                    centerHorizontallyTo(parent)
                }
        )

        if (selected) {
            Image(painter = painterResource(id = R.drawable.coin_charge_ic_item_selected),
                contentDescription = null,
                modifier = Modifier.constrainAs(selectTag) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, 2.dp)
                })
        }
    }
}

/**
 * Scrollable white sheet with rounded top corners holding the SKU grid. An option counts as
 * selected when its value equals the selected item's value, so matching is by amount, not by
 * instance. Count changes are reported to onCoinCount as count, the item they belong to, and the
 * clear flag.
 */
@Composable
fun CoinChargeContent(
    pageConfig: () -> CoinChargePageConfig,
    selectedItem: () -> SkuItem,
    initNumber: Int,
    modifier: Modifier = Modifier,
    onItemClick: (SkuItem) -> Unit,
    onCoinCount: (Int, SkuItem, Boolean) -> Unit,
) {
    val cornerSize = 16.dp
    val surfaceShape = RoundedCornerShape(topStart = cornerSize, topEnd = cornerSize)
    Surface(
        modifier
            .background(Color.White, surfaceShape)
            .clip(surfaceShape)
    ) {
        ConstraintLayout(Modifier.verticalScroll(rememberScrollState())) {
            // One flag for all quantity cards in this sheet, remembered here so it survives
            // recompositions of the grid.
            val resetNumber = remember { mutableStateOf(false) }
            val coinChargePageConfig = pageConfig.invoke()
            // An empty SKU list leaves the sheet blank instead of reaching the index lookups
            // below.
            val items = coinChargePageConfig.skuItems.ifEmpty { null } ?: return@ConstraintLayout
            val contents = 5
            val (startRef, endRef) = createRefs()
            // startRef and endRef form a packed horizontal chain; options with x == 0 link their
            // start and end to startRef and options with x == 1 to endRef, giving a start column
            // and an end column.
            createHorizontalChain(startRef, endRef, chainStyle = ChainStyle.Packed)
            val half = contents / 2
            val third = half + 1
            val five = items.size
            // Maps a slot to a list index, with half = 2 and third = 3. Slots 0 and 1 take indexes
            // 0 and 1 for an even-sized list, or 1 and 2 for an odd-sized one; slot 2 maps to 3
            // and slot 3 maps to 0. For five items this yields quantity cards for items 1 and 2
            // and fixed cards for items 3 and 0. Index 3 is read whenever the list is non-empty,
            // so at least four entries are needed.
            fun getIndex(current: Int): Int {
                return when {
                    current >= third -> current - third
                    current >= half -> current + 1
                    else -> {
                        if (five % 2 == 0) {
                            current
                        } else {
                            current + 1
                        }
                    }
                }
            }

            // First row: quantity cards for slots 0 and 1, each fixed at 130 by 60dp.
            for (x in 0 until half) {
                val index = getIndex(x)
                SkuItemWithCounter(
                    items[index],
                    items[index].value == selectedItem.invoke().value,
                    initNumber,
                    resetNumber,
                    Modifier
                        .constrainAs(createRef()) {
                            if (x == 0) {
                                linkTo(start = startRef.start, end = startRef.end)
                            } else {
                                linkTo(start = endRef.start, end = endRef.end)
                            }
                        }
                        .width(130.dp)
                        .height(60.dp),
                    onClick = { onItemClick.invoke(it) }) { num: Int, isClear: Boolean ->
                    onCoinCount.invoke(num, items[index], isClear)
                }
            }
            // Second row: fixed-price cards for slots 2 and 3, sized to their content.
            for (x in 0 until half) {
                val index = getIndex(x + half)
                SkuItemCard(
                    items[index],
                    items[index].value == selectedItem.invoke().value,
                    Modifier
                        .constrainAs(createRef()) {
                            if (x == 0) {
                                linkTo(start = startRef.start, end = startRef.end)
                            } else {
                                linkTo(start = endRef.start, end = endRef.end)
                            }
                        }
                        .wrapContentWidth(), //设置宽度,否则无法实现居中
                    onClick = { onItemClick.invoke(it) }
                )
            }
            // With more than five items, items[5] is added as a quantity card in the start column,
            // its top 12dp below endRef's top; any items after it are not shown.
            if (five > contents) {
                val index = contents
                SkuItemWithCounter(
                    items[index],
                    items[index].value == selectedItem.invoke().value,
                    initNumber,
                    resetNumber,
                    Modifier
                        .constrainAs(createRef()) {
                            top.linkTo(endRef.top, 12.dp)
                            linkTo(start = startRef.start, end = startRef.end)
                        }
                        .width(130.dp)
                        .height(60.dp),
                    onClick = { onItemClick.invoke(it) }) { num: Int, isClear: Boolean ->
                    onCoinCount.invoke(num, items[index], isClear)
                }
            }

        }
    }
}

/**
 * Minus button, numeric field and plus button keeping the count as text in the range 1 to
 * maxNumber, though the field may be left empty while typing. Each change is reported through
 * onNumber(count, isClear), where isClear is true only for the reset driven by resetNumber.
 * Gaining focus calls onFocused.
 */
@Composable
fun NumberStepper(
    selected: Boolean,
    modifier: Modifier = Modifier,
    initNumber: Int,
    resetNumber: () -> Boolean,
    maxNumber: Int = 9999,
    onFocused: () -> Unit,
    onNumber: (Int, Boolean) -> Unit
) {
    Row(
        modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered without keys, so a later change of initNumber only takes effect through a
        // reset or the empty-field restore below.
        var numberStr by remember { mutableStateOf(initNumber.toString()) }
        // Checked during composition: while the flag is true the count reverts to initNumber and
        // is reported with isClear set; SkuItemWithCounter lowers the flag on that report, so the
        // reset runs once.
        if (resetNumber.invoke()) {
            numberStr = initNumber.toString()
            onNumber.invoke(initNumber, true)
        }

        val textFont = 16.sp
        val textColor = if (selected) Color(0xFF4B3120) else Color(0xFFA5A5A5)
        val itemSize = 20.dp
        Text(
            text = "-",
            modifier = Modifier
                .size(itemSize, itemSize)
                .clickable {
                    // Empty or unparsable text counts as 0. The count only drops while the result
                    // stays above zero, so 1 stays 1, but the current value is still reported,
                    // which means each tap still reaches onNumber.
                    var number = numberStr.toIntOrNull() ?: 0
                    val decreased = number - 1
                    if (decreased > 0) {
                        numberStr = decreased.toString()
                        number = decreased
                    }
                    onNumber.invoke(number, false)
                },
            color = textColor,
            fontSize = textFont,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // IntrinsicSize.Min lets the field's width follow its text, with the 40dp floor coming
        // from widthIn.
        Box(Modifier.width(IntrinsicSize.Min)) {
            val textStyle = TextStyle(
                color = if (selected) Color(0xFF4B3120) else Color(0xFF9D9D9D),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            val keyboardConfigs = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            // The cursor takes the ambient content color rather than the text color.
            val cursorColor = LocalContentColor.current
            val bgColor = Color.White
            val numberBgShape = RoundedCornerShape(2.dp)
            BasicTextField(
                value = numberStr,
                onValueChange = { text ->
                    if (text.isEmpty() && numberStr.isNotEmpty()) {
                        // Clearing the field is accepted so the user can retype, and it is
                        // reported as a count of 0.
                        numberStr = text
                        onNumber.invoke(0, false)
                    } else {
                        // Only values from 1 to maxNumber that differ from the current text are
                        // taken, stored in normalized form: pasting "050" over "7" stores "50",
                        // while "0", "10000", letters, or the same number with leading zeros leave
                        // the field as it was and report nothing.
                        val number = text.toIntOrNull()
                        if (number != null && number > 0 && number <= maxNumber && number.toString() != numberStr) {
                            numberStr = number.toString()
                            onNumber.invoke(number, false)
                        }
                    }
                },
                modifier = Modifier
                    .background(bgColor, numberBgShape)
                    .widthIn(min = 40.dp)
                    .padding(2.dp, 2.dp)
                    .onFocusChanged {
                        // Focusing the field selects the owning item before any digit changes.
                        if (it.isFocused) {
                            onFocused.invoke()
                        }
                    },
                textStyle = textStyle,
                keyboardOptions = keyboardConfigs,
                maxLines = 1,
                cursorBrush = SolidColor(cursorColor)
            )
        }

        Text(
            text = "+",
            modifier = Modifier
                .size(itemSize, itemSize)
                .clickable {
                    // At the limit the count stays put but is still reported; with the default
                    // limit, 9999 stays 9999.
                    val number = numberStr.toIntOrNull() ?: 0
                    val increased = number + 1
                    if (increased <= maxNumber) {
                        numberStr = increased.toString()
                        onNumber.invoke(increased, false)
                    } else {
                        onNumber.invoke(number, false)
                    }
                },
            color = textColor,
            fontSize = textFont,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // 键盘收起后输入为空则恢复初始数量
        val keyboardVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
        // Evaluated on every recomposition: with no keyboard inset, an empty field returns to
        // initNumber and is reported with isClear false, which in SkuItemWithCounter also selects
        // the item.
        if (!keyboardVisible && numberStr.isEmpty()) {
            numberStr = initNumber.toString()
            onNumber.invoke(initNumber, false)
        }
    }
}

/**
 * Full-width top artwork scaled to the screen width, with a particle overlay centered on its top
 * edge and cropped rather than scaled.
 */
@Composable
fun CoinChargeBackground(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(id = R.drawable.coin_charge_bg_top),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        Image(
            painter = painterResource(id = R.drawable.coin_charge_bg_top_particle),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Header showing the coin balance, with an exchange link in the top-end corner and a bordered
 * detail pill under the balance. restCoin is invoked inside the text builder, so the balance is
 * read when this layout composes.
 */
@Composable
fun BalanceHeader(restCoin: () -> Int, modifier: Modifier = Modifier, onExchange: () -> Unit, onDetail: () -> Unit) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        val (headParticle, exchange, detail, coin) = createRefs()
        Image(
            painter = painterResource(id = R.drawable.coin_charge_bg_coin_top),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(headParticle) {
                    // fillToConstraints makes the image span from start to end of the horizontally
                    // padded header.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // 转换
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .clickable(
                    remember { MutableInteractionSource() }, indication = null,
                    onClick = onExchange
                )
                .constrainAs(exchange) {
                    // The exchange row has its indication set to null, so tapping it shows no
                    // ripple; it is pinned to the top-end corner over the artwork.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.coin_charge_btn_exchange),
                fontSize = 12.sp, color = Color.White
            )
            Spacer(modifier = Modifier.width(1.dp))
            Image(
                painter = painterResource(id = R.drawable.coin_charge_ic_arrow_exchange),
                contentDescription = null
            )
        }

        // 余额
        Text(
            buildAnnotatedString {
                // Balance digits are drawn at twice the unit's size within one Text centered at
                // the top.
                withStyle(
                    SpanStyle(fontSize = 36.sp)
                ) { append(restCoin().toString()) }
                withStyle(
                    SpanStyle(fontSize = 18.sp)
                ) { append(stringResource(id = R.string.coin_charge_coin_unit)) }
            },
            modifier = Modifier.constrainAs(coin) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
        val boxCornerR = 24.dp
        // The detail pill is clipped to the same rounded shape as its border so its ripple stays
        // inside, and it sits 4dp below the balance.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .border(1.dp, Color.White, RoundedCornerShape(boxCornerR))
                .clip(RoundedCornerShape(boxCornerR))
                .clickable(onClick = onDetail)
                .constrainAs(detail) {
                    top.linkTo(coin.bottom, 4.dp)
                    centerHorizontallyTo(parent)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = stringResource(id = R.string.coin_charge_detail_toolbar_title),
                fontSize = 12.sp, color = Color.White,
                modifier = Modifier.padding(vertical = 2.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.coin_charge_ic_arrow_detail),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(3.dp))
        }
    }
}
