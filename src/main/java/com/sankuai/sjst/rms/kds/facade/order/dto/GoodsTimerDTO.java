/*
 * Carries one dish countdown timer's state between services as a serializable value object with no
 * logic of its own. Lombok generates the getters, setters, equals, hashCode, toString, a builder
 * and both an all-args and a no-args constructor, so the order of the fields here fixes the
 * all-args constructor's parameter order. Timer fields sit beside dish, store, tenant and audit
 * fields.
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
import java.util.Date;

/**
 * @Description 菜品倒计信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "倒计时器信息",
        name = "GoodsTimerDTO"
)

public class GoodsTimerDTO implements Serializable {

    @FieldDoc(
            description = "倒计时器Id",
            name = "timerId"
    )
    private Long timerId;

    /**
     * Although the field name starts with a capital letter, Lombok still generates getStatus and
     * setStatus, while the builder method keeps the name as written, Status(...).
     */
    @FieldDoc(
            description = "倒计时器状态：1-待开始;2-制作中;3-出炉中;4-暂停中;5-结束",
            name = "Status"
    )
    private Integer Status;

    @FieldDoc(
            description = "所属模板的Id",
            name = "timerTemplateId"
    )
    private Long timerTemplateId;

    @FieldDoc(
            description = "倒计时任务名称",
            name = "timerName"
    )
    private String timerName;

    @FieldDoc(
            description = "创建时间",
            name = "createTime"
    )
    private Date createTime;


    @FieldDoc(
            description = "修改时间",
            name = "modifyTime"
    )
    private Date modifyTime;

    @FieldDoc(
            description = "倒计时器开始时间",
            name = "startTime"
    )
    private Date startTime;

    @FieldDoc(
            description = "倒计时完成时间",
            name = "finishTime"
    )
    private Date finishTime;

    /**
     * durationTime keeps the configured total while surplusTime is rewritten at each pause, so
     * after a pause the remaining time is read from surplusTime and not derived from durationTime.
     */
    @FieldDoc(
            description = "倒计时器设置时间，固定不变",
            name = "durationTime"
    )
    private Integer durationTime;

    @FieldDoc(
            description = "倒计时器剩余时间，每次暂停都会刷新",
            name = "surplusTime"
    )
    private Integer surplusTime;

    @FieldDoc(
            description = "菜品SkuId",
            name = "skuId"
    )
    private Long skuId;

    @FieldDoc(
            description = "商品名称",
            name = "goodsName"
    )
    private String goodsName;

    @FieldDoc(
            description = "菜品单位名称",
            name = "uom"
    )
    private String uom;

    @FieldDoc(
            description = "菜品数量",
            name = "goodsCount"
    )
    private Integer goodsCount;

    @FieldDoc(
            description = "规格名称",
            name = "specName"
    )
    private String specName;

    @FieldDoc(
            description = "门店Id",
            name = "poiId"
    )
    private Long poiId;

    @FieldDoc(
            description = "租户Id",
            name = "tenantId"
    )
    private Long tenantId;

    @FieldDoc(
            description = "0表示未删除，1表示已删除",
            name = "deleted"
    )
    private Integer deleted;

    @FieldDoc(
            description = "数据版本标识",
            name = "version"
    )
    private Integer version;

    @FieldDoc(
            description = "创建人",
            name = "creator"
    )
    private String creator;
    @FieldDoc(
            description = "修改人",
            name = "creator"
    )

    private String modifier;

    /**
     * An Integer holds at most 2,147,483,647, so a device id above that fits only in deviceIdLong;
     * the two fields are set independently.
     */
    @FieldDoc(
            description = "发起操作的KDS设备，为避免int超限，请使用deviceIdLong",
            name = "deviceId"
    )
    private Integer deviceId;

    /**
     * Applies to the discharging stage that status 3 marks, and unlike durationTime and
     * surplusTime its unit is given here as seconds.
     */
    @FieldDoc(
            description = "出炉时间倒计时，秒",
            name = "dischargingDurationTime"
    )
    private Integer dischargingDurationTime;

    @FieldDoc(
            description = "发起操作的KDS设备",
            name = "deviceIdLongValue"
    )
    private Long deviceIdLong;

}
