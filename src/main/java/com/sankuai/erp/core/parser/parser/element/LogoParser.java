package com.sankuai.erp.core.parser.parser.element;

/** logo标签解析 */
@Deprecated
public class LogoParser extends ImageElementParser {

    public LogoParser() {
        // logo uses only the base image rules; no source attribute is read.
        super("logo");
    }
}
