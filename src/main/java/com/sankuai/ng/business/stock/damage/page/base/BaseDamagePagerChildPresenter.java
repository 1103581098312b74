/*
 * Abstract base for presenters of child pages in the damage pager; both page hooks only defer to
 * BaseDamagePresenter, so hiding the page disposes its subscriptions.
 */
package com.sankuai.ng.business.stock.damage.page.base;

public abstract class BaseDamagePagerChildPresenter<V extends DamageChildContract.DamageChildView>
        extends BaseDamagePresenter<V> implements DamageChildContract.DamageChildPresenter<V> {

    public static final String TAG = "BaseDamagePagerChildPresenter";

    @Override
    public void onPageShow() {
        super.onPageShow();
    }

    @Override
    public void onPageHide() {
        super.onPageHide();
    }
}
