/*
 * Holds one KDS configuration entry as a serializable transfer object: a key, its JSON value, a
 * version and the device it belongs to, built through Lombok.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * With callSuper false, equals, hashCode and toString use only the fields declared here and ignore
 * anything inherited from CommonDTO.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
@TypeDoc(description = "kds配置模型", name = "KdsConfigDTO", category = TypeCategory.CLASS)
public class KdsConfigDTO extends CommonDTO implements Serializable {
    /**
     * 配置键
     */
    @FieldDoc(description = "配置键", name = "cfgKey")
    private String cfgKey;

    /**
     * 设备ID，为避免int超限，请使用deviceIdLong
     */
    @FieldDoc(description = "设备ID，为避免int超限，请使用deviceIdLong", name = "deviceId")
    private Integer deviceId;

    /**
     * 配置值，json格式
     */
    @FieldDoc(description = "配置值，json格式", name = "cfgValue")
    private String cfgValue;

    /**
     * 版本
     */
    @FieldDoc(description = "版本", name = "version")
    private Integer version;

    /**
     * Long form of the device id, for values beyond the int range. The docs list it as
     * deviceIdLongValue, but Lombok accessors follow the field name.
     */
    @FieldDoc(description = "发起操作的KDS设备", name = "deviceIdLongValue")
    private Long deviceIdLong;

}
