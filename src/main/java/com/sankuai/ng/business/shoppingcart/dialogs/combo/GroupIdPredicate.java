/*
 * Predicate over ComboGroup2 that delegates to ComboVoHelper.isGroupIdMatch with the group id
 * captured at creation; of() builds a new instance per id.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Predicate;

final class GroupIdPredicate implements Predicate {
    private final long groupId;

    private GroupIdPredicate(long groupId) {
        this.groupId = groupId;
    }

    public static Predicate of(long groupId) {
        return new GroupIdPredicate(groupId);
    }

    @Override
    public boolean test(Object value) {
        ComboGroup2 group = (ComboGroup2) value;
        return ComboVoHelper.isGroupIdMatch(groupId, group);
    }
}
