/*
 * Adapts CompleteListener to DefaultYodaNetwork: each onComplete runs the owner's synchronized
 * refresh, which forwards to the owner's wrapped helper when it is set.
 */
package com.meituan.android.yoda.network;

import com.meituan.android.yoda.interfaces.CompleteListener;

final class RefreshCallback implements CompleteListener {

    private final DefaultYodaNetwork owner;

    private RefreshCallback(DefaultYodaNetwork owner) {
        this.owner = owner;
    }

    public static CompleteListener create(DefaultYodaNetwork owner) {
        return new RefreshCallback(owner);
    }

    @Override
    public void onComplete() {
        owner.refresh();
    }
}
