/*
 * Binds IPushSender to PushSender by returning the injected PushSender instance, scoped as a
 * singleton.
 */
package com.sankuai.sjst.rms.ls.push.service;

import com.sankuai.sjst.rms.ls.common.push.IPushSender;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PushSenderModule {

    @Singleton
    @Provides
    public static IPushSender provideRmsDaoInterceptor(PushSender pushSender) {
        return pushSender;
    }

}
