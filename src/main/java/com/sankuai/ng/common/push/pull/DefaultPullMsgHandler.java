/*
 * Default PollHandler that turns the poller's requests into PullApi calls. The last-time and
 * business-type pulls block on the calling thread. They pass on data only when both the HTTP and
 * API results are successful; other outcomes are logged and dropped. The unique-id pull and the
 * ack run asynchronously through RxJava, observed on the io scheduler, and report only success to
 * their callbacks. Every call reads the application code through PushManager's config.
 */
package com.sankuai.ng.common.push.pull;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.ng.common.push.config.PollHandler;
import com.sankuai.ng.common.push.net.AckRequest;
import com.sankuai.ng.common.push.net.PushApis;
import com.sankuai.ng.retrofit2.Response;

import java.text.MessageFormat;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DefaultPullMsgHandler implements PollHandler {

    private static final String TAG = "xpushDefaultPullMsgHandler";

    /**
     * 主动拉单，根据上次拉单时间
     *
     * @param acctId  上次轮训时间戳
     * @param handler 拉单结果回调
     */
    @Override
    public void pullByAcctId(final Long acctId, final PullResultCallback handler) {

        // The acctId argument is sent as the lastTime query parameter, and the poller passes 0.
        // execute() blocks the thread. A bad HTTP result is logged as fatal and an API-level
        // failure as a warning; in both cases the handler is not called.
        try {
            Response<ApiResponse<PollingResult>> response = PushApis.getPullApi().pullByLastTime(acctId, PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode()).execute();
            if (response != null && response.isSuccessful() && response.getBody() != null) {
                ApiResponse<PollingResult> apiResponse = response.getBody();
                if (apiResponse.isSuccessful() && apiResponse.getData() != null) {
                    handler.onPullResult(apiResponse.getData());
                } else {
                    PushLog.warn(TAG, "pullMessage failed");
                }
            } else {
                PushLog.fatal(TAG, "pullMessage failed");
            }
        } catch (Throwable e) {
            PushLog.warn(TAG, "pullMessage Exception:", e);
        }
    }

    /**
     * 该方法为同步调用，调用此方法前需要确保不在主线程中
     */
    @Override
    public PollingResult fetchPollResult(int businessType) {
        // Stays null on every failure path, so callers get null instead of an exception.
        PollingResult pollingResult = null;
        try {
            Response<ApiResponse<PollingResult>> response = PushApis.getPullApi().pullByBusinessType(PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode(), businessType).execute();
            if (response != null && response.isSuccessful() && response.getBody() != null) {
                ApiResponse<PollingResult> apiResponse = response.getBody();
                if (apiResponse.isSuccessful() && apiResponse.getData() != null) {
                    pollingResult = apiResponse.getData();
                } else {
                    PushLog.warn(TAG, "pullByBusinessType failed");
                }
            } else {
                PushLog.fatal(TAG, "pullByBusinessType failed");
            }
        } catch (Throwable e) {
            PushLog.warn(TAG, "pullByBusinessType Exception:", e);
        }
        // Sets the same handled flag that dispatchResult checks before adopting a server interval.
        if (pollingResult != null) {
            pollingResult.setHandle(true);
        }
        return pollingResult;
    }


    /**
     * 根据uniqueId拉单
     *
     * @param uniqueId uniqueId
     * @param handler  拉单结果回调
     */
    @Override
    public void pullByUniqueId(String uniqueId, final PullResultCallback handler) {
        // Asynchronous: returns at once and delivers the result observed on Schedulers.io().
        PushApis.getPullApi()
                .pullByUnionId(PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode(), uniqueId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(Schedulers.io())
                .subscribe(new ApiSingleObserver() {
                    // The Disposable is not kept, so this subscription cannot be cancelled from
                    // here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is raw-typed, so the payload arrives as Object and is cast
                        // to PollingResult.
                        handleResult((PollingResult) o);
                    }

                    public void handleResult(PollingResult result) {

                        if (handler == null) {
                            PushLog.warn(TAG, "pullWithUnionId callbask is null");
                            return;
                        }
                        handler.onPullResult(result);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Errors are only logged and the handler is never called, so a failed pull
                        // produces no callback at all.
                        PushLog.fatal(TAG, "pullWithUnionId failed ", e);
                    }
                });
    }


    /**
     * ack指定的指令消息
     */
    @Override
    public void pullByBusinessTypes(final List<String> ackIds, final AckCallback call) {

        // Builds the ack body from the given ids and the configured application code, then sends
        // it asynchronously.
        final AckRequest request = new AckRequest(ackIds, PushManager.getInstance().getConfig().getTokenRequestConfig().getApplicationNameCode());

        PushApis.getPullApi().ackMessages(request)
                .compose(ErpObservableTransformer.transform())
                .observeOn(Schedulers.io())
                .subscribe(new ApiSingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // With a null callback the success is only logged and no local state
                        // changes.
                        if (call == null) {
                            PushLog.fatal(TAG, MessageFormat.format("ack messages success :{0} , callback is null", ackIds));
                            return;
                        }
                        // Reports the exact list that was sent, so the receiver updates and
                        // removes exactly those ids.
                        call.onAckResult(ackIds, true);
                        PushLog.fatal(TAG, MessageFormat.format("ack messages success :{0}", ackIds));
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Failure is only logged and onAckResult is not called.
                        // InstructionsPollingProcessor therefore keeps the ids pending and sends
                        // them again on its next pass.
                        PushLog.fatal(TAG, MessageFormat.format("ack messages failed:{0}", e));
                    }
                });


    }

}
