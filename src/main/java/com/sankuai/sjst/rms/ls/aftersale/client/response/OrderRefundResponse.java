package com.sankuai.sjst.rms.ls.aftersale.client.response;

import com.sankuai.sjst.rms.ls.aftersale.client.vo.RefundResultVO;
import lombok.Data;

/**
 * <p>
 * 退单回应
 * <p>
 */
@Data
public class OrderRefundResponse {

    /**
     * 退单结果对象
     */
    private RefundResultVO refundResultVO;

}
