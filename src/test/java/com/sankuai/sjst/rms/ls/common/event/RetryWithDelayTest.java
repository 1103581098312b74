package com.sankuai.sjst.rms.ls.common.event;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** A cloud call of the local server retried after failures. */
public class RetryWithDelayTest {

    private static Observable<String> cloudCallFailing(int times, AtomicInteger calls) {
        return Observable.fromCallable(() -> {
            if (calls.incrementAndGet() <= times) {
                throw new IOException("cloud unreachable");
            }
            return "ok";
        });
    }

    @Test
    public void succeedsWhenTheCallRecoversWithinTheRetries() {
        AtomicInteger calls = new AtomicInteger();
        assertEquals("ok", cloudCallFailing(2, calls).retryWhen(new RetryWithDelay(2, 1)).blockingFirst());
        assertEquals(3, calls.get());
    }

    @Test
    public void passesTheErrorOnOnceTheRetriesAreSpent() {
        AtomicInteger calls = new AtomicInteger();
        Throwable error = cloudCallFailing(3, calls).retryWhen(new RetryWithDelay(2, 1))
                .materialize().blockingFirst().getError();
        assertEquals("cloud unreachable", error.getMessage());
        assertEquals(3, calls.get());
    }
}
