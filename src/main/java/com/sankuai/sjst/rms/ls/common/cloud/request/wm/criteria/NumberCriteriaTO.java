/*
 * Numeric search criteria in two forms, a range and a single value, with fixed-type subclasses:
 * BigDecimal for the range, Long or BigDecimal for the single value.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import java.math.BigDecimal;

import lombok.Data;

public interface NumberCriteriaTO extends FieldSearchCriteria {

    @Data
    class RangeCriteria<T extends Number & Comparable<?>> implements NumberCriteriaTO {

        protected T from;

        protected T to;

        @Override
        public boolean isAssigned() {
            // Either bound alone suffices, so from=10 with to=null is assigned.
            return from != null || to != null;
        }

        public static class BigDecimalCriteria extends RangeCriteria<BigDecimal> {}

    }

    @Data
    class SingleCriteria<T extends Number & Comparable<?>> implements NumberCriteriaTO {

        protected T value;

        @Override
        public boolean isAssigned() {
            return  value != null;
        }

        public static class LongCriteria extends SingleCriteria<Long> {}

        public static class BigDecimalCriteria extends SingleCriteria<BigDecimal> {}

    }
}
