/*
 * Parses the div tag with the shared text-element rules, unchanged.
 */
package com.sankuai.erp.core.parser.parser.element;

/** div标签解析 */
public class DivParser extends TextElementParser {

    public DivParser() {
        super("div");
    }
}
