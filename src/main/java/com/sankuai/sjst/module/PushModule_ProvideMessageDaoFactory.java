/*
 * Dagger factory for MessageDao: get fetches the connection source from its provider and passes it
 * to PushModule.provideMessageDao, failing with the given message on null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.push.db.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public PushModule_ProvideMessageDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    this.connectionSourceProvider = connectionSourceProvider;
  }

  /**
   * Nothing is cached here, so each call builds a new MessageDao with its own observer and
   * interceptor.
   */
  @Override
  public MessageDao get() {
    return Preconditions.checkNotNull(
        PushModule.provideMessageDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new PushModule_ProvideMessageDaoFactory(connectionSourceProvider);
  }
}
