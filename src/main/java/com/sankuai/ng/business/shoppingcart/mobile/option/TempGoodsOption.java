/*
 * For temp goods that are not inner dishes and not in snack orders, offers a kitchen-print toggle
 * when the AI setting is enabled.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

class TempGoodsOption implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (goods.getStatus() == GoodsStatusEnum.TEMP && !goods.isInnerDish() && !order.isSnack()) {
            // With the setting off the result is null. With it on, goods already set to print
            // kitchen get notPrintKitchen and the rest get printKitchen.
            return !BusinessConfigHelper.isAiSettingEnabled() ? null :
                    goods.isPrintKitchen() ?
                            OrderMenuActions.GoodsActions.notPrintKitchen : OrderMenuActions.GoodsActions.printKitchen;
        }
        return null;
    }
}
