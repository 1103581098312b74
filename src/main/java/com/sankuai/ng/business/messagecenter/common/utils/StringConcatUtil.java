package com.sankuai.ng.business.messagecenter.common.utils;

/**
 * 把分段的播报文案连成一句
 */
public final class StringConcatUtil {

    private StringConcatUtil() {
    }

    /**
     * 按顺序直接相连，跳过null；数组为null时返回空串
     */
    public static String concat(String[] parts) {
        if (parts == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
