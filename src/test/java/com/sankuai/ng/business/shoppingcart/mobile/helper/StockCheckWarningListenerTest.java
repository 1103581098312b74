package com.sankuai.ng.business.shoppingcart.mobile.helper;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The stock warning dialog's buttons as the stock check turns them into one answer. */
public class StockCheckWarningListenerTest {

    @Test
    public void continuingAnswersTrueOnceEvenWhenTheDialogThenCloses() {
        // fault: the dismiss that follows continue also answered false
        List<Boolean> answers = new ArrayList<>();
        StockCheckWarningListener listener = new StockCheckWarningListener(new SingleObserver<Boolean>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onSuccess(Boolean value) { answers.add(value); }
            @Override public void onError(Throwable e) { }
        }, Collections.emptyList());
        IWarningDialog dialog = new IWarningDialog() {
            @Override public void show() { }
            @Override public void setCallback(WarningDialogCallback callback) { }
            @Override public void dismiss() { }
        };

        listener.onConfirm(dialog);
        listener.onDismiss(dialog);

        assertEquals(Collections.singletonList(true), answers);
    }
}
