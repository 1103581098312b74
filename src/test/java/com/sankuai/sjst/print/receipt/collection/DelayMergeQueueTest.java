package com.sankuai.sjst.print.receipt.collection;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Elements added to the delay-merge queue are handed to its consumer once their delay has passed. */
public class DelayMergeQueueTest {

    @Test
    public void anElementIsConsumedAfterItsDelay() throws Exception {
        final BlockingQueue<Object> consumed = new LinkedBlockingQueue<>();
        DelayMergeQueue queue = new DelayMergeQueue(new DelayMergeConsumer<String, String>() {
            @Override
            public void consume(DelayMerge<String, String> delayMerge) {
                consumed.add(delayMerge.getData());
            }
        });

        queue.add(new DelayMerge<>("printer-1", "online", 50));

        assertEquals("online", consumed.poll(5, TimeUnit.SECONDS));
    }
}
