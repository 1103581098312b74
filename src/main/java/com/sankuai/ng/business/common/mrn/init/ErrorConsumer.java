/*
 * RxJava error consumer that forwards each Throwable, together with its owner, to the static
 * MrnBaseInit.onReactLauncherError.
 */
package com.sankuai.ng.business.common.mrn.init;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    private final MrnBaseInit owner;

    public ErrorConsumer(MrnBaseInit owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object throwable) {
        MrnBaseInit.onReactLauncherError(owner, (Throwable) throwable);
    }
}
