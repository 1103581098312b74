/*
 * Holds the time condition under which an item may be sold: a date range, a daily time window, the
 * allowed weekdays, and excluded and extra effective periods. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.Data;

import java.util.List;

/**
 *  @Description 售卖时间条件
 */
@Data
public class SaleTime {

    /**
     * Only beginDate is marked required, and only in the documentation metadata; nothing in this
     * class checks it.
     */
    @FieldDoc(description = "开始日期", requiredness = Requiredness.REQUIRED)
    private String beginDate;

    @FieldDoc(description = "结束时间", requiredness = Requiredness.OPTIONAL)
    private String endDate;

    @FieldDoc(description = "售卖开始时段", requiredness = Requiredness.OPTIONAL)
    private String beginTime;

    @FieldDoc(description = "售卖结束时段", requiredness = Requiredness.OPTIONAL)
    private String endTime;

    @FieldDoc(description = "可售星期", requiredness = Requiredness.OPTIONAL)
    private List<Short> weekdays;

    @FieldDoc(description = "除外日期", requiredness = Requiredness.OPTIONAL)
    private String excludePeriods;

    @FieldDoc(description = "额外生效日期", requiredness = Requiredness.OPTIONAL)
    private String forceEffectivePeriods;
}
