/*
 * Toggles a name card's favorite state: a starred card is unstarred through the fragment's
 * starViewModel, an unstarred one is starred, and position is ignored.
 */
package com.jalrelor.miaokaigong.star.fragment

import com.jalrelor.miaokaigong.star.data.StarType
import com.jalrelor.miaokaigong.viewrecord.model.NameCardForStar

class StarFavoriteToggleAction(private val fragment: WorkerStarFragment) :
    (NameCardForStar, Int) -> Unit {
    override fun invoke(starNameCard: NameCardForStar, position: Int) {
        val star = starNameCard.star
        val id = starNameCard.id
        if (star) {
            fragment.starViewModel.unStar(StarType.NAME_CARD, id)
        } else {
            fragment.starViewModel.star(StarType.NAME_CARD, id)
        }
    }
}
