/*
 * A callback that receives each due DelayMerge, with its data already merged, on DelayMergeQueue's
 * single consumer thread.
 */
package com.sankuai.sjst.rms.ls.print.common.collection;

/**
 * 合并相同id的延时任务消费者
 **/
public interface DelayMergeConsumer<ID, T> {

    void consume(DelayMerge<ID, T> delayMerge);
}
