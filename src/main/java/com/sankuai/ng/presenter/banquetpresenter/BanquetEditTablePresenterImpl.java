/*
 * Presenter that fetches the banquet meal standard for a group count and shows it as formatted
 * money. queryMealMoney shows loading and queries TableService. On ThreadUtils' scheduler it then
 * dismisses loading, and either shows the amount or toasts the API error message.
 */
package com.sankuai.ng.presenter.banquetpresenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.reservation.to.ReservationBnquetMealStandardTO;

import io.reactivex.disposables.Disposable;

public class BanquetEditTablePresenterImpl extends BasePresenter<BanquetEditTableContract.BanquetEditTableView> implements BanquetEditTableContract.BanquetEditTablePresenter {
    private static final String TAG = "BanquetEditTablePresenterImpl";
    private TableService tableService = TableModelImpl.INSTANCE;

    @Override
    public void queryMealMoney(String groupCount) {
        // Loading is shown before the request and dismissed in both the success and error
        // handlers.
        getView().showLoading();
        tableService.queryBanquetMealStandard(groupCount)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ReservationBnquetMealStandardTO>() {
                    @Override
                    public void onNext(ReservationBnquetMealStandardTO mealStandardTO) {
                        LogHelper.info(TAG, "{method = queryBanquetMealMoney --> onNext 餐标 = }" + mealStandardTO);
                        getView().dismissLoading();
                        // A null standard still updates the view, with an empty string, so a
                        // previously shown amount is cleared.
                        String mealMoney = "";
                        if (mealStandardTO != null) {
                            // The amount is boxed into a Long before formatting with
                            // MoneyUtils.formatYuanBoxed.
                            mealMoney = MoneyUtils.formatYuanBoxed(Long.valueOf(mealStandardTO.amount));
                        }
                        getView().showMealMoney(mealMoney);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        LogHelper.error(TAG, "{method = queryBanquetMealMoney --> onError = }" + e.getErrorMsg());
                        // Errors go to a toast because this contract's view has no dedicated error
                        // method.
                        getView().showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

}
