package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 后厨配置解绑请求体
 */
@Data
@ToString
@TypeDoc(name = "KitchenRuleUnbindReq", description = "后厨配置解绑请求体", category = TypeCategory.CLASS)
public class KitchenRuleUnbindReq {

    /**
     * 规则主键id
     */
    @FieldDoc(name = "ruleIds", description = "规则主键id", type = List.class)
    private List<Long> ruleIds;

}
