/*
 * Drop-down entry holding a name, a code and a count, all of them mutable. Only the name reaches
 * the list, because getLabel returns it; code and count stay on the item for whoever receives it
 * in the click listener.
 */
package com.meituan.epassport.base.widgets.dropdown;

public class CodedDropDownItem implements DropDownItem {
    private String name;

    private String code;

    private int count;

    public CodedDropDownItem(String name, String code, int count) {
        this.name = name;
        this.code = code;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getLabel() {
        return name;
    }
}
