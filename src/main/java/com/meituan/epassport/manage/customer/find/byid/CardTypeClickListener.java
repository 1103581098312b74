/*
 * Click listener for the card-type row; it forwards to the fragment, which asks the presenter for
 * qualification types.
 */
package com.meituan.epassport.manage.customer.find.byid;

import android.view.View;

class CardTypeClickListener implements View.OnClickListener {
    private final FindManagerAccountFragment fragment;

    public CardTypeClickListener(FindManagerAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCardTypeClicked(v);
    }
}
