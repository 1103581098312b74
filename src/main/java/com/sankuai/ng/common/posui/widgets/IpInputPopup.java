/*
 * A popup holding a numeric keyboard for typing an IP address, placed to the right of an anchor
 * view. The constructor inflates the layout and switches the keyboard to mode 1 for IPv6 or 0
 * otherwise. It also routes key presses to the given listener and fixes the popup's size from
 * dimension resources. showNearAnchor then positions the popup relative to the anchor's
 * bottom-right corner in window coordinates.
 */
package com.sankuai.ng.common.posui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.NumberKeyboard;
import com.sankuai.ng.common.widget.view.ShadowLayout;

public class IpInputPopup extends PopupWindow {
    private View anchor;
    private final int xOffset;
    private final int height;

    private Context context;

    public IpInputPopup(Context context, View anchor, boolean isIPv6, NumberKeyboard.KeyClickListener keyClickListener) {
        super(context);
        this.anchor = anchor;
        this.context = context;

        View root = LayoutInflater.from(context).inflate(R.layout.pos_ui_ip_input_popup, null, false);
        setContentView(root);

        NumberKeyboard keyboard = (NumberKeyboard) root.findViewById(R.id.view_num_keyboard);
        keyboard.setKeyboardMode(isIPv6 ? 1 : 0);

        ShadowLayout shadowLayout = (ShadowLayout)root.findViewById(R.id.sl);
        // An alpha of 31 out of 255 gives a black shadow at roughly 12% opacity.
        shadowLayout.setShadowColor(ColorUtils.setAlphaComponent(Color.BLACK, 31));
        keyboard.setOnKeyClickListener(keyClickListener);
        xOffset = ResourceUtils.getDimenPixelOffset(R.dimen.xn25);
        this.setWidth(ResourceUtils.getDimenPixelOffset(R.dimen.xn264));
        height = ResourceUtils.getDimenPixelOffset(R.dimen.yn262);
        this.setHeight(height);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        // With clipping off, the popup may be placed partly beyond the screen edges instead of
        // being pushed inside them.
        this.setClippingEnabled(false);
    }

    public void showNearAnchor() {
        final int[] pos = computeAnchorPosition(anchor);
        // The popup's top is raised by half its height, centring it vertically on the anchor's
        // bottom edge. For example, a corner at (400, 240) with xOffset 20 and height 200 gives
        // (420, 140).
        showAtLocation(anchor, Gravity.NO_GRAVITY, pos[0] + xOffset, pos[1] - height / 2);
    }

    /**
     * ip输入popup显示的位置
     */
    private static int[] computeAnchorPosition(View anchor) {
        int[] pos = new int[2];
        int[] location = new int[2];

        anchor.getLocationInWindow(location);

        int height = anchor.getHeight();
        int width = anchor.getWidth();

        pos[0] = location[0] + width;
        pos[1] = location[1] + height;

        return pos;
    }
}
