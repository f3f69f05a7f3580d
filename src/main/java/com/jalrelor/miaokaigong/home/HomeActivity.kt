/*
 * Hosts the home screen: a ViewPager2 with one fragment per HomeTab, plus a custom bottom tab bar
 * whose click listeners are separate classes given this activity. The starting tab comes from the
 * EXTRA_TAB string extra, which is read at creation and again in onNewIntent; createIntent builds
 * that extra. selectTab updates the tab selection flags, currentTab and the pager page together,
 * and the page index equals the tab's ordinal, matching TabPagerAdapter. A raised publish button
 * is placed from the publish tab icon's window position, either at once or after that icon's
 * layout.
 */
package com.jalrelor.miaokaigong.home

import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.home.HomeTab.CIRCLE
import com.jalrelor.miaokaigong.home.HomeTab.JOB
import com.jalrelor.miaokaigong.home.HomeTab.MATERIAL
import com.jalrelor.miaokaigong.home.HomeTab.MINE
import com.jalrelor.miaokaigong.home.fragment.HomeFragment
import com.jalrelor.miaokaigong.home.fragment.InsetsFragment
import com.jalrelor.miaokaigong.home.fragment.JobFragment
import com.jalrelor.miaokaigong.home.fragment.MineFragment
import com.jalrelor.miaokaigong.home.viewmodel.JobViewModel
import app.base.BaseBindingActivity
import app.device.appContext
import app.binding.HomeActivityBinding

class HomeActivity : BaseBindingActivity<HomeActivityBinding>() {

    private val viewModel by viewModels<JobViewModel>()
    /**
     * Created lazily without synchronization; it is first read in initViews on the main thread.
     */
    private val tabAdapter by lazy(LazyThreadSafetyMode.NONE) { TabPagerAdapter() }
    /**
     * Null until the first selectTab, so that first call always takes the page-switching branch.
     */
    private var currentTab: HomeTab? = null

    override fun initViews() {
        // Content is drawn behind the system bars; bottom spacing is handled by
        // BottomInsetsListener.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This property exists only from API 29, hence the version check; it stops the system
            // from adding a contrast scrim behind the navigation bar.
            window.isNavigationBarContrastEnforced = false
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.homeTab.rootView, BottomInsetsListener())

        binding.pager.adapter = tabAdapter
        // Swiping is disabled, so pages change only through setCurrentItem calls.
        binding.pager.isUserInputEnabled = false
        // With the limit equal to the tab count, every tab fragment stays alive once it has been
        // created.
        binding.pager.offscreenPageLimit = HomeTab.entries.size
        // Turns off the overscroll glow on the pager's first child view.
        binding.pager[0].overScrollMode = View.OVER_SCROLL_NEVER

        binding.homeTab.jobTab.tabIcon.setImageResource(R.drawable.home_ic_tab_job)
        binding.homeTab.jobTab.tabText.setText(R.string.home_tab_job)

        binding.homeTab.materialTab.tabIcon.setImageResource(R.drawable.home_ic_tab_material)
        binding.homeTab.materialTab.tabText.setText(R.string.home_tab_material)

        // The publish tab gets text but no icon here; its icon view is only used to position the
        // raised publish button.
        binding.homeTab.publishTab.tabText.setText(R.string.home_tab_publish)

        binding.homeTab.circleTab.tabIcon.setImageResource(R.drawable.home_ic_tab_circle)
        binding.homeTab.circleTab.tabText.setText(R.string.home_tab_circle)

        binding.homeTab.mineTab.tabIcon.setImageResource(R.drawable.home_ic_tab_mine)
        binding.homeTab.mineTab.tabText.setText(R.string.home_tab_mine)

        binding.homeTab.jobTab.tabRoot
            .setOnClickListener(JobTabClickListener(this))
        binding.homeTab.materialTab.tabRoot
            .setOnClickListener(MaterialTabClickListener(this))
        binding.homeTab.circleTab.tabRoot
            .setOnClickListener(CircleTabClickListener(this))
        binding.homeTab.mineTab.tabRoot
            .setOnClickListener(MineTabClickListener(this))
        binding.homeTab.publishTab.tabRoot.setOnClickListener(PublishTabClickListener(this))
        // The raised icon and the publish tab each get their own listener.
        binding.publishTabIcon.setOnClickListener(PublishIconClickListener(this))

