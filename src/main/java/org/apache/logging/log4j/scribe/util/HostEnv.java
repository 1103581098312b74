package org.apache.logging.log4j.scribe.util;

/**
 * The host environment.
 */
public enum HostEnv {
    PROD, STAGING, PPE, TEST, DEV, UNKNOWN;
}
