/*
 * Process-wide holder for the components the payment code uses. Static setters write static
 * fields, and the single instance's getters implement AppComponents by reading them. All instances
 * therefore see the same values whenever they were set. Each getter returns null until its setter
 * has run.
 */
package com.sankuai.pay;

import android.content.SharedPreferences;

import com.sankuai.model.AppComponents;
import com.sankuai.model.GsonProvider;
import com.sankuai.model.SessionInfo;
import com.sankuai.model.ServiceRegistry;
import com.sankuai.model.notify.ModelNotifier;

import de.greenrobot.dao.AbstractDaoSession;

import org.apache.http.client.HttpClient;

public class PayConfig2 implements AppComponents
{
    /**
     * Eager singleton created at class load; the private constructor stops any other instance.
     */
    private static final PayConfig2 instance = new PayConfig2();
    private PayConfig2() {}
    public static PayConfig2 getInstance() {
        return instance;
    }

    @Override
    public HttpClient getHttpClient()
    {
        return httpClient;
    }

    public static void setHttpClient(HttpClient httpClient)
    {
        PayConfig2.httpClient = httpClient;
    }

    @Override
    public SharedPreferences getPreferences()
    {
        return preferences;
    }

    public static void setPreferences(SharedPreferences preferences)
    {
        PayConfig2.preferences = preferences;
    }

    @Override
    public ModelNotifier getNotifier()
    {
        return notifyManager;
    }

    public static void setNotifyManager(ModelNotifier notifyManager)
    {
        PayConfig2.notifyManager = notifyManager;
    }

    public static void setDaoSession(AbstractDaoSession daoSession)
    {
    }

    @Override
    public AbstractDaoSession getDaoSession() {
        return null;
    }

    /**
     * Returns the value passed to setModelStore.
     */
    @Override
    public SessionInfo getModelCache()
    {
        return modelStore;
    }

    public static void setModelStore(SessionInfo modelStore)
    {
        PayConfig2.modelStore = modelStore;
    }

    /**
     * Returns the value passed to setUserInfo, not a separately built provider.
     */
    @Override
    public GsonProvider getGsonProvider()
    {
        return userInfo;
    }

    public static void setUserInfo(GsonProvider userInfo)
    {
        PayConfig2.userInfo = userInfo;
    }

    /**
     * Returns the value passed to setPaymentStore; the setter names do not match the interface
     * getters.
     */
    @Override
    public ServiceRegistry getModelBuilder()
    {
        return paymentStore;
    }

    public static void setPaymentStore(ServiceRegistry paymentStore)
    {
        PayConfig2.paymentStore = paymentStore;
    }

    public PayParams getPayConfig()
    {
        return payConfig;
    }

    public static void setPayConfig(PayParams payConfig)
    {
        PayConfig2.payConfig = payConfig;
    }

    /**
     * Static accessor outside AppComponents; null until setSessionToken is called.
     */
    public static String getSessionToken() {
        return sessionToken;
    }

    public static void setSessionToken(String sessionToken) {
        PayConfig2.sessionToken = sessionToken;
    }

    /**
     * Shared by every caller through the static setters and the instance getters.
     */
    private static HttpClient httpClient;
    private static SharedPreferences preferences;
    private static ModelNotifier notifyManager;
    private static SessionInfo modelStore;
    private static GsonProvider userInfo;
    private static ServiceRegistry paymentStore;
    private static PayParams payConfig;
    private static String sessionToken;
}
