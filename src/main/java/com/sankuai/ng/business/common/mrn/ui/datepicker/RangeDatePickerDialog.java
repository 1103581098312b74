/*
 * A range date-time picker dialog that reports its outcome to a React Native promise. The caller
 * supplies the promise and the begin and end calendars through setters, and they must be set by
 * the time a result arrives. The close button rejects the promise and dismisses the dialog. A pick
 * result arrives as a PickResultEvent on RxBus, observed on the ThreadUtils scheduler: success
 * resolves with beginTime and endTime in milliseconds and dismisses, while failure shows the
 * message as a toast. The subscription is taken in onCreateView and disposed in onDestroyView.
 */
package com.sankuai.ng.business.common.mrn.ui.datepicker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.sankuai.ng.business.common.mrn.ui.datepicker.RangeDatePickerDialog.PickResultEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.ui.component.pos.R;
import com.sankuai.ng.ui.pos.datetime.dialog.RMSDateTimeRangePickerDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;

public class RangeDatePickerDialog extends RMSDateTimeRangePickerDialog {

    public static final String TAG = "RangeDatePickerDialog";
    /**
     * May stay null; every use checks for null, so the dialog still opens and closes without a
     * JavaScript caller.
     */
    private Promise promise;
    /**
     * Read only when a success event arrives, not when the dialog is built.
     */
    private Calendar beginCalendar;
    private Calendar endCalendar;
    /**
     * Kept so onDestroyView can stop listening; each onCreateView call replaces it with a new
     * subscription.
     */
    private Disposable disposable;

    /**
     * Returns this so it can be chained with the other setup calls.
     */
    public RangeDatePickerDialog setPromise(Promise promise) {
        this.promise = promise;
        return this;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    public void setBeginCalendar(Calendar beginCalendar) {
        this.beginCalendar = beginCalendar;
    }

    /**
     * 用户未主动选择日期即关闭弹窗时，需要reject
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        root.findViewById(R.id.rms_datetime_range_picker_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing without a pick rejects rather than leaving the JavaScript side waiting.
                if (promise != null) {
                    promise.reject(new Throwable("未选择日期，点击关闭弹窗"));
                }

                dismiss();
            }
        });
        // Results arrive as PickResultEvent posts on RxBus, not as a direct callback. They are
        // handled on the ThreadUtils scheduler.
        RxBus.getInstance().observe(PickResultEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((PickResultEvent) o);
                    }

                    public void handleResult(PickResultEvent event) {
                        if (event.isSuccess) {
                            WritableMap resp = Arguments.createMap();
                            // If either calendar is missing, a success event does nothing: there
                            // is no resolve, no toast and no dismiss.
                            if (beginCalendar != null && endCalendar != null) {
                                // The bridge map has no long type, so millisecond values are sent
                                // as doubles.
                                resp.putDouble("beginTime", beginCalendar.getTimeInMillis());
                                resp.putDouble("endTime", endCalendar.getTimeInMillis());
                                if (promise != null) {
                                    promise.resolve(resp);
                                }
                                dismiss();
                            }
                        } else {
                            // On failure the dialog stays open and the promise stays pending, so
                            // the user can pick again or close.
                            ToastUtil.show(event.message);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.logError(TAG, e);
                    }

                    @Override
                    public void onComplete() {
                        LogHelper.info(TAG, "onComplete");
                    }
                });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops events from reaching a dialog whose view is
        // gone; nulling the field makes a repeat call a no-op.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Event posted on RxBus to tell an open dialog whether the pick succeeded; message is only
     * shown when isSuccess is false.
     */
    public static class PickResultEvent implements BusEvent {

        public boolean isSuccess;
        public String message;

        public PickResultEvent(boolean isSuccess, String msg) {
            this.isSuccess = isSuccess;
            this.message = msg;
        }
    }
}
