/*
 * Routes a click on whatever view it is attached to into IdentityVerificationFragment.handleClick,
 * using the fragment captured by of. The clicked view is passed along unchanged.
 */
package com.meituan.passport;

import android.view.View;

final class IdentityVerificationClickListener implements View.OnClickListener {
    private final IdentityVerificationFragment fragment;

    private IdentityVerificationClickListener(IdentityVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener of(IdentityVerificationFragment fragment){
        return new IdentityVerificationClickListener(fragment) ;
    }

    @Override
    public void onClick(View v) {
        IdentityVerificationFragment.handleClick(fragment, v);
    }
}
