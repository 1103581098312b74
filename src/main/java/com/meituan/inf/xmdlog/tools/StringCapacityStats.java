package com.meituan.inf.xmdlog.tools;

import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Histogram of string capacities in four buckets (1K, 2K, 4K, 8K). Counts are kept per thread and
 * merged into the shared counters in batches.
 */
public class StringCapacityStats {

    private static final ConcurrentHashMap<Integer, AtomicLong> counters =
        new ConcurrentHashMap<Integer, AtomicLong>();

    /**
     * One counter per thread, so record runs without locking.
     */
    private static final ThreadLocal<ThreadCounter> threadCounter =
            new ThreadLocal() {
                @Override
                protected Object initialValue() {
                    return newCounter();
                }

                protected ThreadCounter newCounter() {
                    return new ThreadCounter();
                }
            };

    static {
        // The four keys must exist before any flush, since recordCapacity dereferences
        // counters.get without a null check. A failed MBean registration is swallowed, so counting
        // still works without JMX.
        initCounters();
        try {
            MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
            ObjectName mbeanName = new ObjectName("com.sankuai.xmd.mbean:type=StringCapacityOp");
            mBeanServer.registerMBean(new MBeanBridge(), mbeanName);
        } catch (Exception e) {
            // ignore
        }
    }

    public interface StringCapacityOpMBean {
        String getStats();
        void resetStats();
    }

    private static class MBeanBridge implements StringCapacityOpMBean {
        @Override
        public String getStats() {
            return StringCapacityStats.dumpJson();
        }

        @Override
        public void resetStats() {
            // Replaces the shared AtomicLongs. Thread-local counts not yet flushed are kept and
            // added later.
            StringCapacityStats.initCounters();
        }
    }

    private static class ThreadCounter {
        private Map<Integer, Integer> buckets;
        private int count;
        private final int flushThreshold;
        /**
         * Each thread flushes after 2048 records, so up to 2047 per thread may be missing from the
         * totals.
         */
        private static final int DEFAULT_FLUSH_THRESHOLD = 2048;

        private ThreadCounter(int flushThreshold) {
            this.buckets = new HashMap<Integer, Integer>();
            this.flushThreshold = flushThreshold;
            resetBuckets();
        }

        private ThreadCounter() {
            this(DEFAULT_FLUSH_THRESHOLD);
        }

        private void resetBuckets() {
            // Keys are capacity >> 10, giving 1, 2, 4 and 8. record relies on all four being
            // present, because buckets.get(b) would otherwise be null.
            buckets.put(toBucket(1024), 0);
            buckets.put(toBucket(1024 << 1), 0);
            buckets.put(toBucket(1024 << 2), 0);
            buckets.put(toBucket(1024 << 3), 0);
            count = 0;
        }

        public Map<Integer, Integer> record(int length) {
            // roundUpCapacity clamps to 1024..8192, so b is always one of the four keys.
            int b = toBucket(roundUpCapacity(length));
            buckets.put(b, buckets.get(b) + 1);
            count++;

            Map<Integer, Integer> tmp = null;
            if (count >= flushThreshold) {
                // Copied before resetBuckets zeroes the map, so the returned snapshot keeps the
                // flushed counts.
                tmp = new HashMap<Integer, Integer>();
                for (Map.Entry<Integer, Integer> entry: buckets.entrySet()) {
                    tmp.put(entry.getKey(), entry.getValue());
                }
                resetBuckets();
            }
            // null means this call did not reach the flush threshold.
            return tmp;
        }
    }

    public static void recordCapacity(int length) {
        Map<Integer, Integer> buckets = threadCounter.get().record(length);
        if (buckets == null) return;
        for (Map.Entry<Integer, Integer> entry : buckets.entrySet()) {
            AtomicLong n = counters.get(entry.getKey());
            n.getAndAdd(entry.getValue());
        }
    }

    public static String dumpJson() {
        StringBuilder sb = new StringBuilder(128);
        sb.append('{');
        // Keys are written in map iteration order, not sorted. Example: {"1024":5,"2048":0,...}.
        for (Map.Entry<Integer, AtomicLong> entry : counters.entrySet()) {
            sb.append('"');
            sb.append(fromBucket(entry.getKey()));
            sb.append('"');
            sb.append(':');
            sb.append(entry.getValue().get());
            sb.append(',');
        }
        // Removes the comma after the last entry.
        sb.deleteCharAt(sb.length() - 1);
        sb.append('}');
        return sb.toString();
    }

    public static void initCounters() {
        counters.put(toBucket(1024), new AtomicLong());
        counters.put(toBucket(2048), new AtomicLong());
        counters.put(toBucket(4096), new AtomicLong());
        counters.put(toBucket(8192), new AtomicLong());
    }

    private static int toBucket(int value) {
        // Divides by 1024: 4096 becomes 4.
        return value >> 10;
    }

    private static int fromBucket(int bucket) {
        return bucket << 10;
    }

    /**
     * Rounds up to a power of two by copying the highest set bit into every lower bit, then clamps
     * to 1024..8192. Examples: 3000 becomes 4096, 2048 stays 2048, 500 becomes 1024, 10000 becomes
     * 8192.
     */
    private static int roundUpCapacity(int c) {
        int n = c - 1;
        n |= n >> 1;
        n |= n >> 2;
        n |= n >> 4;
        n |= n >> 8;
        n |= n >> 16;
        n++;
        if (n < 1024) return 1024;
        if (n > 8192) return 8192;
        return n;
    }
}
