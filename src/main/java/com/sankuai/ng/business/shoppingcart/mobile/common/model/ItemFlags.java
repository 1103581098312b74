/*
 * Three independent boolean flags for a list item, all false on a new instance, with two factories
 * for the common starting states.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.model;

public class ItemFlags {
    private boolean selected;
    private boolean locked;
    private boolean visible;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns a new instance on each call with only locked set, so callers may change it without
     * affecting others.
     */
    public static ItemFlags lockedFlags() {
        ItemFlags flags = new ItemFlags();
        flags.locked = true;
        return flags;
    }

    /**
     * Same pattern as lockedFlags, with only selected set.
     */
    public static ItemFlags selectedFlags() {
        ItemFlags flags = new ItemFlags();
        flags.selected = true;
        return flags;
    }
}
