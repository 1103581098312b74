/*
 * Base for models that need a caller-chosen RxJava scheduler, held once and handed to subclasses.
 */
package com.sankuai.ng.business.messagecenter.common.net;

import io.reactivex.Scheduler;

public class BaseModel {

    private Scheduler scheduler;

    public BaseModel(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    protected Scheduler getScheduler() {
        return scheduler;
    }

}
