package com.meituan.epassport.modules.reset.account.contract;

/**
 * 修改登录账号
 */
public interface ChangeAccountPresenterContract {

    void changeAccount(String newAccount);

    /**
     * Drops the running request; its result no longer reaches the view.
     */
    void detachView();
}
