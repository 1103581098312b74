/*
 * Holds two long averages of making time, one per dish and one per order; Lombok generates the
 * accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 平均制作时长
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AverageMakeTimeTO {

    @FieldDoc(description = "菜品平均制作时长")
    private long averageGoodsMakeTime;
    @FieldDoc(description = "订单平均制作时长")
    private long averageOrderMakeTime;

}
