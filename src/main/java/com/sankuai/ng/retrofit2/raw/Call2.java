package com.sankuai.ng.retrofit2.raw;

import com.sankuai.ng.retrofit2.Request;

import java.io.IOException;

public interface Call2 {

    interface Factory2 {
        Call2 get(Request request);
    }

    Request request();

    Response2 execute() throws IOException;

    /**
     * Cancels the request, if possible.
     */
    void cancel();

    /**
     * Returns true if {@link #cancel()} has been called.
     */
    boolean isCanceled();
    boolean isExecuted();

}
