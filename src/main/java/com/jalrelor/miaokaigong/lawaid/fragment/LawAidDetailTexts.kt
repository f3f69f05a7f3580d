/*
 * Three stateless text composables build the detail screen: a bold name, a grey type line and a
 * reply block. The type line is formatted from a string resource. The reply block colours its
 * prefix label and its reply body separately within one annotated string. Each composable takes an
 * optional modifier, which comes before any styling it adds itself.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrelor.miaokaigong.R

@Composable
fun showTypeLabel(
    type: String,
    modifier: Modifier = Modifier.Companion
) {
    Text(
        text = stringResource(R.string.law_aid_detail_type, type),
        modifier = modifier,
        color = Color(0xFFBBBBBB),
        fontSize = 12.sp,
        fontWeight = FontWeight.Companion.W400,
    )
}

@Composable
fun showNameText(
    name: String,
    modifier: Modifier = Modifier.Companion
) {
    Text(
        text = name,
        modifier = modifier,
        color = Color(0xFF3F3F3F),
        fontSize = 18.sp,
        fontWeight = FontWeight.Companion.W700,
    )
}

@Composable
fun showReplyText(
    reply: String,
    modifier: Modifier = Modifier.Companion
) {
    // The label and the reply are joined with no separator, so any spacing between them has to
    // come from the resource text.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color(0xFFAFAFAF)
            )
        ) {
            append(stringResource(R.string.law_aid_detail_lawyer_reply))
        }
        withStyle(
            style = SpanStyle(
                color = Color(0xFF848484)
            )
        ) {
            append(reply)
        }
    }
    Text(
        text = annotatedText,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFF9F9F9),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 6.dp,
            )
            .heightIn(min = 106.dp),
        fontSize = 13.sp,
    )
}
