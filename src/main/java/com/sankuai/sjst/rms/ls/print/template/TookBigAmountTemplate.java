/*
 * Holds the fields printed on a cash-extraction receipt: store name, amount taken, register,
 * operator and time. A null field is simply not printed, and the Output annotations tell the
 * printing layer how to format the money and time values.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 提取大额模板
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@TypeDoc(description = "现金抽取单小票模板")
public class TookBigAmountTemplate extends BaseTemplate {

    @FieldDoc(description = "门店名称")
    private String poiName;

    @Output(Type.money)
    @FieldDoc(description = "抽取金额")
    private Long amount;

    @FieldDoc(description = "收银机")
    private String deviceCode;

    @FieldDoc(description = "抽取人")
    private String operator;

    /**
     * Stored as a Long and rendered by the printing layer with this pattern, giving the full date
     * plus seconds.
     */
    @Output(value = Type.time, format = "yyyy-MM-dd HH:mm:ss")
    @FieldDoc(description = "抽取时间")
    private Long operateTime;
}
