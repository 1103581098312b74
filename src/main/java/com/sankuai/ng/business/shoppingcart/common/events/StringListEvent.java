/*
 * Bus event carrying a list of strings; the list reference is stored as passed with no copy, so
 * later changes the caller makes to that list show through getNames, and setNames swaps the whole
 * list.
 */
package com.sankuai.ng.business.shoppingcart.common.events;

import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

public class StringListEvent implements BusEvent {
    private List<String> names;

    public StringListEvent(List<String> names) {
        this.names = names;
    }

    public List<String> getNames() {
        return this.names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
