package com.meituan.passport.plugins;

import java.util.Map;

/**
 * The host's statistics channel for the sign-in SDK: page views (mv) and clicks (mc), each with a
 * category, an action, a label and optional extras.
 */
public abstract class AnalysisHook {

    public abstract void mv(String category, String action, String label, Map<String, Object> extras);

    public abstract void mc(String category, String action, String label, Map<String, Object> extras);
}
