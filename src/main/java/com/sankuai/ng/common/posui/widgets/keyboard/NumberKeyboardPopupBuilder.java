/*
 * Collects the settings for a NumberKeyboardPopup and passes itself to the popup's constructor in
 * build, which reads the package-private fields directly. Each setter returns the builder for
 * chaining. Unset values keep the Java defaults, except gravity, which starts as start and top,
 * and shieldHid, which starts as true.
 */
package com.sankuai.ng.common.posui.widgets.keyboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sankuai.ng.common.widget.NumberKeyboard;

public final class NumberKeyboardPopupBuilder {
    final Context context;

    View anchorView;
    String modeText;
    int modeValue;
    @NumberKeyboard.KeyBoardMode
    int keyboardMode;
    boolean closeButtonVisible;
    int width;
    int height;
    int xOffset;
    int yOffset;
    /**
     * Passed to showAsDropDown, so it decides which edge of the anchor the popup aligns to.
     */
    int gravity = Gravity.START | Gravity.TOP;
    /**
     * When true, keyboardMode, modeText and modeValue are not used.
     */
    boolean simpleMode;
    NumberKeyboard.KeyClickListener keyClickListener;
    boolean shieldHid = true;

    public NumberKeyboardPopupBuilder(Context context) {
        this.context = context;
    }

    public static NumberKeyboardPopupBuilder create(Context context){
        return new NumberKeyboardPopupBuilder(context);
    }

    public NumberKeyboardPopupBuilder setAnchor(View anchor) {
        this.anchorView = anchor;
        return this;
    }

    /**
     * The text and value go to NumberKeyboard.setKeyboardMode together with keyboardMode, and only
     * when simple mode is off.
     */
    public NumberKeyboardPopupBuilder setMode(String text, int value){
        this.modeText = text;
        this.modeValue = value;
        return this;
    }

    public NumberKeyboardPopupBuilder setCloseButtonVisible(boolean closeButtonVisible){
        this.closeButtonVisible = closeButtonVisible;
        return this;
    }

    public NumberKeyboardPopupBuilder setKeyboardMode(int keyboardMode){
        this.keyboardMode = keyboardMode;
        return this;
    }


    public NumberKeyboardPopupBuilder setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
        return this;
    }

    /**
     * Width and height give the size of the keyboard area; the popup adds its content padding to
     * both.
     */
    public NumberKeyboardPopupBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public NumberKeyboardPopupBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public NumberKeyboardPopupBuilder setXOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    public NumberKeyboardPopupBuilder setYOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public NumberKeyboardPopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public NumberKeyboardPopupBuilder setKeyClickListener(NumberKeyboard.KeyClickListener keyClickListener) {
        this.keyClickListener = keyClickListener;
        return this;
    }

    public NumberKeyboardPopupBuilder setShieldHid(boolean shieldHid) {
        this.shieldHid = shieldHid;
        return this;
    }

    /**
     * Each call creates a new popup and inflates its layout again.
     */
    public NumberKeyboardPopup build() {
        return new NumberKeyboardPopup(this);
    }
}
