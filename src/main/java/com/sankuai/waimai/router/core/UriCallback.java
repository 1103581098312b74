package com.sankuai.waimai.router.core;

/**
 * The chain under its descriptive names: onNext passes the request on, onComplete ends it.
 */
public interface UriCallback extends f {
    void onNext();

    void onComplete(int resultCode);

    @Override
    default void a() {
        onNext();
    }

    @Override
    default void a(int resultCode) {
        onComplete(resultCode);
    }
}
