/*
 * Adds a next link to DealInteractor so interactors can form a chain; next stays null until
 * setNext is called.
 */
package com.sankuai.ng.checkout.Interactor.base;

/**
 * 链式调用的Interactor,可以处理独立的业务逻辑，也可以转抛给下一个Interactor
 */
public abstract class ChainInteractor extends DealInteractor {
    /**
     * 下一步Interactor
     */
    protected ChainInteractor next;

    public void setNext(ChainInteractor next) {
        this.next = next;
    }

    @Override
    protected String getTag() {
        return "Checkout_ChainInteractor";
    }
}
