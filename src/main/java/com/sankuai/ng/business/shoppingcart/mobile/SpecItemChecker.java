package com.sankuai.ng.business.shoppingcart.mobile;

/**
 * Whether a method (做法) option may be tapped in the pick-goods dialog.
 */
public final class SpecItemChecker {

    private SpecItemChecker() {
    }

    /**
     * A selected option can always be tapped again to deselect it; an unselected one only when it
     * is available (not blocked by a mutex rule).
     */
    public static boolean canSelect(boolean selected, boolean available) {
        return selected || available;
    }
}
