package com.sankuai.ng.deal.common.sdk.message.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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

import org.junit.Before;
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

    @Before
    public void syncKdsStrikes() {
        ConfigsTO configs = new ConfigsTO();
        configs.setPosBusinessSettingConfig(new CommonBusinessSettingTO()
                .setSyncKdsStrikeSetting(new SyncKdsStrikeSettingTO().setCanSyncKdsStrike(1)));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(5L));
    }

    private static Map<String, IGoods> openOrder(String orderId, IGoods... dishes) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId(orderId);
        Map<String, IGoods> goods = new LinkedHashMap<>();
        for (IGoods dish : dishes) {
            goods.put(dish.getUUID(), dish);
        }
        order.setGoods(goods);
        OrderDataCenter.getInstance().setOrder(order, false);
        return OrderDataCenter.getInstance().getOrder().getGoodsMap();
    }

    private static void kitchenReports(String orderId, String finished) {
        Message message = new Message();
        message.data = "{\"kitchenOrders\":[{\"tradeNo\":\"" + orderId + "\",\"kitchenGoods\":[" + finished + "]}]}";
        new KdsMessageHandler().handleMessage(message);
    }

    @Test
    public void kitchenFinishedDishesAreShownOnTheOpenOrder() {
        Map<String, IGoods> shown = openOrder("o-9", dish("fish", 2), dish("rice", 3), dish("soup", 1));

        kitchenReports("o-9", "{\"skuNo\":\"fish\",\"finishCount\":2},{\"skuNo\":\"rice\",\"finishCount\":1}");

        assertEquals("全划", shown.get("fish").getKdsStrikeInfo());
        assertEquals("划1", shown.get("rice").getKdsStrikeInfo());
        assertEquals("", shown.get("soup").getKdsStrikeInfo());
    }

    @Test
    public void theKitchensReportOfAnotherOrderLeavesTheOpenOneAlone() {
        Map<String, IGoods> shown = openOrder("o-7", dish("tea", 1));

        kitchenReports("o-8", "{\"skuNo\":\"tea\",\"finishCount\":1}");

        assertNotEquals("全划", shown.get("tea").getKdsStrikeInfo());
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
