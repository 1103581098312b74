package com.sankuai.sjst.rms.ls.common.exception;

import java.io.IOException;

/**
 * The network check found the cloud unreachable. An IOException, so it passes through HTTP
 * interceptors.
 */
public class CloudOfflineException extends IOException {

    public CloudOfflineException() {
        super("网络不可用");
    }
}
