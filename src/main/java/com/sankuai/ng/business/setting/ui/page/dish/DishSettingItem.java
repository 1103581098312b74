/*
 * Serves as the base for one row of the dish settings page. Subclasses build their views in
 * createView, read state in loadFromPreferences and write it in saveToEditor. loadSettings and
 * saveSettings wrap these calls with the preferences given at construction.
 */
package com.sankuai.ng.business.setting.ui.page.dish;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sankuai.ng.commonutils.ToastUtils;

public abstract class DishSettingItem {
    private final SharedPreferences preferences;

    public DishSettingItem(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    protected void loadSettings() {
        loadFromPreferences(preferences);
    }

    /**
     * Every save shows the "设置成功" toast, whether or not the subclass wrote anything.
     */
    protected void saveSettings() {
        SharedPreferences.Editor editor = preferences.edit();

        saveToEditor(editor);
        // apply updates memory immediately and writes to disk in the background. It reports no
        // result, so the toast below does not depend on the write succeeding.
        editor.apply();

        ToastUtils.show("设置成功");
    }

    protected abstract void saveToEditor(@NonNull SharedPreferences.Editor editor);

    protected abstract void loadFromPreferences(@NonNull SharedPreferences preferences);

    public abstract void createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, FragmentActivity activity);
}
