/*
 * The pin page receives the loaded card's id and PinType.NAME_CARD. Starting it for a result lets
 * PinEndTimeResultHandler receive what the page returns.
 */
package com.jalrelor.miaokaigong.namecard.fragment

import android.view.View
import com.jalrelor.miaokaigong.pin.PinActivity
import com.jalrelor.miaokaigong.pin.PinType

/**
 * 名片置顶：打开置顶页，置顶成功后由 PinEndTimeResultHandler 更新置顶状态
 */
class NameCardPinClickListener(private val fragment: NameCardFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click is ignored until a card is loaded.
        val card = fragment.nameCardViewModel.card.value ?: return
        val intent = PinActivity.IntentFactory.createIntent(fragment.requireActivity(), card.id, PinType.NAME_CARD)
        fragment.startActivityForResult(intent, PinEndTimeResultHandler(fragment))
    }
}
