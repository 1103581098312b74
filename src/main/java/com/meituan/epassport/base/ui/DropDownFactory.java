/*
 * Builds styled EPassportDropDown views and routes their events back through its own static
 * helpers. Clicks go through DropDownClickListener to toggleOrShow. Item picks go through
 * DropDownSelectBridge to notifySelected, which calls the caller's SelectionCallback.
 */
package com.meituan.epassport.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.epassport.base.R;
import com.meituan.epassport.base.utils.DensityUtils;
import com.meituan.epassport.base.widgets.dropdown.EPassportDropDown;
import com.meituan.epassport.base.widgets.dropdown.SimpleDropDownItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds preconfigured drop-down selectors.
 */
public class DropDownFactory {

    public interface SelectionCallback {
        void onSelected(Object payload);
    }

    public static EPassportDropDown createDropDown(
            final Context context,
            final List data,
            final String defaultText,
            final SelectionCallback callback) {

        EPassportDropDown dropDown = new EPassportDropDown(context);

        dropDown.setData(data);

        // Default text is set only when it is non-null and non-empty; otherwise setText is not
        // called.
        if (!TextUtils.isEmpty(defaultText)) {
            dropDown.setText(defaultText);
        }
        dropDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The arrow is a 12dp square converted to pixels for this display. setBounds is required
        // because setCompoundDrawables draws with the bounds it is given rather than the intrinsic
        // ones.
        int iconSize = DensityUtils.dpToPx(context, 12);
        dropDown.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.epassport_dropdown_arrow);
        if (drawable != null) {
            drawable.setBounds(0, 0, iconSize, iconSize);
            dropDown.setCompoundDrawables(null, null, drawable, null);
        }
        int padding = DensityUtils.dpToPx(context, 5);
        dropDown.setPadding(padding, padding, padding, padding);
        dropDown.setOnClickListener(new DropDownClickListener(dropDown));
        dropDown.setOnItemClickListener(new DropDownSelectBridge(callback));

        return dropDown;
    }

    static void toggleOrShow(final EPassportDropDown dropDown, final View clicked) {
        // Tapping while the view is selected only clears the selection. Tapping while it is
        // unselected calls showDefault; nothing here sets selected back to true.
        if (clicked.isSelected()) {
            clicked.setSelected(false);
        } else {
            dropDown.showDefault();
        }
    }

    static void notifySelected(final SelectionCallback callback, final Object payload) {
        callback.onSelected(payload);
    }

    public static List toDropDownItems(final List<String> data) {
        // Null and empty input both return null rather than an empty list. Otherwise each string
        // becomes one SimpleDropDownItem in the same order, so ["a","b"] gives two items.
        if (data == null || data.size() == 0) {
            return null;
        }
        List<SimpleDropDownItem> result;
        result = new ArrayList<>();
        for (String item : data) {
            result.add(new SimpleDropDownItem(item));
        }
        return result;
    }
}
