package com.sankuai.sjst.erp.skeleton.core.util;

import org.springframework.util.AntPathMatcher;

/**
 * ant路劲匹配辅助类
 */
public class AntPathPatterns {

    /**
     * One matcher instance is shared by every call.
     */
    private static final AntPathMatcher matcher = new AntPathMatcher();

    private AntPathPatterns() {

    }

    /**
     * 判断是否匹配
     *
     * @param pattern 匹配模式
     * @param path    路径
     * @return 是否匹配
     */
    public static Boolean match(String pattern, String path) {
        // The boolean result is boxed, so callers unboxing it never get null.
        return matcher.match(pattern, path);
    }

}
