/*
 * Produces string ids shaped as header, timestamp, separator, sequence, where the header is
 * prefix, host id and process id, each followed by the separator. A single generator lives in the
 * builder's static field; the first build() copies the builder's settings into it and builds the
 * header, and every later build() returns that same object untouched. nextId runs under the
 * generator's lock, keeps one sequence counter per key and one timestamp shared by all keys.
 */
package org.apache.logging.log4j.scribe.util.idgenerator;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.scribe.util.idgenerator.utils.NodeInfo;

public class UniqueIdGenerator {
    /**
     * Shared across keys: it is reset when any new key is first seen or any key's sequence wraps,
     * so it also changes the timestamp in other keys' later ids.
     */
    private Long lastTimestamp;

    private String prefix;
    private String hostId;
    private String processId;

    private String separator;
    private int sequenceLimit;
    /**
     * Holds the sequence the next id for each key will use; a plain HashMap, touched only inside
     * the synchronized nextId.
     */
    private Map<String, Long> sequenceByKey = new HashMap<String, Long>();

    private StringBuffer header = new StringBuffer();

    private UniqueIdGenerator() {
    }

    /**
     * Set once, under the generator's lock in build(), after all fields and the header are in
     * place.
     */
    private volatile boolean initialized = false;

    private void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    private void setHostId(String hostId) {
        this.hostId = hostId;
    }

    private void setProcessId(String processId) {
        this.processId = processId;
    }

    private void setSeparator(String separator) {
        this.separator = separator;
    }

    private void setSequenceLimit(int sequenceLimit) {
        this.sequenceLimit = sequenceLimit;
    }

    /**
     * Appends rather than replaces, so it must run only once; build() guards that with
     * initialized. With prefix "", host "h1", pid "42" and "#", the header is "#h1#42#".
     */
    private void buildHeader() {
        header.append(prefix).append(separator).append(hostId).append(separator).append(processId).append(separator);
    }

    public String getSeparator() {
        return separator;
    }

    public int getSequenceLimit() {
        return sequenceLimit;
    }

    public String getHeader() {
        return header.toString();
    }

    /**
     * Trace for key "a" with limit 6400: the first call stamps now and returns sequence 0, storing
     * 1; the next returns 1, storing 2; when the stored value is 6399, that id still uses the old
     * timestamp, the counter goes back to 0 and a fresh timestamp is taken, so the following id is
     * the new timestamp with sequence 0.
     */
    public synchronized String nextId(String key) {

        long ts;
        long sequence = 0L;

        if (!sequenceByKey.containsKey(key)) {
            ts = System.currentTimeMillis();
            this.sequenceByKey.put(key, 1L);
            lastTimestamp = ts;
        } else {
            // reuse the last timestamp until the per-key sequence wraps around
            ts = lastTimestamp;
            sequence = sequenceByKey.get(key).longValue();
            if (sequence == sequenceLimit - 1) {
                sequenceByKey.put(key, 0L);
                lastTimestamp = System.currentTimeMillis();
            } else {
                sequenceByKey.put(key, sequence + 1);
            }
        }

        return new StringBuffer().append(header).append(ts).append(separator).append(sequence).toString();
    }

    public static class UniqueIdGeneratorBuilder implements IdGenerator2 {

        /**
         * The one generator every builder configures and returns.
         */
        private static UniqueIdGenerator generator = new UniqueIdGenerator();

        private String separator = "#";
        private int sequenceLimit = 6400;

        private String prefix = "";
        private String hostId = "";
        private String processId = "";

        /**
         * Implements the raw interface, so callers get an Object that is the shared generator.
         */
        @Override
        public Object generate() {
            return build();
        }

        public UniqueIdGeneratorBuilder withSeparator(String separator) {
            this.separator = separator;
            return this;
        }

        public UniqueIdGeneratorBuilder withSequenceLimit(int limit) {
            this.sequenceLimit = limit;
            return this;
        }

        public UniqueIdGeneratorBuilder withHostId(String hostId) {
            // Null or empty falls back to the local host name from NodeInfo.
            this.hostId = "".equals(hostId) || hostId == null ? NodeInfo.getHostName6() : hostId;
            return this;
        }

        public UniqueIdGeneratorBuilder withProcessId(String processId) {
            this.processId = "".equals(processId) || processId == null ? NodeInfo.getProcessId() : processId;
            return this;
        }

        public UniqueIdGeneratorBuilder withPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        /**
         * Only the first call applies this builder's settings; settings changed after that have no
         * effect on the returned generator.
         */
        public UniqueIdGenerator build() {
            synchronized (generator) {
                if (!generator.initialized) {
                    generator.setSequenceLimit(sequenceLimit);
                    generator.setHostId(hostId);
                    generator.setSeparator(separator);
                    generator.setProcessId(processId);
                    generator.setPrefix(prefix);
                    generator.buildHeader();
                    generator.initialized = true;
                }
            }
            return generator;
        }

        /**
         * The instance is created when InstanceHolder is first initialized; because it is shared,
         * its with* calls change state seen by every caller.
         */
        public static UniqueIdGeneratorBuilder getInstance() {
            return InstanceHolder.instance;
        }

        public static class InstanceHolder {
            private static UniqueIdGeneratorBuilder instance = new UniqueIdGeneratorBuilder();
        }
    }
}
