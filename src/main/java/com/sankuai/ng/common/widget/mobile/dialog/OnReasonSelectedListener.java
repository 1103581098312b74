/*
 * A callback interface with a single method that receives the selected reason as a String.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

public interface OnReasonSelectedListener {
    void onReasonSelected(String reason);
}
