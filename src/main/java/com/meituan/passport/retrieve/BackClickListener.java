/*
 * Forwards every click to the given activity's onBackPressed. Instances come only from the static
 * create factory, because the constructor is private.
 */
package com.meituan.passport.retrieve;

import android.view.View;

final class BackClickListener implements View.OnClickListener{

    private final RetrievePassportActivity listener;

    private BackClickListener(RetrievePassportActivity listener) {
        this.listener = listener;
    }

    public static View.OnClickListener create(RetrievePassportActivity listener) {
        return new BackClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        listener.onBackPressed();
    }
}
