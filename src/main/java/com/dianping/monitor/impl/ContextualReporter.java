package com.dianping.monitor.impl;

import android.content.Context;

public final class ContextualReporter extends MetricReporter implements Taggable {
    public ContextualReporter(int appId, Context context) {
        this(appId, context, "");
    }

    /**
     * Defaults come from the context. The tag is kept through setTag and goes out as the group,
     * while the union id is left to MetricReporter's default. The shorter constructor passes an
     * empty tag.
     */
    public ContextualReporter(int appId, Context context, String tag) {
        super(appId, context, "", ReporterDefaults.of(context));
        setTag(tag);
    }

    /**
     * These overrides only delegate to MetricReporter, exposing its tag accessors through
     * Taggable.
     */
    @Override
    public void setTag(String tag) {
        super.setTag(tag);
    }

    @Override
    public String getTag() {
        return super.getTag();
    }
}
