/*
 * Bridges the number keyboard's key callback to the fragment: each pressed key code goes unchanged
 * to the fragment's key input handler, which interprets it.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import com.sankuai.ng.common.widget.NumberKeyboardWithExtraButton;

class KeyboardNumberListener implements NumberKeyboardWithExtraButton.NumberKeyCallback {
    private final CustomDiscountFragment fragment;

    public KeyboardNumberListener(CustomDiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyPress(int key) {
        fragment.onKeyInput(key);
    }
}
