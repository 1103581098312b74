/*
 * Adds a notification with a list of selected ids to the card-change and order-version callbacks.
 */
package com.sankuai.ng.member.verification.common;

import java.util.List;

public interface MultiMemberCallback extends MemberPaymentCallback, MemberChangeListener {
    void onMemberIdsSelected(List<String> selectedIds);
}
