/*
 * Implemented by the side that PredictHelper uses to show prompts. Each method receives an
 * emitter, and PredictHelper's Single resolves only when the implementation signals that emitter
 * with the user's answer.
 */
package com.sankuai.ng.business.shoppingcart.logic;

import com.sankuai.ng.business.shoppingcart.sdk.bean.ConfirmResult;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import io.reactivex.SingleEmitter;

public interface DiscountConflictNotifier {

    void confirmConflict(String title, String message, String conflictHint,
                         SingleEmitter<Boolean> emitter);

    void confirmConflictWithResult(String title, String message, String conflictHint,
                                   SingleEmitter<ConfirmResult> emitter, boolean canDiscontinueSale,
                                   ReturnDishContinueSellCanSaleType policy);
}
