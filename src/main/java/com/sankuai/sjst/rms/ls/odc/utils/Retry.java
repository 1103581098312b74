/*
 * Runs a subclass's command and repeats it when it fails with CloudTimeoutException. run makes one
 * first attempt, and retry then makes up to maxRetries more, so maxRetries 2 allows three calls in
 * total. CloudBusinessException is never caught and leaves on the first throw.
 */
package com.sankuai.sjst.rms.ls.odc.utils;

import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public abstract class Retry<T> {
    private int maxRetries;

    public Retry(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public final T run() throws CloudTimeoutException, CloudBusinessException {
        try {
            return command();
        } catch (CloudTimeoutException cloudTimeoutException) {
            log.warn("odc timeout fail", cloudTimeoutException);
            return retry();
        }
    }

    private final T retry() throws CloudTimeoutException, CloudBusinessException {
        int retryCount = 0;
        while (retryCount < maxRetries) {
            try {
                return command();
            } catch (CloudTimeoutException e) {
                log.warn("odc retry timeout fail", e);
                // The counter is raised before the check. With maxRetries 2, the second failed
                // retry breaks out. A value of 0 or below skips the loop and throws a fresh
                // timeout at once; earlier timeouts are only logged.
                if (++retryCount >= maxRetries) {
                    break;
                }
            }
        }
        throw new CloudTimeoutException();
    }

    public abstract T command() throws CloudTimeoutException, CloudBusinessException;
}
