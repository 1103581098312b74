/*
 * Adapts a boolean flag change to the dynamic login fragment by forwarding each new value to its
 * changeRegisterState.
 */
package com.meituan.passport;

import com.meituan.passport.module.FlagListener;

final class DynamicLoginStateListener implements FlagListener {
        private final DynamicLoginFragment fragment;

        /**
         * Instances are made only through create, which returns the listener typed as a
         * FlagListener.
         */
        private DynamicLoginStateListener(DynamicLoginFragment fragment)
        {
            this.fragment = fragment;
        }

        public static FlagListener create(DynamicLoginFragment fragment)
        {
            return new DynamicLoginStateListener(fragment);
        }

        @Override
        public void onFlagChanged(boolean flag)
        {
            fragment.changeRegisterState(flag);
        }


}
