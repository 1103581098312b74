/*
 * Shows a NumberKeyboard in a PopupWindow, configured from a NumberKeyboardPopupBuilder, normally
 * as a drop-down at an anchor view. The convenience constructor fills the builder with sizes from
 * dimension resources and with the anchor's width. The popup has a transparent background and
 * closes on outside touches. When shown in place of the soft input, it is made focusable and sets
 * immersive full-screen UI flags on its content.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.widget.NumberKeyboard;
import com.sankuai.ng.common.widget.view.ShadowLayout;

/**
 * 数字输入窗口
 */
public class NumberKeyboardPopup extends PopupWindow {
    private final View anchorView;       //需要参考的View
    private final int gravity;
    private final int xOffset;
    private final int yOffset;

    /**
     * Reads anchorView.getWidth(), so the anchor must already be laid out or the keyboard area is
     * 0 px wide; the negative offsets shift the popup left by xn6 and up by yn6.
     */
    public NumberKeyboardPopup(Context context, View anchorView, boolean simpleMode, NumberKeyboard.KeyClickListener keyClickListener) {
        this(NumberKeyboardPopupBuilder.create(context)
                .setAnchor(anchorView)
                .setSimpleMode(simpleMode)
                .setKeyClickListener(keyClickListener)
                .setWidth(anchorView.getWidth())
                .setHeight(context.getResources().getDimensionPixelSize(R.dimen.yn280)
                        - context.getResources().getDimensionPixelSize(R.dimen.yn6) * 2)
                .setXOffset(-context.getResources().getDimensionPixelSize(R.dimen.xn6))
                .setYOffset(-context.getResources().getDimensionPixelSize(R.dimen.yn6)));
    }

    public NumberKeyboardPopup(NumberKeyboardPopupBuilder builder) {
        super(builder.context);
        this.anchorView = builder.anchorView;
        Context context = builder.context;
        gravity = builder.gravity;
        xOffset = builder.xOffset;
        yOffset = builder.yOffset;

        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_ui_window_number_input, null, false);
        setContentView(contentView);
        NumberKeyboard numKeyboard = contentView.findViewById(R.id.view_num_keyboard);
        numKeyboard.setShieldHid(builder.shieldHid);
        numKeyboard.setDividerWidth(context.getResources().getDimensionPixelSize(R.dimen.yn1));
        numKeyboard.setOnKeyClickListener(builder.keyClickListener);
        // Simple mode forces keyboard mode 1 and leaves the builder's keyboardMode, modeText and
        // modeValue unused.
        if (builder.simpleMode) {
            numKeyboard.setKeyboardMode(1);
        } else {
            numKeyboard.setKeyboardMode(builder.keyboardMode, builder.modeText, builder.modeValue);
        }

        setupCloseButton(contentView, builder.closeButtonVisible);

        //阴影
        ShadowLayout shadowLayout = contentView.findViewById(R.id.sl);
        // An alpha of 51 out of 255 gives a black shadow at about 20% opacity.
        shadowLayout.setShadowColor(ColorUtils.setAlphaComponent(Color.BLACK, 51));

        // The content padding is added on top of the builder size, so the requested width and
        // height remain for the area inside the padding.
        int paddingHorizontal = contentView.getPaddingLeft() + contentView.getPaddingRight();
        int paddingVertical = contentView.getPaddingTop() + contentView.getPaddingBottom();
        setWidth(builder.width + paddingHorizontal);
        setHeight(builder.height + paddingVertical);

        // A background together with outside-touchable lets a touch outside the popup dismiss it;
        // with clipping disabled, the popup may extend past the screen edges.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setClippingEnabled(false);
    }

    private void setupCloseButton(View contentView, boolean showClose) {
        ImageView closeButton = contentView.findViewById(R.id.close_btn);
        if (showClose) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // An error from dismiss is logged instead of being thrown out of the click
                        // handler.
                        dismiss();
                    } catch (Exception e) {
                        LogHelper.logError(e);
                    }
                }
            });
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }


    public void showDropDown(boolean isSoftInput) {
        showAsDropDown(anchorView, xOffset, yOffset, gravity);
        // Only the soft-input case makes the popup focusable; otherwise it does not take key focus
        // from the window below.
        if (isSoftInput) {
            configureWindow();
        }
    }

    public void show() {
        showDropDown(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A popup placed at an explicit location is always configured as soft input.
        super.showAtLocation(parent, gravity, x, y);
        configureWindow();
    }


    private void configureWindow() {
        // Focusability must be set and then update() called for a popup that is already showing to
        // pick up the change; the UI flags hide the status and navigation bars.
        setFocusable(true);
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        update();
    }


}
