/*
 * Three-button dialog for choosing how dishes are ordered: the positive button means search mode,
 * and the negative and skip buttons both mean menu mode. Each click handler saves the chosen mode
 * through PoiSpUtil and then calls the listener, but only when a listener is set. It then always
 * dismisses the dialog. The search click also sends a monitoring metric first. showDialog is the
 * entry point; it stores the listener on a new instance and refuses to stack a second dialog under
 * the same tag.
 */
package com.sankuai.ng.business.goods.waiter.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.goods.waiter.R;
import com.sankuai.ng.business.goods.waiter.holder.GoodsMenuInitHolder;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.BaseModeChoiceDialog;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

/**
 * 点餐模式选择对话框
 */
public class DishModeDialogFragment extends BaseModeChoiceDialog {

    /**
     * Serves as both the log tag and the fragment tag that showDialog uses to detect an already
     * shown dialog.
     */
    private static final String TAG = "DishModeDialogFragment";

    /**
     * Assigned only in showDialog. When it is null, clicks still dismiss the dialog but no mode is
     * saved or reported.
     */
    private OnDishModeSelectedListener listener;

    /**
     * GoodsMenuInitHolder implements this through DishModeListener. It ignores the passed mode and
     * re-reads the mode saved just before this callback.
     */
    public interface OnDishModeSelectedListener {
        /**
         * 当选择模式后回调
         *
         * @param mode 选择的模式：1（菜单模式），2（搜索模式）
         */
        void onModeSelected(int mode);
    }

    /**
     * The positive button is labelled search, and getPositiveClickListener saves MODE_SEARCH to
     * match.
     */
    @Override
    protected String getPositiveText() {
        return ResourceUtils.getString(R.string.nw_settings_dish_mode_search);
    }

    /**
     * The negative button is labelled menu, and getNegativeClickListener saves MODE_MENU to match.
     */
    @Override
    protected String getNegativeText() {
        return ResourceUtils.getString(R.string.nw_settings_dish_mode_menu);
    }

    @Override
    protected String getTitle() {
        return ResourceUtils.getString(R.string.nw_settings_dish_mode_guide);
    }

    /**
     * Makes the skip button visible; its handler behaves exactly like the menu button.
     */
    @Override
    protected boolean isSkipVisible() {
        return true;
    }

    @Override
    protected View.OnClickListener getNegativeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.debug(TAG, "");
                // Saving happens before the callback, so the listener can read the new mode back
                // from PoiSpUtil.
                if (listener != null) {
                    PoiSpUtil.setDishMode(GoodsMenuInitHolder.MODE_MENU);
                    listener.onModeSelected(GoodsMenuInitHolder.MODE_MENU);
                }
                dismiss();
            }
        };
    }

    @Override
    protected View.OnClickListener getPositiveClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes the GOODS_MENU_SEARCH business id, then reports a search-start metric
                // tagged with the current order id, before any mode is saved.
                BizIdHelper.getInstance().refreshBizIdByKey("GOODS_MENU_SEARCH");
                RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU_SEARCH")
                        .withAction("M_GOODS_MENU_SEARCH_METHOD_START")
                        .withDesc("")
                        .withOrderId(OrderDataCenter.getInstance().getOrderId())
                        .build());
                LogHelper.debug(TAG, "");
                if (listener != null) {
                    PoiSpUtil.setDishMode(GoodsMenuInitHolder.MODE_SEARCH);
                    listener.onModeSelected(GoodsMenuInitHolder.MODE_SEARCH);
                }
                dismiss();
            }
        };
    }

    @Override
    protected View.OnClickListener getSkipClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.debug(TAG, "跳过,设置点餐模式为菜单模式");
                if (listener != null) {
                    PoiSpUtil.setDishMode(GoodsMenuInitHolder.MODE_MENU);
                    listener.onModeSelected(GoodsMenuInitHolder.MODE_MENU);
                }
                dismiss();
            }
        };
    }

    /**
     * 显示点餐模式选择弹框
     *
     * @param manager  fragment管理器
     * @param listener 模式选择回调
     */
    public static void showDialog(FragmentManager manager, OnDishModeSelectedListener listener) {
        // If a dialog with this tag is already attached, the call returns and the new listener is
        // discarded. The pending dialog keeps its original listener.
        Fragment fragment = manager.findFragmentByTag(TAG);
        if ((fragment != null) && fragment.isAdded()) {
            return;
        }
        DishModeDialogFragment dialog = new DishModeDialogFragment();
        // Set before show so that the handlers see the listener on the first click.
        dialog.listener = listener;
        dialog.show(manager, TAG);

    }
}
