/*
 * Identifies a metric by name, id and detail so it can serve as a hash key. A null detail is
 * stored as an empty string, so equals and hashCode call it without null checks.
 */
package com.dianping.monitor.impl;

import android.text.TextUtils;

public class MetricKey {

    final String name;

    final int id;

    final String detail;

    public MetricKey(String name, int badCaseType, String detail) {
        this.name = name;
        this.id = badCaseType;
        this.detail = detail == null ? "" : detail;
    }

    /**
     * A key is valid only with a non-empty name and a positive id.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(name) && id > 0;
    }

    @Override
    public boolean equals(Object otherObject) {

        if (otherObject instanceof MetricKey) {
            MetricKey otherKey = (MetricKey) otherObject;
            if (name == null) {
                return false;
            }

            // All three fields must match. A key with a null name equals nothing, not even itself.
            return !(!name.equals(otherKey.name) || otherKey.id != id) && detail.equals(otherKey.detail);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (name == null) {
            return -1;
        }

        return name.hashCode() + detail.hashCode() + id;
    }
}
