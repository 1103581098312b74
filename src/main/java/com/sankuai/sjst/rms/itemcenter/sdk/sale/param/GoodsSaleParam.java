/*
 * Bundles the inputs to the rule analysis: the menus to judge are required, while the category
 * tree, the sale rule and the attribute mutex rules are optional.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 规则分析算法入参对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSaleParam {

    @FieldDoc(description = "要判断的菜单列表", requiredness = Requiredness.REQUIRED)
    private List<Menu> posMenuList;

    @FieldDoc(description = "分类树形结构", requiredness = Requiredness.OPTIONAL)
    private List<Category> posCategoryList;

    @FieldDoc(description = "销售规则", requiredness = Requiredness.OPTIONAL)
    private SaleRule saleRuleTO;

    @FieldDoc(description = "属性互斥规则", requiredness = Requiredness.OPTIONAL)
    private List<ShareMutexRule> shareMutexRuleList;
}
