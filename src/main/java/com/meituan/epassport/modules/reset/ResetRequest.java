package com.meituan.epassport.modules.reset;

import com.meituan.epassport.network.NetworkSchedulers;
import com.meituan.epassport.network.model.BizApiResponse;
import com.meituan.epassport.network.model.IntResult;

import rx.Observable;
import rx.Subscription;

/**
 * 修改账号/密码：发出一个请求，结果交给页面；新的请求取消上一个。
 */
public class ResetRequest {

    private final ResetResultView view;

    private Subscription subscription;

    public ResetRequest(ResetResultView view) {
        this.view = view;
    }

    public void submit(Observable<BizApiResponse<IntResult>> request) {
        cancel();
        view.showProgress(true);
        subscription = request
                .compose(NetworkSchedulers.<BizApiResponse<IntResult>>applySchedulers())
                .subscribe(this::onResult, this::onFailure);
    }

    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    private void onResult(BizApiResponse<IntResult> response) {
        view.showProgress(false);
        if (response != null && response.isSuccess()) {
            view.changeSuccess();
        } else {
            view.changeFailed(response != null ? response : new BizApiResponse<>(null, new BizApiResponse.Error()));
        }
    }

    private void onFailure(Throwable throwable) {
        view.showProgress(false);
        BizApiResponse.Error error = new BizApiResponse.Error();
        error.code = -1;
        error.message = throwable.getMessage();
        view.changeFailed(new BizApiResponse<>(null, error));
    }
}
