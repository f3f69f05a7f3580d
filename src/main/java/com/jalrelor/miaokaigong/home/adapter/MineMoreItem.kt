package com.jalrelor.miaokaigong.home.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the mine tab's "more" menu: its icon and its title, which also tells the rows apart.
 */
data class MineMoreItem(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int)
