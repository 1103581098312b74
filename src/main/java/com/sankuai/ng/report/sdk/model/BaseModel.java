/*
 * Holds the RxJava Scheduler that subclasses deliver their results on, fixed at construction.
 */
package com.sankuai.ng.report.sdk.model;

import io.reactivex.Scheduler;

public class BaseModel {
    Scheduler scheduler;

    public BaseModel(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler(){
        return scheduler;
    }
}
