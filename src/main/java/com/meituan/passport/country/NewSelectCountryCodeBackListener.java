/*
 * Close-button handler that sends a back press to the activity hosting
 * NewSelectCountryCodeFragment.
 */
package com.meituan.passport.country;

import android.view.View;

final class NewSelectCountryCodeBackListener implements View.OnClickListener {
    private final NewSelectCountryCodeFragment fragment;

    private NewSelectCountryCodeBackListener(NewSelectCountryCodeFragment fragment){
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewSelectCountryCodeFragment fragment) {
        return new NewSelectCountryCodeBackListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // Fails if the fragment is no longer attached, because getActivity then returns null.
        fragment.getActivity().onBackPressed();
    }
}
