/*
 * Replaces this pin fragment with a new PinRangeFragment in the container using slide animations.
 * The transaction goes on the back stack, so going back restores the pin fragment.
 */
package com.jalrelor.miaokaigong.pin.fragment

import com.jalrelor.miaokaigong.R

class ReplaceFragmentAction(private val pinFragment: PinFragment) : () -> Unit {
    override fun invoke() {
        pinFragment.apply {
            parentFragmentManager.beginTransaction().apply {
                // The first pair of animations plays on this forward change; the second pair plays
                // when the back stack is popped.
                setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                    R.anim.slide_left_in, R.anim.slide_right_out)
                remove(pinFragment)
                add(R.id.fragmentContainer, PinRangeFragment())
                addToBackStack(null)
                commit()
            }
        }
    }
}
