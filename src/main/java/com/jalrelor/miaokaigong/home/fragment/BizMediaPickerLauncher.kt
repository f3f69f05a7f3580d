/*
 * Launches the Matisse picker from the certification fragment for a single image, with countable
 * turned off, and forwards the chosen result to BizMediaSelectedHandler with the same bizType.
 */
package com.jalrelor.miaokaigong.home.fragment

import app.biz.BizType
import app.media.model.SelectResult

internal class BizMediaPickerLauncher(private val fragment: CertificationFragment, private val bizType: BizType) : () -> Unit {

    override fun invoke() {
        val createResult = fun(the: SelectResult) {
            BizMediaSelectedHandler(fragment, bizType).invoke(the)
        }
        val creator = com.zhihu.matisse.Matisse.from(fragment)
            .choose(com.zhihu.matisse.MimeType.ofImage(false))
        creator.spec.countable = false
        creator.maxSelectable(1)
        creator.start(
            createResult,
        )
    }
}
