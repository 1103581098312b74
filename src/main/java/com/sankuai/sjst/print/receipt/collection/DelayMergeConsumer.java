/*
 * Callback that the DelayMergeQueue worker thread calls with each due, merged element.
 */
package com.sankuai.sjst.print.receipt.collection;

public interface DelayMergeConsumer<ID, T> {
    void consume(DelayMerge<ID, T> delayMerge);
}
