package com.meituan.passport.module;

/**
 * Told each time a yes/no state of an input changes (e.g. whether its text is acceptable).
 */
public interface FlagListener {

    void onFlagChanged(boolean flag);
}
