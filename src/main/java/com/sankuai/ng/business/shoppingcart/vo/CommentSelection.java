/*
 * Holds an on/off flag and a list of comment values, and is disabled by default.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import java.util.Collections;
import java.util.List;

public class CommentSelection {
    private boolean enabled = false;
    /**
     * Starts as an immutable empty list, so a new list must be set before any values are added.
     */
    private List<String> values = Collections.emptyList();

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getValues() {
        return values;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
