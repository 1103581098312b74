/*
 * Carries one store's takeaway bill breakdown as a plain Lombok data holder, with accessors,
 * equals and toString generated by @Data. Every field is a boxed type, so any amount or mode can
 * be left null when the source omits it.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

/**
 * @description 外卖POI级别账单
 */
@Data
@TypeDoc(description = "外卖订单对账详情TO")
public class PoiReceiveDetailTO {

    @FieldDoc(description = "平台收取的费用")
    public Long serviceFee;

    @FieldDoc(description = "活动补贴")
    public Long campaignFee;

    @FieldDoc(description = "商家预计收入")
    public Long receivable;

    @FieldDoc(description = "美团外卖：履约服务费 ")
    public Long performanceServiceFee;

    /**
     * This is a mode code rather than a money amount, and its values are not defined here.
     */
    @FieldDoc(description = "美团外卖：收费模式 ")
    public Integer chargeMode;

    @FieldDoc(description = "美团外卖：时段增值收费 ")
    public Long slaFee;

    @FieldDoc(description = "美团外卖：价格收费 ")
    public Long priceFee;

    @FieldDoc(description = "美团外卖：距离收费 ")
    public Long distanceFee;

    @FieldDoc(description = "美团外卖：技术服务费 ")
    public Long technicalServiceFee;
}
