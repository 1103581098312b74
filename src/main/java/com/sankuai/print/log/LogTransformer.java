package com.sankuai.print.log;

/**
 * Rewrites a formatted log line before it is written (for example to encrypt it).
 */
public interface LogTransformer {

    String transform(String content);
}
