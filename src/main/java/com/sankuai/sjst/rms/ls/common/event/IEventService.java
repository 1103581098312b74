/*
 * Registers listeners per event class and publishes events through either post or syncPost.
 */
package com.sankuai.sjst.rms.ls.common.event;

public interface IEventService {

    public <T> void addEventListener(Class<? super T> clazz, EventListener<T> eventListener);

    public void post(Object event);

    public void syncPost(Object event);
}
