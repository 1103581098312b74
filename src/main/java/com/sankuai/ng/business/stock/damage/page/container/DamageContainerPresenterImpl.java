/*
 * Concrete container presenter; it adds nothing to ShopDamageItemPresenter beyond fixing the view
 * type and passing the goods source type through.
 */
package com.sankuai.ng.business.stock.damage.page.container;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.damage.page.base.ShopDamageItemPresenter;

public class DamageContainerPresenterImpl extends ShopDamageItemPresenter<DamageContainerContract.DamageContainerViewApi>
        implements DamageContainerContract.DamageContainerPresenterApi {

    public DamageContainerPresenterImpl(GoodsSourceType sourceType) {
        super(sourceType);
    }
}
