/*
 * This Java listener is bound to one ActionCardView and reads that card's public onAction.
 */
package com.jalrelor.miaokaigong.home.fragment;

import android.view.View;

/**
 * The publish card's "find a job" button: closes the card and hands JOB to its action.
 */
public final class JobClickListener implements View.OnClickListener {
    public final ActionCardView card;

    public JobClickListener(ActionCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // The card is dismissed first, so it is already closed when the action runs or if the
        // action throws.
        card.dismiss();
        card.onAction.invoke(PublishTarget.JOB);
    }
}
