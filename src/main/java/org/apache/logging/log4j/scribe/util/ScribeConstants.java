/*
 * Holds fixed strings and limits shared by the scribe utilities; the private constructor blocks
 * instantiation.
 */
package org.apache.logging.log4j.scribe.util;

public class ScribeConstants {

    public static final String APP_ENV_PATH = "/data/webapps/appenv";

    public static final String LOCAL_HOST_ADDRESS = "127.0.0.1";

    public static final String SHADOW_SUFFIX = "._shadow_";

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    public static final int MAX_SIZE_BYTES = 100 * 1024 * 1024;

    public static final String VERSION = "2.0.2";

    private ScribeConstants(){
    }
}
