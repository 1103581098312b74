package com.sankuai.sjst.ls.log;

/**
 * Levels used as Log annotation values; RequestLogAspect's request and result advice match INFO
 * alone.
 */
public enum Level {

    INFO,
    EXCEPTION;

}
