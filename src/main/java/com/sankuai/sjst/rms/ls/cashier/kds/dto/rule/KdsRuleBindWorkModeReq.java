/*
 * Carries a list of kitchen work modes and a preparation-mode switch together as one request.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.dto.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Lombok generates accessors and a builder; any field not set through the builder stays null.
 */
@Data
@Builder
public class KdsRuleBindWorkModeReq {

    /**
     * 工作模式
     */
    @FieldDoc(
            name = "workModes",
            description = "后厨工作模式",
            type = Integer.class)
    private List<Integer> workModes;

    /**
     * 备餐模式:1关(默认)，2开
     */
    @FieldDoc(
            name = "preparationMode",
            description = "备餐模式：1关(默认)，2开",
            type = Integer.class)
    private Integer preparationMode;

}
