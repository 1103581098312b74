/*
 * Callback with a single no-argument method, run when some action happens.
 */
package com.sankuai.ng.common.widget.mobile.view;

public interface ActionListener {
    void onAction();
}
