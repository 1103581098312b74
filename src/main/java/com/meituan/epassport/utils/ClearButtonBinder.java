package com.meituan.epassport.utils;

import android.view.View;
import android.widget.EditText;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.base.utils.RxHelper2;
import com.meituan.epassport.constants.ParamsManager;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func2;

/**
 * Rx helpers of the login screens: the clear button of an input (shown while the input has text
 * and focus, clearing it on click), and a request built from the host's two required values
 * (finger print and UUID, read per subscription since the host may fail with an IOException).
 */
public class ClearButtonBinder {

    /**
     * Reads the finger print and the UUID from the installed IRequiredParams and hands them to
     * requestFunc in that order; a failed read goes to onError. Same order as RxHelper2.combineParams.
     */
    public static <R> Observable<R> combine(final Func2<String, String, Observable<R>> requestFunc) {
        return Observable.defer(new Func0<Observable<R>>() {
            @Override
            public Observable<R> call() {
                EPassportSDK.IRequiredParams params = ParamsManager.getInstance().getRequiredParams();
                String fingerPrint;
                String uuid;
                try {
                    fingerPrint = params.getFingerPrint();
                    uuid = params.getUUID();
                } catch (Exception e) {
                    return Observable.error(e);
                }
                return requestFunc.call(fingerPrint == null ? "" : fingerPrint, uuid == null ? "" : uuid);
            }
        });
    }

    public static void bindVisibility(View clearButton, Observable<CharSequence> textEvents,
                                      Observable<Boolean> focusEvents) {
        RxHelper2.bindVisibility(clearButton, textEvents, focusEvents);
    }

    public static void bindClear(View clearButton, EditText input) {
        RxHelper2.bindClearOnClick(clearButton, input);
    }
}
