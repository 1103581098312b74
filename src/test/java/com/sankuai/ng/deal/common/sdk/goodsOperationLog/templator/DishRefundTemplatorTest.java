package com.sankuai.ng.deal.common.sdk.goodsOperationLog.templator;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationFactoryImpl;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRecord;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rmsoperation.log.thrift.template.order.DishRefundBeforeOrderAndGiveForSensitiveTemplate;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The refund log of unsent dishes, recorded before a retreat and filled in from the order after it,
 * as the operation-log container does.
 */
@RunWith(RobolectricTestRunner.class)
public class DishRefundTemplatorTest {

    // One retreat deletes A and cuts B from 3 to 1: B's refund was logged as 3 at full price
    // because the loop stopped at the deleted A.
    @Test
    public void aDishCutBesideADeletedOneLogsOnlyWhatWasRetreated() {
        Goods a = dish("A", 2, 1000);
        Goods b = dish("B", 3, 500);
        Order before = order(a, b);
        List<OperationRecord> records = new OperationFactoryImpl().getOperations(OperationRequest.create()
                .setOrder(before)
                .setGoods(Arrays.<IGoods>asList(a, b))
                .setTargetIds(before.getOrderId())
                .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType()));

        Order after = order(dish("B", 1, 500));
        records.get(0).applyTemplates(after);

        DishRefundBeforeOrderAndGiveForSensitiveTemplate refundOfB =
                (DishRefundBeforeOrderAndGiveForSensitiveTemplate) records.get(0).getTemplates().get(1);
        assertEquals("B", refundOfB.getItemNo());
        assertEquals(Integer.valueOf(2), refundOfB.getTotalCount());
        assertEquals(Long.valueOf(1000L), refundOfB.getPrice());
    }

    private static Goods dish(String uuid, int count, long price) {
        Goods dish = new Goods();
        dish.setUUID(uuid);
        dish.setNo(uuid);
        dish.setParentNo(uuid);
        dish.setName("dish " + uuid);
        dish.setStatus(GoodsStatusEnum.TEMP);
        dish.setCount(count);
        dish.setPrice(price);
        dish.setOriginalTotalPrice(price * count);
        return dish;
    }

    private static Order order(Goods... goods) {
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("order-1");
        ConcurrentHashMap<String, IGoods> map = new ConcurrentHashMap<>();
        for (Goods g : goods) {
            map.put(g.getUUID(), g);
        }
        order.setGoods(map);
        return order;
    }
}
