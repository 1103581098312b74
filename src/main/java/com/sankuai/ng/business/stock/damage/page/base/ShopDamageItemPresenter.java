/*
 * Abstract item-page presenter that passes its goods source type up to BaseDamageSourcePresenter;
 * showing the page only defers to the parent.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;

public abstract class ShopDamageItemPresenter<View extends DamageItemContract.DamageItemView>
        extends BaseDamageSourcePresenter<View> implements DamageItemContract.DamageItemPresenter<View> {

    public static final String TAG = "ShopDamagePagerItemPresenter";

    public ShopDamageItemPresenter(GoodsSourceType sourceType) {
        super(sourceType);
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
    }
}
