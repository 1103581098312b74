// Stand-in for the analytics host SDK's event names (not served): the ones the callers use.
package com.meituan.android.common.statistics.entity;

public enum EventName {
    MGE, MPT, ORDER, PAY
}
