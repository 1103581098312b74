/*
 * Presenter base for a tab tied to one goods source type, which is fixed at construction and read
 * back through getSourceType; its page hooks only defer to BaseDamagePresenter.
 */
package com.sankuai.ng.business.stock.damage.page.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;

public class BaseDamageSourcePresenter<V extends DamageTabContract.DamageTabView>
        extends BaseDamagePresenter<V> implements DamageTabContract.DamageTabPresenter<V> {

    private GoodsSourceType sourceType;

    public BaseDamageSourcePresenter(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
    }

    public GoodsSourceType getSourceType() {
        return sourceType;
    }

}
