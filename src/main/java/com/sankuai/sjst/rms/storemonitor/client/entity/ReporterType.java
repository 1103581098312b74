package com.sankuai.sjst.rms.storemonitor.client.entity;

/**
 * Which reporter a ReporterConfig starts: code logs or link events.
 */
public enum ReporterType {
    CODE_LOG,
    LINK
}
