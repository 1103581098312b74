/*
 * Gives each presenter one CompositeDisposable; once clearDisposables runs, any disposable added
 * later is disposed at once.
 */
package com.meituan.ssologin.presenter;

public class BasePresenter {
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
