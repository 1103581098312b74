/*
 * Contract for the dialog shown when a mandatory-group check returns values; MandatoryRuleHelper
 * maps its Boolean to a code.
 */
package com.sankuai.ng.business.shoppingcart.mobile.loader;

import com.sankuai.ng.business.shoppingcart.vo.CommentSelection;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IMandatoryRuleDialogLoader extends Loader2 {
    Single<Boolean> showMandatoryRuleDialog(@Scene int scene, CommentSelection selection);

    /**
     * Source-retained marker for scene ints; it enforces nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Scene {}
}
