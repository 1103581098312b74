package com.sankuai.ng.business.shoppingcart.mobile.builder;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The description lines the cart shows under a dish or a combo. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDescriptionBuilderTest {

    @Test
    public void comboTextPutsBoxesOnTheirOwnLineAndHidesChildSidePrices() {
        // fault: boxes glued to the last child, and hidePrice not passed on to the children
        Goods egg = goods("side-1", "Egg", GoodsTypeEnum.FEEDING, GoodsStatusEnum.ORDER);
        egg.setTotalPrice(100);
        egg.setActualPrice(100);
        Goods child = goods("child-1", "A", GoodsTypeEnum.NORMAL, GoodsStatusEnum.ORDER);
        child.setSideGoodsList(new ArrayList<>(Arrays.<IGoods>asList(egg)));
        Goods combo = goods("combo-1", "Set meal", GoodsTypeEnum.COMBO, GoodsStatusEnum.ORDER);
        combo.setCombo(true);
        combo.setComboGoodsList(new ArrayList<>(Arrays.<IGoods>asList(child)));
        combo.setBoxes(Arrays.<IGoods>asList(goods("box-1", "盒", GoodsTypeEnum.BOX, GoodsStatusEnum.ORDER)));

        CharSequence text = new GoodsDescriptionBuilder(combo).setHidePrice(true).getComboText();

        assertEquals("A（加料：Eggx1） x1\n打包：盒x1", text.toString());
    }

    @Test
    public void mergedSideCountsLeaveOutRefundedSidesOfAnOrderedDish() {
        // fault: sides were grouped from the full list, so a refunded side was counted too
        Goods dish = goods("dish-1", "Noodles", GoodsTypeEnum.NORMAL, GoodsStatusEnum.ORDER);
        Goods egg = goods("side-1", "Egg", GoodsTypeEnum.FEEDING, GoodsStatusEnum.ORDER);
        Goods refundedEgg = goods("side-2", "Egg", GoodsTypeEnum.FEEDING, GoodsStatusEnum.CANCEL);
        egg.setSkuId(7L);
        refundedEgg.setSkuId(7L);
        dish.setSideGoodsList(new ArrayList<>(Arrays.<IGoods>asList(egg, refundedEgg)));

        CharSequence text = GoodsDescriptionBuilder.of(dish).setMergeSideCounts(true).getDisplayText();

        assertEquals("加料：Eggx1", text.toString());
    }

    private static Goods goods(String uuid, String name, GoodsTypeEnum type, GoodsStatusEnum status) {
        Goods goods = new Goods();
        goods.setUUID(uuid);
        goods.setParentNo(uuid);
        goods.setName(name);
        goods.setType(type);
        goods.setCount(1);
        goods.setStatus(status);
        return goods;
    }
}
