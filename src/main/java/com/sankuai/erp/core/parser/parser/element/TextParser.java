/*
 * Parses the text tag with the shared text-element rules, unchanged.
 */
package com.sankuai.erp.core.parser.parser.element;

/** 文本标签解析 */
public class TextParser extends TextElementParser {

    public TextParser() {
        super("text");
    }
}
