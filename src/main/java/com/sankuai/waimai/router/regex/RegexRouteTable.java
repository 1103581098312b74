package com.sankuai.waimai.router.regex;

/**
 * A generated regex route table (router.generated): registers its @RouterRegex routes.
 */
public interface RegexRouteTable {
    void a(RegexRouteHandler registry);
}
