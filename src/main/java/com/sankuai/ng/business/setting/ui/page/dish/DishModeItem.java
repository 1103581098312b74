/*
 * Builds a dish-settings row where the user picks an ordering mode by tapping one of two cards: 1
 * for the menu card, 2 for the search card. A tap stores the mode and saves it at once through the
 * base class, which writes through PoiSpUtil and shows a toast. It then refreshes the border and
 * label of both cards. loadFromPreferences reads the stored mode and applies the same view update,
 * so createView must run first to assign the views.
 */
package com.sankuai.ng.business.setting.ui.page.dish;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.setting.ui.view.DishShadowLayout;
import com.sankuai.ng.common.log.LogHelper;

public class DishModeItem extends DishSettingItem {
    private static final String TAG = "DishSettingModeItem";
    public static final String KEY_DISH_MODE = "key_dish_mode";

    private DishShadowLayout searchCard;
    private DishShadowLayout menuCard;

    private View menuBorder;
    private View searchBorder;

    private TextView menuView;
    private TextView searchView;

    /**
     * 1 means menu and 2 means search. updateModeViews treats -1 as menu.
     */
    private int mode;

    public DishModeItem(SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public void createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, FragmentActivity activity) {
        View view = inflater.inflate(R.layout.setting_fragment_dish_mode, parent, true);
        menuCard = view.findViewById(R.id.card_mode_menu);
        searchCard = view.findViewById(R.id.card_mode_search);

        menuCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(1);
            }
        });

        searchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(2);
            }
        });

        searchBorder = view.findViewById(R.id.card_mode_search_border);
        menuBorder = view.findViewById(R.id.card_mode_menu_border);
        menuView = view.findViewById(R.id.card_mode_menu_view);
        searchView = view.findViewById(R.id.card_mode_search_view);
    }

    @Override
    protected void loadFromPreferences(@NonNull SharedPreferences preferences) {
        // The value comes from PoiSpUtil, not from the preferences passed in.
        mode = PoiSpUtil.getDishMode();
        updateModeViews(mode);
    }

    @Override
    protected void saveToEditor(@NonNull SharedPreferences.Editor editor) {
        // The editor is not used. The value is written through PoiSpUtil, and the base
        // class then applies an empty editor.
        PoiSpUtil.setDishMode(mode);
    }

    /**
     * 用户选择点餐模式
     * @param mode 点餐模式，1-菜单模式；2-搜索模式
     */
    private void selectMode(int mode) {
        this.mode = mode;
        // The mode is saved before the views update, and on every tap. Tapping the already
        // selected card saves again and shows the toast again.
        saveSettings();
        updateModeViews(mode);

        if (mode == 2) {
            LogHelper.debug(TAG, "设置点餐模式为搜索模式");
        } else if (mode == 1) {
            LogHelper.debug(TAG, "设置点餐模式为菜单模式");
        }
    }

    /**
     * 更新模式视图展示
     *
     * @param mode 点餐模式
     */
    private void updateModeViews(int mode) {
        // Mode 2 selects the search border and shows its label while hiding the menu label. Mode 1
        // or -1 does the reverse. Any other value, for example 0, leaves both borders unselected
        // and both labels gone.
        searchBorder.setSelected(mode == 2);
        searchView.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        menuBorder.setSelected(mode == 1 || mode == -1);
        menuView.setVisibility((mode == 1 || mode == -1) ? View.VISIBLE : View.GONE);
    }
}
