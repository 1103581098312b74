/*
 * Listener registered on a ViewStub; once the stub inflates, the stub and its newly inflated view
 * go to fragment.bindAddTableButton.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;
import android.view.ViewStub;

class TableStubInflateListener implements ViewStub.OnInflateListener {
    private final TableMainFragment fragment;

    public TableStubInflateListener(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        fragment.bindAddTableButton(stub, inflated);
    }
}
