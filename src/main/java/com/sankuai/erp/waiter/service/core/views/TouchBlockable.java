package com.sankuai.erp.waiter.service.core.views;

/**
 * A view that can swallow all touch events for a while (e.g. during an animation or a request).
 */
public interface TouchBlockable {

    void blockTouchEvents();

    void unblockTouchEvents();
}
