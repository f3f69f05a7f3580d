/*
 * Renders the coin recharge body as a ConstraintLayout stack: a fixed-pack title row and list,
 * then a by-number title with an animated privilege badge, then a by-number list. Selection
 * belongs to the caller: each card compares against selectedItem() and reports taps through
 * onItemClick, while by-number cards also report quantity changes through onCoinCount. Local state
 * selectedTitle shows the latest coin count and is cleared when a fixed pack is tapped. The small
 * constraint classes chain each element under the previous one, and the badge's draw and layer
 * lambdas share one infinite rotation animation.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.model.CoinChargePageConfig
import com.jalrelor.miaokaigong.compose.component.Grid as SkuListContent
import easing.TweenEasing

/**
 * 充值内容主组件
 *
 * 展示充值页的主要内容，包括固定套餐与按数量套餐
 *
 * @param pageConfig 页面配置获取函数
 * @param selectedItem 已选套餐获取函数
 * @param onItemClick 套餐点击回调
 * @param initNumber 初始数量
 * @param onCoinCount 数量套餐回调
 * @param modifier 修饰符
 */
@Composable
fun CoinChargeContent(
	pageConfig: () -> CoinChargePageConfig?,
	selectedItem: () -> CoinChargePageConfig.SkuItem?,
	onItemClick: (CoinChargePageConfig.SkuItem) -> Unit,
	initNumber: Int,
	onCoinCount: (CoinChargePageConfig.SkuItem, Int, Int) -> Unit,
	modifier: Modifier = Modifier
) {
	ConstraintLayout(modifier = modifier) {
		val (titleRef, packRef, numberTitleRef, numberRef, privilegeRef) = createRefs()
		// Holds the coin count as text; empty hides the remaining-coins span below.
		var selectedTitle by remember { mutableStateOf("") }
		// Set true by a by-number card tap and false by a fixed-pack tap.
		var privilegeVisible by remember { mutableStateOf(false) }

		Row(
			Modifier
				.padding(16.dp, 16.dp, 16.dp, 10.dp)
				.constrainAs(titleRef) {
					top.linkTo(parent.top)
					start.linkTo(parent.start)
				},
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = stringResource(R.string.coin_charge_title_charge_fixed_pack),
				color = Color.Black,
				fontSize = 16.sp,
				fontWeight = FontWeight.Bold
			)
			// Shown only after a by-number card reported number > 0, e.g. coinCount 60 renders
			// grey left text, red "60", grey right text.
			if (selectedTitle.isNotEmpty()) {
				Text(
					buildAnnotatedString {
						withStyle(SpanStyle(color = Color(0xFF767676), fontSize = 14.sp)) {
							append(stringResource(R.string.coin_charge_coin_rest_left))
						}
						withStyle(SpanStyle(color = Color(0xFFFF2E2E), fontSize = 16.sp)) {
							append(selectedTitle)
						}
						withStyle(SpanStyle(color = Color(0xFF767676), fontSize = 14.sp)) {
							append(stringResource(R.string.coin_charge_coin_rest_right))
						}
					}
				)
			}
		}

		// Captured here so a fixed-pack tap can drop focus held by any focused field before the
		// selection changes.
		val localFocusManager = LocalFocusManager.current
		// A null config or null list both become an empty list, so the grid never receives null;
		// pageConfig() is invoked again for the second list.
		val skuItems = pageConfig()?.takeIf { it.skuItems != null }?.skuItems.orEmpty()
		// Selection is decided by equality between selectedItem() and each item; the tap handler
		// resets local state before notifying the caller.
		SkuListContent(
			3,
			skuItems,
			Modifier
				.padding(horizontal = 10.dp)
				.constrainAs(packRef) {
					// Only the top is constrained; horizontal placement comes from the padding.
					top.linkTo(titleRef.bottom)
				}
		) { item ->
			SkuItemCard(
				item = item,
				selected = selectedItem() == item,
				onClick = {
					localFocusManager.clearFocus()
					privilegeVisible = false
					selectedTitle = ""
					onItemClick(item)
				}
			)
		}

		Text(
			text = stringResource(R.string.coin_charge_title_charge_number_pack),
			modifier = Modifier
				.padding(16.dp, 25.dp, 16.dp, 10.dp)
				.constrainAs(numberTitleRef, PackConstraintLambda(packRef)),
			color = Color.Black,
			fontSize = 16.sp,
			fontWeight = FontWeight.Bold
		)

		val context = LocalContext.current
		// Fetched once per composition lifetime; if it is null the badge text draws with no
		// background.
		val privilegeBg = remember {
			ContextCompat.getDrawable(context, R.drawable.coin_charge_label_privilege)
		}
		val infiTransition =
				rememberInfiniteTransition("PrivilegeAnim")
		// Holds at 8 degrees during the 1000 ms delay, swings to 0 over 800 ms, then restarts at
		// 8, giving an 1800 ms cycle.
		val privilegeRotateDelegate =
				infiTransition.animateFloat(
					initialValue = 8f,
					targetValue = 0f,
					animationSpec =
							infiniteRepeatable(
								tween(durationMillis = 800, delayMillis = 1000, easing = TweenEasing()),
								RepeatMode.Restart
							),
					label = "PrivilegeRotateAnim"
				)

		val privilegeLabel = stringResource(R.string.coin_charge_privilege)
		// drawBehind sits outside the padding so the rotated background covers the padded area,
		// while graphicsLayer rotates the text by the same angle, keeping both aligned.
		Text(
			text = privilegeLabel,
			modifier =
					Modifier
						.drawBehind(
							PrivilegeDrawLambda(
								privilegeRotateDelegate,
								privilegeBg
							)
						)
						.padding(6.dp, 2.dp, 6.dp, 7.dp)
						.constrainAs(privilegeRef, NumberTitleConstraintLambda(numberTitleRef))
						.graphicsLayer(PrivilegeRotationLambda(privilegeRotateDelegate)),
			color = Color.White,
			fontSize = 10.sp,
			fontWeight = FontWeight.Bold
		)

		// Same null handling as the fixed-pack list.
		val skuItemsByNum = pageConfig()?.takeIf { it.skuItemsByNum != null }?.skuItemsByNum.orEmpty()
		// A by-number tap keeps selectedTitle; only onNumberChange updates it, and a number of 0
		// clears it before forwarding item, number and coin count.
		SkuListContent(
			3,
			skuItemsByNum,
			Modifier
				.padding(horizontal = 10.dp)
				.constrainAs(numberRef, NumberTitleBottomLambda(numberTitleRef))
		) { item ->
			NumberSkuItemCard(
				item = item,
				selected = selectedItem() == item,
				initNumber = initNumber,
				onClick = {
					privilegeVisible = true
					onItemClick(item)
				},
				onNumberChange = { number, coinCount ->
					selectedTitle = if (number > 0) coinCount.toString() else ""
					onCoinCount(item, number, coinCount)
				}
			)
		}
	}
}
