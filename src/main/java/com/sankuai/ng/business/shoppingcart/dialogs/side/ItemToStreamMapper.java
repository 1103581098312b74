/*
 * Shared flatMap function that turns a side item into a one-element stream, or an empty stream
 * when it is null, so null results from createItem drop out before filtering.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.side;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;

final class ItemToStreamMapper implements Function {
    private static final ItemToStreamMapper instance = new ItemToStreamMapper();

    private ItemToStreamMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object inputText) {
        SideCartItem item = (SideCartItem) inputText;
        return Stream.ofNullable(item);
    }
}
