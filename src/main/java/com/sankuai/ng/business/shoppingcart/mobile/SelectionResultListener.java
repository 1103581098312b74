/*
 * Select-dialog listener holding a subject and a Pair fixed at creation. When the dialog reports a
 * selection, it passes both, with the selected list, to emitUrgeResult, which decides what the
 * subject receives.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.common.widget.mobile.dialog.SelectDialog;
import com.sankuai.ng.commonutils.Pair;

import java.util.ArrayList;

class SelectionResultListener implements SelectDialog.OnSelectListener {
    private final io.reactivex.subjects.PublishSubject subject;
    private final Pair resultHolder;

    public SelectionResultListener(io.reactivex.subjects.PublishSubject subject, Pair resultHolder) {
        this.subject = subject;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onSelected(ArrayList result) {
        AbstractOrderCommonService.emitUrgeResult(subject, resultHolder, result);
    }
}
