/*
 * Holds a constant key string. The private constructor prevents instantiation.
 */
package com.sankuai.sjst.lmq.base.net;

public final class UrlUniqueKey {

    private UrlUniqueKey() {
    }

    public static final String KEY_LMQ = "lmqApi";
}
