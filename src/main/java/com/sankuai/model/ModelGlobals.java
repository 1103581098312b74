/*
 * Keeps app-wide services in static fields that are set once through static setters and read back
 * through the singleton's AppComponents getters. No field has a default value, so each getter
 * returns null until its setter has run.
 */
package com.sankuai.model;

import android.content.SharedPreferences;

import de.greenrobot.dao.AbstractDaoSession;

import org.apache.http.client.HttpClient;

import com.sankuai.model.notify.ModelNotifier;

/**
 * Bridge the gap between the model module and other utilities.
 */
public class ModelGlobals implements AppComponents {

    private static AbstractDaoSession daoSession;
    private static HttpClient httpClient;
    private static SharedPreferences preferences;
    private static ModelNotifier notifier;
    private static SessionInfo sessionInfo;
    private static ServiceRegistry serviceRegistry;
    private static GsonProvider monitor;
    /**
     * Every instance reads the same static fields, so the single instance is only the object that
     * exposes them through AppComponents.
     */
    private static final ModelGlobals INSTANCE = new ModelGlobals();

    private ModelGlobals() {

    }

    public static ModelGlobals getInstance() {
        return INSTANCE;
    }

    public static void setPreferences(SharedPreferences preferences) {
        // Setters are static and overwrite the value that all callers see.
        ModelGlobals.preferences = preferences;
    }

    @Override
    public AbstractDaoSession getDaoSession() {
        return daoSession;
    }

    public static void setDaoSession(AbstractDaoSession daoSession) {
        ModelGlobals.daoSession = daoSession;
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    public static void setHttpClient(HttpClient httpClient) {
        ModelGlobals.httpClient = httpClient;
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public ModelNotifier getNotifier() {
        return notifier;
    }

    public static void setNotifier(ModelNotifier notifier) {
        ModelGlobals.notifier = notifier;
    }

    @Override
    public SessionInfo getModelCache() {
        // The session info given to setSessionInfo is returned here.
        return sessionInfo;
    }

    public static void setSessionInfo(SessionInfo sessionInfo) {
        ModelGlobals.sessionInfo = sessionInfo;
    }

    @Override
    public GsonProvider getGsonProvider() {
        // Returns the provider given to setMonitor.
        return monitor;
    }

    public static void setMonitor(GsonProvider provider) {
        ModelGlobals.monitor = provider;
    }

    @Override
    public ServiceRegistry getModelBuilder() {
        // Returns the registry stored by the setNotifier(ServiceRegistry) overload.
        return serviceRegistry;
    }

    /**
     * This overload stores the service registry, not the notifier; the overload taking a
     * ModelNotifier sets the notifier.
     */
    public static void setNotifier(ServiceRegistry registry) {
        ModelGlobals.serviceRegistry = registry;
    }

}
