package com.sankuai.ng.business.shoppingcart.mobile.loader;

/**
 * loader 标记接口，实现类通过 LoaderRegistry 注册和查找。
 */
public interface Loader2 {
}
