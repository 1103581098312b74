/*
 * Carries one KDS operation log record, with what kind of action it was, who did it, from which
 * device, when, and with what content; Lombok generates accessors, equals/hashCode, a builder and
 * both constructors, and it extends CommonDTO.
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
 * kds操作日志
 *
 */
@TypeDoc(category = TypeCategory.CLASS, description = "kds操作日志", name = "KdsOperateLogDTO")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class KdsOperateLogDTO extends CommonDTO implements Serializable {

    /**
     * An integer code whose meaning is defined by the operation-type enum named in its doc text.
     */
    @FieldDoc(description = "操作类型，见LS KdsOperateLogTypeEnum", name = "operateType")
    private Integer operateType;

    @FieldDoc(description = "操作描述信息", name = "operateDesc")
    private String operateDesc;

    @FieldDoc(description = "操作发生时间", name = "operateTime")
    private Long operateTime;

    @FieldDoc(description = "操作人", name = "operatorId")
    private Integer operatorId;

    @FieldDoc(description = "操作人姓名", name = "operatorName")
    private String operatorName;

    /**
     * Kept as Integer for callers that already read it; large device ids do not fit, so they
     * belong in deviceIdLong.
     */
    @FieldDoc(description = "发起操作的设备，为避免int超限，请使用deviceIdLong", name = "deviceId")
    private Integer deviceId;

    @FieldDoc(description = "操作的内容", name = "operateData")
    private String operateData;

    /**
     * A Long version of the device id that carries values beyond int range.
     */
    @FieldDoc(description = "发起操作的KDS设备", name = "deviceIdLongValue")
    private Long deviceIdLong;

}
