/*
 * Defines the MVP contract for the combo ordering dialog. View2 is the display side and offers
 * methods to show the combo count, item rows, group lists, goods pickers, confirmation prompts,
 * add or remove results, toasts, progress and campaign info. Presenter holds the combo state and
 * the actions on it. The view forwards user actions to the presenter, such as picking goods,
 * changing the count or removing items, and the presenter calls back into the view to redraw.
 * getMaxCount returns a boxed Integer, so callers like the number stepper can test it for null and
 * treat null as a rejected count.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ComboContract {

    /**
     * 套餐点单弹窗view层抽象
     */
    interface View2 extends com.sankuai.ng.common.mvp.MvpView<Presenter> {

        /**
         * 显示套餐数量
         *
         * @param count
         */
        void showCount(int count);

        /**
         * 展示指定位置的子菜品数据
         *
         * @param position
         * @param comboItem
         */
        void showItemAt(int position, ComboItem comboItem);


        /**
         * 展示套餐分组子菜品选择列表
         *
         * @param detailId
         * @param comboId
         * @param selectId
         * @param parentId
         * @param isCombo
         * @param groupId
         */
        void showGoodsPicker(long detailId, Long comboId, long selectId, long parentId, boolean isCombo, long groupId);

        /**
         * Opens a goods picker described by params. GoodsCallback implementations such as
         * ComboAddCallback and ComboReplaceCallback receive the goods the user chooses.
         */
        void showPickDialog(PickGoodsDialogParams params, GoodsCallback goodsCallback);

        /**
         * 套餐内菜品详情弹框
         *
         * @param main 主菜品
         */
        void showGoodsDetail(IGoods main);

        /**
         * 套餐标题：名称前后带菜品标签
         */
        void showTag(String tagText);

        /**
         * 展示分组
         *
         * @param groups
         */
        void showComboItems(List<ComboGroup2> groups);

        /**
         * 展示确认弹窗
         */
        void showConfirmDialog(CharSequence message, String title, String negativeButtonText, String positiveButtonText, String subGoodsName, String comboName);

        /**
         * 展示菜品增加减少是否成功
         *
         * @param isAdd
         * @param result
         * @param message 不能添加的原因
         */
        void showResult(boolean isAdd, boolean result, String message);

        /**
         * 展示--吐司
         *
         * @param message
         */
        void showToast(String message);

        /**
         * 套餐内部子菜品进度条
         */
        void setProgressVisible(boolean visible);

        /**
         * 关闭弹窗
         */
        void dismissDialog();

        /**
         * 更新商品信息
         */
        void updateGoods(IGoods goods);

        /**
         * 展示交易优惠信息
         *
         * @param campaignInfos
         */
        void showCampaigns(List<ConfigGoodsCampaignInfo> campaignInfos);
    }

    /**
     * 套餐点单弹窗presenter层抽象
     */
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * 选品弹框结束后将选中的菜品回传过来
         *
         * @param goods
         */
        void addGoods(IGoods goods);

        /**
         * 数量
         *
         * @param count
         */
        Integer getMaxCount(int count);

        /**
         * 设置套餐点单信息(菜品和备注）
         *
         * @param model
         */
        void applyModel(PickRequest model);

        void addComboItem(ComboItem comboItem);

        /**
         * shouldChangeCount is passed by the caller alongside the item, so one method serves
         * updates with and without a count change.
         */
        void updateComboItem(ComboItem comboItem, boolean shouldChangeCount);

        /**
         * Takes the normal price plus the item it belongs to and returns a double price for that
         * item.
         */
        double calculateItemPrice(double normalPrice, ComboItem comboItem);

        /**
         * The three deprecated addComboGoods variants take a TimedGoods wrapping Goods2 config
         * data, which is annotated NotNull, and an optional combo IGoods. The later two also carry
         * the target group name and id, and the last adds an insertion index.
         */
        @Deprecated
        void addComboGoods(@NotNull TimedGoods<Goods2> deputy, @Nullable IGoods mainCombo, boolean isNew);

        @Deprecated
        void addComboGoodsWithName(@NotNull TimedGoods<Goods2> deputy, @Nullable IGoods combo, boolean fromRemark, String groupName, long groupId);

        @Deprecated
        void addComboGoodsWithIndex(@NotNull TimedGoods<Goods2> deputy, @Nullable IGoods mainCombo, boolean isNew, String groupName, long groupId, int index);

        /**
         * containsItem, selectItem and removeItem work on a ComboItem instance. removeById works
         * from an id, the same kind of match ComboIdPredicate performs.
         */
        boolean containsItem(ComboItem value);

        void selectItem(ComboItem value);

        void removeItem(ComboItem value);

        void removeById(long id);

        /**
         * clearCombo and getComboCount act on the whole combo rather than a single item.
         */
        void clearCombo();

        int getComboCount();

        /**
         * 移除清理套餐信息
         */
        void closeDialog();

        /**
         * 设置备注
         */
        void setRemark(String remark);

        /**
         * The loading and editable flags are exposed as setter and getter pairs, so the view can
         * query the presenter's current state before acting.
         */
        void setLoading(boolean isLoading);

        boolean isLoading();

        void setEditable(boolean editable);

        boolean isEditable();

        IGoods getSelectedGoods();

        void refresh();
    }
}
