/*
 * Builds the personal page of the home screen: a header with avatar, name and work status, a row
 * of counters, shortcut tiles, a VIP banner and a menu list. initViews wires the click listeners
 * and puts the views into their logged-out state. observeData then reacts to the account user, to
 * the records counts refreshed on each resume, and to two event flows for avatar changes. An
 * avatar upload result leads to a name card update whose returned id is kept, and the later update
 * result is matched by that id to close the loading dialog or show an error.
 */
package com.jalrelor.miaokaigong.home.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.MineFragmentBinding
import app.device.DateFormats
import app.device.DeviceUtils
import app.home.list.MineMenuAdapter
import com.jalrelor.miaokaigong.home.adapter.MineMoreItem as MineMenuItem
import coil.transform.CircleCropTransformation as ImageTransformation
import app.toast.ToastUtil
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.UploadMediasViewModel
import com.jalrelor.miaokaigong.core.account.AccountManager
import com.jalrelor.miaokaigong.core.account.model.User
import com.jalrelor.miaokaigong.core.account.model.UserInfo
import com.jalrelor.miaokaigong.job.model.WorkStatus
import com.jalrelor.miaokaigong.core.extension.RawImageViewTarget
import com.jalrelor.miaokaigong.home.viewmodel.RecordsCountViewModel
import com.jalrelor.miaokaigong.home.viewmodel.fetchRecordsCountOnIO
import com.jalrelor.miaokaigong.home.fragment.PublishClickListener as MinePublishListener
import com.jalrelor.miaokaigong.home.fragment.CertClickListener as EntCertListener
import com.jalrelor.miaokaigong.home.fragment.AvatarClickListener as ModifyAvatarListener
import com.jalrelor.miaokaigong.home.fragment.JobStatusPopupClickListener as PopupMemu
import com.jalrelor.miaokaigong.home.fragment.NameCardOpenClickListener as ModifyNameCardListener
import com.jalrelor.miaokaigong.home.fragment.NameCardClickListener as MineNameCardListener
import com.jalrelor.miaokaigong.home.fragment.CertEntryClickListener as UserCertListener
import com.jalrelor.miaokaigong.home.fragment.StarClickListener as MineStarListener
import com.jalrelor.miaokaigong.home.fragment.ContactRecordClickListener as ContactRecordListener
import com.jalrelor.miaokaigong.home.fragment.RecordClickListener as ViewRecordListener
import com.jalrelor.miaokaigong.home.fragment.LawAidClickListener as HelpListener
import com.jalrelor.miaokaigong.home.fragment.MessageClickListener as MessageNotifyListener
import com.jalrelor.miaokaigong.home.fragment.LoginClickListener as SignListener
import com.jalrelor.miaokaigong.home.fragment.CoinClickListener as CoinListener
import com.jalrelor.miaokaigong.home.fragment.OpenChargeClickListener as BuyVipListener
import com.jalrelor.miaokaigong.home.fragment.AvatarInsetsListener as MineInsetsListener
import com.jalrelor.miaokaigong.namecard.model.RequestUpdateNameCard
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<MineFragmentBinding>() {

    /**
     * Each view model is scoped to this fragment by viewModels() and created lazily on first
     * access.
     */
    val homeViewModel: RecordsCountViewModel by viewModels()
    val nameCardViewModel: NameCardViewModel by viewModels()
    val commViewModel: UploadMediasViewModel by viewModels()

    /**
     * Set in initViews; the user observer dereferences it with !!, so initViews must have run
     * before the first user emission reaches observeData's callback.
     */
    var adapter: MineMenuAdapter? = null

    // Ids of the pending name card updates, matched against the update results
    var avatarUpdateRequestId = 0
    /**
     * Both ids start at 0, and the result collector tests the avatar id first, so a result whose
     * id equals both is handled by the avatar branch.
     */
    var nameCardRequestId = 0

    /**
     * Refetches the counts on every resume, so the view and contact counters bound in the
     * recordsCountExposed observer are refreshed whenever the page comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.fetchRecordsCountOnIO()
    }

    override fun initViews() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, MineInsetsListener())

        // Placeholder avatar with the same FILL scale and circle crop the user observer uses, so
        // the real avatar replaces it without a change in shape.
        binding.avatarImage.load(R.mipmap.ic_launcher) {
            scale(Scale.FILL)
            transformations(ImageTransformation())
        }
        // The name starts blank and is only filled by the user observer.
        binding.nameText.text = ""

        binding.avatarImage.setOnClickListener(ModifyAvatarListener(this))
        binding.editButton.setOnClickListener(ModifyNameCardListener(this))

        binding.workStatusText.setOnClickListener(PopupMemu(this))

        binding.signButton.setOnClickListener(SignListener(this))

        binding.vipBanner.actionText.setOnClickListener(BuyVipListener(this))

        // Same default text the observer restores when the user becomes null.
        binding.workStatusText.text = context?.getString(R.string.home_job_work_status_on).orEmpty()

        binding.statusCoinItem.name.text = context?.getString(R.string.home_mine_my_coin).orEmpty()
        // Counters start at 0, which bindCount shows unhighlighted.
        binding.statusCoinItem.count.bindCount(0)
        binding.statusCoinItem.root.setOnClickListener(CoinListener(this))

        binding.statusMessageItem.name.text = context?.getString(R.string.home_mine_message_notify).orEmpty()
        binding.statusMessageItem.count.bindCount(0)
        binding.statusMessageItem.root.setOnClickListener(MessageNotifyListener(this))

        binding.statusViewRecordItem.name.text = context?.getString(R.string.home_mine_view_record).orEmpty()
        binding.statusViewRecordItem.count.bindCount(0)
        binding.statusViewRecordItem.root.setOnClickListener(ViewRecordListener(this))

        binding.statusContactRecordItem.name.text = context?.getString(R.string.home_mine_contact_record).orEmpty()
        binding.statusContactRecordItem.count.bindCount(0)
        binding.statusContactRecordItem.root.setOnClickListener(ContactRecordListener(this))

        binding.middleNameCardItem.name.text = context?.getString(R.string.home_mine_my_name_card).orEmpty()
        binding.middleNameCardItem.icon.setImageResource(R.drawable.home_mine_ic_name_card)
        binding.middleNameCardItem.root.setOnClickListener(MineNameCardListener(this))

        binding.middlePublishItem.name.text = context?.getString(R.string.home_mine_my_publish).orEmpty()
        binding.middlePublishItem.icon.setImageResource(R.drawable.home_mine_ic_publish)
        binding.middlePublishItem.root.setOnClickListener(MinePublishListener(this))

        binding.middleStarItem.name.text = context?.getString(R.string.home_mine_my_star).orEmpty()
        binding.middleStarItem.icon.setImageResource(R.drawable.home_mine_ic_star)

        binding.middleHelpItem.name.text = context?.getString(R.string.home_mine_help_center).orEmpty()
        binding.middleHelpItem.icon.setImageResource(R.drawable.home_mine_ic_help)
        binding.middleStarItem.root.setOnClickListener(MineStarListener(this))
        binding.middleHelpItem.root.setOnClickListener(HelpListener(this))

        binding.entCertButton.setOnClickListener(EntCertListener(this))
        binding.userCertButton.setOnClickListener(UserCertListener(this))

        // The adapter gets the companion list itself, so the logout entry added or removed in
        // observeData changes what the adapter shows and each change must be followed by a notify
        // call.
        adapter = MineMenuAdapter(MineMoreItemClickRef(this), menuItems)

        binding.moreItemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.moreItemsList.adapter = adapter

        // Default logged-out layout: user info hidden, login button shown, coin tile and VIP
        // banner hidden until a non-null user arrives.
        binding.userInfoGroup.gone()
        binding.loginButton.visible()
        binding.loginButton.setOnClickListener(LoginListener(this))

        binding.statusCoinItem.root.gone()
        binding.vipBanner.root.gone()
    }

    override fun observeData() {
        // A non-null user switches the page to the logged-in layout and fills it from the user;
        // null switches it back to the defaults.
        observe(AccountManager.instance.user) { user: User? ->
            if (user != null) {
                binding.userInfoGroup.visible()
                binding.loginButton.gone()
                // The load data may be a URL string or a resource id; an empty URL falls back to
                // the launcher icon.
                binding.avatarImage.load(user.userInfo.avatarUrl.ifEmpty { R.mipmap.ic_launcher }) {
                    scale(Scale.FILL)
                    transformations(ImageTransformation())
                }
                binding.nameText.text = user.userInfo.realName.trim()
                // The when is used as an argument, so it must cover every WorkStatus value; a new
                // value would have to be added here.
                binding.workStatusText.setText(
                    when (user.userInfo.workStatus) {
                        WorkStatus.ON -> R.string.home_job_work_status_on
                        WorkStatus.OFF -> R.string.home_job_work_status_off
                    }
                )
                binding.statusCoinItem.count.bindCount(user.coin)
                binding.statusCoinItem.root.visible()
                binding.vipBanner.root.visible()
                // Inside with, vip and endTime are read from user.vip.
                with(user.vip) {
                    if (vip) {
                        binding.vipBanner.buyGroup.gone()
                        binding.vipBanner.dueGroup.visible()
                        // A null endTime skips formatting and leaves the due text empty; otherwise
                        // the time is formatted to the minute into the due string.
                        binding.vipBanner.dueText.text =
                            endTime?.let { context?.getString(R.string.home_mine_vip_due, DateFormats.dateTimeMinuteFormat.format(it)) }
                                .orEmpty()
                        binding.vipBanner.actionText.text = context?.getString(R.string.home_mine_see_benefit).orEmpty()
                    } else {
                        binding.vipBanner.buyGroup.visible()
                        binding.vipBanner.dueGroup.gone()
                        binding.vipBanner.actionText.text = context?.getString(R.string.home_mine_buy_vip_now).orEmpty()
                    }
                }

                // The contains check keeps repeated user emissions from adding a second logout
                // entry. With the four base items, logout goes to index 4 and
                // notifyItemInserted(4) is sent.
                if (!menuItems.contains(logoutItem)) {
                    menuItems.add(logoutItem)
                    adapter!!.notifyItemInserted(menuItems.size - 1)
                }
            } else {
                binding.userInfoGroup.gone()
                binding.loginButton.visible()
                binding.avatarImage.load(R.mipmap.ic_launcher) {
                    scale(Scale.FILL)
                    transformations(ImageTransformation())
                }
                binding.workStatusText.text = context?.getString(R.string.home_job_work_status_on).orEmpty()
                binding.statusCoinItem.count.bindCount(0)
                binding.vipBanner.buyGroup.visible()
                binding.vipBanner.dueGroup.gone()
                binding.vipBanner.actionText.text = context?.getString(R.string.home_mine_buy_vip_now).orEmpty()

                // remove returns true only when the entry was present; afterwards size is back to
                // 4, which is exactly the index the entry held.
                if (menuItems.remove(logoutItem)) {
                    adapter!!.notifyItemRemoved(menuItems.size)
                }
            }
        }

        // Fed by the fetch started in onResume; both counters use the total field of their count.
        observe(homeViewModel.recordsCountExposed) {
            binding.statusViewRecordItem.count.bindCount(it.viewCount.total)
            binding.statusContactRecordItem.count.bindCount(it.contactCount.total)
        }

        val uploadOwner = viewLifecycleOwner
        // Collected in the view lifecycle scope; with CREATED the flow is collected while the view
        // lifecycle is at least CREATED and stops when the view is destroyed.
        uploadOwner.lifecycleScope.launch {
            commViewModel.completeEvents.flowWithLifecycle(
                uploadOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { (_, success, items) ->
                if (!success) {
                    loadingDialog?.dismiss()
                    ToastUtil.show(
                        DeviceUtils.getAppContext().getString(R.string.home_mine_update_avatar_failed)
                    )
                } else {
                    // first() throws if a successful event carries no items, so success events
                    // must include at least one item. The returned id is stored so the result
                    // collector can recognize this update.
                    avatarUpdateRequestId = nameCardViewModel.updateCard(
                        RequestUpdateNameCard(avatar = items.first().fileId())
                    )
                }
            }
        }

        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            nameCardViewModel.updateResultsFlow
                .flowWithLifecycle(
                    resultOwner.lifecycle,
                    Lifecycle.State.CREATED
                ).collect { (success, message, requestId) ->
                    if (requestId == avatarUpdateRequestId) {
                        loadingDialog?.dismiss()
                        if (!success) {
                            ToastUtil.show(
                                DeviceUtils.getAppContext().getString(R.string.home_mine_update_avatar_failed)
                            )
                        }
                    } else if (requestId == nameCardRequestId) {
                        if (!success) {
                            // Name card failures show the message returned with the result, while
                            // avatar failures use a fixed string.
                            ToastUtil.show(message)
                        }
                    }
                }
        }
    }

    // Shows the count and highlights it when it is positive
    fun TextView.bindCount(count: Int) {
        // Example: 0 shows "0" and clears selection; 3 shows "3" and sets isSelected so the
        // selected state applies.
        text = count.toString()
        isSelected = count > 0
    }

    companion object {
        // Appended to the menu only while a user is logged in
        @JvmField
        val logoutItem = MineMenuItem(R.drawable.home_mine_ic_more_about, R.string.home_mine_logout)

        /**
         * Lives in the companion, so one list is shared by every MineFragment instance for the
         * life of the process, including its logout entry.
         */
        @JvmField
        val menuItems = arrayListOf(
            MineMenuItem(R.drawable.home_mine_ic_more_cert, R.string.home_mine_more_cert),
            MineMenuItem(R.drawable.home_mine_ic_more_user_protocol, R.string.home_mine_more_user_protocol),
            MineMenuItem(R.drawable.home_mine_ic_more_privacy_protocol, R.string.home_mine_more_privacy_protocol),
            MineMenuItem(R.drawable.home_mine_ic_more_settings, R.string.home_mine_more_settings)
        )
    }

}

// Loads the image through the shared loader into a raw target
private fun ImageView.load(data: Any, builder: ImageRequest.Builder.() -> Unit) {
    // Uses the application's shared Coil loader from the context.
    val imageLoader = context.imageLoader
    // The caller's builder runs after data and target are set, so it can add options such as scale
    // and transformations or override those two.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(RawImageViewTarget(this))
        .apply(builder)
        .build()
    // enqueue is asynchronous; the image appears later through the raw target.
    imageLoader.enqueue(request)
}

private fun View.gone() {
    // The visibility is only written when it actually changes, so repeated calls from observers
    // set nothing.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

private fun View.visible() {
    // Same guard as gone(): the assignment is skipped when the view is already visible.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}
