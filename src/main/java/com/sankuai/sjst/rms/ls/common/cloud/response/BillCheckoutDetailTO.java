/*
 * Carries one line of a bill's checkout breakdown as a plain data object: amounts, a type code, an
 * identifier and description, a time, an apportion rank and extension values. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString. The FieldDoc annotations mark
 * every field optional for the service catalog. Every field is a boxed type or String, so a caller
 * must treat any of them as possibly null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * 账单明细TO
 */
@Data
public class BillCheckoutDetailTO {

    /**
     * Boxed Long like the other amounts, so an unset amount reads as null rather than zero.
     */
    @FieldDoc(
            description = "抵扣金额",
            name = "amount",
            requiredness = Requiredness.OPTIONAL
    )
    private Long amount;

    /**
     * 优惠金额
     */
    @FieldDoc(
            description = "优惠金额",
            name = "discountAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long discountAmt;

    /**
     * 收入金额
     */
    @FieldDoc(
            description = "收入金额",
            name = "incomeAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long incomeAmt;

    /**
     * Integer code whose allowed values come from the enum named in its description; this class
     * does not check them.
     */
    @FieldDoc(
            description = "明细类型，参考：BillCheckoutDetailTypeEnum",
            name = "detailType",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer detailType;

    /**
     * Stored as a single nullable Integer, so the detail data here is a numeric value, not a
     * structured payload.
     */
    @FieldDoc(
            description = "明细数据",
            name = "detailData",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer detailData;

    /**
     * Free-form String identifier; nothing here enforces uniqueness or format.
     */
    @FieldDoc(
            description = "明细标识",
            name = "detailNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String detailNo;

    /**
     * Human-readable description text; it may be null or empty.
     */
    @FieldDoc(
            description = "明细描述",
            name = "info",
            requiredness = Requiredness.OPTIONAL
    )
    private String info;

    /**
     * Boxed Long time value; no unit or epoch is fixed by this class.
     */
    @FieldDoc(
            description = "明细时间",
            name = "detailTime",
            requiredness = Requiredness.OPTIONAL
    )
    private Long detailTime;

    /**
     * 分摊顺序
     */
    @FieldDoc(
            description = "分摊顺序",
            name = "rank",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer rank;

    /**
     * Copies the mode value from the order discount record named in its description.
     */
    @FieldDoc(
            description = "扩展，order_discount.mode",
            name = "extraMode",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer extraMode;

    /**
     * Copies the type value from the order payment record named in its description.
     */
    @FieldDoc(
            description = "扩展，order_pay.type",
            name = "extraPayType",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer extraPayType;

    /**
     * 手续费费率
     */
    @FieldDoc(
            description = "手续费费率",
            name = "hadlingFeeRate",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer hadlingFeeRate;

    /**
     * 手续费金额
     */
    @FieldDoc(
            description = "手续费金额",
            name = "hadlingFeeAmount",
            requiredness = Requiredness.OPTIONAL
    )
    private Long hadlingFeeAmount;

    /**
     * 扩展信息JSON
     */
    @FieldDoc(
            description = "扩展信息JSON",
            name = "extra",
            requiredness = Requiredness.OPTIONAL
    )
    private String extra;

}
