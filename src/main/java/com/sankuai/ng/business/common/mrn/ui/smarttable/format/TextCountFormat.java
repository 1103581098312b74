/*
 * A count format that shows a fixed text, passed to the constructor, in place of a computed total;
 * its number is always 0.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.format;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.widget.form.data.format.count.ICountFormat;

public class TextCountFormat implements ICountFormat {

    private String text;

    @Override
    public void setValue(Object o) {
        // setText ignores its argument, so values fed in here never change what format returns.
        setText((String) o);
    }

    @Override
    public Number getNumber() {
        return getCount();
    }

    public TextCountFormat(String cm) {
        this.text = cm;
    }

    public Integer getCount() {
        return 0;
    }

    @Override
    public String format() {
        // A null or empty text shows as an empty string.
        return StringUtils.isEmpty(text) ? "" : text;
    }

    public void setText(String text) {
    }

    @Override
    public void reset() {
    }
}
