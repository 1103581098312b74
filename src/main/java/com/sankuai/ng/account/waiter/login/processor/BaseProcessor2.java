/*
 * Base RxJava Function for login steps that holds a log tag, falling back to "BaseProcessor" when
 * the tag is null.
 */
package com.sankuai.ng.account.waiter.login.processor;

import io.reactivex.functions.Function;

public abstract class BaseProcessor2<T,R> implements Function<T,R> {


    private String logTag;

    public BaseProcessor2(String logTag){
        this.logTag = logTag;
    }

    public String getLogTag() {
        return logTag==null?"BaseProcessor":logTag;
    }


}
