/*
 * Holds automatic order-taking settings as nullable boxed values, with Lombok generating
 * accessors, a builder and both constructors; t2Json serializes the current state through
 * GsonUtil.
 */
package com.sankuai.sjst.rms.ls.common.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.GsonUtil;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "自动接单配置")
public class AcceptOrderConfig {

    @FieldDoc(description = "点餐开关 1:开启，2：关闭")
    private Integer odSwitch;

    @FieldDoc(description = "结账方式 1：手动结账，2：自动结账")
    private Integer accountMode;

    @FieldDoc(description = "接单方式 1：手动接单，2：自动接单")
    private Integer autoTakeOrder;

    /**
     * Unlike the switch fields above, this code starts at 0.
     */
    @FieldDoc(description = "0：仅支付(一般不用)。1：先付。2：后付;")
    private Integer payMode;

    /**
     * Amount in fen, so 5000 means 50 yuan.
     */
    @FieldDoc(description = "自动接单限额，单位分")
    private Long riskAmount;

    @FieldDoc(description = "自动下单")
    private Integer odAutoPlaceOrder;

    @FieldDoc(description = "立即送达")
    private Integer odImmediateNotify;

    @FieldDoc(description = "通知后厨时间")
    private Integer odNotifyKitchenTime;

    /**
     * Measured in seconds, so 900 means 15 minutes.
     */
    @FieldDoc(description = "备餐时长(s)")
    private Integer odPreparationTime;

    public String t2Json() {
        return GsonUtil.t2Json(this);
    }
}
