/*
 * Parses the span tag with the shared text-element rules, unchanged.
 */
package com.sankuai.erp.core.parser.parser.element;

/** span标签解析 */
public class SpanParser extends TextElementParser {

    public SpanParser() {
        super("span");
    }
}
