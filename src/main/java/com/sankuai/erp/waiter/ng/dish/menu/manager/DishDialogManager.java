package com.sankuai.erp.waiter.ng.dish.menu.manager;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.view.CommentPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishCartDetailFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishComboDetailFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishComboPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishGoodsInfoFragment;
import com.sankuai.erp.waiter.ng.dish.menu.view.DishTempFragment;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.widget.dialog.ActionSheetDialogFragment;

import java.util.List;

/**
 * 点菜相关弹窗的统一入口：操作菜单、备注输入、菜品/套餐/临时菜的加菜与编辑面板、菜品详情。
 */
public final class DishDialogManager {

    private static final String TAG = "DishDialogManager";
    private static final String TAG_ACTION_SHEET = "dish_action_sheet";

    private static final DishDialogManager INSTANCE = new DishDialogManager();

    private DishDialogManager() {
    }

    public static DishDialogManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- 操作菜单

    /**
     * 单组操作菜单
     */
    public void showActionSheet(FragmentManager manager, List<String> items, boolean showCancel,
                                ActionSheetDialogFragment.ItemSelectListener<String> listener) {
        showActionSheet(manager, items, showCancel, listener, null);
    }

    /**
     * 单组操作菜单，contentListener 在菜单内容就绪时回调（可为 null）
     */
    public void showActionSheet(FragmentManager manager, List<String> items, boolean showCancel,
                                ActionSheetDialogFragment.ItemSelectListener<String> listener,
                                ActionSheetDialogFragment.ContentReadyListener contentListener) {
        if (manager == null) {
            return;
        }
        ActionSheetDialogFragment<String> fragment = new ActionSheetDialogFragment<>();
        fragment.setItems(items);
        fragment.setShowCancel(showCancel);
        fragment.setItemListener(listener);
        if (contentListener != null) {
            fragment.setContentListener(contentListener);
        }
        fragment.show(manager, TAG_ACTION_SHEET);
    }

    /**
     * 分组操作菜单，每组之间有分隔
     */
    public void showActionDialog(FragmentManager manager, List<List<String>> groups, boolean showCancel,
                                 ActionSheetDialogFragment.ItemSelectListener<String> listener) {
        if (manager == null) {
            return;
        }
        ActionSheetDialogFragment<String> fragment = new ActionSheetDialogFragment<>();
        fragment.setGroups(groups);
        fragment.setShowCancel(showCancel);
        fragment.setItemListener(listener);
        fragment.show(manager, TAG_ACTION_SHEET);
    }

    // ---------------------------------------------------------------- 备注

    /**
     * 备注输入面板
     *
     * @param commentType 备注类型（整单备注、菜品备注等）
     * @param hintResId   输入框提示文字
     */
    public void showCommentDialog(FragmentManager manager, int commentType, int hintResId,
                                  CommentPopupWindowFragment.CommentCallback callback) {
        if (manager == null) {
            return;
        }
        CommentPopupWindowFragment fragment = new CommentPopupWindowFragment();
        fragment.setCommentType(commentType);
        fragment.setHintResId(hintResId);
        fragment.setCallback(callback);
        fragment.show(manager);
    }

    public void showCommentInput(FragmentManager manager, int commentType, int hintResId,
                                 CommentPopupWindowFragment.CommentCallback callback) {
        showCommentDialog(manager, commentType, hintResId, callback);
    }

    // ---------------------------------------------------------------- 加菜与编辑

    /**
     * 菜单中普通菜品的加菜面板，确定后加入购物车
     */
    public void showDishDialog(FragmentManager manager, OrderDishBean dish, DishCart cart) {
        showCartDetail(manager, dish, cart, false);
    }

    /**
     * 搜索结果中菜品的加菜面板
     */
    public void showGoodsSpuDialog(FragmentManager manager, OrderDishBean dish, DishCart cart) {
        showCartDetail(manager, dish, cart, false);
    }

