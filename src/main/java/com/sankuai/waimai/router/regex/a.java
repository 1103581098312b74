package com.sankuai.waimai.router.regex;

/**
 * A generated regex route table (router.generated): registers its @RouterRegex routes.
 */
public interface a {
    void a(b registry);
}
