/*
 * Groups the entities a share/mutex rule applies to, linking back to its rule by ruleId and
 * tagging the group with a type. Lombok @Data makes its equality compare all four fields, unlike
 * the entities it holds.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

import java.util.List;

/**
 *  @Description 共享互斥商品生效规则分组
 */
@Data
public class ShareMutexRuleEntityGroup {

    @FieldDoc(description = "分组id", requiredness = Requiredness.OPTIONAL)
    private Long groupId;

    @FieldDoc(description = "规则id", requiredness = Requiredness.OPTIONAL)
    private Long ruleId;

    @FieldDoc(description = "实体分组类型：", requiredness = Requiredness.OPTIONAL)
    private Integer ruleEntityGroupType;

    @FieldDoc(description = "关联的实体列表", requiredness = Requiredness.OPTIONAL)
    private List<ShareMutexRuleEntity> ruleEntityList;

}
