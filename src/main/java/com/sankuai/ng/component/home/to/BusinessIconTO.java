/*
 * Transfer shape that pairs a numeric place with one icon's content.
 */
package com.sankuai.ng.component.home.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class BusinessIconTO {
    public int place;
    public IconContentTO content;
}
