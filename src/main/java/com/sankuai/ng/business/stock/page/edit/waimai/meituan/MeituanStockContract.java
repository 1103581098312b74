/*
 * Declares the two interfaces of an MVP contract for a delivery stock summary page. One extends
 * Presenter typed on the other, and the other extends LoadingView typed back on the first, so each
 * implementation works against its partner's declared methods.
 */
package com.sankuai.ng.business.stock.page.edit.waimai.meituan;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SetSalePlanParams;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

public interface MeituanStockContract {

    /**
     * Calls from this side to display things go through these methods, such as summaries,
     * messages, dialogs, loading state and confirm state.
     */
    interface MeituanStockPresenter extends Presenter<MeituanStockView> {

        void showStockSummary(WaimaiStockSummaryVO summaryVO, SetSalePlanParams params);

        void showMessage(String message);

        void showDialog(String title, String message);

        void showSalePlanDialog(String title, String message, boolean showCancelButton,
                                boolean exitWhenCancel, int width, int maxLines);

        void setLoadingVisible(boolean loading);

        void setConfirmEnabled(boolean enable);

        boolean isSubmitting();

        void refreshSummary();

        boolean isSalePlanEnabled();

        WaimaiStockSummaryVO getStockSummary();
    }

    /**
     * Loading, saving, querying and submitting operations are declared on this side.
     */
    interface MeituanStockView extends LoadingView<MeituanStockPresenter> {

        void loadStockSummary();

        void saveStockSummary(WaimaiStockSummaryVO summaryVO);

        void updateSalePlan(String value);

        void queryGoodsStock(String scanId, List<GoodsSourceType> sourceTypes, String outGoodsCode);

        void setAutoRefresh(boolean autoRefresh);

        void onPlanToggled(boolean isOn, boolean ignoreCheck);

        void submitSalePlan();

        void onSourceChanged(String keyword);

        boolean isStockEnabled();

        void onGoodsSelected(String goodsId);
    }

}
