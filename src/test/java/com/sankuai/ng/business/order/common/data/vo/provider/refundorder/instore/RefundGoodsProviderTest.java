package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.provider.ProviderFactory;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The goods section of an in-store refund order detail, as the refund detail screen reads it
 * through the provider factory.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundGoodsProviderTest {

    @Test
    public void innerDishOfATypeTheAppDoesNotKnowIsLeftOutAndTheDishStillShows() {
        RefundOrderDetail detail = new RefundOrderDetail();
        detail.order = new RefundOrder();
        detail.order.base = new RefundOrderBase();
        RefundOrderGoods dish = goods("g1", "g1", GoodsTypeEnum.NORMAL.getType(), "宫保鸡丁");
        RefundOrderGoods inner = goods("g2", "g1", 3, "米饭");
        detail.order.goods = Arrays.asList(dish, inner);

        GoodsContainerVO container = ProviderFactory.getInstance(RefundGoodsProvider.class).convert(detail);

        assertEquals("退菜信息", container.title);
        assertEquals(1, container.goodsVos.size());
    }

    private static RefundOrderGoods goods(String no, String parentNo, int type, String name) {
        RefundOrderGoods goods = new RefundOrderGoods();
        goods.no = no;
        goods.parentNo = parentNo;
        goods.type = type;
        goods.spuName = name;
        goods.count = 1;
        goods.price = 1000;
        goods.totalPrice = 1000;
        goods.originalTotalPrice = 1000;
        return goods;
    }
}
