/*
 * Holds a start time, an end time and a label.
 */
package com.sankuai.meituan.model;

public class TimeRange {
    public long startTime;
    public long endTime;
    public String label;
}
