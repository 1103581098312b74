/*
 * Switches the wait-call item between set-later and cancel-later for staged or ORDER-status goods
 * outside snack orders. ORDER-status goods must also be unstruck, not retreated and not already
 * later, and they pass only when the synced wait-number setting allows it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmsconfig.config.thrift.model.business.UniversalOrderCommonBusinessSettingTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

class WaitCallActionProvider implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // Goods that are neither staged nor in ORDER status get no item.
        if (!(goods.isStage() || goods.getStatus() == GoodsStatusEnum.ORDER)) {
            return null;
        }
        if (order.isSnack()) {
            return null;
        }
        if (goods.getStatus() == GoodsStatusEnum.ORDER) {
            // Because later goods in ORDER status stop here, an ORDER goods can only reach
            // laterGoods; cancelLater is offered only to staged goods with another status.
            if (goods.isStruck() || goods.isRetreat() || goods.isLaterFood()) {
                return null;
            }
            // 是否支持叫号
            ConfigsTO configsTO = ConfigSyncManager.getInstance().getConfigs();
            // If the synced config is missing anywhere down to the extended setting, the check is
            // skipped and the item is still offered. Once that level exists, a null setting, a
            // null wait-number setting or a wait number of 2 hides it.
            if (configsTO != null && configsTO.getPosBusinessSettingConfig() != null
                    && configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting() != null) {
                UniversalOrderCommonBusinessSettingTO setting = configsTO.getPosBusinessSettingConfig().getExtendCommonBusinessSetting().getUniversalOrderCommonBusinessSetting();
                if (setting == null || setting.getOrderWaitNumberSetting() == null
                        || setting.getOrderWaitNumberSetting().getOrderWaitNumber() == 2) {
                    return null;
                }
            }
        }
        return goods.isLaterFood() ? OrderMenuActions.GoodsActions.cancelLater : OrderMenuActions.GoodsActions.laterGoods;
    }
}
