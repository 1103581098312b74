/*
 * Describes one order for wait-time calculation: its id, source, make start and finish timestamps,
 * and goods lines, and the whole order is serializable. getCookingTime derives the elapsed make
 * time, while hasStartMake and hasFinishMake treat a null or non-positive timestamp as not yet
 * reached.
 */
package com.sankuai.sjst.rms.kds.facade.order.sdk.waittime.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WaitTimeOrder implements Serializable {

    /**
     * id
     */
    @FieldDoc(description = "订单ID", requiredness = Requiredness.REQUIRED)
    private String orderId;

    /**
     * 订单来源
     */
    @FieldDoc(description = "订单来源")
    private int orderSource;

    /**
     * 开始制作时间
     */
    @FieldDoc(description = "制作开始时间")
    private Long startMakeTime;

    /**
     * 结束制作时间
     */
    @FieldDoc(description = "制作完成时间")
    private Long finishMakeTime;

    private List<WaitTimeOrderGood> waitTimeOrderGoods;

    /**
     * Divides the timestamp difference by 1000 and truncates, so start 1000 and finish 4500 give
     * 3500 / 1000 = 3, and a missing timestamp gives 0.
     */
    public long getCookingTime() {
        if (null == finishMakeTime || null == startMakeTime) {
            return 0;
        } else {
            // A finish earlier than the start is reported as zero rather than as a negative
            // duration.
            if (finishMakeTime < startMakeTime) {
                return 0;
            }
            return (finishMakeTime - startMakeTime) / 1000;
        }
    }

    public boolean hasStartMake() {
        return null != startMakeTime && startMakeTime > 0;
    }

    public boolean hasFinishMake() {
        return null != finishMakeTime && finishMakeTime > 0;
    }

}
