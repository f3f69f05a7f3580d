/*
 * Draws one law-aid application card in Compose as a rounded, bordered, clickable
 * ConstraintLayout. A type label and value form the first row and a time label and value the
 * second. An applied status text is centred at the right, and a replied badge sits in the
 * top-right corner. Both value texts stretch between their label and the status text and end in an
 * ellipsis on one line, so a long value stays clear of the status.
 */
package com.jalrelor.miaokaigong.lawaid.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalrelor.miaokaigong.R

/**
 * The default onClick does nothing, but clickable still makes the whole card react to taps.
 */
@Composable
fun LawAidItem(
    typeName: String,
    timeName: String,
    onClick: () -> Unit = { },
) {
    // Clip and border share one shape so their corners match. Padding comes before clip, so the
    // 16dp by 5dp outer margin is outside the clickable area.
    val shape = RoundedCornerShape(4.dp)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .clip(shape)
            .border(0.5.dp, Color(0xFFD9DBDF), shape)
            .clickable(onClick = onClick)
    ) {
        // The six references from createRefs let siblings link to each other, as the value texts
        // do to status.
        val (
            typeTitle,
            typeNameTextView,
            timeTitle,
            timeNameTextView,
            status,
            replied,
        ) = createRefs()

        Text(
            text = stringResource(R.string.law_aid_type_title),
            fontSize = 14.sp,
            color = Color(0xFFA7A7A7),
            modifier = Modifier.constrainAs(typeTitle) {
                start.linkTo(parent.start, 12.dp)
                top.linkTo(parent.top, 12.dp)
            }
        )

        Text(
            text = typeName,
            fontSize = 14.sp,
            color = Color(0xFF727272),
            modifier = Modifier.constrainAs(typeNameTextView) {
                start.linkTo(typeTitle.end, 8.dp)
                end.linkTo(status.start, 8.dp)
                // Matching baselines keep each value level with its label.
                baseline.linkTo(typeTitle.baseline)
                // fillToConstraints sizes the value to the space from its label's end plus 8dp to
                // the status start minus 8dp.
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = stringResource(R.string.law_aid_time_title),
            fontSize = 14.sp,
            color = Color(0xFFA7A7A7),
            modifier = Modifier.constrainAs(timeTitle) {
                start.linkTo(parent.start, 12.dp)
                top.linkTo(typeTitle.bottom, 4.dp)
                // This bottom link closes the vertical chain: card height is 12dp, the type row,
                // 4dp, the time row and 12dp.
                bottom.linkTo(parent.bottom, 12.dp)
            }
        )
        Text(
            text = timeName,
            fontSize = 14.sp,
            color = Color(0xFF727272),
            modifier = Modifier.constrainAs(timeNameTextView) {
                start.linkTo(timeTitle.end, 8.dp)
                end.linkTo(status.start, 8.dp)
                baseline.linkTo(timeTitle.baseline)
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = stringResource(R.string.law_aid_applied),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            color = Color(0xFF35C086),
            modifier = Modifier.constrainAs(status) {
                // The status text is centred on the card height and kept 28dp in from the right
                // edge.
                centerVerticallyTo(parent)
                end.linkTo(parent.end, 28.dp)
            }
        )
        Image(
            painter = painterResource(id = R.drawable.law_aid_ic_replied),
            contentDescription = stringResource(R.string.law_aid_applied),
            modifier = Modifier.constrainAs(replied) {
                // The badge is pinned flush to the top-right corner with no margin.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )
    }
}
