/*
 * Checked-change listener that hands each change, the button and its new checked state, to
 * PrivacyView.onCheckChanged, so that method holds all the handling.
 */
package com.meituan.epassport.base.ui;

import android.widget.CompoundButton;

class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final PrivacyView privacyView;

    public PrivacyCheckListener(final PrivacyView privacyView) {
        this.privacyView = privacyView;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean selected) {
        privacyView.onCheckChanged(compoundButton, selected);
    }
}
