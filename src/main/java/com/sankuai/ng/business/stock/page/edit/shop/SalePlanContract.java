/*
 * Declares the MVP contract for a page that edits sale plans. The presenter and view name each
 * other through their generic parameters, so each can be bound only to the other. The presenter
 * handles source types, stop-sale status, plan saving and submission, and a list of
 * GoodsSalePlanTO plans it can add to, remove from and validate. The view renders plans,
 * quantities, tips, errors and confirmations, toggles save, edit and delete controls, and exposes
 * read-back getters for loading state, read-only mode, selection counts, main mode and source
 * types that the presenter can query.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SetSalePlanParams;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.constant.StockMainMode;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.SalePlanTimeIntervalTO;

import java.util.List;

public interface SalePlanContract {

    interface SalePlanPresenter extends Presenter<SalePlanView> {

        /**
         * STATUS_ON and STATUS_OFF are short constants, the same type as the saleStatus parameter
         * of savePlan.
         */
        short STATUS_ON = 1;

        short STATUS_OFF = 0;

        GoodsSourceType getSourceType();

        /**
         * Takes and returns GoodsSourceType lists, the same element type that savePlan accepts as
         * filteredSourceTypes and that showSourceDialog displays.
         */
        List<GoodsSourceType> filterSourceTypes(List<GoodsSourceType> sourceTypes);

        void setMainMode(StockMainMode mainMode);

        /**
         * 修改菜品停售标志
         */
        void updateSaleStatus(SaleStatusEnum status, Integer itemType, List<Integer> itemIds);

        /**
         * Takes the plan type, total stock, day limit and meal limit as plain doubles, plus meal
         * time intervals, a short sale status and two int mode values.
         */
        void savePlan(Integer planType, double stock, double dayLimit, double mealLimit,
                      List<SalePlanTimeIntervalTO> mealTimes, short saleStatus, int mode, int sourceDataTypeMode,
                      List<GoodsSourceType> filteredSourceTypes);

        void setSaleEnabled(boolean isSaleEnabled);

        /**
         * Carries either a goodsId for a single item or the isBulk flag, together with a cancel
         * flag, a timestamp, the remaining quantity and the SetSalePlanParams to apply.
         */
        void submitSalePlan(boolean isBulk, long goodsId, long timeStamp, boolean isCancel,
                            GoodsSourceType sourceType, long remainingQty, SetSalePlanParams plan);

        boolean hasChanges();

        void clearPlans();

        boolean isEditable();

        void save();

        void reset();

        void refresh();

        boolean isPlanValid();

        GoodsSalePlanTO getCurrentPlan();

        List<GoodsSalePlanTO> getPlanList();

        void addPlan();

        void removePlan();
    }

    /**
     * Page-level loading has its own show and dismiss pair, separate from the loading inherited
     * from LoadingView.
     */
    interface SalePlanView extends LoadingView<SalePlanPresenter> {

        void showFailedDetail(StockShopEditFailedVO failedVO);

        void showPlan(GoodsSalePlanTO plan);

        void showQuantity(Double value);

        void showTip(String msg);

        void showErrorItems(String message, List<StockErrorItemVO> errors);

        void showSourceDialog(String title, List<GoodsSourceType> sourceTypes, String message);

        void setSaveEnabled(boolean isEnabled);

        void showEmpty();

        void setTitle(String s);

        void setEditable(boolean isEditable);

        void setDeleteVisible(boolean isVisible);

        void showConfirm(boolean flag, Pair<String, String> pair2);

        void finishPage();

        void showPageLoading();

        void dismissPageLoading();

        void hideKeyboard();

        /**
         * These getters let the presenter read view state, such as loading and read-only flags,
         * selection limits, main mode and source types, instead of keeping its own copies.
         */
        boolean isLoading();

        boolean isReadOnly();

        int getSelectedCount();

        int getMaxCount();

        StockMainMode getMainMode();

        List<GoodsSourceType> getSourceTypes();
    }
}
