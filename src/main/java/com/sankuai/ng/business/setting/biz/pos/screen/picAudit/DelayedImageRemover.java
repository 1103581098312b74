/*
 * Removes one image item after a delay. schedule starts a single-shot timer, and removal runs in
 * onComplete. cancel disposes the timer and drops the callback. Each call to schedule starts a new
 * timer and overwrites the stored disposable, so cancel stops only the most recent timer.
 */
package com.sankuai.ng.business.setting.biz.pos.screen.picAudit;

import com.sankuai.ng.business.setting.common.interfaces.screen.UISecondaryScreenConfig.ImageItem;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Passes the item to the callback once, delaySeconds after schedule(), on the ThreadUtils
 * scheduler, unless cancel() runs first.
 */
public class DelayedImageRemover {
    private int delaySeconds;
    private RemoveCallback callback;
    private ImageItem imageItem;
    private Disposable timeoutDisposable;

    public DelayedImageRemover(int delaySeconds, ImageItem item, RemoveCallback callback) {
        this.delaySeconds = delaySeconds;
        this.callback = callback;
        this.imageItem = item;
    }

    public void schedule(){
        Observable.timer(delaySeconds, TimeUnit.SECONDS)
        .observeOn(ThreadUtils.getScheduler()).subscribe(
        new Observer<Long>(){

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                // The disposable is kept so that cancel can stop the timer before it completes.
                timeoutDisposable = disposable;
            }

            @Override
            public void onNext(@NonNull Long i) {
                onTick(i);
            }

            // timer emits a single tick of 0 before it completes. The tick is ignored, and removal
            // happens on completion.
            void onTick(Long i){

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                // cancel sets the callback to null, so a completion already queued on the
                // scheduler finds it null and removes nothing.
                if (callback != null) {
                    callback.onRemove(imageItem);
                }
            }
        });;
    }

    public void cancel() {
        if (timeoutDisposable != null&&!timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        // The callback is cleared even if the timer has already fired, so cancel also turns off
        // any later schedule on this instance.
        callback = null;
    }

    public interface RemoveCallback {
        void onRemove(ImageItem item);
    }
}
