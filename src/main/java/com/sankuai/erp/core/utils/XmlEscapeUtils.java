/*
 * Swaps the characters ", &, <, > and / for placeholder tokens of the form *name~ and back again;
 * these tokens are not XML entities. RAW and ENCODED pair up by index as char arrays for encoding,
 * and RAW_STR and ENCODED_STR pair up the same way as strings for decoding, so all four tables
 * must keep the same order. toPlainText decodes and then strips tabs, carriage returns and
 * newlines.
 */
package com.sankuai.erp.core.utils;

/**
 * XML（XHTML）特殊字符转义工具
 */
public class XmlEscapeUtils {

    private static char[][] ENCODED, RAW;
    static {
        //普通字符
        RAW = new char[][] {
                new char[] { '"' }, new char[] { '&' },
                new char[] { '<' }, new char[] { '>' },
                new char[] { '/' }
        };

        //特殊字符
        ENCODED = new char[][]{
                "*quot~".toCharArray(),
                "*amp~".toCharArray(),
                "*lt~".toCharArray(),
                "*gt~".toCharArray(),
                "*sla~".toCharArray(),
        };
    }

    private static String[] ENCODED_STR, RAW_STR;
    static {
        //普通字符
        RAW_STR = new String[] { "\"", "&", "<", ">", "/" };

        //特殊字符
        ENCODED_STR = new String[] { "*quot~", "*amp~", "*lt~", "*gt~", "*sla~"};
    }

    /**
     * 转义字符数组，将字符中的特殊字符转行
     */
    public static String encodeChars(char[] data){
        if(data == null) return null;
        StringBuilder buffer = new StringBuilder();
        for(int i = 0; i < data.length; i++){
            boolean flag = false;
            for(int j = 0; j<RAW.length; j++) {
                // Only the first char of each RAW entry is compared, so each entry holds a single
                // character; e.g. "a<b" becomes "a*lt~b".
                if (data[i] == RAW[j][0]) {
                    buffer.append(ENCODED[j]);
                    flag = true;
                    break;
                }
            }

            if(!flag) {
                buffer.append(data[i]);
            }
        }

        return buffer.toString();
    }

    /**
     * 将特殊字符替换
     */
    public static String decodeString(String str){
        if(StringUtils2.isEmpty(str)) return str;

        // Token kinds are replaced one at a time in table order, each across the whole string.
        for(int i = 0; i < ENCODED_STR.length; i++) {
            str = str.replace(ENCODED_STR[i], RAW_STR[i]);
        }

        return str;
    }

    public static String toPlainText(String src) {
        src = decodeString(src);
        // After decoding, the text "nbsp;" is what gets turned into a space; the patterns are
        // regexes, so "\\t" matches a tab character.
        return src.replaceAll("\\t", "")
                    .replaceAll("\\r", "")
                    .replaceAll("\\n", "")
                    .replaceAll("nbsp;", " ");
    }
}
