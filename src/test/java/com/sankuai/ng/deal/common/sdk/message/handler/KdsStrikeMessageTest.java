package com.sankuai.ng.deal.common.sdk.message.handler;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.SyncKdsStrikeSettingTO;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The kitchen display's strike message (KDS_ITEMS_STATUS_CHANGED, a KdsOrderUpdateEvent) as the
 * waiter's message bridge hands it on: with the shop's "sync KDS strikes" setting on, the open
 * order's dishes show how many the kitchen has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class KdsStrikeMessageTest {

    @Test
    public void kitchenFinishedDishesAreShownOnTheOpenOrder() throws Exception {
        ConfigsTO configs = new ConfigsTO();
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO()
                .setSyncKdsStrikeSetting(new SyncKdsStrikeSettingTO().setCanSyncKdsStrike(1)));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(5L));
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("o-9");
        Map<String, IGoods> goods = new LinkedHashMap<>();
        goods.put("fish", dish("fish", 2));
        goods.put("rice", dish("rice", 3));
        goods.put("soup", dish("soup", 1));
        order.setGoods(goods);
        OrderDataCenter.getInstance().setOrder(order, false);

        Message message = new Message();
        message.data = "{\"kitchenOrders\":[{\"tradeNo\":\"o-9\",\"kitchenGoods\":"
                + "[{\"skuNo\":\"fish\",\"finishCount\":2},{\"skuNo\":\"rice\",\"finishCount\":1}]}]}";
        new KdsMessageHandler().handleMessage(message);

        Map<String, IGoods> shown = OrderDataCenter.getInstance().getOrder().getGoodsMap();
        assertEquals("全划", shown.get("fish").getKdsStrikeInfo());
        assertEquals("划1", shown.get("rice").getKdsStrikeInfo());
        assertEquals("", shown.get("soup").getKdsStrikeInfo());
    }

    private static Goods dish(String uuid, int count) {
        Goods goods = new Goods();
        goods.setUUID(uuid);
        goods.setParentUUID(uuid);
        goods.setStatus(GoodsStatusEnum.ORDER);
        goods.setCount(count);
        return goods;
    }
}
