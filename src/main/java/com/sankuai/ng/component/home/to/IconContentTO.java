/*
 * Transfer shape for one icon: title, image URL text, business name, redirect target, rank and an
 * integer light value.
 */
package com.sankuai.ng.component.home.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class IconContentTO {
    public String title;
    public String imageUrls;
    public String businessName;
    public String redirect;
    public int rank;
    public int light;
}
