/*
 * Bundles the sale rules sent together: SKU-level rules plus two GroupSaleRule lists, one for
 * side-dish groups and one for cooking-method groups, which share a type and differ only by the
 * list holding them.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode
public class SaleRule {

    @FieldDoc(description = "sku 维度销售规则", requiredness = Requiredness.OPTIONAL)
    private List<SkuSaleRule> skuSaleRuleList;

    @FieldDoc(description = "加料分组销售规则", requiredness = Requiredness.OPTIONAL)
    private List<GroupSaleRule> posSideGroupSaleRuleTOList;

    @FieldDoc(description = "做法分组销售规则", requiredness = Requiredness.OPTIONAL)
    private List<GroupSaleRule> posMethodGroupSaleRuleTOList;
}
