package com.sankuai.sjst.rms.ls.common.event;

/**
 * A listener whose handling is retried: handle returning false or throwing counts as a failure,
 * and the event is handled again after retryInterval milliseconds, at most retryTimes times.
 */
public interface RetryEventListener<Event> extends EventListener<Event> {

    boolean handle(Event event) throws Exception;

    int retryTimes();

    long retryInterval();
}
