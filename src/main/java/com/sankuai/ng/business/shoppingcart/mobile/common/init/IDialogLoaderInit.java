/*
 * Contract that DialogLoaderHelper resolves through ServiceLocator and then calls init on.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.init;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public interface IDialogLoaderInit {
    void init();
}
