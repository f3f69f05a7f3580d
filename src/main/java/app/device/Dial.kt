package app.device

import androidx.fragment.app.FragmentActivity

/**
 * Opens the dialler with the number filled in; see DeviceUtils.dial.
 */
fun FragmentActivity.dial(number: String) = DeviceUtils.dial(this, number)
