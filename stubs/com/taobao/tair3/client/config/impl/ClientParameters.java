// Stand-in for the Tair 3 cache client's call parameters (com.taobao.tair3.client.config.impl,
// not served by any registry): only the members the tree calls.
package com.taobao.tair3.client.config.impl;

public class ClientParameters {
    /** Share (percent) of failed calls retried on another server. */
    private final Integer retryPercent;
    /** Share (percent) of a batch's answers awaited before a batch call returns. */
    private final Integer batchReturnPercent;

    public ClientParameters(Integer retryPercent, Integer batchReturnPercent) {
        this.retryPercent = retryPercent;
        this.batchReturnPercent = batchReturnPercent;
    }

    public Integer getRetryPercent() {
        return retryPercent;
    }

    public Integer getBatchReturnPercent() {
        return batchReturnPercent;
    }
}
