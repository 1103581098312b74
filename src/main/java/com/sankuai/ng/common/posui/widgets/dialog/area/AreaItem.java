/*
 * One node of the area tree, parsed from JSON by Gson; name serves as both the wheel label and the
 * preview text.
 */
package com.sankuai.ng.common.posui.widgets.dialog.area;

import android.support.annotation.Keep;

import com.sankuai.ng.common.posui.widgets.wheelpicker.WheelPickerView;

import java.util.ArrayList;

@Keep
public class AreaItem implements WheelPickerView.SelectableItem {
    public String name;
    /**
     * AreaQueryUtils matches this value against the codes it is asked to resolve.
     */
    public int code;
    public ArrayList<AreaItem> children;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPreviewName() {
        return name;
    }
}
