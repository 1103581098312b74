/*
 * Close-button handler that sends a back press to the activity hosting SelectCountryCodeFragment.
 */
package com.meituan.passport.country;

import android.view.View;

final class SelectCountryCodeBackListener implements View.OnClickListener{
    private final SelectCountryCodeFragment fragment;

    private SelectCountryCodeBackListener(SelectCountryCodeFragment fragment){
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SelectCountryCodeFragment fragment) {
        return new SelectCountryCodeBackListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Needs the fragment to be attached; otherwise getActivity returns null.
        fragment.getActivity().onBackPressed();
    }
}
