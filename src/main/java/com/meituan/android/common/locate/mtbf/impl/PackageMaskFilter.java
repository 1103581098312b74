/*
 * Chain step that replaces known package names inside text with short tokens, editing the
 * StringBuilder in place. process hands the work to maskPackages and only logs the message of any
 * exception.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.ChainHandler;
import com.meituan.android.common.locate.util.LogUtils;

import java.util.HashMap;

/**
 * 对文本内容进行脱敏处理，用短字符串代替包名
 *
 */
public class PackageMaskFilter extends ChainHandler<StringBuilder> {

    private static final String LOG_PREFIX = "ContentFilterNode>";

    /**
     * Maps each package name to its token; HashMap order is unspecified, and no key occurs inside
     * another.
     */
    private static final HashMap<String, String> PACKAGE_MAP = new HashMap<>();

    static {
        PACKAGE_MAP.put("com.meituan.android.common.locate", "mt$l");
        PACKAGE_MAP.put("com.sankuai.meituan.location.collector", "mt$c");
        PACKAGE_MAP.put("java.util.concurrent", "j$uc");
        PACKAGE_MAP.put("android.location", "a$l");
    }


    @Override
    public void process(StringBuilder content) {
        try {
            maskPackages(content);
        } catch (Throwable e) {
            LogUtils.d(LOG_PREFIX + e.getMessage());
        }
    }

    /**
     * 将StringBuilder中的字符串中包换所定义的包名部分替换为替换名
     *
     * @param content 待替换的字符串
     */
    private void maskPackages(StringBuilder content) {
        if (content == null) {
            return;
        }

        for (String key : PACKAGE_MAP.keySet()) {
            String value = PACKAGE_MAP.get(key);
            int start = content.indexOf(key);
            // Searching resumes just past the inserted token, so a token is never rescanned; e.g.
            // "android.location.Location" becomes "a$l.Location".
            while (start > -1) {
                content.replace(start, start + key.length(), value);
                start = content.indexOf(key, start + value.length());
            }
        }
    }
}
