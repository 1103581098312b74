/*
 * Bridges the group check to the dialog step. Given the selection emitted by the check, it calls
 * MandatoryRuleHelper.resolveDialogResult with the scene it was built with, which yields either 0
 * or a dialog result code.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper.mandatory;

import com.sankuai.ng.business.shoppingcart.vo.CommentSelection;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

class MandatoryRuleFunction implements Function<CommentSelection, SingleSource<Integer>> {
    /**
     * Scene fixed at construction; checkMandatoryRule passes the same value it used to derive the
     * rule flag.
     */
    private final int sceneType;

    public MandatoryRuleFunction(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public SingleSource<Integer> apply(CommentSelection commentSelection) throws Exception {
        return MandatoryRuleHelper.resolveDialogResult(sceneType, commentSelection);
    }
}
