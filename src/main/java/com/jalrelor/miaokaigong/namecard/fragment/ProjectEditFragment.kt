/*
 * Edits an existing project of a name card or creates a new one. initViews reads an optional
 * project from the arguments and fills the form from a working copy. Its watchers and pickers
 * write each change back into that copy. observeData listens to the activity-scoped view model's
 * events. On success it returns the project to the parent as a fragment result and closes the
 * screen; on failure it shows a toast.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.arch.BaseListenerFragment
import com.jalrelor.miaokaigong.core.widget.AppToolbar
import com.jalrelor.miaokaigong.job.model.NameCardDetail
import com.jalrelor.miaokaigong.namecard.viewmodel.NameCardViewModel
import app.binding.EditProjectBinding
import app.device.DateFormats
import app.device.DeviceUtils
import android.text.InputFilter
import com.jalrelor.miaokaigong.comm.ui.PickerLauncher
import com.jalrelor.miaokaigong.comm.ui.RegionLevel
import com.jalrelor.miaokaigong.core.widget.setBackListener
import com.jalrelor.miaokaigong.core.widget.setTitleRes
import kotlinx.coroutines.launch
import app.toast.ToastUtil

class ProjectEditFragment : BaseListenerFragment<EditProjectBinding>() {
    /**
     * Working copy that the form writes into. It stays blank in add mode and is replaced by a copy
     * of the passed project in edit mode.
     */
    @JvmField var project = NameCardDetail.Project()
    /**
     * Chooses the toolbar title and is sent back as extra_for_edit with a saved result.
     */
    private var isEditMode = false
    /**
     * Scoped to the activity, so this events flow is shared with the activity's other fragments.
     */
    val viewModel: NameCardViewModel by activityViewModels()

    override fun initViews() {
        // With clipToPadding off, children can still draw into the padding area instead of being
        // clipped at it.
        binding.rootView.clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsPaddingListener())

        // API 33 added a typed getParcelable overload, and older releases use the deprecated one.
        // Both give null when there are no arguments or when the stored value is null, as in add
        // mode.
        val extraProject = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("extra_project", NameCardDetail.Project::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<NameCardDetail.Project>("extra_project")
            }
        }
        extraProject?.let {
            // Edits go to the copy, not to the object that was passed in.
            project = it.copy()
        }
        isEditMode = extraProject != null

        binding.toolbar.setTitleRes(
            if (isEditMode) R.string.project_list_toolbar_title_edit else R.string.project_list_toolbar_title_add)
        binding.toolbar.setBackListener({
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
        binding.etName.setText(project.name)
        binding.tvLocation.setText(project.run {
            // Empty region names are dropped before joining. For example, province A, city B and
            // an empty area give "A/B"; if all three are empty, the label is empty.
            listOf(proName, cityName, areaName).filter { it.isNotEmpty() }.joinToString("/")
        })
        binding.tvEndTime.setText(
            project.run {
                // A null end time shows as empty text instead of a formatted date.
                endTime?.let { DateFormats.chineseDateTimeFormat.format(it) }
            } ?: "")
        // Caps the description at 150 characters, which matches the counter's denominator.
        binding.etDesc.filters = arrayOf(InputFilter.LengthFilter(150))
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against the cap, so 42 typed characters read "42/150".
                binding.tvDescTextCount.text = "${s?.length ?: 0}/150"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The text is set after the counter watcher is attached, so the counter shows the loaded
        // description's length straight away.
        binding.etDesc.setText(project.desc)
        binding.etDesc.clearFocus()

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps project.name in step with each edit; the field was filled before this
                // watcher was attached.
                project.name = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies each description edit into project.desc.
                project.desc = s?.toString() ?: ""
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.btnSave.setOnClickListener(ProjectSaveClickListener(this))
        binding.tvLocation.setOnClickListener(View.OnClickListener {
            // The picker opens at the project's current province, city and area codes, and
            // RegionLabelUpdater receives the chosen region.
            PickerLauncher.showAddressPicker(requireActivity(), false, RegionLevel.PRO_CITY_AREA,
                project.proCode, project.cityCode, project.areaCode, onSelect = RegionLabelUpdater(this))
        })
        binding.tvEndTime.setOnClickListener(View.OnClickListener {
            // The date picker starts from the current end time, which may be null, and
            // ProjectDateBinder receives the picked value.
            PickerLauncher.showDateRange(requireActivity(), project.endTime, ProjectDateBinder(this))
        })
    }

    override fun observeData() {
        val onlyFragment = this
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view lifecycle is at least STARTED, so events are handled only
            // while the screen is visible.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { (isSaveSuccess, project) ->
                    if (isSaveSuccess) {
                        // The parent receives the saved project under
                        // request_key_project_update_result, and extra_for_edit tells it whether
                        // this screen was opened with a project.
                        onlyFragment.parentFragmentManager.setFragmentResult(
                            "request_key_project_update_result",
                            bundleOf("extra_project" to project, "extra_for_edit" to isEditMode))
                        // The result is posted before popping, so it is already queued when the
                        // previous screen returns.
                        onlyFragment.parentFragmentManager.popBackStack()
                    } else {
                        ToastUtil.show(
                            DeviceUtils.getAppContext().getString(R.string.project_list_save_failed))
                    }
                }
        }
    }
}
