/*
 * Stateless InputFilter shared through INSTANCE; each edit goes to
 * TextInputFilters.filterAlphanumeric, which drops the inserted text whenever any character is not
 * an ASCII letter, digit or underscore.
 */
package com.meituan.epassport.base.extra;

import android.text.InputFilter;
import android.text.Spanned;

class AlphanumericFilter implements InputFilter {

    public static final AlphanumericFilter INSTANCE = new AlphanumericFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return TextInputFilters.filterAlphanumeric(source, start, end, dest, dstart, dend);
    }
}
