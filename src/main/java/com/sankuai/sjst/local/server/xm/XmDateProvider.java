package com.sankuai.sjst.local.server.xm;

/**
 * date 接口
 */
public interface XmDateProvider {
    /**
     * Get the current timestamp.
     *
     * @return timestamp
     */
    long getTime();
}
