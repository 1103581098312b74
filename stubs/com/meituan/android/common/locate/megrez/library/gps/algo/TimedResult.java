// Stand-in for the inertial-navigation engine's timed model score (megrez TimedResult, part of the
// native engine that is not available here). Only the read fields: wall-clock time and score.
package com.meituan.android.common.locate.megrez.library.gps.algo;

public class TimedResult {
    public long timestamp;
    public double score;
}
