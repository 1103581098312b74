package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Function;

/**
 * Shared stateless instance that maps a ComboGroup2 to its items through
 * ComboVoHelper.getGroupItems; other types throw.
 */
final class GroupKeyFunction implements Function {
    private static final GroupKeyFunction INSTANCE = new GroupKeyFunction();

    private GroupKeyFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        ComboGroup2 group = (ComboGroup2) value;
        return ComboVoHelper.getGroupItems(group);
    }
}
