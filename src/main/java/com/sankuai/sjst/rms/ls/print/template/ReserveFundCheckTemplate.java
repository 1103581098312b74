/*
 * Carries the fields printed on a reserve-fund approval receipt: shop name, shift-open and
 * business-day times as Long values, cashier and approver names, and the reserve amount.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors and toString, and callSuper = true makes equals and hashCode also
 * call the BaseTemplate versions, so the inherited part takes part in the comparison.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TypeDoc(
        description = "备用金核准"
)
public class ReserveFundCheckTemplate extends BaseTemplate {
    /**
     * 门店名称
     */
    @FieldDoc(
            description = "门店名称"
    )
    private String poiName;

    /**
     * 开班时间
     */
    @FieldDoc(
            description = "开班时间"
    )
    private Long rotaEstablishTime;

    /**
     * 营业日
     */
    @FieldDoc(
            description = "营业日"
    )
    private Long businessBeginTime;

    /**
     * 收银员
     */
    @FieldDoc(
            description = "收银员"
    )
    private String operatorName;

    /**
     * 核准人
     */
    @FieldDoc(
            description = "核准人"
    )
    private String claimant;

    /**
     * 备用金
     */
    @FieldDoc(
            description = "备用金"
    )
    @Output(Type.money)
    private Long preImprestMoney;
}
