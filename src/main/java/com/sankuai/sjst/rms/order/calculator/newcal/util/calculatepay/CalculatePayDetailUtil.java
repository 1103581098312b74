/*
 * Orders payment entities in place on the given list, which must be mutable, using one anonymous
 * comparator with three chained keys.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculatePayEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalculatePayDetailUtil {

    public static void sortOrderPayCalcBOByRank(List<CalculatePayEntity> orderPays) {
        // 按rank排序，其次按创建时间、编号
        Collections.sort(orderPays, new Comparator<CalculatePayEntity>() {
            @Override
            public int compare(CalculatePayEntity orderPay1, CalculatePayEntity orderPay2) {
                // Lower rank comes first. Within a rank, the earlier creation time wins, and then
                // numbers compare by their natural order. If either number is null the payments
                // compare equal, and since Collections.sort is stable they keep their incoming
                // order.
                if(orderPay1.getPayDetail().getRank()!=orderPay2.getPayDetail().getRank()){
                    return orderPay1.getPayDetail().getRank()-orderPay2.getPayDetail().getRank();
                }
                long diff = orderPay1.getCreatedTime() - orderPay2.getCreatedTime();
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                }
                if(orderPay1.getNo()!=null && orderPay2.getNo()!=null){
                    return orderPay1.getNo().compareTo(orderPay2.getNo());
                }
                return 0;
            }
        });
    }

}
