/*
 * Builds the Compose form for submitting a legal-aid request, with fields for type, subject, phone
 * and case description plus a submit button. invoke() keeps each field in remembered MutableState
 * and passes that state to small function-object classes that serve as callbacks. The type picker
 * reads the type list from the fragment's view model flow and writes the chosen item back into the
 * shared type state. The input handlers apply length or digit rules before updating state. The
 * submit action checks the fields in a fixed order, then sends a RequestSubmit through the view
 * model, at most once per second.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.model.DictItem
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jalrelor.miaokaigong.comm.ui.ItemClickListener
import com.jalrelor.miaokaigong.comm.ui.PickerActionListener
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.lawaid.component.ClickableText
import com.jalrelor.miaokaigong.message.model.RequestSubmit
import app.device.DeviceUtils
import app.device.HideKeyboardRunnable
import app.toast.ToastUtil

/**
 * @description 提交内容
 */
class LawAidSubmitContent(
    private val fragment: LawAidFragment2,
    private val view: ComposeView
) {

    /**
     * The operator lets the owner call an instance like a composable function. The remembered
     * state lasts across recompositions but is recreated if this call leaves the composition.
     */
    @Composable
    operator fun invoke() {
        val types = fragment.lawAidViewModel.lawAidsStateFlow.collectAsState()
        // The type defaults to the first entry only at first composition, because remember has no
        // key. If the list is empty then and fills later, type stays null until the user picks
        // one, and submit shows the type toast.
        val type = remember { mutableStateOf(types.value.firstOrNull()) }
        val subject = remember { mutableStateOf("") }
        // Prefilled with the signed-in user's phone, or empty when there is no user or the phone
        // is null.
        val phone = remember { mutableStateOf(AccountManager.instance.user.value?.phone ?: "") }
        val content = remember { mutableStateOf("") }
        // Holds the time of the last accepted submit. Because it starts at 0, the first click
        // always passes the one-second gate, since now minus 0 is greater than 1000.
        val lastClickTime = remember { mutableStateOf(0L) }

        // 2.整体背景
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF4F4F4)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 3.1.选择类型
            LawAidTypeSelector(
                typeName = type.value?.value.orEmpty(),
                modifier = Modifier.padding(top = 12.dp, bottom = 6.dp),
                onClick = TypePickerAction(view, fragment, types, type)
            )

            // 3.2.主题
            LawAidTitledInput(
                title = stringResource(R.string.law_aid_submit_subject_title),
                hint = stringResource(R.string.law_aid_submit_subject_hint),
                value = subject.value,
                modifier = Modifier.padding(vertical = 6.dp),
                onValueChange = SubjectChangeHandler(view, subject)
            )

            // 3.3.手机号
            LawAidTitledInput(
                title = stringResource(R.string.law_aid_submit_phone_title),
                hint = stringResource(R.string.law_aid_submit_phone_hint),
                value = phone.value,
                modifier = Modifier.padding(vertical = 6.dp),
                onValueChange = remember(phone) { PhoneChangeHandler(phone) },
                keyboardType = KeyboardType.Number
            )

            // 3.4.案件描述
            LawAidContentInput(
                text = content.value,
                modifier = Modifier.padding(vertical = 6.dp),
                onChange = ContentChangeHandler(view, content),
            )

            // 3.5.提交按钮
            ClickableText(
                text = stringResource(R.string.law_aid_submit_button),
                modifier = Modifier.padding(top = 80.dp),
                onClick = SubmitClickAction(fragment, type, subject, phone, content, lastClickTime)
            )
        }
    }

    /**
     * 类型选择器
     */
    private class TypePickerAction(
        private val view: View,
        private val fragment: LawAidFragment2,
        private val types: State<List<DictItem>>,
        private val type: MutableState<DictItem?>
    ) : () -> Unit {
        override fun invoke() {
            // Posting with zero delay runs the keyboard hide on a later pass of the main loop, not
            // inside this click.
            view.postDelayed(HideKeyboardRunnable(view), 0)
            val activity: Activity = fragment.requireActivity()
            val options = types.value
            val selected = type.value
            val onSelected = DictItemSelectListener(type)
            // Finds where the current selection sits in the list so the wheel opens on it. For
            // example, a selection at position 3 opens at 3. No selection, or a selection no
            // longer in the list (indexOf gives -1), falls back to 0.
            val index = selected?.let { options.indexOf(it).takeIf { i -> i >= 0 } } ?: 0
            val decorView = activity.findViewById<ViewGroup>(android.R.id.content)
            // onSelected and options go to ItemClickListener, which becomes the picker's
            // option-select listener below.
            val selectListener = ItemClickListener(onSelected, options, 2)

            // 选择器配置
            val pickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
            pickerOptions.context = activity
            pickerOptions.optionsSelectListener = selectListener
            pickerOptions.textColorCenter = 0xFF000000.toInt()
            pickerOptions.textColorOut = 0xFF000000.toInt()
            pickerOptions.textSizeContent = 20
            pickerOptions.lineSpacingMultiplier = 2.0f
            // Sets the row the first wheel shows as selected when it opens.
            pickerOptions.option1 = index
            pickerOptions.decorView = decorView

            val picker = OptionsPickerView<DictItem>(pickerOptions)
            // Only one level of options is used, so the second and third lists are null.
            picker.setPicker(options, null, null)
            picker.setOnCancelListener(PickerActionListener(null, 5))
            picker.show()
        }
    }

    /**
     * 选择
     */
    private class DictItemSelectListener(
        private val type: MutableState<DictItem?>
    ) : (DictItem) -> Unit {
        override fun invoke(item: DictItem) {
            // Writing the state recomposes the form, so the selector shows the new item's value.
            type.value = item
        }
    }

    /**
     * 主题
     */
    private class SubjectChangeHandler(
        private val view: View,
        private val subject: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            // 最多20字
            if (value.trim().length > 20) {
                ToastUtil.show(view.context.getString(R.string.law_aid_toast_text_max_reached, 20))
            } else {
                subject.value = value
            }
        }
    }

    /**
     * 手机号
     */
    private class PhoneChangeHandler(
        private val phone: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            // Accepts an empty field or up to 11 digits; any other change is dropped silently. For
            // example, "1380" is kept, while "138a" or a 12-digit string leaves the old value.
            if (value.isEmpty() || (value.length <= 11 && value.all { it.isDigit() })) {
                phone.value = value
            }
        }
    }

    /**
     * 内容
     */
    private class ContentChangeHandler(
        private val view: View,
        private val content: MutableState<String>
    ) : (String) -> Unit {
        override fun invoke(value: String) {
            // 最多150字
            if (value.trim().length > 150) {
                ToastUtil.show(view.context.getString(R.string.law_aid_toast_text_max_reached, 150))
            } else {
                content.value = value
            }
        }
    }

    /**
     * 提交
     */
    private class SubmitClickAction(
        private val fragment: LawAidFragment2,
        private val type: MutableState<DictItem?>,
        private val subject: MutableState<String>,
        private val phone: MutableState<String>,
        private val content: MutableState<String>,
        private val lastClickTime: MutableState<Long>
    ) : () -> Unit {
        override fun invoke() {
            // Checks run in the order type, subject, phone, content, and only the first failing
            // field's toast is shown. The phone is checked only for emptiness, not for length.
            when {
                type.value == null -> {
                    ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.law_aid_submit_type_toast))
                    return
                }
                subject.value.trim().isEmpty() -> {
                    ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.law_aid_submit_subject_toast))
                    return
                }
                phone.value.isEmpty() -> {
                    ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.law_aid_submit_phone_toast))
                    return
                }
                content.value.trim().isEmpty() -> {
                    ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.law_aid_submit_content_toast))
                    return
                }
            }
            val currentTime = System.currentTimeMillis()
            // Ignores clicks within one second of the last sent request, and the time updates only
            // after a send. For example, with the last send at 5000, a click at 5800 gives 800,
            // which is not over 1000, so it is ignored. A click at 6001 is sent.
            if (currentTime - lastClickTime.value > 1000) {
                val request = RequestSubmit(
                    typeCode = type.value!!.code,
                    subject = subject.value,
                    content = content.value,
                    contactPhone = phone.value
                )
                fragment.lawAidViewModel.submitLawAidMessage(request)
                lastClickTime.value = currentTime
            }
        }
    }
}
