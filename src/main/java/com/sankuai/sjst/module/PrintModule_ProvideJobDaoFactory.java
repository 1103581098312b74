/*
 * Supplies a JobDao by passing a ConnectionSource from the stored provider to
 * PrintModule.provideJobDao, which attaches the connection, an observer and an interceptor, and
 * then checking the result for null.
 */
package com.sankuai.sjst.module;

import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.sjst.rms.ls.print.db.dao.JobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideJobDaoFactory implements Factory<JobDao> {
  private final Provider<ConnectionSource> connectionSourceProvider;

  public PrintModule_ProvideJobDaoFactory(Provider<ConnectionSource> connectionSourceProvider) {
    assert connectionSourceProvider != null;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public JobDao get() {
    // Each call creates a fresh JobDao, since the module method constructs a new one every time.
    return Preconditions.checkNotNull(
        PrintModule.provideJobDao(connectionSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobDao> create(Provider<ConnectionSource> connectionSourceProvider) {
    return new PrintModule_ProvideJobDaoFactory(connectionSourceProvider);
  }
}
