/*
 * Sets the goodsSellingOffService field of a SellingOffRemote from a provider of
 * IGoodsSalePlanCheckService. injectMembers is the path the factory uses, and the static helper
 * repeats the assignment for a caller-supplied provider without checking the target for null.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellingOffRemote_MembersInjector implements MembersInjector<SellingOffRemote> {
    /**
     * Asked for a value on every injection, so sharing between instances depends on this
     * provider's scoping.
     */
    private final Provider<IGoodsSalePlanCheckService> goodsSellingOffServiceProvider;

    public SellingOffRemote_MembersInjector(Provider<IGoodsSalePlanCheckService> goodsSellingOffServiceProvider) {
        assert goodsSellingOffServiceProvider != null;
        this.goodsSellingOffServiceProvider = goodsSellingOffServiceProvider;
    }

    public static MembersInjector<SellingOffRemote> create(Provider<IGoodsSalePlanCheckService> goodsSellingOffServiceProvider) {
        return new SellingOffRemote_MembersInjector(goodsSellingOffServiceProvider);
    }

    @Override
    public void injectMembers(SellingOffRemote instance) {
        // A null target gets a NullPointerException with a message rather than failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The value is cast and written straight to the package-private field.
            instance.goodsSellingOffService = (IGoodsSalePlanCheckService)this.goodsSellingOffServiceProvider.get();
        }
    }

    public static void injectGoodsSellingOffService(SellingOffRemote instance, Provider<IGoodsSalePlanCheckService> goodsSellingOffServiceProvider) {
        // A null instance here fails with a plain NullPointerException on the field access.
        instance.goodsSellingOffService = (IGoodsSalePlanCheckService)goodsSellingOffServiceProvider.get();
    }
}
