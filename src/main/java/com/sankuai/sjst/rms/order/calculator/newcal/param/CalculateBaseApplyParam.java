package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import lombok.Data;

/**
 * 购物车下单基本请求参数
 */
@Data
public class CalculateBaseApplyParam {
    /**
     * 外部入参order
     */
    private CalculateOrderEntity order;
    /**
     * 是否强制计算模式
     */
    private boolean force;
    /**
     * 是否不需要过滤掉过期的,默认 true
     */
    private boolean nonExpiredCampaign = true;
    /**
     * 当前应用时间
     */
    private long currentApplyTime = 0l;

    /**
     * 本次计算使用的POS版本
     */
    private int posVersion = 0;

    /**
     * 分组参数
     */
    private UpdateShareGroupParam allSharedGroupParam;
}
