/*
 * Process-wide holder of host-supplied overrides for app config, engine switch, headers, request
 * params, bundle config, networking, city lookup, MApi, package building, modules and the
 * component provider. Each field stays null until its setter is called; only the converter factory
 * is created on first read. Resolvers such as CallFactoryProvider, MApiProvider,
 * HeaderProviderHolder and ProviderLocator check the matching field first and fall back to their
 * own defaults. Setters are therefore expected to run before those resolvers are first used.
 */
package com.meituan.android.mrn.config;

import com.dianping.dataservice.mapi.MApiService;
import com.facebook.common.logging.FLog;
import com.meituan.android.mrn.IMRNPackageBuilder;
import com.meituan.android.mrn.config.city.CityLookup;
import com.meituan.android.mrn.config.horn.HornConfig;
import com.meituan.android.mrn.module.ModuleRegistry;
import com.meituan.android.mrn.utils.ConverterUtils2;
import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import org.json.JSONObject;

public final class MRNGlobalConfig {

    /**
     * Volatile, so the double-checked getInstance publishes a fully constructed object to other
     * threads.
     */
    private static volatile MRNGlobalConfig instance = null;

    private AppConfig mrnConfig;

    private EngineProvider switchConfig;

    /**
     * When non-null, HeaderProviderHolder returns this instead of its shared empty provider.
     */
    private ExtraHeaderProvider headerProvider;

    private ExtraParamsProvider requestConfig;

    private StringMapProvider bundleConfig;

    /**
     * When non-null, CallFactoryProvider returns this in preference to the component provider's
     * factory.
     */
    private RawCall.Factory callFactory;

    /**
     * Stays null until set, or until getConverterFactory fills it with ConverterUtils2's default
     * factory.
     */
    private Converter.Factory converterFactory;

    private CityLookup cityConfig;

    /**
     * When non-null, MApiProvider returns this instead of asking the component provider.
     */
    private MApiService mapiService;

    private IMRNPackageBuilder packageBuilder;

    /**
     * When non-null, ProviderLocator returns this on every call and skips service loading.
     */
    private ComponentProvider serviceProvider;

    private ModuleRegistry moduleRegistry;

    private MRNGlobalConfig() {
    }

    public static final MRNGlobalConfig getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (MRNGlobalConfig.class) {
                if (instance == null) {
                    instance = new MRNGlobalConfig();

                }
            }
        }
        return instance;
    }

    public void setMrnConfig(AppConfig mrnConfig) {
        this.mrnConfig = mrnConfig;
    }

    public AppConfig getMrnConfig() {
        return mrnConfig;
    }

    public void setSwitchConfig(EngineProvider switchConfig) {
        this.switchConfig = switchConfig;
    }

    public EngineProvider getSwitchConfig() {
        return switchConfig;
    }

    public void setHeaderProvider(ExtraHeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    public ExtraHeaderProvider getHeaderProvider() {
        return headerProvider;
    }

    public void setRequestConfig(ExtraParamsProvider requestConfig) {
        this.requestConfig = requestConfig;
    }

    public ExtraParamsProvider getRequestConfig() {
        return requestConfig;
    }

    public void setBundleConfig(StringMapProvider bundleConfig) {
        this.bundleConfig = bundleConfig;
    }

    public StringMapProvider getBundleConfig() {
        return bundleConfig;
    }

    public void setCallFactory(RawCall.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public RawCall.Factory getCallFactory() {
        return callFactory;
    }

    public void setConverterFactory(Converter.Factory converterFactory) {
        this.converterFactory = converterFactory;
    }

    public Converter.Factory getConverterFactory() {
        // Created on first read and kept, so later reads return the same factory unless
        // setConverterFactory replaces it.
        if (converterFactory == null) {
            converterFactory = ConverterUtils2.createConverterFactory();
        }
        return converterFactory;
    }

    public void setCityConfig(CityLookup cityConfig) {
        this.cityConfig = cityConfig;
    }

    public CityLookup getCityConfig() {
        return cityConfig;
    }

    public void setMapiService(MApiService mapiService) {
        this.mapiService = mapiService;
    }

    public MApiService getMapiService() {
        return mapiService;
    }

    public void setPackageBuilder(IMRNPackageBuilder packageBuilder) {
        this.packageBuilder = packageBuilder;
    }

    public IMRNPackageBuilder getPackageBuilder() {
        return packageBuilder;
    }

    public void setModuleRegistry(ModuleRegistry moduleRegistry) {
        this.moduleRegistry = moduleRegistry;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    /**
     * Builds a JSON object with two runtime flags for reports, read from HornConfig and
     * RuntimeConfig.
     */
    public JSONObject buildReportExtra() {
        JSONObject jsonExtraData = new JSONObject();
        // Any Throwable is logged and swallowed, so the caller always gets an object. If the first
        // read fails, neither key is present; if only the second fails, just
        // "enableV8GCWhenPageExit" is set.
        try {
            jsonExtraData.put("enableV8GCWhenPageExit", HornConfig.INSTANCE.enableV8GCWhenPageExit());
            jsonExtraData.put("enableShrink", RuntimeConfig.getInstance().isShrinkEnabled());
        } catch (Throwable e) {
            FLog.e("getReportExtraData", null, e);
        }
        return jsonExtraData;
    }

    public ComponentProvider getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(ComponentProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
