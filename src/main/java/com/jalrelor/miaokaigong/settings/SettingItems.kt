/*
 * Two Compose rows for settings screens. They use the same padding and the same title size and
 * color, so switch rows and plain rows line up in one list.
 */
package com.jalrelor.miaokaigong.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalrelor.miaokaigong.compose.component.AppSwitch

/**
 * A settings row: title and description on the left, the switch on the right. [checked] is read
 * only here, so only this row recomposes when it changes; the switch is tagged with the title.
 */
@Composable
fun SwitchSettingItem(
    title: String,
    description: String,
    checked: () -> Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the switch leaves over, so a long
        // description wraps instead of pushing the switch out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, fontSize = 16.sp, color = Color(0xFF333333))
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 12.sp,
                color = Color(0xFF999999)
            )
        }
        // Because the tag is the title, rows that share a title cannot be told apart by tag.
        Box(modifier = Modifier.testTag(title)) {
            AppSwitch(checked = checked(), onCheckedChange = onCheckedChange)
        }
    }
}

/**
 * A settings row that opens something when tapped.
 */
@Composable
fun SettingItem(
    title: String,
    onClick: () -> Unit
) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 16.dp),
        fontSize = 16.sp,
        color = Color(0xFF333333)
    )
}
