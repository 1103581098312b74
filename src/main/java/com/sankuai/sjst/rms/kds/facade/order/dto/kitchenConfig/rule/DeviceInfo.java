package com.sankuai.sjst.rms.kds.facade.order.dto.kitchenConfig.rule;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * @description: 设备信息
 */
@TypeDoc(
        name = "DeviceInfo",
        category = TypeCategory.CLASS,
        description = "设备信息"
)
@Data
public class DeviceInfo {

    /**
     * 设备号
     */
    @FieldDoc(description = "设备号", name = "deviceId")
    private Long deviceId;

    /**
     * 端类型
     */
    @FieldDoc(description = "操作系统名称", name = "osName")
    private String osName;

    /**
     * 硬件系统版本
     */
    @FieldDoc(description = "系统版本号", name = "systemVersion")
    private String systemVersion;

    /**
     * 设备状态
     */
    @FieldDoc(description = "设备状态", name = "status")
    private Integer status;

}