        val publishTabIcon = binding.homeTab.publishTab.tabIcon
        // Before the icon has been measured its location is not valid, so positioning is deferred
        // to PublishTabPositioner on a layout change.
        if (!ViewCompat.isLaidOut(publishTabIcon) || publishTabIcon.isLayoutRequested) {
            publishTabIcon.addOnLayoutChangeListener(PublishTabPositioner(this))
        } else {
            // Place the raised publish button relative to the publish tab icon.
            val location = IntArray(2)
            publishTabIcon.getLocationInWindow(location)
            // The Point only carries the coordinates; only its y, the icon's top edge in window
            // pixels, is used.
            val pos = Point(location[0], location[1]).y
            // Top margin equals the icon's top plus its height plus 3dp minus 47dp; at density 2
            // with top 1800 and height 60 this gives 1800+60+6-94 = 1772 px.
            val bindTop =
                pos + publishTabIcon.height +
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 3f, appContext().resources.displayMetrics
                        )
                    ) -
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 47f, appContext().resources.displayMetrics
                        )
                    )
            val root = binding.root
            val constraintSet = ConstraintSet()
            // clone takes a ConstraintLayout, so the binding root must be one; only
            // publishTabIcon's top margin is changed before the set is reapplied.
            constraintSet.clone(root)
            constraintSet.setMargin(R.id.publishTabIcon, ConstraintSet.TOP, bindTop)
            constraintSet.applyTo(root)
        }

        // A missing extra falls back to JOB; a string that is not a HomeTab name makes valueOf
        // throw IllegalArgumentException.
        val tab = HomeTab.valueOf(
            intent.getStringExtra(EXTRA_TAB)
                ?: HomeTab.JOB.name
        )
        selectTab(tab)

        // The material and circle tab areas are hidden after tab selection, so they cannot be
        // tapped, although an intent can still select those tabs.
        val materialClickArea = binding.homeTab.materialTab.tabRoot
        if (materialClickArea.visibility != View.GONE) {
            materialClickArea.visibility = View.GONE
        }
        val circleClickArea = binding.homeTab.circleTab.tabRoot
        if (circleClickArea.visibility != View.GONE) {
            circleClickArea.visibility = View.GONE
        }
    }

    override fun observeData() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return this newest one.
        setIntent(intent)
        val tab = intent.getStringExtra(EXTRA_TAB).orEmpty()
        // A missing or empty extra leaves the current tab unchanged.
        if (tab.isNotEmpty()) {
            selectTab(HomeTab.valueOf(tab))
        }
    }

    fun selectTab(tab: HomeTab) {
        // Re-selecting the current tab does not move the pager; it only assigns the tab to
        // viewModel.filters.
        if (currentTab == tab) {
            viewModel.filters.value = tab
        } else {
            // Only the four page tabs get a selected state; the publish tab never does.
            binding.homeTab.jobTab.tabRoot.isSelected = tab == JOB
            binding.homeTab.materialTab.tabRoot.isSelected = tab == MATERIAL
            binding.homeTab.circleTab.tabRoot.isSelected = tab == CIRCLE
            binding.homeTab.mineTab.tabRoot.isSelected = tab == MINE

            currentTab = tab
            // The page index relies on TabPagerAdapter following HomeTab.entries order; passing
            // false jumps without a scroll animation.
            binding.pager.setCurrentItem(tab.ordinal, false)
        }
    }

    /**
     * Position n is HomeTab.entries[n]; the when is exhaustive, so adding a HomeTab entry requires
     * a new branch.
     */
    inner class TabPagerAdapter :
        FragmentStateAdapter(this@HomeActivity) {

        override fun getItemCount(): Int = HomeTab.entries.size

        override fun createFragment(position: Int): Fragment {
            return when (HomeTab.entries[position]) {
                JOB -> JobFragment()
                // The fragment classes do not follow the tab names: MATERIAL shows InsetsFragment
                // and CIRCLE shows HomeFragment.
                MATERIAL -> InsetsFragment()
                CIRCLE -> HomeFragment()
                MINE -> MineFragment()
            }
        }
    }

    companion object Navigator {
        private const val EXTRA_TAB = "extra_tab"

        fun createIntent(
            context: FragmentActivity,
            tab: HomeTab = JOB
        ): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                // CLEAR_TOP removes activities above an existing HomeActivity in the task; when
                // that instance receives the intent, onNewIntent reads the tab.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // The enum name is stored and turned back into a HomeTab by valueOf.
                putExtra(EXTRA_TAB, tab.name)
            }
        }
    }
}
