/*
 * Callbacks reporting cancellation and changes of visibility.
 */
package com.sankuai.ng.common.posui.widgets;

public interface StateListener {
    public void onCancel();
    public void onVisibilityChanged(boolean visible);
}
