/*
 * JvmName fixes the class name that Java callers use for this file's top-level function. The card
 * itself never shows or hides anything. The close icon calls onDismiss, and the two labels call
 * onCancel and onConfirm. onConfirm has no default, so every caller must say what confirming does,
 * while the title and the two button labels fall back to built-in defaults.
 */
@file:JvmName("ConfirmDialogKt")

package com.jalrelor.miaokaigong.comm.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.compose.extension.noRippleClickable

/**
 * Builds the dialog card: a header with the title and a close icon, the message, a divider,
 * then a row with cancel and confirm labels.
 */
@Composable
fun confirmDialog(
    modifier: Modifier = Modifier,
    title: String = "友情提示",
    annotatedString: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    cancelText: String = "取消",
    confirmText: String = "确定",
    onDismiss: () -> Unit = NoOpAction,
    onCancel: () -> Unit = NoOpCallback,
    onConfirm: () -> Unit
) {
    // The corner radius also serves as the close icon's end padding, keeping the icon clear of the
    // rounded corner.
    val cornerRadius = 16.dp
    val shape = RoundedCornerShape(cornerRadius)
    val textColor = Color.Black
    // The card swallows taps, so only its own buttons react inside it.
    val columnModifier = modifier.background(Color.White, shape).clip(shape).noRippleClickable()
    // Background, clip and the no-ripple click are applied to the caller's modifier, so sizing and
    // placement passed in come first.
    Column(modifier = columnModifier) {
        val smallSpacing = 12.dp
        Spacer(Modifier.height(smallSpacing))
        // Title and close icon share one Box, so the title stays centred on the full width
        // whatever the icon's size.
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.TopCenter),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // Remembered so the icon's clickable keeps the same interaction source across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            val mediumSpacing = 20.dp
            // ContentScale.Inside only shrinks the drawable if it is larger than the 36dp box and
            // never enlarges it, while the whole box stays the tap area.
            Image(
                painter = painterResource(R.drawable.comm_ic_dialog_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = cornerRadius)
                    .size(36.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = mediumSpacing),
                        onClick = onDismiss
                    ),
                contentScale = ContentScale.Inside
            )
        }
        Spacer(Modifier.height(smallSpacing))
        // lineHeight 2.em makes each line twice the font size, so 14sp text gets 28sp lines.
        Text(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            style = TextStyle(color = textColor, fontSize = 14.sp, lineHeight = 2.em),
            textAlign = textAlign
        )
        Spacer(Modifier.height(20.dp))
        val dividerColor = Color(0xFFF0F0F0)
        val dividerWidth = 1.dp
        Divider(color = dividerColor, thickness = dividerWidth)
        // IntrinsicSize.Min sizes the row to the taller label, which lets the vertical divider's
        // fillMaxHeight match the labels rather than the available space.
        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
            val buttonPadding = 10.dp
            // clickable comes before padding, so the padded label is the tap target; weight 1 on
            // both labels splits the row evenly around the 1dp divider.
            Text(
                text = cancelText,
                modifier = Modifier.weight(1f).clickable(onClick = onCancel).padding(vertical = buttonPadding),
                color = textColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // Uses the same colour and thickness as the horizontal divider above, so the two lines
            // join.
            Box(Modifier.width(dividerWidth).fillMaxHeight().background(dividerColor))
            Text(
                text = confirmText,
                modifier = Modifier.weight(1f).clickable(onClick = onConfirm).padding(vertical = buttonPadding),
                color = Color(0xFF52A4F5),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
