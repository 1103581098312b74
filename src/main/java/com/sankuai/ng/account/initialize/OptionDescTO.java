/*
 * Descriptive detail for an option, copied as the same object into OptionItem.desc.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class OptionDescTO {
    public String title;
    public List<String> desc;
    public String imgUrl;
}
