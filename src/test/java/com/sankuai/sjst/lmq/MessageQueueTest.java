package com.sankuai.sjst.lmq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sankuai.sjst.lmq.base.queue.MessageQueue;
import com.sankuai.sjst.lmq.consumer.manager.dup.MessageDealPolicy;
import com.sankuai.sjst.lmq.consumer.manager.dup.MessageManager;
import com.sankuai.sjst.lmq.consumer.manager.dup.MessageMem;

import java.util.Arrays;

import org.junit.Test;

/** The local message queue: batching outgoing messages and dropping repeated incoming ones. */
public class MessageQueueTest {

    @Test
    public void messagesLeaveInBatchesAndAFullQueueRefusesMore() throws Exception {
        MessageQueue<String> queue = new MessageQueue<>(2, 3);
        assertTrue(queue.offer("a") && queue.offer("b") && queue.offer("c"));
        assertFalse(queue.offer("d"));

        assertEquals(Arrays.asList("a", "b"), queue.batchMessage(1));
        assertEquals(Arrays.asList("c"), queue.batchMessage(1));
        assertTrue("nothing arrives in time", queue.batchMessage(0).isEmpty());
    }

    @Test
    public void aRepeatedMessageIsDroppedOnlyForTheSameTaskShortlyAfter() {
        MessageManager manager = new MessageManager();
        assertEquals(MessageDealPolicy.CONTINUE, manager.checkAndMark("m1", "t1"));
        assertEquals(MessageDealPolicy.DISCARD, manager.checkAndMark("m1", "t1"));
        assertEquals(MessageDealPolicy.RECEIVED, manager.checkAndMark("m1", "t2"));
        assertEquals(MessageDealPolicy.DISCARD, manager.checkAndMark("m1", "t2"));

        manager.init(true);
        assertEquals(MessageDealPolicy.CONTINUE, manager.checkAndMark("m1", "t1"));
    }

    @Test
    public void theLeastRecentlySeenMessageIsForgottenFirst() {
        MessageMem mem = new MessageMem(2);
        mem.add("a", "t", "RECEIVED");
        mem.add("b", "t", "RECEIVED");
        mem.fetch("a");
        mem.add("c", "t", "RECEIVED");
        assertNotNull(mem.fetch("a"));
        assertNull(mem.fetch("b"));
    }
}
