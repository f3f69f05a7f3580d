/*
 * Draws the parts of the VIP purchase page from data handed in: a header from VipChargePageState,
 * a row of SKU cards, a rights row, a list of right descriptions, and a toolbar whose background
 * fades in once the page scrolls. None of them keeps its own data or selection. A card tap goes up
 * through onSkuSelected, and the caller's choice comes back through the selected lambda. The
 * empty-list checks make the SKU and rights groups draw nothing at all, while the descriptions
 * column still lays out its padding. The private colour values at the top are shared by several of
 * these pieces.
 */
package com.jalrelor.miaokaigong.charge.fragment

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.device.DateFormats
import app.device.DeviceUtils.findActivity
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.charge.model.VipSkuItem
import com.jalrelor.miaokaigong.compose.component.TitleToolbar
import vip.VipChargePageState
import vip.VipRightDesc
import vip.VipRightItem

// The pieces of the VIP page (ChargeScreenContent): header, SKU cards, rights row, rights
// descriptions, and the toolbar drawn over the scrolled content.

private val PageBackground = Color(0xFF252432)
/**
 * Gold marks prices and the rights title on the dark page; DarkBrown is the text colour on the
 * light gradient header and on a selected card.
 */
private val Gold = Color(0xFFFFDDB8)
private val DarkBrown = Color(0xFF4B3120)

/** The user's name and VIP status (the end time for a member), below the toolbar's space. */
@Composable
fun ConstraintHeader(pageState: VipChargePageState?) {
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here: the first padding, with 56dp at the top past the toolbar, lies
    // outside the gradient, and the second lies inside it. So the gradient card is inset from the
    // screen and its text is inset from the card.
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 8.dp)
            .background(Brush.horizontalGradient(listOf(Color(0xFFFEE3C6), Color(0xFFF6D3AB))), shape)
            .padding(16.dp)
    ) {
        val (nameRef, statusRef, badgeRef) = createRefs()
        // A null state and an empty name both fall back to the guest label.
        Text(
            text = pageState?.name.orEmpty().ifEmpty { stringResource(R.string.vip_charge_guest) },
            color = DarkBrown,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.constrainAs(nameRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        // Copied to a local so the when below can smart-cast it to non-null before formatting.
        val endTime = pageState?.endTime
        Text(
            text = when {
                pageState == null -> ""
                !pageState.vipActive -> stringResource(R.string.vip_charge_not_vip)
                endTime != null -> stringResource(R.string.home_mine_vip_due, DateFormats.dateTimeMinuteFormat.format(endTime))
                else -> stringResource(R.string.vip_charge_vip_active)
            },
            color = DarkBrown.copy(alpha = 0.7f),
            fontSize = 13.sp,
            modifier = Modifier.constrainAs(statusRef) {
                top.linkTo(nameRef.bottom, 6.dp)
                start.linkTo(parent.start)
            }
        )
        // The badge is grey unless vipActive is exactly true, so a null state also greys it.
        Text(
            text = stringResource(R.string.vip_charge_badge),
            color = if (pageState?.vipActive == true) DarkBrown else Color(0xFF9D9D9D),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            modifier = Modifier.constrainAs(badgeRef) {
                // Centred between the card's top and bottom edges, independent of how tall the two
                // text lines are.
                centerVerticallyTo(parent)
                end.linkTo(parent.end)
            }
        )
    }
}

/** One card per SKU in a row; a tap selects it. Members get no SKUs, so nothing shows. */
@Composable
fun SkuGroup(skus: List<VipSkuItem>, selected: () -> VipSkuItem?, onSkuSelected: (VipSkuItem) -> Unit) {
    // An empty list returns before the Row, so even its padding takes no space.
    if (skus.isEmpty()) return
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Every card gets weight 1, so the cards split the width left after the 10dp gaps equally;
        // the selected card is found by comparing each item with selected() using ==.
        skus.forEach { sku ->
            VipSkuCard(sku, selected() == sku, Modifier.weight(1f)) { onSkuSelected(sku) }
        }
    }
}

/**
 * Draws one SKU card: selection swaps the background, border and text colours, and a non-empty
 * boomText adds a corner tag.
 */
