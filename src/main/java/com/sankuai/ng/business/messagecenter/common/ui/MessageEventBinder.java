/*
 * Interface for subscribing to bus events and posting runnables to the main thread.
 */
package com.sankuai.ng.business.messagecenter.common.ui;

import com.sankuai.ng.rxbus.BusEvent;

public interface MessageEventBinder  {

    void subscribeEvent(BusEvent event);

    void postToMainThread(Runnable runnable);

}
