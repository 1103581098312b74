package com.sankuai.ng.account.store;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.account.constant.LoginMethod;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.util.AccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests the remembered account passwords of the account StoreManager. */
@RunWith(RobolectricTestRunner.class)
public class StoreManagerTest {

    // Saving account "alice" and then account "bob": alice's password is still remembered.
    @Test
    public void savingASecondAccountKeepsTheFirstAccountsPassword() {
        StoreManager store = StoreManager.getInstance();
        store.saveAccountPassword(LoginReqTO.builder().setUserName("alice").setPassword("pw1")
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD).build());
        store.saveAccountPassword(LoginReqTO.builder().setUserName("bob").setPassword("pw2")
                .setLoginMethod(LoginMethod.ACCOUNT_PASSWORD).build());

        assertEquals(AccountHelper.computeValidationCode("alice", "pw1"),
                store.getPasswordByLoginMethod(LoginMethod.ACCOUNT_PASSWORD, "alice"));
    }
}
