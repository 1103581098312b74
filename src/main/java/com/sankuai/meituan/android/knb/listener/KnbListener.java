package com.sankuai.meituan.android.knb.listener;

/**
 * Listener a host gives the web container; MRN's component providers only hand one on (deprecated
 * there).
 */
public interface KnbListener {
}
