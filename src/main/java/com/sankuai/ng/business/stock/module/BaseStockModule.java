/*
 * Supplies defaults shared by stock modules. Dialog creation goes through final methods that
 * reject null parameters and then hand off to the subclass build hooks. Warning state is read from
 * the sale plan horn switch over the network. Warning dialog parameters are filled in first, so
 * the nested bulk edit parameters take the outer title and check results. Stock change observation
 * and release are no-op defaults that subclasses may override.
 */
package com.sankuai.ng.business.stock.module;

import com.sankuai.ng.business.stock.common.interfaces.BulkEditParams;
import com.sankuai.ng.business.stock.common.interfaces.IBulkEditDialog;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.stock.model.api.SalePlanApi;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.saleplan.vo.QuerySalePlanHornResp;
import com.sankuai.sjst.rms.ls.saleplan.vo.SalePlanHorn;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * 库存模块的抽象父类
 */
public abstract class BaseStockModule implements IStockModule {

    /**
     * Horn key whose value, when it equals "true", turns observeWarning on.
     */
    private static final String SALE_PLAN_SWITCH_KEY = "sale_plan_refactoring_switch";

    @Override
    public Observable<Boolean> observeStockChanged() {
        // Emits false once and completes, so subclasses that do not track changes report none.
        return Observable.just(false);
    }

    @Override
    public final IWarningDialog createWarningDialog(WarningDialogParams params) {
        // Null is rejected before any filling, since fillWarningParams dereferences params right
        // away.
        if (params == null) {
            throw new NullPointerException("IShopStockWarningDialog.Params 不可为空");
        }
        fillWarningParams(params);
        return buildWarningDialog(fillWarningParams(params));
    }

    /**
     * Changes params in place and returns the same object; only empty values are replaced, so
     * calling it again on filled params changes nothing. Example: with no bulk params and an outer
     * title "Low", a default BulkEditParams is attached and its title becomes "Low".
     */
    protected WarningDialogParams fillWarningParams(WarningDialogParams params) {
        BulkEditParams bulkEditParams = params.getBulkEditParams();
        if (bulkEditParams == null) {
            bulkEditParams = new BulkEditParams.BulkEditParamsBuilder().build();
            params.setBulkEditParams(bulkEditParams);
        }
        if (StringUtils.isEmpty(bulkEditParams.getTitle())) {
            bulkEditParams.setTitle(params.getTitle());
        }
        // Check results are copied only when the bulk ones are empty, so values the caller already
        // put on the bulk params are kept.
        if (EmptyUtils.isEmptyObject(bulkEditParams.getCheckResults())) {
            bulkEditParams.setCheckResults(params.getCheckResults());
        }
        return params;
    }

    @Override
    public final IBulkEditDialog createBulkEditDialog(BulkEditParams params) {
        if (params == null) {
            throw new NullPointerException("IShopStockBulkEditDialog.Params 不可为空");
        }
        return buildBulkEditDialog(params);
    }

    private void closeWarningDialog(WarningDialogParams warningDialogParams) {
        IWarningDialog iShopStockWarningDialog = createWarningDialog(
                warningDialogParams);
        if (iShopStockWarningDialog != null) {
            iShopStockWarningDialog.dismiss();
        }
    }

    private void closeBulkEditDialog(BulkEditParams params) {
        IBulkEditDialog bulkEditDialog = buildBulkEditDialog(params);
        if (bulkEditDialog != null) {
            bulkEditDialog.dismiss();
        }
    }

    // 读取销售计划重构开关，出错时视为关闭
    @Override
    public Observable<Boolean> observeWarning() {
        return NetworkManager.getService(SalePlanApi.class).querySalePlanHorn().compose(ErpObservableTransformer.transform()).map(new Function<QuerySalePlanHornResp, Boolean>() {
            @Override
            public Boolean apply(final QuerySalePlanHornResp resp) throws Exception {
                // A null response or an empty horn list means the switch is off.
                if (resp == null || CollectionUtils.isEmpty(resp.getHornList())) {
                    return false;
                }
                // The first non-null horn with the switch key decides the result, and later
                // entries are not examined; a matching horn with value "false" yields false even
                // if another matching horn further down says "true".
                for (int i = 0; i < resp.getHornList().size(); i++) {
                    SalePlanHorn horn = resp.getHornList().get(i);
                    if (horn != null && StringUtils.contentEquals(SALE_PLAN_SWITCH_KEY, horn.getKey())) {
                        return StringUtils.contentEquals("true", horn.getValue());
                    }
                }
                return false;
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(final Throwable throwable) throws Exception {
                return Observable.just(false);
            }
        });
    }

    @Override
    public void release() {
    }

    /**
     * Receives params already filled by fillWarningParams when reached through
     * createWarningDialog.
     */
    protected abstract IWarningDialog buildWarningDialog(WarningDialogParams params);

    /**
     * createBulkEditDialog calls this only after rejecting null.
     */
    protected abstract IBulkEditDialog buildBulkEditDialog(@NonNull BulkEditParams params);

}
