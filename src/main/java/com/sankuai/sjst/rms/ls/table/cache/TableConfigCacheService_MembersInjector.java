/*
 * Sets the two package-private DAO fields of TableConfigCacheService from Dagger providers.
 * injectMembers pulls a fresh value from both providers on every call. The static methods set a
 * single field without a null check on the instance.
 */
package com.sankuai.sjst.rms.ls.table.cache;

import com.sankuai.sjst.rms.ls.table.db.dao.AreaDao;
import com.sankuai.sjst.rms.ls.table.db.dao.TableDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableConfigCacheService_MembersInjector
    implements MembersInjector<TableConfigCacheService> {
  private final Provider<TableDao> tableDaoProvider;

  private final Provider<AreaDao> areaDaoProvider;

  public TableConfigCacheService_MembersInjector(
      Provider<TableDao> tableDaoProvider, Provider<AreaDao> areaDaoProvider) {
    assert tableDaoProvider != null;
    this.tableDaoProvider = tableDaoProvider;
    assert areaDaoProvider != null;
    this.areaDaoProvider = areaDaoProvider;
  }

  public static MembersInjector<TableConfigCacheService> create(
      Provider<TableDao> tableDaoProvider, Provider<AreaDao> areaDaoProvider) {
    return new TableConfigCacheService_MembersInjector(tableDaoProvider, areaDaoProvider);
  }

  @Override
  public void injectMembers(TableConfigCacheService instance) {
    // A null instance is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cache loaders call these DAOs only on the first lookup, not at construction, so setting
    // the fields after the constructor still comes before any load.
    instance.tableDao = tableDaoProvider.get();
    instance.areaDao = areaDaoProvider.get();
  }

  public static void injectTableDao(
      TableConfigCacheService instance, Provider<TableDao> tableDaoProvider) {
    instance.tableDao = tableDaoProvider.get();
  }

  public static void injectAreaDao(
      TableConfigCacheService instance, Provider<AreaDao> areaDaoProvider) {
    instance.areaDao = areaDaoProvider.get();
  }
}
