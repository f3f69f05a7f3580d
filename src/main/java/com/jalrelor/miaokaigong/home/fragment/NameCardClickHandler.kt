/*
 * Handles a name card list click by opening that card's detail screen, but only after the user is
 * confirmed logged in; the position argument is ignored.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.lifecycle.lifecycleScope
import com.jalrelor.miaokaigong.home.model.NameCardListItem
import com.jalrelor.miaokaigong.job.NameCardDetailActivity
import com.jalrelor.miaokaigong.login.ensureLoggedIn
import kotlinx.coroutines.launch

class NameCardClickHandler(private val fragment: HomeJobListFragment) :
    Function2<NameCardListItem, Int, Unit> {

    override fun invoke(item: NameCardListItem, position: Int) {
        // ensureLoggedIn suspends, so it runs in the fragment's lifecycleScope, which cancels the
        // pending navigation if the fragment is destroyed first.
        fragment.lifecycleScope.launch {
            if (ensureLoggedIn(fragment)) {
                fragment.startActivity(
                    NameCardDetailActivity.Starter
                        .createIntent(
                            fragment.requireActivity(),
                            item.id
                        ),
                    null
                )
            }
        }
    }

}
