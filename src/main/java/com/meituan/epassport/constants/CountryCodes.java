package com.meituan.epassport.constants;

import android.text.TextUtils;

import com.meituan.epassport.widgets.popupListWindow.PopupListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * International dialling codes offered by the phone inputs. A list label reads "+86(中国大陆)";
 * the code field shows "+86"; requests carry the number (86).
 */
public class CountryCodes {
    public static final String INTER_CODE_KEY = "inter_code";
    public static final String PHONE_KEY = "phone";
    public static final String KEY_REBIND = "rebind";
    public static final String KEY_SUB_ACCOUNT = "sub_account";

    private static final int[] CODE_VALUES = {86, 852, 853, 886};
    private static final String[] REGIONS = {"中国大陆", "中国香港", "中国澳门", "中国台湾"};
    private static final int DEFAULT_CODE = 86;

    /** List labels, the default first. */
    public static final String[] CODES = labels();
    public static final String[] COUNTRIES = CODES;
    public static final String[] ALL = CODES;
    public static final String[] INTER_CODES = CODES;
    public static final String[] countryCodes = CODES;
    public static final List<PopupListAdapter.ItemModel<Integer>> CODE_LIST = itemModels();

    private static String[] labels() {
        String[] labels = new String[CODE_VALUES.length];
        for (int i = 0; i < CODE_VALUES.length; i++) {
            labels[i] = "+" + CODE_VALUES[i] + "(" + REGIONS[i] + ")";
        }
        return labels;
    }

    private static List<PopupListAdapter.ItemModel<Integer>> itemModels() {
        List<PopupListAdapter.ItemModel<Integer>> items = new ArrayList<>();
        for (int i = 0; i < CODE_VALUES.length; i++) {
            items.add(new PopupListAdapter.ItemModel<>(CODES[i], CODE_VALUES[i] == DEFAULT_CODE, CODE_VALUES[i]));
        }
        return Collections.unmodifiableList(items);
    }

    public static int getDefault() {
        return DEFAULT_CODE;
    }

    public static int getDefaultCode() {
        return DEFAULT_CODE;
    }

    public static int getDefaultInterCode() {
        return DEFAULT_CODE;
    }

    public static int getCountryCode() {
        return DEFAULT_CODE;
    }

    public static int currentCode() {
        return DEFAULT_CODE;
    }

    /** The default code as the code field shows it ("+86"). */
    public static String defaultCode() {
        return "+" + DEFAULT_CODE;
    }

    /** The list label of the default code. */
    public static String getDefaultCountryCode() {
        return CODES[0];
    }

    /**
     * The number in "+86", "86" or "+86(中国大陆)"; the default code for text without one.
     */
    public static int parseCode(String text) {
        if (TextUtils.isEmpty(text)) {
            return DEFAULT_CODE;
        }
        String s = text.trim();
        int paren = s.indexOf('(');
        if (paren >= 0) {
            s = s.substring(0, paren);
        }
        if (s.startsWith("+")) {
            s = s.substring(1);
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_CODE;
        }
    }

    public static int toInterCode(String text) {
        return parseCode(text);
    }

    public static int parseInterCode(String text) {
        return parseCode(text);
    }

    public static int formatIntercode(String text) {
        return parseCode(text);
    }

    public static int codeOf(String text) {
        return parseCode(text);
    }

    public static int parseCountryCode(String text) {
        return parseCode(text);
    }

    public static int getCode(String label) {
        return parseCode(label);
    }

    /** A list label shortened to what the code field shows ("+86"). */
    public static String formatCode(String label) {
        return "+" + parseCode(label);
    }

    public static String getCodeText(String label) {
        return formatCode(label);
    }
}
