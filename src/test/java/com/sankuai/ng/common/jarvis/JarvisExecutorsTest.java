package com.sankuai.ng.common.jarvis;

import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public class JarvisExecutorsTest {

    @Test(expected = RejectedExecutionException.class)
    public void submitAfterShutdownIsRejected() {
        ExecutorService pool = JarvisExecutors.newSingleExecutor("calc");
        pool.shutdown();

        pool.submit(() -> { });
    }
}
