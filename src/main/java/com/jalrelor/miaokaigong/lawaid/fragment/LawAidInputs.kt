package com.jalrelor.miaokaigong.lawaid.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

// The submit content names the inputs' arguments after the text field (value, onValueChange,
// keyboardType); this forwards them to the titled input in LawAidComposables.kt.

@Composable
fun LawAidTitledInput(
    title: String,
    hint: String,
    value: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text
) = LawAidTitledInput(title = title, modifier = modifier, hint = hint, text = value, type = keyboardType, onChange = onValueChange)
