/*
 * Base tab contract: the presenter combines the stock-page role with permission handling, and the
 * view takes the stock-page presenter role.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.business.stock.page.base.StockPageContract;
import com.sankuai.ng.business.stock.page.pem.PermissionContract;

public interface DamageTabContract {
    interface DamageTabPresenter<V extends DamageTabView> extends StockPageContract.StockPageView<V>,
            PermissionContract.PermissionPresenter<V> {

    }

    interface DamageTabView<P extends DamageTabPresenter> extends StockPageContract.StockPagePresenter<P> {

    }
}
