package com.sankuai.rmslocalserver.lsvirtual.model.export.upload;

import com.dianping.cat.message.Transaction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 聚合的transaction统计: one entry per (type, name), updated concurrently by the reporter and
 * drained into the upload (see TripleEntryAggregator, ReportConverter).
 */
public class TransactionStatistics {

    /**
     * Durations of at least this many milliseconds are also counted per second in the long
     * duration histogram.
     */
    private static final long LONG_DURATION_MILLIS = 1000L;

    private final String type;

    private final String name;

    private final String module;

    private final AtomicInteger count = new AtomicInteger();

    private final AtomicInteger failCount = new AtomicInteger();

    /** 总耗时 (ms) */
    private final AtomicLong sum = new AtomicLong();

    private volatile long maxDuration = 0L;

    private volatile long minDuration = -1L;

    /** 耗时分布: bucket (ms) -> count */
    private final Map<Integer, AtomicInteger> durationCounts = new ConcurrentHashMap<>();

    /** 长耗时分布: seconds -> count, only for durations of a second or more */
    private final Map<Integer, AtomicInteger> altDurationCounts = new ConcurrentHashMap<>();

    public TransactionStatistics(String type, String name, String module) {
        this.type = type;
        this.name = name;
        this.module = module;
    }

    public void addTransaction(Transaction transaction) {
        long duration = transaction.getDurationInMillis();
        count.incrementAndGet();
        if (!transaction.isSuccess()) {
            failCount.incrementAndGet();
        }
        sum.addAndGet(duration);
        synchronized (this) {
            if (duration > maxDuration) {
                maxDuration = duration;
            }
            if (minDuration < 0 || duration < minDuration) {
                minDuration = duration;
            }
        }
        increment(durationCounts, bucketOf(duration));
        if (duration >= LONG_DURATION_MILLIS) {
            increment(altDurationCounts, (int) Math.min(duration / 1000L, Integer.MAX_VALUE));
        }
    }

    /**
     * Rounds a duration down to a coarser bucket the longer it is, so the histogram stays small:
     * exact below 20ms, then steps of 5, 20, 50, 500 and 10000 ms.
     */
    static int bucketOf(long duration) {
        long d = Math.max(duration, 0L);
        long bucket;
        if (d < 20) {
            bucket = d;
        } else if (d < 200) {
            bucket = d - d % 5;
        } else if (d < 500) {
            bucket = d - d % 20;
        } else if (d < 2000) {
            bucket = d - d % 50;
        } else if (d < 20000) {
            bucket = d - d % 500;
        } else {
            bucket = Math.min(d - d % 10000, Integer.MAX_VALUE);
        }
        return (int) bucket;
    }

    private static void increment(Map<Integer, AtomicInteger> counts, int key) {
        AtomicInteger counter = counts.get(key);
        if (counter == null) {
            AtomicInteger created = new AtomicInteger();
            counter = ((ConcurrentHashMap<Integer, AtomicInteger>) counts).putIfAbsent(key, created);
            if (counter == null) {
                counter = created;
            }
        }
        counter.incrementAndGet();
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getModule() {
        return module;
    }

    public AtomicInteger getCount() {
        return count;
    }

    public AtomicInteger getFailCount() {
        return failCount;
    }

    public AtomicLong getSum() {
        return sum;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    /** 0 when nothing has been recorded yet */
    public long getMinDuration() {
        return minDuration < 0 ? 0L : minDuration;
    }

    public Map<Integer, AtomicInteger> getDurationCounts() {
        return durationCounts;
    }

    public Map<Integer, AtomicInteger> getAltDurationCounts() {
        return altDurationCounts;
    }
}
