/*
 * Parses the hex tag with the shared text-element rules, unchanged.
 */
package com.sankuai.erp.core.parser.parser.element;

/** 16进制数据标签解析 */
@Deprecated
public class HexParser extends TextElementParser {

    public HexParser() {
        super("hex");
    }
}
