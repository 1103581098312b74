/*
 * Copies one sort entry's id and number into a PadSortRule as its key and weight.
 * PadSortedQueryConverter applies it to each entry of a sorted query's list.
 */
package com.sankuai.ng.config.converter.pad;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.PadSortRule;
import com.sankuai.rmsconfig.config.thrift.model.pad.SortedTO;

final class PadSortedConverter implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toSorted(((SortedTO) source));
    }

    public final PadSortRule toSorted(SortedTO to) {
        PadSortRule config = new PadSortRule.PadSortRuleBuilder()
                .setSortKey(to.getSortedId())
                .setSortWeight(to.getSortNum())
                .build();
        return config;
    }
}
