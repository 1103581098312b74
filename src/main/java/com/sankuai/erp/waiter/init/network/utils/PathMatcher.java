package com.sankuai.erp.waiter.init.network.utils;

import org.springframework.util.AntPathMatcher;

/**
 * Ant-style path patterns ("?" one character, "*" within a segment, "**" any number of
 * segments), as NetworkExceptionInterceptor's whitelist uses them: match(pattern, path).
 */
public class PathMatcher extends AntPathMatcher {
}
