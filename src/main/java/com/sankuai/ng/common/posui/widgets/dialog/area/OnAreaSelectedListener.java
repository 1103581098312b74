/*
 * Receives the wheel's current selection when the area dialog's confirm button is pressed.
 */
package com.sankuai.ng.common.posui.widgets.dialog.area;

import java.util.ArrayList;

public interface OnAreaSelectedListener {
    void onAreaSelected(ArrayList<AreaItem> selectedItems);
}
