/*
 * Carries the data for a goods deposit or withdrawal receipt as a Lombok @Data bean, so each field
 * gets a getter and setter. The printing library formats the Long time fields marked with @Output
 * using the pattern each one declares, and the keep and fetch flags say which kind of slip this
 * is.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.GoodsDetail;

import java.util.List;

import lombok.Data;

@Data
@TypeDoc(
        description = "存取物品打印的小票模板")
public class GoodsKeepFetchTemplate implements Template{

    @FieldDoc(
            description = "小票标题，寄存凭证/取出凭证")
    private String title;

    @FieldDoc(
            description = "店铺名称")
    private String poiName;

    @FieldDoc(
            description = "寄存人")
    private String owner;

    @FieldDoc(
            description = "手机号")
    private String phone;

    @FieldDoc(
            description = "寄存时间")
    @Output(format = "yyyy-MM-dd HH:mm:ss", value = Type.time)
    private Long keepTime;

    /**
     * Uses a date-only pattern, unlike the other time fields, so only the day of expiry is
     * printed.
     */
    @FieldDoc(
            description = "有效期至")
    @Output(format = "yyyy-MM-dd", value = Type.time)
    private Long expiredDate;

    @FieldDoc(
            description = "操作人")
    private String operator;

    @FieldDoc(
            description = "服务员")
    private String waiter;

    @FieldDoc(
            description = "备注")
    private String memo;

    @FieldDoc(
            description = "打印时间")
    @Output(format = "yyyy-MM-dd HH:mm:ss", value = Type.time)
    private Long printTime;

    /**
     * A boxed Long, so it can stay null on a deposit slip that has no withdrawal time.
     */
    @FieldDoc(
            description = "取出时间，存酒时不传")
    @Output(format = "yyyy-MM-dd HH:mm:ss", value = Type.time)
    private Long fetchTime;

    /**
     * Primitive booleans default to false, so if neither flag is set the slip is marked as neither
     * kind.
     */
    @FieldDoc(
            description = "存为true")
    private boolean keep;

    @FieldDoc(
            description = "取为true")
    private boolean fetch;

    @FieldDoc(
            description = "存取明细")
    private List<GoodsDetail> goodsList;

    @FieldDoc(
            description = "业务ID，能够标识业务记录的ID，比如存入记录的ID，取出记录的ID")
    private String businessId;

}
