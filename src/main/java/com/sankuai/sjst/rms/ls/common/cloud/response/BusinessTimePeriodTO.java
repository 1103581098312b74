/*
 * Transfer object for a settlement period, giving the business begin and end times plus the zero
 * points of the first and last business days. It can be created by builder, no-arg or all-args
 * constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(description = "结算时间段TO")
public class BusinessTimePeriodTO {
    /**
     * All four fields are boxed Longs, so an unset time stays null rather than zero.
     */
    @FieldDoc(description = "经营开始时间")
    private Long businessBeginTime;

    @FieldDoc(description = "经营结束时间")
    private Long businessEndTime;

    @FieldDoc(description = "起始经营日零点")
    private Long businessBeginZero;

    @FieldDoc(description = "终止经营日零点")
    private Long businessEndZero;
}
