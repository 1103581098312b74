package com.sankuai.ng.business.order.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttr;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttrValue;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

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

    @Test
    public void convertToGoodsVo_refundedSideInPriceIncludedComboHasNoPrice() {
        // Fault: a refunded side line used the inner item's own flag and showed a price.
        Goods side = new Goods();
        side.setName("珍珠");
        side.setCount(1);
        side.setTotalPrice(100);
        side.setStatus(GoodsStatusEnum.CANCEL);
        Goods inner = new Goods();
        inner.setName("奶茶");
        inner.setCount(1);
        inner.setSideGoodsList(new ArrayList<IGoods>(Collections.singletonList(side)));
        Goods combo = new Goods();
        combo.setCombo(true);
        combo.setComboIncludeSideGoodsPrice(true);
        combo.setComboGoodsList(new ArrayList<IGoods>(Collections.singletonList(inner)));

        OrderIconInfo vo = WaiMaiOrderUtils.convertToGoodsVo(combo, false);

        List<String> lines = new ArrayList<>();
        for (Pair<OrderIconInfo.IconStyle, String> line : vo.rightIcons) {
            lines.add(line.second);
        }
        assertTrue(lines.toString(), lines.contains("加料： 珍珠x1"));
    }
}
