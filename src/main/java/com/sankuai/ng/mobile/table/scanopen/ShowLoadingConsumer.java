/*
 * Runs when the QR lookup is subscribed and asks the presenter to show the loading text, so
 * loading appears before either request has answered.
 */
package com.sankuai.ng.mobile.table.scanopen;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {

    private final TableScanPresenterImpl presenter;

    public ShowLoadingConsumer(TableScanPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.showLoadingOnSubscribe(disposable);
    }
}
