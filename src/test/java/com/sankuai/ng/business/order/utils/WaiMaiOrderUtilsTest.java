package com.sankuai.ng.business.order.utils;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class WaiMaiOrderUtilsTest {

    private static List<OrderWaiMaiGoodsAttr> cookAttrs(String... values) {
        OrderWaiMaiGoodsAttr attr = new OrderWaiMaiGoodsAttr();
        attr.setName("做法");
        List<OrderWaiMaiGoodsAttrValue> list = new ArrayList<>();
        for (String v : values) {
            OrderWaiMaiGoodsAttrValue value = new OrderWaiMaiGoodsAttrValue();
            value.setValue(v);
            list.add(value);
        }
        attr.setValues(list);
        return Collections.singletonList(attr);
    }

    private static List<String> names(List<IGoodsAttrValue> values) {
        List<String> names = new ArrayList<>();
        for (IGoodsAttrValue value : values) {
            names.add(value.getValue());
        }
        return names;
    }

    @Test
    public void assembleWaiMaiGoods_listsCookMethodsOfDish() {
        OrderWaiMaiGoods goods = new OrderWaiMaiGoods();
        goods.setItemNo("1");
        goods.setParentItemNo("1");
        goods.setNewAttrs(cookAttrs("微辣", "少冰"));

        List<IGoods> result = WaiMaiOrderUtils.assembleWaiMaiGoods(Collections.singletonList(goods));

        assertEquals(Arrays.asList("微辣", "少冰"), names(result.get(0).getCookMethods()));
    }

    @Test
    public void assembleWmRefundGoods_listsCookMethodsOfDish() {
        WmRefundOrderGoods goods = new WmRefundOrderGoods();
        goods.setItemNo("1");
        goods.setParentItemNo("1");
        goods.setNewAttrs(cookAttrs("微辣", "少冰"));

        List<IGoods> result = WaiMaiOrderUtils.assembleWmRefundGoods(Collections.singletonList(goods));

        assertEquals(Arrays.asList("微辣", "少冰"), names(result.get(0).getCookMethods()));
    }
}
