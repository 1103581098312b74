/*
 * Carries one log entry for an operation on a voucher: who acted, when, from which device, what
 * was done, and a free-text detail. Lombok generates accessors, equals, hashCode, toString, a
 * no-argument constructor and an all-argument constructor that backs the builder.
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
 * <p>
 * 订单商品模型
 * </p>
 */
@TypeDoc(
        name = "OrderItemDTO",
        category = TypeCategory.CLASS,
        description = "订单商品模型"
)
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class VoucherLogDTO extends CommonDTO implements Serializable {

    /**
     * The all-argument constructor takes these fields in declaration order, so reordering or
     * inserting fields changes its signature for positional callers.
     */
    @FieldDoc(
            name = "voucherLogId",
            description = "单据本地流水号"
    )
    private String voucherLogId;

    /**
     * Each field is a nullable reference, so a builder that skips one leaves it null.
     */
    @FieldDoc(
            name = "eventId",
            description = "一次请求处理的幂等id"
    )
    private String eventId;

    @FieldDoc(
            name = "tradeNo",
            description = "订单号"
    )
    private String tradeNo;

    @FieldDoc(
            name = "voucherNo",
            description = "单据号"
    )
    private String voucherNo;

    @FieldDoc(
            name = "voucherTypeName",
            description = "单据类型名称"
    )
    private String voucherTypeName;

    @FieldDoc(
            name = "operatorId",
            description = "操作人"
    )
    private String operatorId;

    @FieldDoc(
            name = "operatorName",
            description = "操作人姓名"
    )
    private String operatorName;

    /**
     * Boxed Long, so an unset time stays null rather than zero, and callers must check before
     * unboxing.
     */
    @FieldDoc(
            name = "operateTime",
            description = "操作事件"
    )
    private Long operateTime;

    @FieldDoc(
            name = "operateType",
            description = "操作类型"
    )
    private String operateType;

    @FieldDoc(
            name = "operateTypeName",
            description = "操作类型名称"
    )
    private String operateTypeName;

    /**
     * Plain string with no format imposed here.
     */
    @FieldDoc(
            name = "extra",
            description = "操作详情"
    )
    private String extra;

    @FieldDoc(
            name = "deviceId",
            description = "设备号"
    )
    private String deviceId;

    @FieldDoc(
            name = "deviceType",
            description = "设备类型"
    )
    private String deviceType;

}
