package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 后厨配置与设备绑定关系
 */
@Data
@ToString
public class KdsConfigDeviceBindDTO implements Serializable {

    /**
     * 后厨配置设备维度版本
     */
    @FieldDoc(description = "后厨配置设备维度版本")
    public Integer kdsDeviceVersion;

    /**
     * 设备id
     */
    @FieldDoc(description = "设备id")
    public Long deviceId;

    /**
     * 档口ids
     */
    @FieldDoc(description = "档口ids")
    public List<Long> configIds;

    /**
     * 设备名称
     */
    @FieldDoc(description = "设备名称")
    public String ruleName;
}
