/*
 * Passes the dish mode chosen in the mode dialog, unchanged, to the owning init holder's
 * onModeSelected, which decides what that mode does.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.goods.waiter.fragment.DishModeDialogFragment;

class DishModeListener implements DishModeDialogFragment.OnDishModeSelectedListener {

    private final GoodsMenuInitHolder owner;

    public DishModeListener(GoodsMenuInitHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onModeSelected(int mode) {
        owner.onModeSelected(mode);
    }
}
