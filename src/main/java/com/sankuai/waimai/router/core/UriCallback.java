package com.sankuai.waimai.router.core;

/**
 * The chain under its descriptive names: onNext passes the request on, onComplete ends it.
 */
public interface UriCallback extends InterceptorChain {
    void onNext();

    void onComplete(int resultCode);

    @Override
    default void proceed() {
        onNext();
    }

    @Override
    default void finish(int resultCode) {
        onComplete(resultCode);
    }
}
