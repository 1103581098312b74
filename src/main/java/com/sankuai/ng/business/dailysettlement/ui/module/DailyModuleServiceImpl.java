/*
 * Serves daily settlement checks for the waiter build. It can look up the business day for a given
 * time and check whether the previous business day still needs settling, while the detail, result
 * and open methods throw. When settlement is still due and both DailyClearingUtils switches are
 * on, it shows a modal dialog that re-checks when its button is pressed and reopens if the
 * foreground activity changes. showSettlementDialog and its delayed check share the dialog and
 * activityName fields.
 */
package com.sankuai.ng.business.dailysettlement.ui.module;

import android.app.Activity;
import android.view.View;

import com.sankuai.ng.business.dailysettlement.api.DailySettlementApiImpl;
import com.sankuai.ng.business.dailysettlement.services.IDailyModuleService;
import com.sankuai.ng.business.dailysettlement.services.ServiceResult;
import com.sankuai.ng.business.dailysettlement.ui.utils.DailyClearingUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.concurrent.TimeUnit;

/**
 * 各个应用实现的Service
 *
 */

@ServiceInterface(interfaceClass = IDailyModuleService.class, key = "daily-settlement")
public class DailyModuleServiceImpl implements IDailyModuleService {
    private static final String TAG = "DailyModuleServiceImpl";
    /**
     * Only one settlement dialog is kept; showing a new one dismisses the old one first.
     */
    private ConfirmDialog dialog;
    /**
     * Holds the toString of the activity that was in front when the dialog last opened, and is
     * compared later to detect a screen change.
     */
    private String activityName;

    @Override
    public SingleSubject<ServiceResult> getSettlementDetail() {
        throw new RuntimeException("waiter not support");
    }

    DailySettlementApiImpl api = new DailySettlementApiImpl();

    @Override
    public ServiceResult getBusinessDay(long time) {
        final ServiceResult result = new ServiceResult();

        // blockingSubscribe holds the calling thread until the request finishes. If the stream
        // ends with neither a value nor an error, result keeps code 0 and isSuccess returns false.
        api.queryLocalBizday(time).blockingSubscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Long businessDay) {
                LogHelper.info(TAG, "Method == getBusinessDay " + "获取到" + time + "的营业日" + businessDay);
                result.setSuccess();
                result.setData(businessDay);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures come back inside the result rather than being thrown, so callers must
                // check isSuccess before calling getData.
                result.setCode(ServiceResult.ERROR_CODE);
                result.setMessage(e.getMessage());
                LogHelper.info(TAG, "Method == getBusinessDay " + "异常" + e.toString());
            }

            @Override
            public void onComplete() {
            }
        });
        return result;
    }

    private void showSettlementDialog(String title) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Activity currAct = ActivityUtils.getCurrentActivity();
        if (currAct != null) {
            activityName = currAct.toString();
        }
        dialog = new ConfirmDialog(ActivityUtils.getCurrentActivity());
        dialog.setButtonMode(2);
        // Back presses and outside touches cannot close the dialog, which leaves the right button,
        // labelled as already settled, to trigger a re-check.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setConfirmTitle(title);
        dialog.setRightText("已日结");
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Runs the server check again; if the day is still unsettled, a fresh dialog
                // opens. The returned SingleSubject is ignored here.
                checkPreviousDaySettled();
            }
        });
        dialog.show();

        // Two seconds after the dialog is shown, the foreground activity is compared with
        // activityName. If another screen has come forward, the dialog is recreated on it, and
        // that new dialog schedules its own check. Example: the dialog opens on screen A and the
        // user reaches B within 2 s, so the dialog moves to B and the next check compares against
        // B.
        Observable.just(new Object()).delay(2, TimeUnit.SECONDS)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // 当前界面是否是进入日结前的界面了
                        Activity act1 = ActivityUtils.getCurrentActivity();
                        String curAct = act1 != null ? act1.toString() : null;
                        if (!StringUtils.contentEquals(curAct, activityName)) {
                            // 界面已切换，关闭后重新弹出日结提示框
                            if (dialog != null) {
                                dialog.dismiss();
                                showSettlementDialog(title);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    public SingleSubject<Boolean> checkPreviousDaySettled() {
        final SingleSubject<Boolean> result = SingleSubject.create();
        api.validateDaily()
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Boolean settled) {
                        // A true value means, per the API's description, that the previous day is
                        // not settled. The check blocks only when manual clearing and the clearing
                        // feature are both on; for example, true with either switch off resolves
                        // true and shows nothing.
                        if (settled != null && settled && DailyClearingUtils.isManualDailyClearingOn() && DailyClearingUtils.isClearingFeatureOn()) {
                            showSettlementDialog("抱歉，您上个营业日还没有日结，需要先日结后才能开始今天的经营");
                            result.onSuccess(false);
                        } else {
                            // 上个营业日已日结或未开启手动日结，不需要阻断
                            result.onSuccess(true);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogHelper.logError(e);
                        // A failed check resolves true, so a network error does not block the
                        // day's work.
                        result.onSuccess(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return result;
    }

    @Override
    public SingleSubject<ServiceResult> getSettlementResult() {
        throw new RuntimeException("waiter not support");
    }

    @Override
    public void openDailySettlement() {
        throw new RuntimeException("waiter not support");
    }
}
