/*
 * Pairs a view that shows or hides a stock warning from a ShopStockWarningVO with a presenter that
 * loads stock data for an IWarningDialog and refreshes the warning from WarningDialogParams.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockWarningVO;
import com.sankuai.ng.common.mvp.MvpView;

public interface WarningContract {

    // 商家库存预警区 View 接口
    interface WarningView extends MvpView<WarningPresenter> {

        void showWarning(ShopStockWarningVO warningVO);

        void hideWarning();

    }

    // 商家预警库存信息Presenter 接口
    interface WarningPresenter extends com.sankuai.ng.common.mvp.Presenter<WarningView> {

        void loadStockData(IWarningDialog dialog, WarningDialogParams params);

        void refreshWarning(WarningDialogParams params);
    }
}
