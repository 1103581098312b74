package com.sankuai.sjst.rms.ls.aftersale.client.response;

import com.sankuai.sjst.rms.ls.aftersale.client.vo.RefundCalculateResultVO;
import lombok.Data;

/**
 * <p>
 * 退款计算回应
 */
@Data
public class RefundCalculateResponse {
    /**
     * 退款计算结果
     */
    private RefundCalculateResultVO refundCalculateResultVO;
}
