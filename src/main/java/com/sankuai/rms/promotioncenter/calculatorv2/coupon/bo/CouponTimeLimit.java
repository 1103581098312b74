package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@ToString
@Getter
@Setter
public class CouponTimeLimit implements Cloneable{

    private List<Integer> unavailableWeekdayList;

    private List<String> unavailableTimeList;

    private List<String> unavailableDate;

    /**
     * Null or empty lists become new empty ArrayLists, so a clone never holds null lists.
     * Non-empty lists are copied, so edits to the clone's lists don't reach the original.
     */
    @Override
    protected CouponTimeLimit clone() throws CloneNotSupportedException {
        CouponTimeLimit couponTimeLimit = (CouponTimeLimit) super.clone();
        if (CollectionUtils.isEmpty(unavailableWeekdayList)) {
            couponTimeLimit.setUnavailableWeekdayList(new ArrayList<>());
        }else {
            couponTimeLimit.setUnavailableWeekdayList(Lists.newArrayList(unavailableWeekdayList));
        }
        if (CollectionUtils.isEmpty(unavailableTimeList)) {
            couponTimeLimit.setUnavailableTimeList(new ArrayList<>());
        }else {
            couponTimeLimit.setUnavailableTimeList(Lists.newArrayList(unavailableTimeList));
        }
        if (CollectionUtils.isEmpty(unavailableDate)) {
            couponTimeLimit.setUnavailableDate(new ArrayList<>());
        }else {
            couponTimeLimit.setUnavailableDate(Lists.newArrayList(unavailableDate));
        }
        return couponTimeLimit;
    }

    /**
     * Each list only has to contain every entry of the other object's list; order and duplicates
     * are ignored. [1,2,3] equals [1,2], but [1,2] does not equal [1,2,3].
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CouponTimeLimit that = (CouponTimeLimit) o;
        if (!unavailableWeekdayList.containsAll(that.unavailableWeekdayList)) {
            return false;
        }
        if (!unavailableTimeList.containsAll(that.unavailableTimeList)) {
            return false;
        }
        if (!unavailableDate.containsAll(that.unavailableDate)) {
            return false;
        }
        return true;
    }
}
