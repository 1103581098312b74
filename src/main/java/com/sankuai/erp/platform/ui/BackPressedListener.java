package com.sankuai.erp.platform.ui;

/**
 * Told when the user presses back on a dialog, before the dialog handles it.
 */
public interface BackPressedListener {

    void onCallback();
}