@Composable
private fun VipSkuCard(sku: VipSkuItem, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // Background and border come before clip, and clip before clickable, so the press ripple stays
    // inside the rounded shape.
    Box(
        modifier
            .then(
                if (selected) {
                    Modifier
                        .background(Brush.verticalGradient(listOf(Color(0xFFFFEFDB), Color(0xFFFFE1C1))), shape)
                        .border(1.dp, Color(0xFFEAB86F), shape)
                } else {
                    Modifier
                        .background(Color(0xFF34333F), shape)
                        .border(1.dp, Color(0xFF4A4958), shape)
                }
            )
            .clip(shape)
            .clickable(onClick = onClick)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 22.dp, bottom = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(sku.name, color = if (selected) DarkBrown else Color.White, fontSize = 14.sp)
            Text(
                sku.feeShow,
                color = if (selected) DarkBrown else Gold,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 6.dp)
            )
            // The crossed-out line price is drawn in the same grey whether or not the card is
            // selected.
            Text(
                sku.lineFeeShow,
                color = Color(0xFF9D9D9D),
                fontSize = 12.sp,
                textDecoration = TextDecoration.LineThrough,
                modifier = Modifier.padding(top = 2.dp)
            )
        }
        // The tag is the Box's first child at the default top-start position; its rounded
        // top-start corner matches the card's 8dp corner.
        if (sku.boomText.isNotEmpty()) {
            Text(
                sku.boomText,
                color = Color.White,
                fontSize = 10.sp,
                modifier = Modifier
                    .background(Color(0xFFFF5A3C), RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                    .padding(horizontal = 6.dp, vertical = 1.dp)
            )
        }
    }
}

/** The rights row: each right's icon above its name. */
@Composable
fun RightsGroup(rights: List<VipRightItem>) {
    // An empty list draws nothing, not even the title.
    if (rights.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.coin_charge_privilege), color = Gold, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Row(Modifier.fillMaxWidth().padding(top = 14.dp)) {
            // Each right takes weight 1, so all rights share one row however many there are;
            // nothing wraps.
            rights.forEach { right ->
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // right.icon goes to painterResource, so it must be a drawable resource id.
                    Image(painterResource(right.icon), null, Modifier.size(40.dp))
                    Text(right.name, color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp))
                }
            }
        }
    }
}

/** The descriptions of the rights: icon, title and text; a member's counted rights show what is left. */
@Composable
fun RightsDescGroup(vipDescItems: () -> List<VipRightDesc>, modifier: Modifier = Modifier) {
    // The lambda is called once, so the same list is used for the title check and the rows in this
    // pass.
    val items = vipDescItems()
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The title appears only when there are items, but the padded column is laid out either
        // way.
        if (items.isNotEmpty()) {
            Text(
                stringResource(R.string.vip_charge_rights_desc_title),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
        items.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(item.icon), null, Modifier.size(36.dp))
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(item.title, color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Text(item.desc, color = Color(0xFF999999), fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
                    // A total of 0 or less hides the remaining line; otherwise count and total
                    // fill the format in that order, so count 2 and total 5 pass 2 and then 5.
                    if (item.total > 0) {
                        Text(
                            stringResource(R.string.vip_charge_right_rest, item.count, item.total),
                            color = Color(0xFFEAB86F),
                            fontSize = 12.sp,
                            modifier = Modifier.padding(top = 2.dp)
                        )
                    }
                }
            }
        }
    }
}

/** The toolbar over the page: transparent at the top, opaque once the content is scrolled. */
@Composable
fun SkuGroupScrollHost(scrolled: () -> Boolean) {
    // The activity is looked up from the composition's context and serves as the remember key for
    // the back action below.
    val activity = LocalContext.current.findActivity()
    // scrolled() is read during composition, so any state it reads recomposes this toolbar, and
    // the colour then animates between the page background and transparent.
    val toolbarBgColor = animateColorAsState(if (scrolled()) PageBackground else Color.Transparent, label = "toolbarBg")
    // drawBehind comes before statusBarsPadding, so the animated colour also covers the status bar
    // area. The draw object is remembered per animated state, and the back action is remembered
    // per activity, so neither is rebuilt on each recomposition.
    TitleToolbar(
        stringResource(R.string.vip_charge_toolbar_title),
        Modifier
            .fillMaxWidth()
            .drawBehind(remember(toolbarBgColor) { ToolbarBackgroundDraw(toolbarBgColor) })
            .statusBarsPadding(),
        titleColor = Color.White,
        leftIconClick = remember(activity) { FinishActivityAction(activity) },
        leftIconColorFilter = ColorFilter.tint(Color.White),
        leftIconDarkIndication = true,
    )
}
