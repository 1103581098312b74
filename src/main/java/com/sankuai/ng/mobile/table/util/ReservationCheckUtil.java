/*
 * Sorts table booking records by their source. One method reports whether any record came from the
 * ZN_BOOK source, and the other collects the booking order ids of records from every other source.
 * Both compare each record's source with BookSource.ZN_BOOK.getType().
 */
package com.sankuai.ng.mobile.table.util;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.table.common.BookSource;
import com.sankuai.sjst.rms.ls.table.model.TableBookInfoTO;

import java.util.List;

public class ReservationCheckUtil {
    public static final String TAG = "ReservationCheckUtil";

    /**
     * 判断是否含有ZN_BOOK来源预订的桌台
     *
     * @return true:包含
     */
    public static boolean hasZnBooking(List<TableBookInfoTO> bookList) {
        // A null or empty list returns false before any streaming.
        if (CollectionUtils.isEmpty(bookList)) {
            return false;
        }
        //判断是否含有ZN_BOOK来源预订的桌台
        return Stream.ofNullable(bookList).anyMatch(new Predicate<TableBookInfoTO>() {
            @Override
            public boolean test(TableBookInfoTO t) {
                return t.source == BookSource.ZN_BOOK.getType();
            }
        });
    }

    /**
     * A null list gives an empty result, and ids keep the input order: records with sources
     * ZN_BOOK, other, other yield the ids of the last two.
     */
    public static List<String> getNonZnBookOrderIds(List<TableBookInfoTO> bookList) {
        return Stream.ofNullable(bookList).filter(new Predicate<TableBookInfoTO>() {
            @Override
            public boolean test(TableBookInfoTO tableBookInfoTO) {
                return tableBookInfoTO.source != BookSource.ZN_BOOK.getType();
            }
        }).map(new Function<TableBookInfoTO, String>() {
            @Override
            public String apply(TableBookInfoTO tableBookInfoTO) {
                return tableBookInfoTO.bookOrderId;
            }
        }).toList();
    }
}
