/*
 * Binds the container presenter and view interfaces to each other through the item contract,
 * adding no methods of their own.
 */
package com.sankuai.ng.business.stock.damage.page.container;

import com.sankuai.ng.business.stock.damage.page.base.DamageItemContract;

public class DamageContainerContract {
    public interface DamageContainerPresenterApi extends DamageItemContract.DamageItemPresenter<DamageContainerViewApi> {

    }

    public interface DamageContainerViewApi extends DamageItemContract.DamageItemView<DamageContainerPresenterApi> {

    }
}
