package com.meituan.android.mrn.component.mrnwebview;

/**
 * Settings of MRN's web view component, supplied by the host's component provider (none here).
 */
public class WebViewConfig {
}
