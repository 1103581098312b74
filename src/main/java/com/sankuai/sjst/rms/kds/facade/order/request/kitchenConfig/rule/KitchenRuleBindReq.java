package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 后厨配置绑定请求体
 */
@Data
@ToString
@TypeDoc(name = "KitchenRuleBindReq", description = "后厨配置绑定请求体", category = TypeCategory.CLASS)
public class KitchenRuleBindReq {

    /**
     * 规则主键id
     */
    @FieldDoc(name = "ruleId", description = "规则主键id", type = Long.class)
    private Long ruleId;

    /**
     * 设备id
     */
    @FieldDoc(name = "deviceId", description = "设备id", type = Long.class)
    private Long deviceId;
}
