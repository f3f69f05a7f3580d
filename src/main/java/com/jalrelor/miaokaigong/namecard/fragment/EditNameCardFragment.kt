/*
 * Shows the user's name card and lets them edit it, with click listeners for birthday, gender,
 * nation, avatar and name editing. It renders every field from the card held in the
 * activity-scoped view model. Changing the avatar takes two steps: an upload result from
 * UploadMediasViewModel starts a card update, and the id of that update is stored. Results from
 * the card-update flow are then matched against the stored avatar and name ids, which decides
 * whether to dismiss the loading dialog and which failure message to show. The card is fetched
 * only when none is loaded yet.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import coil.load
import coil.size.Scale
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.extension.RawImageViewTarget
import com.jalrelor.miaokaigong.job.model.Gender
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.binding.PersonalBinding
import app.device.DateFormats
import app.device.DeviceUtils
import kotlinx.coroutines.launch
import app.toast.ToastUtil
import coil.transform.RoundedCornersTransformation
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes

class EditNameCardFragment : BaseFragment<PersonalBinding>() {


    /**
     * Scoped to the activity, so this fragment reads and updates the same card instance as other
     * fragments of that activity.
     */
    val cardViewModel by activityViewModels<NameCardViewModel>()

    /**
     * Scoped to this fragment, so upload state is discarded when the fragment is destroyed.
     */
    val userViewModel by viewModels<UploadMediasViewModel>()

    // Ids of the pending avatar and name updates, matched against the update results.
    private var avatarRequestId = 0
    var nameRequestId = 0


    override fun initViews() {
        // Lets child views draw into the padding area instead of being clipped at it.
        binding.rootView.clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root,
            WindowInsetsListener()
        )
        binding.toolbar.setTitleRes(R.string.personal_toolbar_title)
        binding.toolbar.setBackListener(
            BackPressClickHandler(this)
        )
        binding.llBirthday.setOnClickListener(
            BirthdayPickerClickListener(this)
        )
        binding.llGender.setOnClickListener(
            GenderPickerClickListener(this)
        )
        binding.llNation.setOnClickListener(
            NationPickerClickListener(this)
        )
        binding.llAvatar.setOnClickListener(
            PermissionClickListener(this)
        )
        binding.etName.setOnEditorActionListener(
            EditorActionListener(this, 1)
        )
    }

    override fun observeData() {
        observe(cardViewModel.card) { card ->
            binding.ivAvatar.load(card.avatarUrl.ifEmpty { R.mipmap.ic_launcher }) {
                target(RawImageViewTarget(binding.ivAvatar))
                scale(Scale.FILL)
                // Converts 8dp to pixels using the system display metrics, so on a density of 3.0
                // this gives 24px, and the same radius is applied to all four corners.
                val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            binding.etName.setText(card.name)
            // An unknown gender shows blank text, and so does a missing context.
            binding.tvGender.text = when (card.gender) {
                Gender.UNKNOWN -> ""
                Gender.MALE -> context?.getString(R.string.home_job_gender_male) ?: ""
                Gender.FEMALE -> context?.getString(R.string.home_job_gender_female) ?: ""
            }
            binding.tvNation.text = card.nation
            // A null birthday becomes an empty string rather than the text "null".
            binding.tvBirthday.text = card.birthday?.let {
                DateFormats.dateFormat.format(it)
            }.orEmpty()
            binding.tvPhone.text = card.phone
        }
        val completeOwner = viewLifecycleOwner
        completeOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least CREATED, so events still arrive
            // while the view is stopped, and collection ends when the view is destroyed.
            userViewModel.completeEvents.flowWithLifecycle(completeOwner.lifecycle, Lifecycle.State.CREATED).collect { triple ->
                val result = triple.second
                val resultList = triple.third
                // On upload failure the dialog is dismissed here because no card update follows.
                // On success the dialog stays open until the matching update result arrives.
                if (!result) {
                    loadingDialog?.dismiss()
                    ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.home_mine_update_avatar_failed))
                } else {
                    avatarRequestId = cardViewModel.updateCard(
                        RequestUpdateNameCard(
                            avatar = resultList.first().fileUrl()
                        )
                    )
                }
            }
        }
        val updateOwner = viewLifecycleOwner
        updateOwner.lifecycleScope.launch {
            cardViewModel.updateResultsFlow.flowWithLifecycle(updateOwner.lifecycle, Lifecycle.State.CREATED).collect { triple ->
                val isSuccess = triple.first
                val errorMessage = triple.second
                val requestId = triple.third
                // The avatar id is checked before the name id, so a result matching both is
                // handled as an avatar result.
                if (requestId == avatarRequestId) {
                    loadingDialog?.dismiss()
                    if (!isSuccess) {
                        ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.home_mine_update_avatar_failed))
                    }
                } else if (requestId == nameRequestId) {
                    if (!isSuccess) {
                        ToastUtil.show(DeviceUtils.getAppContext().getString(R.string.personal_name_update_failed))
                    }
                } else if (!isSuccess) {
                    ToastUtil.show(errorMessage)
                }
            }
        }
        // A null value means no card is loaded yet, so reopening the screen reuses the card the
        // activity already holds.
        if (cardViewModel.card.value == null) {
            cardViewModel.loadCard()
        }
    }



}
