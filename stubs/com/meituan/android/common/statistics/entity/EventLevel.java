// Stand-in for the analytics host SDK's event levels (not served): the ones the callers use.
package com.meituan.android.common.statistics.entity;

public enum EventLevel {
    HIGH, IMMEDIATE
}
