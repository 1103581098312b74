/*
 * An Action that, when run, only calls clearGoods on the pad view it holds; the presenter runs it
 * after a pick or a save ends.
 */
package com.sankuai.ng.business.goods.mobile.pad;

class HideLoadingAction implements io.reactivex.functions.Action {
    private final PadContract.PadView view;

    public HideLoadingAction(PadContract.PadView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.clearGoods();
    }
}
