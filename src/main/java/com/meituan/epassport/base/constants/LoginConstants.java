/*
 * Shared login constants: two string keys, numeric and string forms of the SMS and voice code
 * types, and the default calling code 86. INTER_CODE_DROPDOWN_ITEMS is built once at class load
 * and wrapped unmodifiable, so callers cannot add, remove or reorder its four entries. Each entry
 * pairs a display label with a code string and the numeric code, with 86 first.
 */
package com.meituan.epassport.base.constants;

import com.meituan.epassport.base.widgets.dropdown.CodedDropDownItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginConstants {
    public static final String KEY_ACCOUNT_INFO = "INTENT_KEY_ACCOUNT_INFO";
    public static final String KEY_ACCOUNT_TOKEN = "INTENT_KEY_ACCOUNT_TOKEN";
    public static final int SMS_CODE_TYPE = 1;
    public static final int VOICE_CODE_TYPE = 2;
    public static final String TYPE_SMS = "SMS";
    public static final String TYPE_VOICE = "VOICE";
    public static final int DEFAULT_INTER_CODE = 86;
    public static final List<CodedDropDownItem> INTER_CODE_DROPDOWN_ITEMS;
    static {
        List<CodedDropDownItem> list = new ArrayList<>();
        list.add(new CodedDropDownItem("+86 中国", "+86", 86));
        list.add(new CodedDropDownItem("+65 新加坡", "+65", 65));
        list.add(new CodedDropDownItem("+852 中国香港", "+852", 852));
        list.add(new CodedDropDownItem("+853 中国澳门", "+853", 853));
        INTER_CODE_DROPDOWN_ITEMS = Collections.unmodifiableList(list);
    }
}
