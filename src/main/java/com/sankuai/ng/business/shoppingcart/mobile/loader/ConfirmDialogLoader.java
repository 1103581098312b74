/*
 * Contract for a confirm dialog, with or without a title, whose Single emits the user's Boolean
 * answer.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader;

import io.reactivex.Single;

public interface ConfirmDialogLoader extends Loader2 {
    Single<Boolean> showConfirmDialog(String message, String rightButtonText, String leftButtonText);
    Single<Boolean> showConfirmDialogWithTitle(String title, String message, String rightButtonText, String leftButtonText);
}
