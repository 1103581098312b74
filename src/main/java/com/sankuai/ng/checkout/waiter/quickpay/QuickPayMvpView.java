/*
 * Lists what a quick-pay view must show: table info, pay-method choices and details, loading
 * state, checkout results, toasts and error codes. It also extends the table odd-change interactor
 * callback, so the same view receives that interactor's results.
 */
package com.sankuai.ng.checkout.waiter.quickpay;

import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.interactor.TableOddChangeInteractor;

public interface QuickPayMvpView extends TableOddChangeInteractor.TableInteractorCallback {

    void showTableInfo(String index, TableTO tableTO);

    void showPayMethod(QuickPayDialogListener quickPayDialogListener);
    void showPayMethodDetail(String tip, QuickPayDialogListener listener);
    void setLoading(boolean isLoading);

    void refreshView();

    /**
     * The listener travels with the result, so the view decides when the follow-up table query is
     * handed back.
     */
    void showCheckoutResult(boolean result, TableQueryParams.TableQueryListener listener);

    void showToast(String localString);

    void showErrorCode(int errorCode);

    /**
     * Lets callers ask whether a checkout is already under way before starting another one, and
     * resetState returns the view to its idle state.
     */
    boolean isCheckoutRunning();
    void resetState();
}
