package com.sankuai.ng.business.shoppingcart.waiter.combo;

import com.sankuai.ng.business.shoppingcart.mobile.combo.mvp.AbstractComboDialogPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.GoodsConfig;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

public class ComboGoodsPresenter extends AbstractComboDialogPresenter {

    /**
     * Fills the confirm view from the goods config. timedGoods.goods must be a GoodsConfig, or the
     * cast throws ClassCastException.
     */
    @Override
    protected void refreshView() {
        TimedGoods timedGoods = pickParams.getComboConverter();
        GoodsConfig goods = (GoodsConfig) timedGoods.goods;
        int minCount = (int) ((GoodsConfig)timedGoods.goods).getPrice();
        LogHelper.info("ComboDialogPresenter", "设置菜品信息,name=", comboGoods.getName(), "minCount=", minCount, "getComment=", comboGoods.getComment());
        getComboView().showConfirmDialog(buildCountText(), "", comboGoods.getComment(), "", goods.getImageUrl(), goods.getRemark());
    }
}
