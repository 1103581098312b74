/*
 * Builds a PadSortGroup from one sorted query. It copies the sort type and category id, and
 * converts the nested sort entries through the held PadSortedConverter with convertList. It sits
 * between PadConfigConverter's sorted list and the individual sort rules.
 */
package com.sankuai.ng.config.converter.pad;

import static com.sankuai.ng.config.converter.ConverterUtils2.convertList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pad.PadSortGroup;
import com.sankuai.rmsconfig.config.thrift.model.pad.SortedQueryTO;

final class PadSortedQueryConverter implements Converter2 {
    private PadSortedConverter sortedConverter = new PadSortedConverter();

    @Override
    public Object convert(Object source) {
        return toSortedQuery(((SortedQueryTO) source));
    }

    public final PadSortGroup toSortedQuery(SortedQueryTO to) {
        PadSortGroup config = new PadSortGroup.PadSortGroupBuilder()
                .setGroupSortOrder(to.getSortType())
                .setGroupId(to.getCategoryId())
                .setSortedItems(convertList(to.getSorted(), sortedConverter))
                .build();
        return config;
    }
}
