/*
 * Orders payment records newest-first and tallies counts and money for one day's grouped payments,
 * sorting each business's list in place as it goes. sortCoupon and sortPayment each walk every
 * business group of a daily object, add up day-level figures across all groups, then write them
 * onto that daily object. Both sort with this comparator.
 */
package com.sankuai.sjst.rms.ls.rota.helper;

import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentDailyTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaBizPaymentTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentTo;

import java.util.Collections;
import java.util.Comparator;

public class RotaDetailDataComparator implements Comparator<RotaPaymentTo> {

    /**
     * 按支付时间倒序
     */
    @Override
    public int compare(RotaPaymentTo o1, RotaPaymentTo o2) {
        // The arguments are swapped so a larger payment time sorts first. Long.compare avoids the
        // overflow a subtraction could give.
        return Long.compare(o2.getPaymentTime(), o1.getPaymentTime());
    }


    public static void sortCoupon(RotaBizPaymentDailyTo rotaBizPaymentDailyTo){
        int couponPayCount = 0;
        int couponCancelCount = 0;
        for(RotaBizPaymentTo rotaInfoTo: rotaBizPaymentDailyTo.getBizPaymentToList()){

            for(RotaPaymentTo to: rotaInfoTo.getPaymentToList()){
                // Counting happens before the sort, and order does not change the totals. Only
                // exact name matches count, so any other payment name adds to neither count.
                if(to.getPaymentName().equals("验券")){
                    couponPayCount++;
                }
                if(to.getPaymentName().equals("撤销")){
                    couponCancelCount++;
                }
            }
            Collections.sort(rotaInfoTo.getPaymentToList(),new RotaDetailDataComparator());
        }
        rotaBizPaymentDailyTo.setGroupCouponPayCount(couponPayCount);
        rotaBizPaymentDailyTo.setGroupCouponCancelCount(couponCancelCount);
    }


    public static void sortPayment(RotaBizPaymentDailyTo rotaBizPaymentDailyTo){
        int totalCount = 0;
        int totalMoney = 0;
        for (RotaBizPaymentTo rotaInfoTo : rotaBizPaymentDailyTo.getBizPaymentToList()) {
            // This total is reset for each business, so each group's total covers only its own
            // payments, while totalMoney spans the whole day.
            int bizTotalMoney = 0;
            for (RotaPaymentTo to : rotaInfoTo.getPaymentToList()) {
                totalCount++;
                bizTotalMoney += to.getPaymentMoney();
                totalMoney += to.getPaymentMoney();
            }
            rotaInfoTo.setTotalMoney(bizTotalMoney);
            Collections.sort(rotaInfoTo.getPaymentToList(),new RotaDetailDataComparator());
        }
        rotaBizPaymentDailyTo.setTotalCount(totalCount);
        rotaBizPaymentDailyTo.setTotalMoney(totalMoney);
    }


}
