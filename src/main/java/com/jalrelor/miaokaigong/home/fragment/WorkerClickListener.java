/*
 * This works like JobClickListener for the other button and differs only in the target it passes.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

/**
 * The publish card's "find workers" button: closes the card and hands WORKER to its action.
 */
public final class WorkerClickListener implements View.OnClickListener {
    public final ActionCardView card;

    public WorkerClickListener(ActionCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // The card is closed before onAction runs, so it is gone even if the action throws.
        card.dismiss();
        card.onAction.invoke(PublishTarget.WORKER);
    }
}
