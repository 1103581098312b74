/*
 * Lets an object hold a single string tag that can be set and read back.
 */
package com.dianping.monitor.impl;

public interface Taggable {
    void setTag(String tag);

    String getTag();
}
