/*
 * Base for member request beans with two helpers. One flattens the subclass's own fields into a
 * string-to-string map, and the other turns an integer list into JSON text that subclasses store
 * in a single string field. Both helpers log failures and return a fallback instead of throwing.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.ng.common.log.Logger;

import java.util.List;
import java.util.Map;

public class BaseReq {
    private static final String TAG = "BaseReq";
    public static ChangeQuickRedirect changeQuickRedirect;

    public BaseReq() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "7d9bebdbbde78c25560b0df79d5d4fc0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "7d9bebdbbde78c25560b0df79d5d4fc0", new Class[0], Void.TYPE);
        }
    }

    public Map<String, String> convertToMap() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "27e3a2fb36154966785d0508afdbb1d3", 4611686018427387904L, new Class[0], Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "27e3a2fb36154966785d0508afdbb1d3", new Class[0], Map.class);
        }
        try {
            Gson create = new GsonBuilder().create();
            // Gson skips static and transient fields and, by default, null ones. Each remaining
            // value must be a number, boolean or string, so cardId 5 becomes the entry "cardId" →
            // "5". A non-null list or nested object field makes Gson throw, and the method then
            // returns null.
            return (Map) create.fromJson(create.toJsonTree(this), ParameterMap.class);
        } catch (Exception e) {
            Logger.errorWithCause(TAG, "convertToMap error", e);
            return null;
        }
    }

    public String convertArray(List<Integer> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, "5dfa3fc9b91b5aca9b810485f4b84b44", 4611686018427387904L, new Class[]{List.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, "5dfa3fc9b91b5aca9b810485f4b84b44", new Class[]{List.class}, String.class);
        }
        try {
            // For example, the list [0, 1, 2, 3] becomes the text "[0,1,2,3]".
            return new GsonBuilder().create().toJson(list);
        } catch (Exception e) {
            Logger.errorWithCause(TAG, "convertToMap error", e);
            return "";
        }
    }
}
