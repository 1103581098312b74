/*
 * Holds the weekdays, time entries and dates on which a coupon cannot be used, as three lists.
 * Equality and hashing treat each list as a set. clone gives the copy lists of its own.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

@ToString
@Getter
@Setter
public class CouponTimeLimit implements Cloneable{

    private List<Integer> unavailableWeekdayList;

    private List<String> unavailableTimeList;

    private List<String> unavailableDate;

    @Override
    protected CouponTimeLimit clone() throws CloneNotSupportedException {
        // super.clone leaves the lists shared, so each one is replaced. Lists that CollectionUtils
        // reports empty become new empty ArrayLists, and the rest are copied. This leaves the
        // clone with non-null lists that are independent of the source.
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
     * Each list must hold the same entries as the other object's list; order and duplicates
     * are ignored and a null list counts as empty. [1,2,2] equals [2,1], but [1,2] does not equal [1,2,3].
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
        if (!toSet(unavailableWeekdayList).equals(toSet(that.unavailableWeekdayList))) {
            return false;
        }
        if (!toSet(unavailableTimeList).equals(toSet(that.unavailableTimeList))) {
            return false;
        }
        if (!toSet(unavailableDate).equals(toSet(that.unavailableDate))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same sets that equals compares, so order and duplicates don't change the hash
        // and equal objects hash alike.
        return Objects.hash(toSet(unavailableWeekdayList), toSet(unavailableTimeList), toSet(unavailableDate));
    }

    /**
     * A null list maps to an empty set, which is what lets a null list equal an empty one.
     */
    private static Set<?> toSet(List<?> list) {
        return list == null ? Collections.emptySet() : new HashSet<>(list);
    }
}
