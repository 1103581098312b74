/*
 * Keeps a per-account list of integer ids in a preferences file, stored as a single JSON array
 * string. Every read and write goes through storageKey, which is rebuilt from the current account
 * id on each call, so changing the signed-in account switches to a different list. Writers read,
 * modify and write back: getIds decodes a fresh list, the caller changes it, and saveIds encodes
 * it again. The single instance is built lazily through the holder class.
 */
package com.sankuai.ng.business.order.storage;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class OrderChargeBackStorage {

    private static final String FILE_NAME = "FILE_ORDER_CHARGE_BACK_STORAGE";

    private static final String KEY_SUFFIX = "KEY_SUFFIX_ORDER_CHARGE_BACK_STORAGE";

    private final Preferences2 preferences;

    private OrderChargeBackStorage() {
        preferences = PreferenceManager2.getInstance().getPreferences(FILE_NAME);
    }

    public static OrderChargeBackStorage getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Null or empty input is ignored, and an id that is already stored causes no write.
     */
    public void addId(Integer id) {
        if (EmptyUtils.isEmptyObject(id)) {
            return;
        }

        List<Integer> ids = getIds();
        if (!ids.contains(id)) {
            ids.add(id);
            saveIds(ids);
        }
    }

    /**
     * New ids are checked against both the stored list and each other. For example, stored [1, 2]
     * and input [2, 3, 3] leave input as [3], so [1, 2, 3] is written. When nothing is new, no
     * write happens.
     */
    public void addIds(List<Integer> addIds) {
        if (EmptyUtils.isEmptyObject(addIds)) {
            return;
        }
        List<Integer> ids = getIds();
        List<Integer> input = new ArrayList<>();
        for (Integer id : addIds) {
            if (!ids.contains(id) && !input.contains(id)) {
                input.add(id);
            }
        }

        if (!EmptyUtils.isEmptyObject(input)) {
            ids.addAll(input);
            saveIds(ids);
        }
    }

    /**
     * Returns false for a null or empty argument, where List.containsAll on its own would return
     * true.
     */
    public boolean containsAllIds(List<Integer> ids) {
        if (EmptyUtils.isEmptyObject(ids)) {
            return false;
        }
        return getIds().containsAll(ids);
    }

    public boolean containsId(Integer id) {
        return getIds().contains(id);
    }

    public void saveIds(List<Integer> ids) {
        // An empty list is stored as an empty string, which getIds reads back as an empty list.
        String json = EmptyUtils.isEmptyObject(ids) ? "" : GsonUtils.toJson(ids);
        preferences.putString(storageKey(), json).apply();
    }

    private String storageKey() {
        int shopId = UserCenter2.getInstance().getAccountId();
        // For example, account 1001 gives the key "1001KEY_SUFFIX_ORDER_CHARGE_BACK_STORAGE".
        return String.format("%s%s", shopId, KEY_SUFFIX);
    }

    public List<Integer> getIds() {
        // The result is always a new mutable list, and it is empty when nothing is stored or
        // decoding yields null, so callers may change it before passing it to saveIds.
        List<Integer> ids = new ArrayList<>();
        String data = preferences.getString(storageKey(), "");
        if (!EmptyUtils.isEmptyObject(data)) {
            List<Integer> temp = GsonUtils.fromJson(data, new IntegerListType(Integer.class));
            if (temp != null) {
                ids.addAll(temp);
            }
        }
        return ids;
    }

    /**
     * Describes the type List<Integer> at runtime, so the stored JSON is decoded with Integer
     * elements; getOwnerType is null because List is a top-level type.
     */
    private static class IntegerListType implements ParameterizedType {
        Class<?> type;

        IntegerListType(Class<?> type) {
            this.type = type;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] { type };
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

    }

    private static final class SingletonHolder {
        private static final OrderChargeBackStorage INSTANCE = new OrderChargeBackStorage();
    }
}
