/*
 * Represents an ordered begin–end interval over any comparable type, and intersects either single
 * intervals or whole lists of them. Equality and hashing depend only on the two bounds, so
 * serializeName never affects them.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 基于前后顺序记录的区间
 *
 */

public class PeriodInterval<T extends Comparable<? super T>> extends AbstractPeriodInterval<T> {

    public PeriodInterval(){
        super("PeriodInterval");
    }

    public PeriodInterval(T begin, T end){
        super(begin, end, "PeriodInterval");
        // This keeps the same name handed to super, so intervals from this constructor, including
        // every intersection result, match the serializeName of the other constructors.
        this.serializeName = "PeriodInterval";
    }

    public PeriodInterval(T time){
        super(time, "PeriodInterval");
    }

    public PeriodInterval(T begin, T end, String serializeName){
        super(begin, end, serializeName);
    }

    public PeriodInterval(String serializeName){
        super(serializeName);
    }

    public PeriodInterval(T time, String serializeName){
        super(time, serializeName);
    }

    /**
     * For [1,5] and [3,8], the later begin is 3 and the earlier end is 5, giving [3,5]; when the
     * begins are equal, the second interval's begin is kept.
     */
    public static <T extends Comparable<? super T>> PeriodInterval<T> getIntersection(PeriodInterval<T> interval1, PeriodInterval<T> interval2) {
        T begin = interval1.getBegin().compareTo(interval2.getBegin()) > 0 ? interval1.getBegin() : interval2.getBegin();
        T end = interval1.getEnd().compareTo(interval2.getEnd()) > 0 ? interval2.getEnd() : interval1.getEnd();
        // Bounds are inclusive: touching intervals such as [1,3] and [3,5] yield the one-point
        // interval [3,3], while [1,2] and [4,5] give null.
        if(begin.compareTo(end) <= 0)
            return new PeriodInterval<>(begin, end);
        return null;
    }

    /**
     * Every interval of the first list is intersected with every interval of the second, so
     * overlapping inputs can produce overlapping or repeated results.
     */
    public static <T extends Comparable<? super T>> List<PeriodInterval<T>> getIntersection(List<PeriodInterval<T>> periodIntervalList, List<PeriodInterval<T>> periodIntervalList2) {

        if(CollectionUtils.isEmpty(periodIntervalList) || CollectionUtils.isEmpty(periodIntervalList2)){
            // This empty list is unmodifiable, unlike the list returned when both inputs have
            // entries.
            return Collections.emptyList();
        }

        List<PeriodInterval<T>> returnIntervalList = Lists.newArrayList();

        for (PeriodInterval<T> e1 : periodIntervalList) {
            for (PeriodInterval<T> e2 : periodIntervalList2) {
                PeriodInterval<T> tempIntersection = getIntersection(e1, e2);
                if(tempIntersection != null) {
                    returnIntervalList.add(tempIntersection);
                }
            }
        }

        // Collections.sort is stable, so results with equal begins stay in the pairwise order in
        // which they were found.
        Collections.sort(returnIntervalList, new Comparator<PeriodInterval<T>>() {
            @Override
            public int compare(PeriodInterval<T> t1, PeriodInterval<T> t2) {
                //这里顺次是因为要小的时间排在前面
                return t1.getBegin().compareTo(t2.getBegin());
            }
        });

        return returnIntervalList;
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof PeriodInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PeriodInterval)) {
            return false;
        }
        PeriodInterval<?> other = (PeriodInterval<?>) o;
        // canEqual is called on the other object, so a subclass that narrows canEqual can refuse
        // equality in both directions.
        return other.canEqual(this) && Objects.equals(getBegin(), other.getBegin()) && Objects.equals(getEnd(), other.getEnd());
    }

    @Override
    public String toString() {
        return "PeriodInterval(super=" + super.toString() + ")";
    }

    @Override
    public int hashCode() {
        return Objects.hash(getBegin(), getEnd());
    }
}
