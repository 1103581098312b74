package com.sankuai.ng.account.waiter.login;

/**
 * The loading control the login steps (binding, force-binding) hide while they prompt the user
 * and show again afterwards.
 */
public interface LoadingView2 extends LoadingView {
}
