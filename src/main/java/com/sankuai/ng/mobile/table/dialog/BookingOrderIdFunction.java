/*
 * A stateless function shared through INSTANCE that maps a table booking record to its booking
 * order id for annimon stream pipelines; a null record throws NullPointerException.
 */
package com.sankuai.ng.mobile.table.dialog;

import com.sankuai.sjst.rms.ls.table.model.TableBookInfoTO;

class BookingOrderIdFunction implements com.annimon.stream.function.Function<TableBookInfoTO, String> {
    public static final BookingOrderIdFunction INSTANCE = new BookingOrderIdFunction();

    @Override
    public String apply(TableBookInfoTO tableBookInfoTO) {
        return tableBookInfoTO.getBookOrderId();
    }
}
