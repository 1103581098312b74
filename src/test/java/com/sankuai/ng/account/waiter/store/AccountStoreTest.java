package com.sankuai.ng.account.waiter.store;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.account.waiter.vo.AccountVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remembered accounts and the password validation entry of the waiter's login. */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {

    // a password login of "u" recorded, then the account removed: no validated password is left for "u"
    @Test
    public void aRemovedAccountLeavesNoValidatedPassword() {
        LoginReqTO login = new LoginReqTO.Builder().setLoginMethod(LoginMethod.ACCOUNT_PASSWORD)
                .setUserName("u").setPassword("p").build();
        AccountStore.recordLogin(login);

        AccountStore.removeAccount(AccountVO.convert(login));

        assertEquals("", AccountStore.getValidatedPassword(LoginMethod.ACCOUNT_PASSWORD, "u"));
    }
}
