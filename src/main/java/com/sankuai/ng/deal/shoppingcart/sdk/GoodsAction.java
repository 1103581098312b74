package com.sankuai.ng.deal.shoppingcart.sdk;

/**
 * What a cart request did to its goods. Codes are bit flags so that merged requests can be
 * OR-ed: a mix of different actions is a CHANGE.
 */
public enum GoodsAction {
    ADD(1),
    DELETE(1 << 1),
    CHANGE(1 << 2);

    private final int type;

    GoodsAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The action of a single code; any combined or unknown code is a CHANGE. */
    public static GoodsAction typeOf(int type) {
        for (GoodsAction action : values()) {
            if (action.type == type) {
                return action;
            }
        }
        return CHANGE;
    }
}
