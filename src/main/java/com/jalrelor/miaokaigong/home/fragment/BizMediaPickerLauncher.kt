package com.jalrelor.miaokaigong.home.fragment

import biz.BizType
import app.media.model.SelectResult

internal class BizMediaPickerLauncher(private val fragment: CertificationFragment, private val bizType: BizType) : () -> Unit {

    override fun invoke() {
        val createResult = fun(the: SelectResult) {
            BizMediaSelectedHandler(fragment, bizType).invoke(the)
        }
        val creator = com.zhihu.matisse.a_2(fragment)
            .a(com.zhihu.matisse.b_2.a_2.a(false))
        creator.a_6.a_9 = false
        // One item per launch. The result is uploaded under the bizType given here.
        creator.a(1)
        com.zhihu.matisse.e_2.b(
            creator,
            createResult,
        )
    }
}
