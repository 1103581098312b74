/*
 * Sizes and places a dialog fragment by screen class. On a large screen it uses the dp_400
 * dimension as its width and is centred; otherwise it is as wide as the display and pinned to the
 * bottom. isLargeScreen decides both choices. isAlreadyAdded shows the dialog using
 * applyWindowLayout's string as the fragment tag.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.sankuai.ng.checkout.DeviceTypeHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.log.LogHelper;

public abstract class BaseFullScreenDialogFragment extends BaseCheckoutDialogFragment {

    public abstract String applyWindowLayout();

    @Override
    protected int getDialogWidth() {
        // Uses the same test as onViewCreated, so width and gravity always agree.
        if (isLargeScreen()) {
            return getResources().getDimensionPixelOffset(R.dimen.dp_400);
        } else {
            return getResources().getDisplayMetrics().widthPixels;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Failures while touching the window are logged and not rethrown, so view creation carries
        // on.
        try {
            if (this.getDialog() != null && this.getDialog().getWindow() != null) {
                if (isLargeScreen()) {
                    getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
                } else {
                    getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
                }
            }
        } catch (Exception ex) {
            LogHelper.logError(ex);
        }
    }

    public void isAlreadyAdded(FragmentManager fragmentManager) {
        show(fragmentManager, applyWindowLayout());
    }

    public boolean isLargeScreen() {
        // Only device type 2 counts as large; any other value gets the full-width bottom layout.
        return DeviceTypeHelper.getDeviceType() == 2;
    }
}
