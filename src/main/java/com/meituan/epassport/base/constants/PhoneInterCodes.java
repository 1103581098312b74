/*
 * Maps between international calling codes and their localized display text. Three parallel
 * sources are built from string resources when the class loads: INTER_CODE_ITEMS, INTER_CODE_NAMES
 * and INTER_CODE_LABELS, all in the order 86, 65, 852, 853. getCurrentInterCodeName picks a label
 * from ParamsManager's required params and maps it to the name at the same index.
 * getCurrentInterCode then cuts that name down to the text before "(" and parses it, with 86 as
 * the fallback for anything unparseable.
 */
package com.meituan.epassport.base.constants;

import android.text.TextUtils;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.R;
import com.meituan.epassport.base.utils.ResourceUtils;
import com.meituan.epassport.base.widgets.PopupListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhoneInterCodes {

    public static final String KEY_CURRENT_ACCOUNT_BINDED = "current_account_already_binded";
    public static final String KEY_PHONE_NUM = "phone_num";
    public static final String KEY_INTER_CODE = "inter_code";
    public static final String KEY_SUB_ACC_ID = "subAcc_Id";
    public static final int MODE_NONE = 0;
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;
    public static final int MODE_FOURTH = 3;

    private static final int DEFAULT_INTER_CODE = 86;

    /**
     * Resource strings are resolved once during class initialization, so these texts are not
     * refreshed afterwards.
     */
    public static final List<PopupListAdapter.AdapterItem<Integer>> INTER_CODE_ITEMS;

    static {
        List<PopupListAdapter.AdapterItem<Integer>> items = new ArrayList<>();
        items.add(new PopupListAdapter.AdapterItem<>(ResourceUtils.getString(R.string.epassport_phone_inter_code_zh), ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_code), 86));
        items.add(new PopupListAdapter.AdapterItem<>(ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_sg), ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_sg_code), 65));
        items.add(new PopupListAdapter.AdapterItem<>(ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_hk), ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_hk_code), 852));
        items.add(new PopupListAdapter.AdapterItem<>(ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_mo), ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_mo_code), 853));
        INTER_CODE_ITEMS = Collections.unmodifiableList(items);
    }

    /**
     * Index i here must describe the same region as index i in INTER_CODE_LABELS, because
     * getCurrentInterCodeName maps a label to a name purely by position.
     */
    public static String[] INTER_CODE_NAMES = new String[]{
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh),
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_sg),
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_hk),
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_mo)
    };
    public static String[] INTER_CODE_LABELS = new String[]{
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_code),
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_sg_code),
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_hk_code),
            ResourceUtils.getString(R.string.epassport_phone_inter_code_zh_mo_code)
    };

    /**
     * Returns the text before the first "(", or the default resource string when the input is null
     * or empty, or when "(" is missing or sits at index 0 or 1. Example: "+86(x)" has "(" at index
     * 3 and yields "+86", while "8(x)" has it at index 1 and yields the default.
     */
    public static String extractInterCodeName(String interCodeName) {
        if (TextUtils.isEmpty(interCodeName)) {
            return ResourceUtils.getString(R.string.epassport_phone_inter_code_default);
        }
        int startIndex = interCodeName.indexOf("(");
        if (startIndex <= 1) {
            return ResourceUtils.getString(R.string.epassport_phone_inter_code_default);
        }
        return interCodeName.substring(0, startIndex);
    }

    public static int parseInterCode(String interCodeName) {
        int interCode = DEFAULT_INTER_CODE;
        try {
            // Only text shaped like "+digits(...)", with ASCII or full-width parentheses, is
            // trimmed. The full-width "（" is converted first because extractInterCodeName only
            // searches for ASCII "(". Other input reaches parseInt unchanged.
            if (interCodeName.matches("[+][0-9]+[(（].+[)）]")) {
                interCodeName = extractInterCodeName(interCodeName.replace('（', '('));
            }
            // Every failure is swallowed and leaves the default 86. This includes a null argument
            // failing at matches and non-numeric text; for example, "abc" returns 86.
            interCode = Integer.parseInt(interCodeName);
        } catch (Throwable e) {
            // do nothing
        }
        return interCode;
    }

    public static int getCurrentInterCode() {
        return parseInterCode(extractInterCodeName(getCurrentInterCodeName()));
    }

    /**
     * Prefers getInterCodeEnv() over getLanguageEnv() and falls back to the first label. The chosen label is mapped to the
     * name at the same index. A label not in INTER_CODE_LABELS maps to index 0.
     */
    public static String getCurrentInterCodeName() {
        String code = INTER_CODE_LABELS[0];
        if (!TextUtils.isEmpty(ParamsManager.INSTANCE.getRequiredParams().getInterCodeEnv())) {
            code = ParamsManager.INSTANCE.getRequiredParams().getInterCodeEnv();
        } else if (!TextUtils.isEmpty(ParamsManager.INSTANCE.getRequiredParams().getLanguageEnv())) {
            code = ParamsManager.INSTANCE.getRequiredParams().getLanguageEnv();
        }
        // indexOf compares with String.equals, so a parameter that differs from a label in case or
        // spacing counts as unknown and maps to index 0.
        int index = Arrays.asList(INTER_CODE_LABELS).indexOf(code);
        if (index == -1) {
            index = 0;
        }
        code = INTER_CODE_NAMES[index];
        return code;
    }
}
