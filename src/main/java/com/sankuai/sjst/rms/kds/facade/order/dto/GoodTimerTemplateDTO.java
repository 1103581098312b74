/*
 * Carries a countdown-timer template for one dish SKU between services. Lombok generates
 * accessors, equals, hashCode, toString, both constructors and a builder, and Serializable lets
 * instances be sent or stored in serialized form. It holds no logic of its own.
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

/*
 * @desc 倒计时器模板信息
 */
@TypeDoc(category = TypeCategory.CLASS, name = "GoodsTimerDTO", description = "倒计时器模板信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GoodTimerTemplateDTO implements Serializable {

    @FieldDoc(name = "timerTemplateId", description = "倒计时任务模板Id")
    private Long timerTemplateId;

    /**
     * Countdown length in seconds, e.g. 300 for a five-minute timer; kept separate from the
     * discharge countdown in dischargingDurationTime.
     */
    @FieldDoc(name = "durationTime", description = "设置计时时间，秒")
    private Integer durationTime;

    @FieldDoc(name = "skuId", description = "菜品skuId")
    private Long skuId;

    @FieldDoc(name = "goodsName", description = "菜品名称")
    private String goodsName;

    @FieldDoc(name = "specName", description = "规格名称")
    private String specName;

    @FieldDoc(name = "uom", description = "菜品单位")
    private String uom;

    /**
     * Integer code rather than a boolean: 0 means usable, 1 means not usable.
     */
    @FieldDoc(name = "status", description = "0-可用，1-不可用")
    private Integer status;

    @FieldDoc(name = "goodsCount", description = "菜品数量")
    private Integer goodsCount;

    @FieldDoc(name = "poiId", description = "")
    private Long poiId;

    @FieldDoc(name = "tenantId", description = "")
    private Long tenantId;

    @FieldDoc(name = "kdsVersion", description = "kds版本")
    private Integer kdsVersion;

    @FieldDoc(name = "version", description = "数据版本号")
    private Integer version;

    /**
     * Int-typed device id; callers should set deviceIdLong instead, since device ids can exceed
     * the Integer range.
     */
    @FieldDoc(name = "deviceId", description = "设备ID，为避免int超限，请使用deviceIdLong")
    private Integer deviceId;

    @FieldDoc(name = "operatorName", description = "操作人")
    private String operatorName;

    @FieldDoc(name = "dischargingDurationTime", description = "出炉时间倒计时，秒")
    private Integer dischargingDurationTime;

    @FieldDoc(name = "deviceIdLongValue", description = "发起操作的KDS设备")
    private Long deviceIdLong;

}
