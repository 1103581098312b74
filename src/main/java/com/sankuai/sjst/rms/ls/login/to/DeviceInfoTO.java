/*
 * Describes one device along with its store and version details; Lombok @Data generates accessors,
 * equals, hashCode and toString, and Serializable allows Java serialization of instances.
 */
package com.sankuai.sjst.rms.ls.login.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

import java.io.Serializable;

@TypeDoc(
    description = "设备信息"
)
@Data
public class DeviceInfoTO implements Serializable {

    @FieldDoc(
        description = "门店id",
        example = {}
    )
    private String merchantNo;

    /**
     * Documented with the same store-id description as merchantNo, but held as a number rather
     * than a string.
     */
    @FieldDoc(
        description = "门店id",
        example = {}
    )
    private Integer poiId;

    @FieldDoc(
        description = "门店名称",
        example = {}
    )
    private String poiName;

    @FieldDoc(
        description = "设备id，设备唯一标识",
        example = {}
    )
    private Integer deviceId;

    @FieldDoc(
        description = "设备硬件唯一标识",
        example = {}
    )
    private String unionId;

    @FieldDoc(
        description = "主pos版本",
        example = {}
    )
    private Integer masterPosVersion;

    @FieldDoc(
        description = "配置版本",
        example = {}
    )
    private Long configVersion;

    /**
     * A Long, so unlike masterPosVersion it can exceed the int range.
     */
    @FieldDoc(
        description = "appCode",
        example = {}
    )
    private Integer appCode;
}
