/*
 * Carries the parameters shared by KDS countdown requests: tenant, store, KDS version, device, a
 * data version and the operator's name. Lombok generates getters, setters, equals, hashCode,
 * toString, a builder and both constructors, so every field is optional and may be null. Per its
 * field note, the data version must be sent back on modify and delete operations.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * KDS倒计时公共参数对象
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        name = "GoodsTimerCommonDTO",
        description = "KDS 倒计时公共参数",
        category = TypeCategory.CLASS
)
public class GoodsTimerCommonDTO implements Serializable {

    /**
     * Fixed so Java serialization keeps treating instances as compatible after recompiling, as
     * long as the field changes stay compatible.
     */
    private static final long serialVersionUID = -1266399178097921153L;

    /**
     * 租户ID
     */
    @FieldDoc(
            name = "tenantId",
            description = "租户id"
    )
    private String tenantId;

    /**
     * 门店ID
     */
    @FieldDoc(
            name = "poiId",
            description = "门店id"
    )
    private String poiId;

    /**
     * KDS 版本号
     */
    @FieldDoc(
            name = "kdsVersion",
            description = "KDS版本号"
    )
    private String kdsVersion;
    /**
     * 设备ID
     */
    @FieldDoc(
            name = "deviceId",
            description = "设备ID"
    )
    private String deviceId;

    /**
     * 数据version，修改、删除操作需要回传
     */
    @FieldDoc(
            name = "version",
            description = "数据version，修改、删除操作需要回传"
    )
    private Integer version;

    /**
     * 操作人名称
     */
    @FieldDoc(
            name = "operatorName",
            description = "操作人"
    )
    private String operatorName;
}
