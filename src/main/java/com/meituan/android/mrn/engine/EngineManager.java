package com.meituan.android.mrn.engine;

import android.content.Context;

import com.dianping.dataservice.mapi.MApiService;
import com.meituan.android.mrn.config.MRNGlobalConfig;

/**
 * Engine-wide services MRN pages share.
 */
public class EngineManager {

    private static final EngineManager INSTANCE = new EngineManager();

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    /**
     * The mapi service the host registered for the whole process, or null when it set none.
     */
    public MApiService getMApiService(Context context) {
        return MRNGlobalConfig.getInstance().getMapiService();
    }
}
