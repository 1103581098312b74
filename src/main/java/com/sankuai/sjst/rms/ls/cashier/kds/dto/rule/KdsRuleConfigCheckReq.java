/*
 * Groups a device id with a kitchen-configuration check request and a preparation-rule check
 * request into one payload for checking a KDS rule configuration, assembled through the Lombok
 * builder.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.dto.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.kds.req.KitchenConfigCheckReq;
import com.sankuai.sjst.rms.ls.preparation.req.PreparationRuleSettingCheckReq;

import lombok.Builder;
import lombok.Data;

/**
 * <p>kds规则配置检查请求体</p>
 *
 */
@Data
@Builder
public class KdsRuleConfigCheckReq {
    

    /**
     * Boxed Long, so it stays null when the builder never sets it, as do both nested requests.
     */
    @FieldDoc(
            name = "deviceId",
            description = "kds设备id",
            type = Long.class)
    private Long deviceId;
    
    /**
     * kds厨房配置请求体
     */
    @FieldDoc(
            name = "kitchenConfigCheckReq",
            description = "kds设备id",
            type = Long.class)
    private KitchenConfigCheckReq kitchenConfigCheckReq;
    
    /**
     * 备餐设置请求体
     */
    @FieldDoc(
            name = "preparationRuleSettingCheckReq",
            description = "kds设备id",
            type = Long.class)
    private PreparationRuleSettingCheckReq preparationRuleSettingCheckReq;
}
