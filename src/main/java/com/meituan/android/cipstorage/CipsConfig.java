/*
 * Declares the storage configuration contract that callers read for their switches, intervals,
 * limits and lists, and ships Defaults as a fixed implementation of it. LruRule is an immutable
 * value that pairs a target with an enabled flag and a threshold, and a set of such rules is what
 * getCleanSizeConfigs returns. Defaults holds no per-instance state: each getter returns a
 * constant or one of two shared static empty collections, so every instance reports the same
 * values.
 */
package com.meituan.android.cipstorage;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public interface CipsConfig {
    boolean isEnableIdleTiming();

    boolean isEnableUpdateRecord();

    long getUpdateMinInterval();

    int getMaxRecordCount();

    int getWindowSize();

    int getFrequencyLimit();

    double getGrowthFactor();

    long getUpdateRateMinInterval();

    boolean isEnableCleanCheck();

    long getCleanMinInterval();

    boolean isEnableSizeCheck();

    Set<LruRule> getCleanSizeConfigs();

    boolean isEnableZombieCheck();

    List<String> getZombieFilters();

    long getIdleJudgeDuration();

    boolean isEnableFrequencyRecord();

    int getFrequencyRecordInterval();

    List<String> getCleanWhiteList();

    boolean isEnableWhiteCleanCheck();

    class LruRule {
        /**
         * All three fields are final and set only by the constructor, so a rule cannot change once
         * it is built.
         */
        public final Extension target;
        public final boolean enabled;
        public final long threshold;

        public LruRule(Extension target, boolean enabled, long threshold) {
            this.target = target;
            this.enabled = enabled;
            this.threshold = threshold;
        }

        @Override
        public String toString() {
            // Gives strings such as "LRU: <target> enable:true threshold: 5242880", where the
            // target part is the result of its own toString.
            return "LRU: " + target + " enable:" + enabled + " threshold: " + threshold;
        }
    }

    class Defaults implements CipsConfig {

        /**
         * 24*60*60 = 86400; ONE_WEEK and WEEK_INTERVAL both come to 7*86400 = 604800.
         */
        public static final long ONE_DAY = 24 * 60 * 60L;
        public static final long ONE_WEEK = 7 * ONE_DAY;

        public static final long WEEK_INTERVAL = 7 * ONE_DAY;

        /**
         * The product is computed in int arithmetic, giving 5242880, which fits in an int before
         * it is widened to long.
         */
        public static final long FIVE_MEGABYTES = 5 * 1024 * 1024;
        public static final int MAX_COUNT = 20;
        public static final int WINDOW_LENGTH = 15;
        public static final int FREQUENCY_LIMIT = 20;
        public static final double GROWTH_FACTOR = 2.0D;

        /**
         * Collections.emptySet and emptyList return immutable collections, so a caller that tries
         * to add rules or filters to what the getters return gets UnsupportedOperationException.
         */
        private static Set<LruRule> cleanRules = Collections.emptySet();
        private static List<String> whiteList = Collections.emptyList();

        @Override
        public boolean isEnableIdleTiming() {
            return true;
        }

        @Override
        public boolean isEnableUpdateRecord() {
            return true;
        }

        @Override
        public long getUpdateMinInterval() {
            // Returns the same value as getCleanMinInterval, 604800, while
            // getUpdateRateMinInterval returns ONE_DAY, 86400.
            return WEEK_INTERVAL;
        }

        @Override
        public int getMaxRecordCount() {
            return MAX_COUNT;
        }

        @Override
        public int getWindowSize() {
            return WINDOW_LENGTH;
        }

        @Override
        public int getFrequencyLimit() {
            return FREQUENCY_LIMIT;
        }

        @Override
        public double getGrowthFactor() {
            return GROWTH_FACTOR;
        }

        @Override
        public long getUpdateRateMinInterval() {
            return ONE_DAY;
        }

        @Override
        public boolean isEnableCleanCheck() {
            return true;
        }

        @Override
        public long getCleanMinInterval() {
            return WEEK_INTERVAL;
        }

        @Override
        public boolean isEnableSizeCheck() {
            return true;
        }

        @Override
        public Set<LruRule> getCleanSizeConfigs() {
            return cleanRules;
        }

        @Override
        public boolean isEnableZombieCheck() {
            return true;
        }

        @Override
        public List<String> getZombieFilters() {
            // Zombie filters come from the static whiteList field, which is empty, while
            // getCleanWhiteList below builds its own empty list.
            return whiteList;
        }

        @Override
        public long getIdleJudgeDuration() {
            // Returns -1 rather than a positive duration, and getFrequencyRecordInterval below
            // returns 0; callers must handle these values themselves.
            return -1;
        }

        @Override
        public boolean isEnableFrequencyRecord() {
            return true;
        }

        @Override
        public int getFrequencyRecordInterval() {
            return 0;
        }

        @Override
        public List<String> getCleanWhiteList() {
            return Collections.emptyList();
        }

        @Override
        public boolean isEnableWhiteCleanCheck() {
            // Returns false, so the white-clean check is off, and the matching getCleanWhiteList
            // is empty.
            return false;
        }

        @Override
        public String toString() {
            // Each value is read through its getter rather than from a constant, so a subclass
            // that overrides a getter changes this dump too; the labels are short abbreviations,
            // one per line.
            return "eit: " + isEnableIdleTiming() + "\neur: " + isEnableUpdateRecord() +
                    "\numi: " + getUpdateMinInterval() + "\nurmi: " + getUpdateRateMinInterval() +
                    "\necc: " + isEnableCleanCheck() + "\nccmi: " + getCleanMinInterval() +
                    "\nesc: " + isEnableSizeCheck() + "\ncscs: " + getCleanSizeConfigs() +
                    "\nezc: " + isEnableZombieCheck() + "\nzf: " + getZombieFilters() +
                    "\nijd: " + getIdleJudgeDuration() + "\nefr: " + isEnableFrequencyRecord() +
                    "\nfri: " + getFrequencyRecordInterval() + "\ncwl: " + getCleanWhiteList() +
                    "\newcc: " + isEnableWhiteCleanCheck();
        }
    }
}
