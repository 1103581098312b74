package com.sankuai.sjst.rms.ls.aftersale.client.response;

import com.sankuai.sjst.rms.ls.aftersale.client.vo.OrderRefundVO;
import lombok.Data;

/**
 * <p>
 * 退款校验回应
 * <p>
 */
@Data
public class RefundValidateResponse {

    /**
     * 订单退款信息
     */
    private OrderRefundVO orderRefundVO;
}
