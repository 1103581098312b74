/*
 * Describes a request to copy kitchen configuration for a store identified by orgId and poiId.
 * copyType tells which kind of configuration is copied, and the optional fields carry the
 * store-level configuration, a rule id or the device rule being copied.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.copy.kitchen;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.CopyKdsRuleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule.KitchenRuleDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenGlobalConfigDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors. The
 * fields are also public, so they can be set directly as well as through setters.
 */
@TypeDoc(
        description = "门店信息",
        category = TypeCategory.CLASS
)
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CopyKitchenConfigDTO {
    /**
     * 组织机构id
     */
    @FieldDoc(
            description = "组织机构id",
            name = "orgId",
            example = {"23423"},
            requiredness = Requiredness.REQUIRED
    )
    public Integer orgId;
    /**
     * 门店id
     */
    @FieldDoc(
            description = "门店id",
            name = "poiId",
            example = {"2342354"},
            requiredness = Requiredness.REQUIRED
    )
    public Integer poiId;


    /**
     * This is a plain Integer, not an enum, so this class does not check values other than the
     * documented 1 and 2.
     */
    @FieldDoc(
            description = "复制类型：1：全局配置，2：设备配置",
            name = "copyType",
            example = {"1"},
            requiredness = Requiredness.REQUIRED
    )
    public Integer copyType;


    /**
     * May be null when the request carries no store-level configuration.
     */
    @FieldDoc(
            description = "门店维度的后厨配置",
            name = "poiKitchenGlobalConfig",
            requiredness = Requiredness.OPTIONAL
    )
    public KitchenGlobalConfigDTO poiKitchenGlobalConfig;

    @FieldDoc(
            description = "设备规则",
            name = "kitchenRule",
            requiredness = Requiredness.OPTIONAL
    )
    @Deprecated
    public KitchenRuleDTO kitchenRule;


    /**
     * The rule to copy can be named by id here instead of being sent whole in kdsRule. Both fields
     * are optional and may be null.
     */
    @FieldDoc(
            description = "需要拷贝的规则ID",
            name = "copyRuleId",
            requiredness = Requiredness.OPTIONAL
    )
    public Long copyRuleId;

    @FieldDoc(
            description = "拷贝的设备规则",
            name = "kdsRule",
            requiredness = Requiredness.OPTIONAL
    )
    public CopyKdsRuleDTO kdsRule;

}
