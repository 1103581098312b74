/*
 * Rx Action that, each time it runs, calls resetOpeningFlag on the OpenTablePresenterImpl it was
 * constructed with, and holds no other state.
 */
package com.sankuai.ng.presenter.opentablepresenter;

class OpenTableExitAction  implements io.reactivex.functions.Action {
    private final OpenTablePresenterImpl presenter;

    public OpenTableExitAction(OpenTablePresenterImpl openTablePresenterImpl) {
        this.presenter = openTablePresenterImpl;
    }

    @Override
    public void run() throws Exception {
        this.presenter.resetOpeningFlag();
    }
}
