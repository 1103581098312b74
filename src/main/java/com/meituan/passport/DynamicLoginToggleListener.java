/*
 * Forwards each flag change unchanged to the dynamic login fragment's showVoiceLayout; instances
 * come only from create, which keeps a strong reference to the fragment.
 */
package com.meituan.passport;

import com.meituan.passport.module.FlagListener;

final class DynamicLoginToggleListener implements FlagListener {
    private final DynamicLoginFragment fragment;

    private DynamicLoginToggleListener(DynamicLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    public static FlagListener create(DynamicLoginFragment fragment)
    {
        return new DynamicLoginToggleListener(fragment);
    }

    @Override
    public void onFlagChanged(boolean flag)
    {
        fragment.showVoiceLayout(flag);
    }
}
