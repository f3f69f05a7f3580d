package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet

/**
 * The tab bar of the paged screens (my publications, view records): a material TabLayout.
 */
class AdvTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr)
