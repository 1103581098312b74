/*
 * Lets the user pick between menu mode (1) and search mode (2) by tapping one of two cards. The
 * initial mode comes from PoiSpUtil when the view is built. Each tap stores the new mode, redraws
 * the selection borders and labels, and shows a success toast.
 */
package com.sankuai.ng.business.setting.ui.page.ordermode;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.util.PoiSpUtil;
import com.sankuai.ng.business.setting.ui.view.DishShadowLayout;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BaseMvpStateFragment;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.commonutils.ToastUtils;

public class SettingOrderModeFragment extends BaseMvpStateFragment<OrderModeContract.OrderModePresenter> implements OrderModeContract.OrderModeView {

    private static final String TAG = "DishSettingModeItem";
    public static final String KEY_DISH_MODE = "key_dish_mode";

    private DishShadowLayout menuCard;
    private DishShadowLayout searchCard;

    private View searchBorder;
    private View menuBorder;

    private TextView menuText;
    private TextView searchText;

    // 1: 菜单模式, 2: 搜索模式
    private int mode;

    /**
     * Fetched once when the fragment is constructed and reused for every save.
     */
    private final SharedPreferences preferences = PoiSpUtil.getPoiPreferences();

    @Override
    public OrderModeContract.OrderModePresenter createPresenter() {
        return createDefaultPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_fragment_dish_mode;
    }

    @Override
    public void initView() {
        // The click listeners are attached before the border and text views are found; the views
        // are all assigned before initView returns.
        menuCard = (DishShadowLayout) findView(R.id.card_mode_menu);
        searchCard = (DishShadowLayout) findView(R.id.card_mode_search);

        menuCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDishMode(1);
            }
        });

        searchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDishMode(2);
            }
        });

        searchBorder = findView(R.id.card_mode_search_border);
        menuBorder = findView(R.id.card_mode_menu_border);

        menuText = (TextView) findView(R.id.card_mode_menu_view);
        searchText = (TextView) findView(R.id.card_mode_search_view);

        // The stored value read here is what updateSelection uses to draw the initial state.
        mode = PoiSpUtil.getPoiId();

        updateSelection(mode);
    }

    /**
     * Steps run in this order: the field is updated first so savePreference writes the new value,
     * then the UI redraws. Only modes 1 and 2 are logged.
     */
    private void setDishMode(int mode) {
        this.mode = mode;
        savePreference();
        updateSelection(mode);
        if (mode == 2) {
            LogHelper.debug(TAG, "设置点餐模式为搜索模式");
        } else if (mode == 1) {
            LogHelper.debug(TAG, "设置点餐模式为菜单模式");
        }
    }

    /**
     * The value -1 is drawn as menu mode. Any other value besides 1, 2 and -1 (for example 0)
     * leaves both cards unselected and both labels hidden.
     */
    private void updateSelection(int mode) {
        searchBorder.setSelected(mode == 2);
        searchText.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        menuBorder.setSelected(mode == 1 || mode == -1);
        menuText.setVisibility(mode == 1 || mode == -1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the mode through PoiSpUtil, then applies the editor, which was opened with no edits
     * of its own, and confirms with a toast on every call.
     */
    protected void savePreference() {
        final SharedPreferences.Editor edit = preferences.edit();
        PoiSpUtil.setPoiId(this.mode);
        edit.apply();
        ToastUtils.show("设置成功");
    }

    public OrderModeContract.OrderModePresenter createDefaultPresenter() {
        return null;
    }
}
