/*
 * Extends the shared CampaignOperateContract with a view that shows a titled min-to-max range and
 * toggles selection by goods id; Presenter adds no methods of its own.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.discount.presenter.CampaignOperateContract;

public interface CustomDiscountContract {
    interface View2 extends CampaignOperateContract.View2<Presenter> {
        void showRange(String title, int min, int max);

        void setSelected(String goodsId, boolean bSelect);
    }

    interface Presenter extends CampaignOperateContract.Presenter<View2> {
    }
}
