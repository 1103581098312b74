/*
 * Handles the result of one table-transfer request. On success or an API error it reports the
 * outcome to the view and reloads the table list. When the server rejects the transfer, it shows a
 * goods-change dialog whose two callbacks either just reload or resend the transfer with the send
 * flag. The from and to tables are kept so that the retry targets the same pair.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;

import io.reactivex.disposables.Disposable;

class TransferSubscriber extends ApiSingleObserver<TableResult> {
    final TablePresenter presenter;
    final TableTO from;
    final TableTO to;

    TransferSubscriber(TablePresenter presenter, TableTO from, TableTO to) {
        this.presenter = presenter;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TableResult result) {
        handleResult(result);
    }

    @Override
    public void onApiError(ApiException apiException) {
        presenter.getView().showError("转台", apiException);
        refresh();
    }

    public void handleResult(TableResult result) {
        if (result.isSuccess()) {
            // Success also goes through showError, with a null exception, so the view reports both
            // outcomes in one place.
            presenter.getView().showError("转台", (Exception) null);
            refresh();
        } else {
            // The removed and changed goods lists come from the rejected result; the first
            // callback reloads and the second retries the transfer.
            presenter.getView().showChangeGoodsDialog("转台", result.getRemoveGoodList(), result.getChangeGoodsList(), new RefreshCallback(this), new TransferRetryCallback(this, from, to));
        }
    }

    final void refresh() {
        presenter.refresh();
    }

    final void retryTransfer(TableTO from, TableTO to) {
        presenter.transferTable(from, to, true);
    }
}
