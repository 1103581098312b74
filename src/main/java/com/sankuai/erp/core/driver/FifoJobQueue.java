/*
 * Holds print jobs in arrival order in an unbounded blocking queue, so producers never wait and
 * the consumer blocks in dequeue until a job arrives.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.PrintJob;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.LinkedBlockingQueue;

public class FifoJobQueue implements JobQueue {
    private static final Logger2 LOG = LoggerFactory2.getLogger("FIFOJobQueue");
    private final LinkedBlockingQueue<PrintJob> jobQueue = new LinkedBlockingQueue<>();

    @Override
    public void enqueue(PrintJob job) {
        // Null jobs are dropped silently; offer on this unbounded queue always succeeds.
        if (job != null) {
            jobQueue.offer(job);
        }
    }

    @Override
    public PrintJob dequeue() {
        // Blocks until a job exists; an interrupted wait is logged and returns null, so callers
        // must handle a null job.
        try {
            return jobQueue.take();
        } catch (InterruptedException e) {
            LOG.error("take() interrupt exception");
        }
        return null;
    }

    @Override
    public PrintJob[] snapshot() {
        // Returns a new array in head-to-tail order and leaves the queue unchanged.
        return jobQueue.toArray(new PrintJob[jobQueue.size()]);
    }

    @Override
    public void clear() {
        jobQueue.clear();
    }
}
