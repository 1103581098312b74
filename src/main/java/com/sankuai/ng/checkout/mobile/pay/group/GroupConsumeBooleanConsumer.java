/*
 * Consumer that casts each received value to Boolean and passes it to onBooleanConsumed on the
 * held GroupConsumeActivity.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import io.reactivex.functions.Consumer;

class GroupConsumeBooleanConsumer implements Consumer {
    private final GroupConsumeActivity activity;

    public GroupConsumeBooleanConsumer(GroupConsumeActivity groupConsumeActivity) {
        this.activity = groupConsumeActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A value of any other type fails here with ClassCastException before the activity is
        // called.
        this.activity.onBooleanConsumed((Boolean) obj);
    }
}
