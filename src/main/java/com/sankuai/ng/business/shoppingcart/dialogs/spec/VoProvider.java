/*
 * Converts an object to a CompositeKey; SpecItem builds it from its unique key and hash code.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.sankuai.ng.business.shoppingcart.vo.CompositeKey;

public interface VoProvider {

    CompositeKey toVo();

}
