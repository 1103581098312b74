package com.sankuai.ng.common.listener;

/**
 * Callback receiving a focus change, true when focus is gained.
 */
public interface FocusChangeListener {
    void onFocusChanged(boolean hasFocus);
}
