/*
 * A single interface through which model code obtains the shared database session, HTTP client,
 * preferences, notifier, Gson source and related services, so callers depend on one object instead
 * of building each one.
 */
package com.sankuai.model;

import android.content.SharedPreferences;

import com.sankuai.model.notify.ModelNotifier;

import de.greenrobot.dao.AbstractDaoSession;

import org.apache.http.client.HttpClient;

/**
 * AppComponents 是应用中的组件类
 *
 */
public interface AppComponents {
  public AbstractDaoSession getDaoSession();
  public HttpClient getHttpClient();
  public SharedPreferences getPreferences();
  public ModelNotifier getNotifier();
  public SessionInfo getModelCache();
  public GsonProvider getGsonProvider();
  public ServiceRegistry getModelBuilder();
}
