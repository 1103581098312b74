package com.meituan.epassport.base.extra;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextInputFilters {
    public static InputFilter getAlphanumericFilter() {
        return AlphanumericFilter.INSTANCE;
    }

    /**
     * Allows [a-z][A-Z] underline integer
     *
     * @param source The new character sequence being inserted.
     * @param start  The start of the range in {@code source}.
     * @param end    The end of the range in {@code source}.
     * @param dest   The spanned text that will be changed.
     * @param dstart The beginning of the replaced range in {@code dest}.
     * @param dend   The end of the replaced range in {@code dest}.
     * @return {@code null} if {@code source} is accepted as is, {@code ""} if it is rejected.
     */
    static CharSequence filterAlphanumeric(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Accepts only ASCII digits, letters and underscore.
        String regex = "[";
        regex = regex + "0123456789";
        regex = regex + "abcdefghijklmnopqrstuvwxyz";
        regex = regex + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        regex = regex + "_";
        regex = regex + "]+";
        Pattern p = Pattern.compile(regex);
        // Matches the whole source, not just start..end. One bad character in a paste rejects the
        // entire paste.
        Matcher m = p.matcher(source.toString());
        // An empty source (a deletion) fails "+", and returning "" still leaves the deletion
        // intact.
        if (!m.matches()) {
            return "";
        }
        return null;
    }

    public static void applyInputFilters(EditText editText, int maxFilterLength){
        if (editText == null)return ;
        // Replaces any filters already set on the view. The character check runs before the length
        // limit.
        editText.setFilters(new InputFilter[]{getAlphanumericFilter(),new InputFilter.LengthFilter(maxFilterLength)});
    }
}
