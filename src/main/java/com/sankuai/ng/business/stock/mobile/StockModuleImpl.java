/*
 * Implements the stock module for the ordering assistant and tablet on top of BaseStockModule,
 * registered for IStockModule under the key stock. Warning dialogs are built as
 * ShopStockWarningDialogFragment and found again by tag in the top activity's support
 * FragmentManager. Sale dialogs are built as EasyStockDialogFragment, and the stock-management
 * page is opened by router path. The bulk-edit and stock-panel calls and getSaleDialog throw
 * UnsupportedOperationException, so callers on these devices must not use them.
 * observeStockChanged queries sale-plan aggregation over the network and maps the result to a
 * boolean.
 */
package com.sankuai.ng.business.stock.mobile;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.business.stock.common.interfaces.BulkEditParams;
import com.sankuai.ng.business.stock.common.interfaces.IBulkEditDialog;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IStockPanel;
import com.sankuai.ng.business.stock.common.interfaces.IStockPanelView;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.SaleDialogParams;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.stock.mobile.page.easyStock.EasyStockDialogFragment;
import com.sankuai.ng.business.stock.model.api.SalePlanApi;
import com.sankuai.ng.business.stock.module.BaseStockModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanAggregateReq;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanAggregateResp;
import com.sankuai.waimai.router.core.RouteRequest;

import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * <B>描述：点餐助手/平板库存模块实现</B>
 */
@ServiceInterface(interfaceClass = IStockModule.class, key = "stock")
public class StockModuleImpl extends BaseStockModule implements IStockModule {

    @Override
    public Observable<Boolean> observeStockChanged() {
        SalePlanAggregateReq req = new SalePlanAggregateReq();
        req.queryType = 0;
        // The response passes through ErpObservableTransformer before it is mapped, and the final
        // observeOn(Schedulers.io()) makes subscribers receive the boolean on an io thread.
        return NetworkManager.getService(SalePlanApi.class).aggregateSalePlans(req)
                .compose(ErpObservableTransformer.transform())
                .map(salePlanAggregateResp -> {
                    // The result is the negation of isSalePlanSupportChannel, so a config with it
                    // set to false emits true. A missing config becomes an ApiException, and
                    // subscribers get onError instead of a value.
                    boolean result = false;
                    if (salePlanAggregateResp.config != null) {
                        boolean isSalePlanSupportChannel = salePlanAggregateResp.config.isSalePlanSupportChannel;
                        result = !isSalePlanSupportChannel;
                    } else {
                        throw new ApiException(new Throwable("数据获取失败，请稍后再试"));
                    }
                    return result;
                }).observeOn(Schedulers.io());
    }

    @Override
    public void release() {
        Activity activity = ActivityUtils.getTopActivity();
        // Without a top activity there is no context to route from, so it logs an error and
        // returns.
        if (activity == null) {
            LogHelper.error("StockModuleImpl", "skip to StockManagePage error, activity is null!!");
            return;
        }
        // Routes to /stock/main from the top activity; the completion listener only logs success
        // or failure.
        com.sankuai.waimai.router.common.ContextPageRequest launcher = new com.sankuai.waimai.router.common.ContextPageRequest(activity, "/stock/main");
        launcher.onComplete(new com.sankuai.waimai.router.core.CompletionListener() {

            @Override
            public void onRequestSuccess(@android.support.annotation.NonNull RouteRequest result) {
                LogHelper.info("跳转沽清管理页面成功");
            }

            @Override
            public void onRequestError(@android.support.annotation.NonNull RouteRequest result, int resultCode) {
                LogHelper.error("跳转沽清管理页面失败");
            }

        }).start();
    }

    @Override
    protected IWarningDialog buildWarningDialog(WarningDialogParams param) {
        // Each call makes a new fragment, which stays hidden until show is called on it.
        return ShopStockWarningDialogFragment.newInstance(param);
    }

    @Override
    public IWarningDialog createWarningDialogByTag(String tag) {
        // Returns null when the top activity is not a FragmentActivity, when no fragment has the
        // tag, or when the fragment found is not an IWarningDialog.
        Activity activity = ActivityUtils.getTopActivity();
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        IWarningDialog warningDialog = null;
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment instanceof IWarningDialog) {
                warningDialog = (IWarningDialog) fragment;
            }
        }
        return warningDialog;
    }

    @Override
    protected IBulkEditDialog buildBulkEditDialog(@NonNull BulkEditParams param) {
        // Not supported on these devices; every call throws.
        throw new UnsupportedOperationException("点餐助手/平板不支持 createShopStockBulkEditDialog");
    }

    @Nullable
    @Override
    public IBulkEditDialog createBulkEditDialogByTag(String tag) {
        throw new UnsupportedOperationException("点餐助手/平板不支持 findExistsShopStockBulkEditDialog");
    }

    @Override
    public IStockPanelView createStockPanel(long shopId) {
        throw new UnsupportedOperationException("点餐助手/平板不支持 getShopStockEditDialog");
    }

    @Override
    public IStockPanelView createStockPanelWithListener(long shopId, IStockPanelView.StockPanelCallback callback) {
        throw new UnsupportedOperationException("点餐助手/平板不支持 getShopStockEditDialog");
    }

    @Override
    public IStockPanelView getStockPanel(long shopId) {
        throw new UnsupportedOperationException("点餐助手/平板不支持 getComboStockEditDialog");
    }

    @Override
    public IStockPanelView getStockPanelWithListener(long shopId, IStockPanelView.StockPanelCallback callback) {
        throw new UnsupportedOperationException("点餐助手/平板不支持 getComboStockEditDialog");
    }

    @Override
    public IStockPanel createSaleDialog(SaleDialogParams param) {
        // Returns a new EasyStockDialogFragment built from param on every call.
        return EasyStockDialogFragment.newInstance(param);
    }

    @Override
    public IStockPanel getSaleDialog() {
        throw new UnsupportedOperationException("点餐助手/平板不支持 getEasyStockGuideDialog");
    }

    @Override
    protected WarningDialogParams fillWarningParams(WarningDialogParams param) {
        // Returns the given param without any changes.
        return param;
    }
}
