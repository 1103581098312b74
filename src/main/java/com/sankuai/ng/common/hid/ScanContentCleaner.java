/*
 * Cleans raw reader or scanner text: null, empty or invalid content becomes an empty string, and
 * otherwise the ENCRYPTED marker is stripped.
 */
package com.sankuai.ng.common.hid;

import java.util.regex.Pattern;

/**
 * 扫码内容清洗工具类
 * <p>
 * 对扫码设备读取到的原始内容进行过滤和清洗，
 * 处理无效字符和特殊标记。
 * </p>
 */
public final class ScanContentCleaner {

    private static final String DECODE_TAG = "DecodeString";
    private static final String ENCRYPTED_MARK = "ENCRYPTED";

    private ScanContentCleaner() {
    }

    /**
     * 清洗扫码内容
     *
     * @param content 原始扫码内容
     * @return 清洗后的内容，无效内容返回空字符串
     */
    public static String cleanScanContent(String content) {
        // Null and empty input both map to "", never to null.
        if (content == null) {
            return "";
        }
        if (content.length() == 0) {
            return "";
        }
        if (isInvalidContent(content)) {
            return "";
        }
        // Every occurrence of the marker is removed, so "ENCRYPTED12AB" becomes "12AB"; the
        // marker's letters pass the validity check, so the marker alone never makes content
        // invalid.
        if (content.contains(ENCRYPTED_MARK)) {
            return content.replace(ENCRYPTED_MARK, "");
        }
        return content;
    }

    private static boolean isInvalidContent(String content) {
        // Whitespace and Unicode punctuation are removed before checking, so " 12-34 " validates
        // as "1234", but symbols outside the punctuation class stay, so "A+B" keeps '+' and is
        // rejected.
        String cleaned = Pattern.compile("\\s*|\t*|\r*|\n*")
                .matcher(content).replaceAll("")
                .replaceAll("\\p{P}", "")
                .trim();
        char[] chars = cleaned.toCharArray();
        // Content made only of whitespace and punctuation, such as "--", is invalid.
        if (chars.length == 0) {
            return true;
        }
        // Any character outside ASCII letters and digits, including accented or CJK letters, makes
        // the whole content invalid.
        for (char c : chars) {
            if (!isAlphanumeric(c)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAlphanumeric(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }
}
