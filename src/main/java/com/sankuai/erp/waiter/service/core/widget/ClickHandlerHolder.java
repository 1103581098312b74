package com.sankuai.erp.waiter.service.core.widget;

/**
 * A widget whose clicks are first offered to a ClickHandler.
 */
public interface ClickHandlerHolder {
    void setFeatureParams(ClickHandler clickHandler);
}
