package com.sankuai.erp.core.parser.parser.element;

/** 补全标签解析 */
@Deprecated
public class PaddedParser extends TextElementParser {

    public PaddedParser() {
        // padded is parsed as ordinary text; no padding logic exists here.
        super("padded");
    }
}
