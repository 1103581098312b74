/*
 * A DelayQueue element that carries an id and a payload and becomes due executeTime milliseconds
 * after it is built. DelayMergeQueue can overwrite the payload of an entry with the same id before
 * it fires.
 */
package com.sankuai.sjst.rms.ls.print.common.collection;

import com.sankuai.sjst.local.server.utils.DateUtils;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import lombok.Data;

/**
 * 合并相同id的延时任务，只执行最后更新的数据
 **/
@Data
public class DelayMerge<ID, T> implements Delayed {

    private ID id;
    private T data;
    private long executeTime;

    public DelayMerge(ID id, T data, int executeTime) {
        this.id = id;
        this.data = data;
        this.executeTime = DateUtils.getTime() + executeTime;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // For example, an entry built with 500 reports 500 ms at creation and zero or less once
        // due; only then does DelayQueue.take release it.
        return unit.convert(executeTime - DateUtils.getTime(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        return (int) (this.executeTime - ((DelayMerge) o).executeTime);
    }
}
