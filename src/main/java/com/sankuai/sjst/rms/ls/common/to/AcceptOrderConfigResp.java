/*
 * Carries a store's order-acceptance settings (account and pay modes, auto-accept, risk amount and
 * the od options such as preparation time in seconds) as one response value. Lombok supplies the
 * accessors, both constructors and the builder, and toJson turns the filled object into a JSON
 * string.
 */
package com.sankuai.sjst.rms.ls.common.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.local.server.utils.GsonUtil;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接单配置信息返回值类
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class AcceptOrderConfigResp {

    /**
     * 账户模式
     */
    private Integer accountMode;

    /**
     * 自动接单
     */
    private Boolean autoTakeOrder;

    /**
     * 支付模式
     */
    private Integer payMode;

    /**
     * 风险金额
     */
    private Long riskAmount;

    /**
     * od 开关
     */
    private Boolean odSwitch;

    /**
     * 自动下单
     */
    @FieldDoc(description = "自动下单")
    private Integer odAutoPlaceOrder;

    /**
     * 立即送达
     */
    @FieldDoc(description = "立即送达")
    private Integer odImmediateNotify;

    /**
     * 通知后厨时间
     */
    @FieldDoc(description = "通知后厨时间")
    private Integer odNotifyKitchenTime;

    /**
     * 备餐时长(s)
     */
    @FieldDoc(description = "备餐时长(s)")
    private Integer odPreparationTime;

    /**
     * Hands the whole object to the shared GsonUtil helper. Any fields left null by the builder or
     * the no-arg constructor go to that helper unchanged.
     */
    public String toJson() {
        return GsonUtil.t2Json(this);
    }
}
