/*
 * Dagger module that builds the SDK's offline LoginServiceImpl, marked as a singleton binding,
 * from the injected OfflineAccountServiceImpl and the offline login key read from SecureUtil.
 */
package com.sankuai.sjst.rms.ls.login.offline;

import com.sankuai.sjst.ecom.epassport.rms.sdk.offline.login.impl.LoginServiceImpl;
import com.sankuai.sjst.rms.ls.common.crypto.SecureUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class OfflineAccountProvider {

    @Provides
    @Singleton
    public static LoginServiceImpl provideLoginService(OfflineAccountServiceImpl offlineAccountService) {
        return new LoginServiceImpl(offlineAccountService, SecureUtil.getOfflineLoginKey());
    }
}
