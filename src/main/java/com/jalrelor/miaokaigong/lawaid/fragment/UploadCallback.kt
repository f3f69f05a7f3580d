/*
 * Draws two law-aid views with Compose: a placeholder for when there is nothing to show, and a
 * detail card for one submitted request. Both place their children in a ConstraintLayout through
 * references from createRefs. The detail card shows a waiting image and caption, then two
 * label/value rows. Each row's value is pinned to its label's baseline and stretches to the right
 * margin. Values longer than that space are cut to one line with an ellipsis.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import app.device.DateFormats

/**
 * Empty-state placeholder: a full-width picture with a caption under it, kept 54dp in from each
 * side. The same string resource serves as both the picture's content description and the caption.
 */
@Composable
fun EmptyState() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 54.dp)
    ) {
        val (image, text) = createRefs()
        Image(
            painter = painterResource(R.drawable.law_aid_empty),
            contentDescription = stringResource(R.string.law_aid_empty),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        Text(
            text = stringResource(R.string.law_aid_empty),
            modifier = Modifier.constrainAs(text) {
                // The text slightly overlaps the bottom of the image
                top.linkTo(image.bottom, (-11).dp)
                centerHorizontallyTo(parent)
            },
            color = Color(0xFFC6C6C6),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Shows one request's type and submit time under a centred waiting indicator. The view reads only
 * these two fields of lawAid.
 */
@Composable
fun LawAidDetails(lawAid: LawAid) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 24.dp)
    ) {
        // Six references, one per child, in the order the children are declared below.
        val (image, waitingText, typeTitle, type, timeTitle, time) = createRefs()
        Image(
            painter = painterResource(R.drawable.law_aid_waiting_response),
            contentDescription = stringResource(R.string.law_aid_waiting_response),
            modifier = Modifier.constrainAs(image) {
                centerHorizontallyTo(parent)
            }
        )
        Text(
            text = stringResource(R.string.law_aid_waiting_response),
            modifier = Modifier.constrainAs(waitingText) {
                centerHorizontallyTo(parent)
                top.linkTo(image.bottom)
            },
            color = Color(0xFFF8716E),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = stringResource(R.string.law_aid_type_title),
            modifier = Modifier.constrainAs(typeTitle) {
                start.linkTo(parent.start, 28.dp)
                // This row's offset is measured from the image bottom, not from the waiting
                // caption. Changing the caption's height does not move the rows.
                top.linkTo(image.bottom, 31.dp)
            },
            color = Color(0xFFA7A7A7),
            fontSize = 14.sp
        )
        Text(
            text = lawAid.type,
            modifier = Modifier.constrainAs(type) {
                start.linkTo(typeTitle.end, 8.dp)
                end.linkTo(parent.end, 28.dp)
                baseline.linkTo(typeTitle.baseline)
                // fillToConstraints bounds the width to the space between the label end plus 8dp
                // and the parent end minus 28dp. That bound is what lets the one-line ellipsis
                // take effect on long type names.
                width = Dimension.fillToConstraints
            },
            color = Color(0xFF727272),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = stringResource(R.string.law_aid_time_title),
            modifier = Modifier.constrainAs(timeTitle) {
                start.linkTo(parent.start, 28.dp)
                // The time row hangs 4dp under the type label, so both labels share the 28dp start
                // margin.
                top.linkTo(typeTitle.bottom, 4.dp)
            },
            color = Color(0xFFA7A7A7),
            fontSize = 14.sp
        )
        // The value is copied into a local val so the null check below can smart-cast it before it
        // goes to the formatter.
        val submitTime = lawAid.submitTime
        var formattedTime: String? = null
        if (submitTime != null) {
            formattedTime = DateFormats.dateTimeMinuteFormat.format(submitTime)
        }
        Text(
            text = formattedTime ?: "",
            modifier = Modifier.constrainAs(time) {
                start.linkTo(timeTitle.end, 8.dp)
                end.linkTo(parent.end, 28.dp)
                // Like the type row, the value shares its label's baseline, so text of different
                // weights lines up.
                baseline.linkTo(timeTitle.baseline)
                width = Dimension.fillToConstraints
            },
            color = Color(0xFF727272),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
