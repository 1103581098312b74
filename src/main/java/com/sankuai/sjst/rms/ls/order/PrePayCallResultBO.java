package com.sankuai.sjst.rms.ls.order;

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 预创建返回数据
 *
 */
@Data
@NoArgsConstructor
public class PrePayCallResultBO {

    /**
     * 支付
     */
    public List<OrderPay> orderPays;

    /**
     * 优惠
     */
    public List<OrderDiscount> orderDiscounts;
}
