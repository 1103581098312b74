package com.sankuai.ng.deal.data.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The order data centre as the cart and order screens use it: the order they set is the one they
 * read back, with its held (temp) goods counted, and a refresh of the same order keeps its campaigns.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDataCenterTest {

    @Test
    public void holdsTheScreensOrderAndKeepsCampaignsWhenTheSameOrderIsRefreshed() {
        OrderDataCenter center = OrderDataCenter.getInstance();
        Order first = order("o1", goods("g1", GoodsStatusEnum.TEMP, true, 2), goods("g2", GoodsStatusEnum.ORDER, false, 1));
        List<ICampaign> campaigns = Collections.<ICampaign>singletonList(new Campaign.Builder().build());
        first.setCampaignList(campaigns);
        center.setOrder(first, false);

        assertSame(first, center.getOrder());
        assertEquals(2, center.getGoodsList().size());
        assertEquals(2, center.getTempGoodsCount());

        Order refreshed = order("o1", goods("g2", GoodsStatusEnum.ORDER, false, 1));
        center.setOrder(refreshed, false);
        assertSame(campaigns, center.getOrder().getCampaignList());
        assertEquals(0, center.getTempGoodsCount());

        Order other = order("o2");
        center.setOrder(other, false);
        assertEquals(0, center.getGoodsList().size());
    }

    private static Order order(String id, IGoods... goods) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId(id);
        Map<String, IGoods> map = new LinkedHashMap<>();
        for (IGoods g : goods) {
            map.put(g.getUUID(), g);
        }
        order.setGoods(map);
        return order;
    }

    private static Goods goods(String uuid, GoodsStatusEnum status, boolean temp, int count) {
        Goods goods = new Goods();
        goods.setUUID(uuid);
        goods.setParentUUID(uuid);
        goods.setStatus(status);
        goods.setTemp(temp);
        goods.setCount(count);
        return goods;
    }
}
