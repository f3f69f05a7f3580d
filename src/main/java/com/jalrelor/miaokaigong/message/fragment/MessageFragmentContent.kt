/*
 * Renders two message items, official notices and legal help, each showing the first message of
 * its type as a time and summary. It collects the fragment's messageFlow as Compose state, so the
 * items recompose whenever the flow emits a new list.
 */
package com.jalrelor.miaokaigong.message.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource

import com.jalrelor.miaokaigong.R

import format.getDateTimeMinuteFormat

import model.MessageType

@Composable
fun MessageFragmentContent(fragment: MessageFragment) {
    // With no initial value passed, collectAsState needs messageFlow to be a StateFlow and starts
    // from its current value.
    val msgState = fragment.messageViewModel.messageFlow.collectAsState()

    // Only the first matching message of each type is used; when none matches, the item shows
    // empty time and summary strings.
    val common = msgState.value.firstOrNull { it.type == MessageType.COMMON }
    // Looked up but not shown as an item
    val circle = msgState.value.firstOrNull { it.type == MessageType.CIRCLE }
    val lawAid = msgState.value.firstOrNull { it.type == MessageType.LAW_AID }

    Column {
        MessageItem(
            icon = R.drawable.message_ic_official,
            title = stringResource(R.string.message_title_official),
            time = common?.pubdate?.let { getDateTimeMinuteFormat().format(it) } ?: "",
            summary = common?.title ?: "",
            onClick = OfficialCardClick(fragment),
        )
        // The help item is built with divider = false, so it never shows the dot.
        MessageItem(
            icon = R.drawable.message_ic_help,
            title = stringResource(R.string.message_title_help),
            time = lawAid?.pubdate?.let { getDateTimeMinuteFormat().format(it) } ?: "",
            summary = lawAid?.title ?: "",
            divider = false,
            onClick = HelpCardClick(fragment),
        )
    }
}
