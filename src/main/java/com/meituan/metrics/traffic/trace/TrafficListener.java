package com.meituan.metrics.traffic.trace;

/**
 * Common type of the traffic listeners a host registers with TrafficListenerRegistry; each
 * sub-interface names the callbacks it receives.
 */
public interface TrafficListener {
}
