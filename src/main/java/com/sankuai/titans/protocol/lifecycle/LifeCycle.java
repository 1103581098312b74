package com.sankuai.titans.protocol.lifecycle;

/**
 * The page lifecycle a container plugin can subscribe to (see {@link LifeCycleCallback}).
 */
public interface LifeCycle {
    enum Event {
        ON_CREATE,
        ON_ATTACH,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY
    }
}
