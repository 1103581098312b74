/*
 * Describes one kitchen rule tied to a device: the rule's identity and status, merchant and store
 * identifiers, the device's OS and version details, its work modes, a preparation on/off switch
 * and a nested device configuration. Lombok @Data generates the accessors, equals, hashCode and
 * toString, so every field is null after plain construction. getDefault is the factory that
 * pre-fills only the nested configuration.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.v2.KitchenDeviceConfigDTO;
import lombok.Data;

import java.util.List;

/**
 * @description: 后厨配置规则
 */
@TypeDoc(
        name = "KitchenConfigRuleBaseDTO",
        category = TypeCategory.CLASS,
        description = "后厨配置规则"
)
@Data
public class KitchenRuleDTO {

    /**
     * 规则 id
     */
    @FieldDoc(description = "规则ID", name = "ruleId")
    private Long ruleId;

    /**
     * 设备名称
     */
    @FieldDoc(description = "设备名称", name = "ruleName")
    private String ruleName;

    /**
     * 规则状态。见KitchenRuleStatusEnum
     */
    @FieldDoc(description = "规则状态。见KitchenRuleStatusEnum", name = "ruleStatus")
    private Integer ruleStatus;

    /**
     * 商户号
     */
    @FieldDoc(description = "商户号", name = "merchantNo")
    private String merchantNo;

    /**
     * 商户名称
     */
    @FieldDoc(description = "商户名称", name = "merchantName")
    private String merchantName;

    /**
     * poiId
     */
    @FieldDoc(description = "门店号", name = "poiId")
    private Integer poiId;

    /**
     * 门店orgId
     */
    @FieldDoc(description = "门店orgId", name = "orgId")
    private Integer orgId;

    /**
     * 设备号
     */
    @FieldDoc(description = "设备ID", name = "deviceId")
    private Long deviceId;

    /**
     * 端类型
     */
    @FieldDoc(description = "操作系统名称", name = "osName")
    private String osName;

    /**
     * 系统版本号
     */
    @FieldDoc(description = "系统版本号", name = "systemVersion")
    private String systemVersion;

    /**
     * 系统版本号
     */
    @FieldDoc(description = "系统版本号", name = "systemVersion")
    private Integer systemVersionCode;

    /**
     * 设备状态
     */
    @FieldDoc(description = "设备状态", name = "deviceStatus")
    private Integer deviceStatus;

    /**
     * 工作模式
     */
    @FieldDoc(description = "工作模式", name = "workModes")
    private List<Integer> workModes;

    /**
     * 备餐工作模式
     */
    @FieldDoc(description = "备餐工作模式: 1 - 关, 2 - 开", name = "preparationMode", type = Integer.class)
    private Integer preparationMode;

    /**
     * 配置项
     */
    @FieldDoc(description = "配置信息", name = "kitchenDeviceConfig")
    private KitchenDeviceConfigDTO kitchenDeviceConfig;

    /**
     * Every top-level field except kitchenDeviceConfig is left null, including ruleId, ruleStatus,
     * workModes and preparationMode, so callers must fill those themselves.
     */
    public static KitchenRuleDTO getDefault() {
        // A new object is built on each call, so setting fields on one result never changes the
        // top-level fields of another.
        KitchenRuleDTO defaultConfig = new KitchenRuleDTO();
        // What the default configuration contains is decided entirely by
        // KitchenDeviceConfigDTO.getDefault.
        defaultConfig.setKitchenDeviceConfig(KitchenDeviceConfigDTO.getDefault());
        return defaultConfig;
    }
}
