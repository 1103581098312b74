/*
 * Adapts a MopHandler to Callback2<Mop>: each successful Mop result is forwarded to the handler
 * through MopHandler's static accessor, and only onSuccess is overridden.
 */
package com.meituan.passport.utils;

import com.meituan.passport.converter.Callback2;
import com.meituan.passport.pojo.Mop;

final class MopCallback implements Callback2<Mop> {

    private final MopHandler target;

    private MopCallback(MopHandler target) {
        this.target = target;
    }

    public static Callback2<Mop> create(MopHandler target) {
        return new MopCallback(target);
    }

    @Override
    public void onSuccess(Mop mop) {
        MopHandler.access$26200(target, mop);
    }
}
