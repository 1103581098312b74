/*
 * Request naming which kitchen setting to restore to its default: a rule id, a reset config type
 * code, a work mode and a cashier version number. Lombok generates getters, toString and
 * equals/hashCode over all four fields, while the setters are written by hand. A caller therefore
 * builds the object empty and fills each field through its setter.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * No class-level setter annotation is present, so the four explicit setters below are the only way
 * to change a field after construction.
 */
@Getter
@ToString
@EqualsAndHashCode
public class ResetKitchenDefaultReq {

    /**
     * 后厨设置规则ID：
     * 1. 重置全局设置时，可以忽略该参数，忽略时不会返查rule id对应的配置
     * 2. 重置设备配置时，必传该参数
     *
     */
    @FieldDoc(name = "ruleId", description = "后厨设置规则ID：" +
            "1. 重置全局设置时，可以忽略该参数，忽略时不会返查rule id对应的配置" +
            "2. 重置设备配置时，必传该参数")
    private Long ruleId;

    /**
     * 重置为默认值的设置类型，见 KitchenResetDefaultConfigType
     */
    @FieldDoc(name = "resetDefaultConfigType", description = "重置为默认值的设置类型，见 KitchenResetDefaultConfigType")
    private Integer resetDefaultConfigType;

    /**
     * 重置的工序，恢复工序中的配置时，必填
     */
    @FieldDoc(name = "resetWorkMode", description = "重置的工序，恢复工序中的配置时，必填")
    private Integer resetWorkMode;


    /**
     * 收银机版本号
     */
    @FieldDoc(name = "posVersion", description = "收银机版本号")
    private Integer posVersion;

    /**
     * Each setter stores its argument as given, null included, with no check against the reset
     * type or the ruleId requirement stated on that field.
     */
    public void setPosVersion(Integer posVersion) {
        this.posVersion = posVersion;
    }

    public void setResetDefaultConfigType(Integer resetDefaultConfigType) {
        this.resetDefaultConfigType = resetDefaultConfigType;
    }

    public void setResetWorkMode(Integer resetWorkMode) {
        this.resetWorkMode = resetWorkMode;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }
}
