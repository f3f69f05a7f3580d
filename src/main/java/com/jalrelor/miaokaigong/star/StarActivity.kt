package com.jalrelor.miaokaigong.star

import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.r0
import androidx.core.view.u0_2
import androidx.fragment.app.j0_2
import androidx.fragment.app.m_2
import app.base.BaseBindingActivity
import app.binding.ViewRecordBinding
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.comm.viewmodel.CallbackViewModel
import com.jalrelor.miaokaigong.core.widget.AppToolbar
import com.jalrelor.miaokaigong.star.fragment.JobStarFragment
import com.jalrelor.miaokaigong.star.fragment.MaterialStarFragment
import com.jalrelor.miaokaigong.star.fragment.WorkerStarFragment
import com.google.android.material.tabs.a_2

/**
 * Shows one pager page per StarTab entry, with each tab titled from that entry's titleResId.
 */
class StarActivity : BaseBindingActivity<ViewRecordBinding>() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    val viewModel: CallbackViewModel by viewModels()
    var tabMediator: a_2? = null

    /**
     * Built on first access in setupViews, without synchronisation.
     */
    val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StarPagerAdapter()
    }

    override fun observeData() {
        observe(viewModel.actionLiveData) {
            binding.tabLayout.t(it)
        }
    }

    override fun setupViews() {
        r0.a(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            u0_2.t(window)
        }
        setupBinding()
        binding.apply {
            AppToolbar.setTitleRes(toolbar, R.string.star_record_title)
            AppToolbar.setBackListener(toolbar) {
                finish()
            }
            viewPager.adapter = pagerAdapter
            // The limit equals the tab count, so a page stays alive once created instead of being
            // rebuilt when swiped away.
            viewPager.offscreenPageLimit = StarTab.entries.size

            val mediator = a_2(tabLayout, viewPager) { tab, position ->
                tab.setText(StarTab.entries[position].titleResId)
            }
            mediator.a()
            // Kept so onDestroy can release it.
            tabMediator = mediator
        }
    }

    override fun onBack() {
        finish()
    }

    override fun onDestroy() {
        // Null if setupViews never ran; it is released before super.onDestroy().
        tabMediator?.b()
        super.onDestroy()
    }

    inner class StarPagerAdapter : j0_2(S()) {

        override fun k(position: Int): m_2 {
            // A position outside StarTab.entries throws IndexOutOfBoundsException.
            return when (StarTab.entries[position]) {
                StarTab.JOB -> JobStarFragment()
                StarTab.WORKER -> WorkerStarFragment()
                StarTab.MATERIAL -> MaterialStarFragment()
            }
        }

        override fun c(): Int = StarTab.entries.size - 1
    }
}
