/*
 * Date-range search criterion whose Range.Date subclass fixes both bounds to java.util.Date.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import java.io.Serializable;

import lombok.Data;

public interface DateCriteriaTO extends FieldSearchCriteria {

    @Data
    class Range<T extends Serializable & Comparable> implements DateCriteriaTO {

        /**
         * 开始时间
         */
        private T from;

        /**
         * 结束时间
         */
        private T to;

        @Override
        public boolean isAssigned() {
            // Both bounds are required, so from set with to null counts as unassigned.
            return from != null && to != null;
        }

        public static class Date extends Range<java.util.Date> {
        }
    }
}
