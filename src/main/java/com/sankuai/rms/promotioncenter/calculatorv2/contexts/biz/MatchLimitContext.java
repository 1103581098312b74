/*
 * Builder-made inputs for a limit match: the required order, a time-check flag and a default check
 * time.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import lombok.Builder;
import lombok.Data;

import java.util.Date;

@Data
@Builder
public class MatchLimitContext {

    /**
     * 订单信息
     * 必填
     */
    private OrderInfo orderInfo;

    /**
     * 是否需要校验时间
     */
    private boolean needCheckTime;

    /**
     * 默认校验时间
     */
    private Date defaultCheckTime;

    /**
     * Only a null order fails here, and the time fields are not checked.
     */
    public boolean isValid() {
        return orderInfo != null;
    }
}
