/*
 * Holds two optional dish lookup tables: a map from Long keys to sets of Longs for dish
 * categories, and a Long-to-Long map linking dine-in and takeaway dishes. Lombok generates
 * accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;
import java.util.Set;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GoodsInfoAndRelationInfo {

    /**
     * 菜品分类
     */
    @FieldDoc(description = "菜品分类信息", requiredness = Requiredness.OPTIONAL)
    private Map<Long, Set<Long>> categoryInfo;

    /**
     * 堂食外卖菜品之间关联关系
     */
    @FieldDoc(description = "堂食外卖关联关系", requiredness = Requiredness.OPTIONAL)
    private Map<Long, Long> relationInfo;

}
