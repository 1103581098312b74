/*
 * Refreshes the waiter combo dialog by reading the combo's config goods from the pick parameters.
 * It then passes the count text, the current combo comment, and the goods image and remark to the
 * view's confirm dialog.
 */
package com.sankuai.ng.business.shoppingcart.waiter.combo;

import com.sankuai.ng.business.shoppingcart.mobile.combo.mvp.AbstractComboDialogPresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

public class ComboGoodsPresenter extends AbstractComboDialogPresenter {

    /**
     * Fills the confirm view from the goods config. timedGoods.goods is the combo's Goods2.
     */
    @Override
    protected void refreshView() {
        TimedGoods<Goods2> timedGoods = pickParams.getComboConverter();
        Goods2 goods = timedGoods.goods;
        // Used only in the log line below; nothing else reads it.
        int minCount = (int) GoodsConfigHelper.getSpuMinQuantity(goods);
        LogHelper.info("ComboDialogPresenter", "设置菜品信息,name=", comboGoods.getName(), "minCount=", minCount, "getComment=", comboGoods.getComment());
        getView2().showConfirmDialog(buildCountText(), "", comboGoods.getComment(), "", goods.getImageUrl(), goods.getRemark());
    }
}
