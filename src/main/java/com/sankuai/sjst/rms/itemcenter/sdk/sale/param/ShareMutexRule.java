/*
 * Describes one share/mutex rule for items by id, name and type, with Lombok @Data supplying
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

import java.util.List;

/**
 *  @Description 共享互斥商品生效规则
 */
@Data
public class ShareMutexRule {

    @FieldDoc(description = "规则id", requiredness = Requiredness.OPTIONAL)
    private Long ruleId;

    @FieldDoc(description = "规则名称", requiredness = Requiredness.OPTIONAL)
    private String ruleName;

    @FieldDoc(description = "规则类型：", requiredness = Requiredness.OPTIONAL)
    private Integer ruleType;

    /**
     * This list is the top of a three-level tree: a rule holds entity groups, and each group holds
     * the entities it covers.
     */
    @FieldDoc(description = "属性规则下的实体分组", requiredness = Requiredness.OPTIONAL)
    private List<ShareMutexRuleEntityGroup> ruleEntityGroupList;
}
