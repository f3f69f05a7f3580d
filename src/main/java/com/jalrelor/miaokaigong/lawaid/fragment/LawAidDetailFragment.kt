/*
 * Shows one legal-aid record as a Compose screen. The LawAid arrives as a Parcelable under
 * "arg_law_aid" in the arguments and is read into lawAid in onFirstViewCreated. The composed
 * content then renders the lawyer name, the type label, the reply block and a contact link that
 * dials the lawyer's phone. Whenever the fragment becomes visible, it writes its toolbar title
 * into the activity-scoped ToolbarStateViewModel.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerDialogFragment
import com.jalrelor.miaokaigong.comm.viewmodel.ToolbarStateViewModel
import com.jalrelor.miaokaigong.compose.extension.setViewCompositionDefaults
import com.jalrelor.miaokaigong.lawaid.component.ClickableText
import com.jalrelor.miaokaigong.lawaid.model.LawAid
import app.device.dial

class LawAidDetailFragment : BaseListenerDialogFragment() {

    /**
     * This is assigned only in onFirstViewCreated. If the composition reads it before that, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lawAid: LawAid

    /**
     * The view model is scoped to the activity, so every fragment of that activity that asks for
     * it gets this same instance.
     */
    private val viewModel by activityViewModels<ToolbarStateViewModel>()

    @Suppress("DEPRECATION")
    override fun onFirstViewCreated() {
        val lawAid1 = arguments?.let {
            // API 33 added the typed getParcelable overload. Older releases only have the untyped
            // one, whose deprecation the Suppress annotation covers.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("arg_law_aid", LawAid::class.java)
            } else {
                it.getParcelable<LawAid>("arg_law_aid")
            }
        } ?: error("require lawAid")
        lawAid = lawAid1
    }

    override fun onVisibleToUser() {
        // Falls back to an empty title when the fragment has no context.
        viewModel.updateTitle(context?.getString(R.string.law_aid_detail_toolbar_title) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setViewCompositionDefaults()
            setContent {
                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            end = 24.dp,
                            top = 40.dp
                        )
                ) {
                    showNameText(
                        name = lawAid.lawyer
                    )

                    showTypeLabel(
                        type = lawAid.type,
                        modifier = Modifier.Companion
                            .padding(top = 6.dp),
                    )

                    showReplyText(
                        reply = lawAid.response,
                        modifier = Modifier.Companion
                            .padding(top = 20.dp)
                    )

                    ClickableText(
                        text = stringResource(id = R.string.law_aid_detail_contact_lawyer),
                        modifier = Modifier.Companion
                            .padding(top = 60.dp),
                    ) {
                        // requireActivity throws IllegalStateException if the click arrives after
                        // the fragment has detached.
                        requireActivity().dial(lawAid.lawyerPhone)
                    }
                }
            }
        }
    }
}
