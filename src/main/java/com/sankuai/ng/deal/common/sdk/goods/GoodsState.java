/*
 * Mutable holder for a goods list, a pending goods list and three flags, which start unlocked,
 * enabled and not dirty. It enforces no link between the flags and the lists; callers set each
 * one.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.List;

public class GoodsState {

    private boolean locked = false;

    private boolean enabled = true;

    private boolean dirty = false;

    /**
     * Stays null until setGoods is called, so getGoods may return null.
     */
    private List<IGoods> goods;

    private List<IGoods> pendingGoods;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public List<IGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<IGoods> goods) {
        this.goods = goods;
    }

    public List<IGoods> getPendingGoods() {
        return pendingGoods;
    }

    public void setPendingGoods(List<IGoods> pendingGoods) {
        this.pendingGoods = pendingGoods;
    }

    /**
     * Creates the pending list on first use and then appends to whatever list is held, including
     * one passed in earlier through setPendingGoods. setPendingGoods replaces the list instead.
     */
    public void addPendingGoods(List<IGoods> pendingGoods) {
        if (this.pendingGoods == null) {
            this.pendingGoods = new ArrayList<>();
        }
        this.pendingGoods.addAll(pendingGoods);
    }
}
