/*
 * Links a FlagListener to a PassportButton. Whenever the flag reports a change, the new boolean
 * becomes the button's enabled state.
 */
package com.meituan.passport.view;

import com.meituan.passport.module.FlagListener;

final class PassportButtonEnabler implements FlagListener {

    private final PassportButton button;

    private PassportButtonEnabler(final PassportButton button) {
        this.button = button;
    }

    public static FlagListener create(final PassportButton button) {
        return new PassportButtonEnabler(button);
    }

    @Override
    public void onFlagChanged(final boolean enabled) {
        this.button.setEnabled(enabled);
    }

}
