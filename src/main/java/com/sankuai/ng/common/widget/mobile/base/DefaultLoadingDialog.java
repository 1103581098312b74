/*
 * Loading dialog with a default theme whose width can be set as a percentage of the screen's short
 * side.
 */
package com.sankuai.ng.common.widget.mobile.base;

import android.content.Context;

import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;

public class DefaultLoadingDialog extends LoadingDialog2 {
    public DefaultLoadingDialog(Context context) {
        this(context, R.style.NaLoadingDialog_DefaultTheme);
    }

    public DefaultLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getDialogWidth() {
        int targetSizePercent = ResourceUtils.getResources().getInteger(R.integer.widget_mobile_loading_dialog_width_size_percent);
        // A negative percentage resource means LoadingDialog2's own width is kept.
        if (targetSizePercent < 0) {
            return super.getDialogWidth();
        } else {
            ScreenUtils.ScreenSize size = ScreenUtils.getRealScreenSize();
            int screenSize;
            if (size == null) {
                // Uses the short screen edge from ScreenUtils when the real screen size is not
                // available.
                screenSize = ScreenUtils.getScreenShortEdge();
            } else {
                screenSize = size.shortSide;
            }
            // Adding 0.5 rounds to the nearest pixel. For example, 80 percent of 1079 is 863.2,
            // and adding 0.5 gives 863.7, returned as 863.
            return (int) (targetSizePercent / 100.0 * screenSize + 0.5);
        }
    }
}
