/*
 * Pairs a child-page presenter with its view; the view side accepts a list of selected ids and
 * reports whether there is a selection.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.business.stock.page.base.StockPageContract;

import java.util.List;

public interface DamageChildContract {
    interface DamageChildPresenter<V extends DamageChildView> extends StockPageContract.StockPageView<V> {

    }

    interface DamageChildView<P extends DamageChildPresenter> extends StockPageContract.StockPagePresenter<P> {

        void setSelectedIds(List<Long> selectedIds);

        boolean hasSelection();
    }
}
