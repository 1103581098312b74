/*
 * Carries the screen context that selects which provider set MoreActionBuilder runs, plus an
 * optional mutable text.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

public class State {
    public enum Context {
        SHOPPING_CART,
        ORDER_DETAIL
    }

    private final Context context;
    /**
     * Null until setText is called.
     */
    private CharSequence text;

    public State(Context context) {
        this.context = context;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public Context getContext() {
        return context;
    }
}
