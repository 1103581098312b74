/*
 * Configures BaseMandatoryFragment as a full-width sheet that slides up from the bottom and is 80%
 * of the screen's long edge tall.
 */
package com.sankuai.ng.business.goods.waiter.fragment;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import com.sankuai.ng.business.goods.mobile.fragment.BaseMandatoryFragment;
import com.sankuai.ng.common.utils.ScreenUtils;

@SuppressLint("ValidFragment")
public class MandatoryFragment extends BaseMandatoryFragment {

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. a long edge of 1281
        // gives 1024.8 + 0.5 = 1025.3, so the height is 1025.
        return (int) (ScreenUtils.getScreenLongEdge() * 0.8 + 0.5);
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
