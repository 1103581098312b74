package com.meituan.android.mrn.engine;

import android.app.Application;

import com.meituan.android.mrn.common.AppContextHolder;
import com.meituan.android.mrn.config.AppConfig;
import com.meituan.android.mrn.config.MRNConfigRegistry;
import com.meituan.android.mrn.config.MRNGlobalConfig;
import com.meituan.android.mrn.config.city.CityLookup;

/**
 * Starts MRN for the host app: init keeps the application as MRN's context, the setters hand the
 * app config and city lookup to MRNGlobalConfig, and launch loads the bundle config providers
 * registered with the ServiceLoader (so the ServiceLoader must be initialised first).
 */
public class MRNLauncher {
    private final Application application;

    private MRNLauncher(Application application) {
        this.application = application;
    }

    public static MRNLauncher init(Application application) {
        AppContextHolder.setContext(application);
        return new MRNLauncher(application);
    }

    public MRNLauncher setMrnConfig(AppConfig config) {
        MRNGlobalConfig.getInstance().setMrnConfig(config);
        return this;
    }

    public MRNLauncher setCityConfig(CityLookup cityConfig) {
        MRNGlobalConfig.getInstance().setCityConfig(cityConfig);
        return this;
    }

    public void launch() {
        if (AppContextHolder.getContext() == null) {
            AppContextHolder.setContext(application);
        }
        MRNConfigRegistry.loadProviders();
    }
}
