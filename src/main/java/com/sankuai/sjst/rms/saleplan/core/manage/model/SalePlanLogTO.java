/*
 * Carries one sale-plan (沽清) log entry over Thrift. It holds the plan and item it concerns, the
 * channel and virtual store, the operation type and reason, the quantity before, changed and
 * after, who modified it and when, and a unique log identifier. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. Each field's @ThriftField id fixes its position on the
 * wire, so renumbering an existing id breaks compatibility with peers that already use the struct.
 * Every field is a boxed or reference type, so any of them can be null when a sender leaves it
 * unset.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

/**
 * Description: 沽清日志
 */
@ThriftStruct
@TypeDoc(description = "沽清日志")
@Data
public class SalePlanLogTO {
    /**
     * 沽清ID
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "沽清ID")
    private Long planId;

    /**
     * 沽清模式类型
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "沽清模式类型")
    private Integer planType;

    /**
     * 品项ID
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "品项ID")
    private Long itemId;

    /**
     * 品项类型
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "品项类型")
    private Integer itemType;

    /**
     * 渠道
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "渠道")
    private Integer channelCode;

    /**
     * 虚拟门店ID
     */
    @ThriftField(value = 6)
    @FieldDoc(description = "虚拟门店ID")
    private Long onlineSalesId;

    /**
     * 操作类型
     */
    @ThriftField(value = 7)
    @FieldDoc(description = "操作类型")
    private Integer operateType;

    /**
     * 原因
     */
    @ThriftField(value = 8)
    @FieldDoc(description = "原因")
    private Integer reason;

    /**
     * 操作前的数量
     */
    @ThriftField(value = 9)
    @FieldDoc(description = "操作前的数量")
    private Double beforeNum;

    /**
     * 变更的数量
     */
    @ThriftField(value = 10)
    @FieldDoc(description = "操作的数量")
    private Double operateNum;

    /**
     * 操作后的数量
     */
    @ThriftField(value = 11)
    @FieldDoc(description = "操作后的数量")
    private Double afterNum;

    /**
     * 修改人
     */
    @ThriftField(value = 12)
    @FieldDoc(description = "修改人")
    private String modifierName;

    /**
     * 修改人账号
     */
    @ThriftField(value = 13)
    @FieldDoc(description = "修改人账号")
    private Long modifier;

    /**
     * 修改时间
     */
    @ThriftField(value = 14)
    @FieldDoc(description = "修改时间")
    private Long modifyTime;

    /**
     * 日志唯一标识
     */
    @ThriftField(value = 15)
    @FieldDoc(description = "日志唯一标识")
    private String syncLogUuid;

    /**
     * Id 16 follows the fifteen earlier ids, so a new field needs an id that is not already taken.
     * The description marks this order time as used for checking pre-orders.
     */
    @ThriftField(value = 16)
    @FieldDoc(description = "订单时间 校验预点餐用")
    private Long identificationTime;
}
