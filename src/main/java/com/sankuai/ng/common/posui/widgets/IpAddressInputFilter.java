/*
 * An input filter that accepts an edit only when the whole resulting text parses as an integer
 * from 0 to 255. filter rebuilds the text as it would look after the edit and checks that;
 * deletions pass unchecked. attachFilters returns the view's earlier filters followed by this one,
 * ready to hand to setFilters, and each call appends this filter again.
 */
package com.sankuai.ng.common.posui.widgets;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IpAddressInputFilter implements InputFilter {

    private List<InputFilter> filters = new ArrayList<>();

    public IpAddressInputFilter(TextView editText) {
        InputFilter[] builtin = editText.getFilters();
        List<InputFilter> bi = null;
        if (builtin != null) {
            bi = Arrays.asList(builtin);
        }
        if (bi != null) {
            filters.addAll(bi);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String curText = dest.toString();
        String beforeText = curText.subSequence(0, dstart).toString();
        String apponit = source.toString();
        String afterText = curText.subSequence(dend, curText.length()).toString();
        // Example: with dest "25" and "5" typed at the end, the result is "255" and is kept, while
        // "6" gives "256" and is dropped.
        String result = TextUtils.concat(beforeText, apponit, afterText).toString();

        if (TextUtils.isEmpty(source)) {
            return rejectInput(result, curText);
        }

        return checkIpAddress(result, curText, apponit);
    }

    private String rejectInput(String result, String curText) {
        return null;
    }

    private String checkIpAddress(String result, String curText, String appoint) {
        if (!isValidOctet(result)) {
            // Returning an empty string drops the typed text; returning null keeps it unchanged.
            return "";
        }

        return null;
    }

    public InputFilter[] attachFilters() {
        filters.add(this);
        return filters.toArray(new InputFilter[0]);
    }

    private static boolean isValidOctet(String octet) {
        try {
            int oc = Integer.parseInt(octet);
            return 0 <= oc && oc <= 255;
        } catch (Exception e) {
            e.getMessage();
        }
        // Text that is empty, non-numeric or too large for an int reaches this line through the
        // catch and counts as invalid.
        return false;
    }
}
