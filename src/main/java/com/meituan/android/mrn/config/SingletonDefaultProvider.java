/*
 * Default component provider and ProviderLocator's fallback when no service is found. It extends
 * DefaultMRNProvider: an empty URL prefix, a shared OkHttp call factory, the MApi service from
 * EngineManager, and a stub city lookup. Its shared objects are created lazily in synchronized
 * static methods.
 */
package com.meituan.android.mrn.config;

import android.content.Context;

import com.dianping.dataservice.mapi.MApiService;
import com.meituan.android.mrn.component.mrnwebview.WebViewConfig;
import com.meituan.android.mrn.config.city.CityInfo;
import com.meituan.android.mrn.config.city.CityLookup;
import com.meituan.android.mrn.engine.EngineManager;
import com.meituan.android.mrn.module.ModuleRegistry;
import com.sankuai.meituan.android.knb.listener.KnbListener;
import com.sankuai.meituan.retrofit2.callfactory.okhttp.OkHttpCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.squareup.okhttp.OkHttpClient;

public class SingletonDefaultProvider extends DefaultMRNProvider {

    /**
     * getInstance is synchronized, so creation and reads of this field always happen under the
     * class lock.
     */
    private static volatile SingletonDefaultProvider instance = null;

    /**
     * Guarded by the class lock through getDefaultCallFactory. It is distinct from
     * OkHttpCallFactoryHolder's factory, so the two keep separate OkHttpClients.
     */
    private static RawCall.Factory callFactory;

    /**
     * Guarded by the class lock through getDefaultCityConfig; created once and then shared.
     */
    private static CityLookup cityConfig;

    public synchronized static SingletonDefaultProvider getInstance() {
        if (instance == null) {
            instance = new SingletonDefaultProvider();
        }
        return instance;
    }

    @Override
    public String getUrlPrefix(String path) {
        // Returns an empty string, where DefaultMRNProvider returns null, whatever the path.
        return "";
    }

    @Override
    public RawCall.Factory getCallFactory(Context context) {
        return getDefaultCallFactory(context);
    }

    @Override
    public MApiService getMapiService(Context context)
    {
        // The MApi service is delegated to EngineManager for the given context.
        return EngineManager.getInstance().getMApiService(context);
    }

    @Override
    public CityLookup getCityConfig(Context context) {
        return getDefaultCityConfig();
    }

    public static synchronized CityLookup getDefaultCityConfig() {
        if (cityConfig == null) {
            // A stub lookup: both city ids are 0 and findCity returns null for every id.
            cityConfig = new CityLookup() {

                @Override
                public long getCityId() {
                    return 0;
                }

                @Override
                public CityInfo findCity(long cityId) {
                    return null;
                }

                @Override
                public long getLocalCityId() {
                    return 0;
                }

            };
        }
        return cityConfig;
    }

    public synchronized static RawCall.Factory getDefaultCallFactory(Context context) {
        if (callFactory == null) {
            // Built once with a new OkHttpClient; the context argument does not affect the result.
            callFactory = OkHttpCallFactory.create(new OkHttpClient());
        }
        return callFactory;
    }

    /**
     * These three overrides keep DefaultMRNProvider's null results.
     */
    @Override
    public ModuleRegistry getModule(String token) {
        return null;
    }

    @Override
    public KnbListener getKnbListener() {
        return null;
    }

    @Override
    public WebViewConfig getWebViewConfig() {
        return null;
    }
}
