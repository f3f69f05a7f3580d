/*
 * Switches from the given LawAidFragment to a new LawAidFragment2, and does nothing when listener
 * is null.
 */
package com.jalrelor.miaokaigong.lawaid.fragment

class OpenNextFragmentAction(private val fragment: LawAidFragment) : () -> Unit {
    override fun invoke() {
        fragment.listener?.switchFragment(
            fragment,
            LawAidFragment2(),
            true
        )
    }
}
