/*
 * Matches each URL against the configured strategies and keeps one RateLimitState per matched
 * prefix. isUrlLimited is the entry point the interceptor calls: it finds the state, asks it, then
 * tells the listener. Remote updates replace or clear the strategy list as a whole, while the
 * enabled flag is only stored here and read by the interceptor.
 */
package com.sankuai.meituan.trafficcontroller.manager;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.meituan.trafficcontroller.bean.TrafficStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 会判断使用哪一个策略
public class TrafficManager {
    /**
     * A null or empty list means no URL is limited.
     */
    protected volatile List<TrafficStrategy> strategies;

    protected volatile boolean enabled;

    /**
     * Keyed by the matched strategy prefix, so every URL under one prefix shares one timer.
     * Entries are never removed; an existing state keeps its timer but takes the prefix's current
     * strategy on each lookup, so a replaced interval applies at once.
     */
    protected volatile Map<String, RateLimitState> rateLimitStates = new HashMap<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Synchronized so the lookup, the timestamp check and its update happen as one step per call.
     * URLs that match no strategy return false without notifying the listener.
     */
    public synchronized boolean isUrlLimited(String url) {
        RateLimitState state = findRateLimitState(url);
        if (state != null) {
            boolean isRateLimitedResult = state.isRateLimited();
            notifyListener(url, isRateLimitedResult);
            return isRateLimitedResult;
        }
        return false;
    }

    public synchronized void setStrategies(List<TrafficStrategy> list) {
        // The list is stored by reference, not copied.
        this.strategies = list;
    }

    public synchronized void setStrategy(TrafficStrategy strategy) {
        if (strategy == null) {
            return;
        }

        // Reuses the current list object: it is emptied and given the single strategy, so a list
        // passed earlier to setStrategies is changed as well.
        if (strategies == null) {
            strategies = new ArrayList<>();
        }
        strategies.clear();
        strategies.add(strategy);
    }

    public synchronized void clearStrategies() {
        strategies = null;
    }

    protected RateLimitState findRateLimitState(String url) {
        if (TextUtils.isEmpty(url) || strategies == null || strategies.isEmpty()) {
            return null;
        }

        // Strategies and their prefixes are tried in order, and the first prefix that matches
        // decides the state.
        for (TrafficStrategy strategy : strategies) {
            if (strategy != null && strategy.urls != null) {
                for (String strategyUrl : strategy.urls) {
                    if (matchesUrl(url, strategyUrl)) {
                        RateLimitState state = rateLimitStates.get(strategyUrl);
                        if (state == null) {
                            state = new RateLimitState(strategy);
                            rateLimitStates.put(strategyUrl, state);
                        }
                        state.strategy = strategy;
                        return state;
                    }
                }
            }
        }

        return null;
    }

    protected boolean matchesUrl(String url, String strategyUrl) {
        return !TextUtils.isEmpty(strategyUrl) && url.startsWith(strategyUrl);
    }

    /**
     * -------- listener --------
     */
    public interface TrafficListener {
        public void onUrlChecked(String url, boolean isRateLimited);
    }
    protected volatile TrafficListener listener;

    public void setListener(@NonNull TrafficListener listener) {
        this.listener = listener;
    }

    /**
     * Runs inside the synchronized isUrlLimited, so the callback holds the manager's lock.
     */
    protected void notifyListener(String url, boolean isRateLimited) {
        if (listener != null) {
            listener.onUrlChecked(url, isRateLimited);
        }
    }
}
