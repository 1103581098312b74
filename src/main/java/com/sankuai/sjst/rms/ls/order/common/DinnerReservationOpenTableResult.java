package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

import lombok.Data;

/**
 * 预开台开台结果
 */
@Data
public class DinnerReservationOpenTableResult {

    /**
     * 开台是否成功,默认false
     */
    private boolean success = false;

    /**
     * 订单信息
     */
    private Order order;

    /**
     * 不同价格分类 桌位id
     * 选填
     */
    private Long differentPriceCategoryTableId;

    /**
     * 不同价格分类桌位名称
     * 选填
     */
    private String differentPriceCategoryTableName;

    /**
     * 开台后,异常下单商品列表
     */
    private List<OrderGoods> abnormalGoods;

    /**
     * 联做分组是否合法,默认true
     */
    private boolean validMethodSideGroup = true;
}
