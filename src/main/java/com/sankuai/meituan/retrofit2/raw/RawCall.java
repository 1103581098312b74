package com.sankuai.meituan.retrofit2.raw;

import com.sankuai.meituan.retrofit2.Request;

import java.io.IOException;

/**
 * A RawCall is a request that has been prepared for execution.
 */
public interface RawCall {
    Request request();

    RawResponse execute() throws IOException;

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    interface Factory {
        RawCall get(Request request);
    }

    /**
     * Adds switchTunnel(boolean) to Factory; the flag's effect is left to each implementation.
     */
    interface SwitchableFactory extends Factory {
        void switchTunnel(boolean useTunnel);
    }
}
