/*
 * Response body holding a single boolean result flag.
 */
package com.sankuai.ng.common.posui.widgets.label;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class LabelResponseBean {

    public boolean result;
}
