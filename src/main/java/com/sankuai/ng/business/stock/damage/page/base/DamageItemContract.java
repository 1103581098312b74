/*
 * Extends the tab contract for pages that list breakage items, adding a view call that receives
 * the item list.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.business.stock.damage.to.BreakageItemDTO;

import java.util.List;

public interface DamageItemContract {
    interface DamageItemPresenter<V extends DamageItemView> extends DamageTabContract.DamageTabPresenter<V> {

    }

    interface DamageItemView<P extends DamageItemPresenter> extends DamageTabContract.DamageTabView<P> {
        void showItems(List<BreakageItemDTO> items);
    }
}
