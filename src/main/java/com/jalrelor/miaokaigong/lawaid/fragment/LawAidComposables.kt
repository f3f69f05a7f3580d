/*
 * Three stateless form rows built with Jetpack Compose: a multi-line content box, a single-line
 * field with a label, and a tappable row that shows a type name. Each row shows only the value the
 * caller passes in, and reports edits or taps through a callback. The caller must feed the new
 * value back, or nothing on screen changes. All three use the same card look: a 12dp outer margin,
 * a white background with 8dp rounded corners, and a grey 14sp label. Each text field draws its
 * placeholder on top of itself only while its text is empty.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrelor.miaokaigong.R

/**
 * 内容输入区域
 */

@Composable
fun LawAidContentInput(
    text: String,
    modifier: Modifier = Modifier,
    onChange: (String) -> Unit = {}
) {
    // The order of modifiers matters here. The first 12dp padding comes before the background, so
    // it stays outside the white card as a margin. The 11dp/10dp padding comes after the clip, so
    // it spaces the content inside the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 11.dp, vertical = 10.dp)
    ) {
        Text(
            text = stringResource(R.string.law_aid_submit_content_title),
            color = Color(0xFF666666),
            fontSize = 14.sp
        )
        // The padding after the background sets the 12dp/10dp gap between the grey box's edge and
        // the typed text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 9.dp)
                .background(
                    color = Color(0xFFF5F5F5),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            // onChange only passes the new string up. If the caller does not store it and send it
            // back as text, typed characters are dropped. There is no singleLine, so text wraps
            // inside the fixed 108dp height.
            BasicTextField(
                value = text,
                textStyle = LocalTextStyle.current.merge(
                    TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                ),
                onValueChange = onChange,
                cursorBrush = SolidColor(LocalContentColor.current),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(108.dp)
            )

            // The placeholder comes after the field in the Box, so it is drawn over the field's
            // top-start corner. It goes away once the first character is stored in text.
            if (text.isEmpty()) {
                Text(
                    text = stringResource(R.string.law_aid_submit_content_hint),
                    fontSize = 14.sp,
                    color = Color(0xFFDFE0E1),
                    modifier = Modifier.align(Alignment.TopStart)
                )
            }
        }
    }
}

/**
 * 标题输入区域
 */

@Composable
fun LawAidTitledInput(
    title: String,
    modifier: Modifier = Modifier,
    hint: String = "",
    text: String = "",
    type: KeyboardType = KeyboardType.Text,
    onChange: (String) -> Unit = {}
) {
    // The row has a fixed 48dp height. Its only inner padding is horizontal, so the label and
    // field are centred vertically by verticalAlignment.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp)
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 11.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color(0xFF666666),
            fontSize = 14.sp
        )
        // weight(1f) gives the field all the width left after the title, with an 8dp gap after the
        // label.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
        ) {
            // The field is single-line and end-aligned, so input sits against the card's right
            // edge. The keyboard type comes from the caller through type.
            BasicTextField(
                value = text,
                singleLine = true,
                textStyle = LocalTextStyle.current.merge(
                    TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End
                    )
                ),
                onValueChange = onChange,
                cursorBrush = SolidColor(LocalContentColor.current),
                keyboardOptions = KeyboardOptions(
                    keyboardType = type,
                ),
                modifier = Modifier
                    .fillMaxWidth()
            )

            // The hint is centred in the Box, while typed text is end-aligned. So the placeholder
            // and real input appear at different horizontal positions.
            if (text.isEmpty()) {
                Text(
                    text = hint,
                    fontSize = 14.sp,
                    color = Color(0xFFDFE0E1),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * 选择器
 */

@Composable
fun LawAidTypeSelector(
    typeName: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clickable comes after clip, so the press ripple keeps to the rounded corners. The row has no
    // inner padding, so each child adds its own: 11dp before the label and 3dp after the icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp)
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.law_aid_submit_type_title),
            color = Color(0xFF666666),
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 11.dp)
        )
        // weight(1f) with end alignment pushes the type name up against the arrow icon, whatever
        // its length.
        Text(
            text = typeName,
            color = Color.Black,
            fontSize = 14.sp,
            textAlign = TextAlign.End,
            modifier = Modifier
                .weight(1f)
        )
        // A null contentDescription marks the arrow as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.law_aid_ic_more),
            contentDescription = null,
            modifier = Modifier.padding(end = 3.dp)
        )
    }
}
