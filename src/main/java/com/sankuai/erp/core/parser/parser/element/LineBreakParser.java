package com.sankuai.erp.core.parser.parser.element;

/**
 * 换行标签解析
 */
public class LineBreakParser extends TextElementParser {

    /**
     * br uses the plain text element rules and reads no attributes of its own.
     */
    public LineBreakParser() {
        super("br");
    }
}
