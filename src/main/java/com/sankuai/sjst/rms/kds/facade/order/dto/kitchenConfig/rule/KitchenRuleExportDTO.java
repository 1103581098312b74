package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 后厨配置规则导出dto
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@TypeDoc(name = "KitchenRuleExportDTO", description = "后厨配置规则导出DTO", category = TypeCategory.CLASS)
public class KitchenRuleExportDTO {

    /**
     * 设备名称
     */
    @FieldDoc(name = "ruleName", description = "设备名称")
    private String ruleName;

    /**
     * 商户名称
     */
    @FieldDoc(name = "merchantName", description = "商户名称")
    private String merchantName;

    /**
     * 商户号
     */
    @FieldDoc(name = "merchantNo", description = "商户号")
    private String merchantNo;

    /**
     * 操作系统名称
     */
    @FieldDoc(name = "osName", description = "操作系统名称")
    private String osName;

    /**
     * 系统版本号
     */
    @FieldDoc(name = "systemVersion", description = "系统版本号")
    private String systemVersion;

    /**
     * 系统版本号
     */
    @FieldDoc(name = "systemVersion", description = "系统版本号")
    private String systemVersionCode;

    /**
     * 设备状态
     */
    @FieldDoc(name = "deviceStatus", description = "设备状态")
    private String deviceStatus;

    /**
     * 工作模式
     */
    @FieldDoc(name = "workModes", description = "工作模式")
    private String workModes;

}
