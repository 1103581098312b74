/*
 * Mutable wrapper around one ComboGroup2, letting the group be swapped while the holder reference
 * stays the same.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

public class ComboGroupHolder {
    private ComboGroup2 group;

    public ComboGroupHolder(ComboGroup2 group) {
        this.group = group;
    }

    public ComboGroup2 getGroup() {
        return group;
    }

    public void setGroup(ComboGroup2 group) {
        this.group = group;
    }
}
