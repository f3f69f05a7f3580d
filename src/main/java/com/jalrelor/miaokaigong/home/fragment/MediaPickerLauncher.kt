/*
 * Opens the media picker for the publish screen with a selection limit tied to the grid, then
 * passes the result to MediaSelectedHandler.
 */
package com.jalrelor.miaokaigong.home.fragment

import app.media.model.SelectResult

internal class MediaPickerLauncher(private val fragment: PublishDynamicMediaFragment) : () -> Unit {

    override fun invoke() {
        val createResult = fun(the: SelectResult) {
            MediaSelectedHandler(fragment).invoke(the)
        }
        val creator = com.zhihu.matisse.a_2(fragment)
            .a(com.zhihu.matisse.b_2.a_2.a(false))
        creator.a_6.a_9 = true
        // Only allow picking as many as the remaining free slots
        creator.a(fragment.gridSpanCount - fragment.commViewModel.successItems.size)
        com.zhihu.matisse.e_2.b(
            creator,
            createResult,
        )
    }
}
