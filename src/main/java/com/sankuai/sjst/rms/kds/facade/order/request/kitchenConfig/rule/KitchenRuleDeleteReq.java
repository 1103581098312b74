package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

/**
 * 后厨配置解绑请求体
 */
@Data
@ToString
@TypeDoc(name = "KitchenRuleDeleteReq", description = "后厨配置解绑请求体", category = TypeCategory.CLASS)
public class KitchenRuleDeleteReq {

    /**
     * 规则主键id
     */
    @FieldDoc(name = "ruleId", description = "规则主键id", type = Long.class)
    private Long ruleId;

}
