/*
 * Keeps one process-wide ordered list of route entries, each pairing a key, a matcher and an
 * activity class. Registration accepts only subclasses of BaseKNBWebViewActivity and at most four
 * entries per key. Matching walks the entries in registration order and returns the first accepted
 * target, or the static default target when none accepts.
 */
package com.sankuai.meituan.android.knb.base;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;

class RouteRegistry {
    private static final RouteRegistry INSTANCE = new RouteRegistry();
    private static final String TAG = "h";
    private static Class defaultTarget;
    private static final int MAX_ENTRIES = 4;
    private ArrayList<RouteEntry> entries;

    private RouteRegistry() {
        this.entries = new ArrayList<RouteEntry>();
    }

    public static RouteRegistry getInstance() {
        return INSTANCE;
    }

    public boolean register(@Nullable String key, @Nullable RouteMatcher matcher, @Nullable Class target) {
        boolean result = true;
        // A target that does not extend BaseKNBWebViewActivity is refused without being stored.
        if (!BaseKNBWebViewActivity.class.isAssignableFrom(target)) {
            return false;
        }
        if (!hasTooManyEntries(key)) {
            this.entries.add(new RouteEntry(key, matcher, target));
        } else {
            return false;
        }
        return result;
    }

    /**
     * TextUtils.equals treats two null keys as equal, so null-keyed entries share one limit.
     * Example: with four entries keyed "a", a fifth "a" gives count 4 and is refused.
     */
    private boolean hasTooManyEntries(String key) {
        boolean result = false;
        int count = 0;
        for (int i = 0; i < this.entries.size(); i++) {
            if (TextUtils.equals(key, this.entries.get(i).key)) {
                count++;
            }
        }
        if (count >= 4) {
            result = true;
        }
        return result;
    }

    void setDefaultTarget(Class target) {
        // A null target is ignored, leaving any earlier default in place; the default is static
        // and shared by all callers.
        if (target != null) {
            RouteRegistry.defaultTarget = target;
        }

    }

    /**
     * Matchers are compared by identity and only the first such entry is removed, so a matcher
     * registered twice needs two calls.
     */
    public void unregister(RouteMatcher matcher) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (matcher == this.entries.get(i).matcher) {
                this.entries.remove(i);
                break;
            }
        }

    }

    Class match(Context context, Intent sourceIntent) {
        Intent intent = sourceIntent;
        for (int i = 0; i < this.entries.size(); i++) {
            RouteEntry entry = this.entries.get(i);
            // Each matcher gets its own copy of the intent; entries without a matcher are skipped,
            // and the first match in registration order wins.
            if (entry != null && entry.matcher != null && entry.matcher.accepts(new Intent(intent))) {
                return entry.target;
            }
        }
        // May be null when no default was set, which IntentRouter treats as no route.
        return RouteRegistry.defaultTarget;
    }

    static class RouteEntry {
        String key;
        RouteMatcher matcher;
        Class target;

        RouteEntry(String key, RouteMatcher matcher, Class target) {
            this.key = key;
            this.matcher = matcher;
            this.target = target;
        }
    }
}
