/*
 * Splits text into consecutive chunks of a fixed length, with a shorter last chunk when the length
 * does not divide evenly.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description 处理字符串的工具
 */
public class StringUtil {

    /**
     * For "abcdefg" and length 3 the capacity is (7+2)/3 = 3 and the result is "abc", "def", "g";
     * length must be positive, since zero divides by zero.
     */
    public static List<String> split(String content, Integer length) {
        // 判断字符串是否为空
        if(Strings.isNullOrEmpty(content)) {
            return Collections.emptyList();
        }

        // 创建列表
        List<String> list = new ArrayList<>((content.length() + length - 1) / length);
        for (int start = 0; start < content.length(); start += length) {
            // 截取字符串
            String substring = content.substring(start, Math.min(content.length(), start + length));
            // 添加到列表中
            list.add(substring);
        }
        return list;
    }
}
