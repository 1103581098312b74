package com.sankuai.sjst.rms.kds.facade.order.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.common.PageTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * KitchenRuleQueryByPageResp
 *
 */
@TypeDoc(
        name = "KdsGoodsTimerAndTemplateQueryResp",
        description = "倒计时模板信息",
        category = TypeCategory.CLASS
)
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KitchenRuleQueryByPageResp {

    /**
     * 分页数据
     */
    @FieldDoc(description = "分页数据", name = "pageTO")
    private PageTO pageTO;

    /**
     * 后厨配置规则
     */
    @FieldDoc(description = "后厨配置规则", name = "kitchenRules")
    private List<KitchenRuleDTO> kitchenRules;

}
