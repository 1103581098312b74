/*
 * Request for the effective time-period menu ids of the given dishes and combos, created through
 * its builder because @Builder alone leaves no public constructor.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * 查询菜品和套餐生效的时段菜单ID 请求参数
 */
@TypeDoc(description = "查询菜品和套餐生效的时段菜单ID请求参数")
@Builder
@Data
public class GetEffectMenuParam {

    /**
     * Either list stays null if the builder never sets it.
     */
    @FieldDoc(description = "菜品ID列表")
    private List<Long> spuIdList;

    @FieldDoc(description = "套餐ID列表")
    private List<Long> comboIdList;
}
