package com.sankuai.ng.business.callnumber.util;

/**
 * 自定义叫号语音内容的校验：须含取餐号占位符“#取餐号#”，不超过 30 字，
 * 占位符之外不能再有“#”，其余只允许文字、字母、数字、空白与常用标点
 */
public final class ContentValidator {

    public static final String PLACEHOLDER = "#取餐号#";
    private static final int MAX_LENGTH = 30;

    private ContentValidator() {
    }

    public static boolean isValid(String content) {
        if (content == null || content.trim().isEmpty() || content.length() > MAX_LENGTH) {
            return false;
        }
        if (!content.contains(PLACEHOLDER)) {
            return false;
        }
        String rest = content.replace(PLACEHOLDER, "");
        for (int i = 0; i < rest.length(); i++) {
            char c = rest.charAt(i);
            if (c == '#') {
                return false;
            }
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c) && "，。！？、,.!?~～:：;；-—()（）".indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }
}
