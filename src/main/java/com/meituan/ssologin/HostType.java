package com.meituan.ssologin;

/**
 * The SSO server environment a client talks to: test, pre-production (the builder's default) or
 * production.
 */
public enum HostType {
    TEST,
    PPE,
    PROD
}
