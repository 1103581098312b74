/*
 * RxJava consumer that casts each emitted item to MRNLauncher and passes it to the owner's
 * onReactLauncherSuccess.
 */
package com.sankuai.ng.business.common.mrn.init;

import com.meituan.android.mrn.engine.MRNLauncher;

import io.reactivex.functions.Consumer;

class LauncherConsumer implements Consumer {
    private final MrnBaseInit owner;

    public LauncherConsumer(MrnBaseInit owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object launcher) {
        owner.onReactLauncherSuccess((MRNLauncher) launcher);
    }
}