    /**
     * 购物车中普通菜品的编辑面板，确定后替换原来的行
     */
    public void showDishEditor(FragmentManager manager, OrderDishBean dish, DishCart cart, boolean isEdit) {
        showCartDetail(manager, dish, cart, isEdit);
    }

    private void showCartDetail(FragmentManager manager, OrderDishBean dish, DishCart cart, boolean isEdit) {
        if (manager == null || dish == null || cart == null) {
            return;
        }
        DishCartDetailFragment fragment = new DishCartDetailFragment();
        fragment.bind(dish, cart, isEdit);
        fragment.show(manager);
    }

    /**
     * 临时菜面板：dish 为 null 时新建临时菜，否则编辑该临时菜
     */
    public void showDishDialog(FragmentManager manager, OrderDishBean dish, DishTempFragment.OnDishConfirmListener listener) {
        if (manager == null) {
            return;
        }
        DishTempFragment fragment = new DishTempFragment();
        if (dish != null) {
            fragment.setDish(dish);
        }
        fragment.setConfirmListener(listener);
        fragment.show(manager);
    }

    public void showTempDishEditor(FragmentManager manager, OrderDishBean dish, DishTempFragment.OnDishConfirmListener listener) {
        showDishDialog(manager, dish, listener);
    }

    /**
     * 菜单中套餐的加菜面板
     */
    public void showComboDialog(FragmentManager manager, OrderDishBean combo, DishCart cart) {
        showComboEditor(manager, combo, cart, false);
    }

    /**
     * 套餐面板：isEdit 时编辑购物车中的套餐，否则新加一份
     */
    public void showComboEditor(FragmentManager manager, OrderDishBean combo, DishCart cart, boolean isEdit) {
        if (manager == null || combo == null || cart == null) {
            return;
        }
        DishComboPopupWindowFragment fragment = new DishComboPopupWindowFragment();
        fragment.setDataChangedListener(combo, cart, isEdit);
        fragment.show(manager);
    }

    /**
     * 套餐内子菜的详情面板（选规格、做法、加料），在当前页面上弹出
     *
     * @param baseDish      由子菜的菜单 spu 生成的菜品
     * @param comboItem     套餐中的子菜（extra 为套餐 sku，parent 为套餐分组）
     * @param orderSnapshot 子菜已选的内容，可为 null
     * @param presetCount   最多可选份数
     * @param parentDish    所属套餐
     * @param readOnly      只读（余量不足时只看不改）
     * @param editable      编辑已选的子菜
     */
    public void show(OrderDishBean baseDish, OrderDishBean comboItem, OrderDishBean orderSnapshot, int presetCount,
                     OrderDishBean parentDish, boolean readOnly, boolean editable,
                     DishComboDetailFragment.OnSubmitListener listener) {
        Activity activity = ResourceUtils.getTopActivity();
        if (!(activity instanceof FragmentActivity) || baseDish == null || comboItem == null) {
            LoganLogger.warn(TAG, "no screen for the combo item panel");
            return;
        }
        DishComboDetailFragment fragment = new DishComboDetailFragment();
        fragment.setup(new DishComboDetailFragment.ComboBuilder()
                .setBaseDish(baseDish)
                .setComboItem(comboItem)
                .setOrderSnapshot(orderSnapshot)
                .setPresetCount(presetCount)
                .setParentDish(parentDish)
                .setReadOnly(readOnly)
                .setEditable(editable));
        fragment.setListener(listener);
        fragment.show(((FragmentActivity) activity).getSupportFragmentManager());
    }

    // ---------------------------------------------------------------- 详情

    /**
     * 菜品详情（套餐内容、做法加料、参与的活动）
     */
    public void showDishDetail(FragmentManager manager, OrderDishBean dish) {
        if (manager == null || dish == null) {
            return;
        }
        DishGoodsInfoFragment fragment = new DishGoodsInfoFragment();
        fragment.setOrderDish(dish);
        fragment.show(manager);
    }

    public void show(FragmentManager manager, OrderDishBean dish) {
        showDishDetail(manager, dish);
    }
}
