/*
 * Fetches the swimlane list for a platform and turns it into EnvConfig entries for an
 * EnvListCallback. Loading the class registers a network service factory under the swimlane key,
 * so SwimlaneService calls go to the QA host through an OkHttp call factory. A successful response
 * is saved through EnvCenter and converted; a failed call or an unusable response falls back to
 * the swimlanes EnvCenter loaded at init, preceded by a manual-entry placeholder. Each path
 * through the two callbacks ends in a single onConfigsLoaded call.
 */
package com.sankuai.ng.common.env;

import com.google.gson.JsonElement;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.env.bean.SwimlaneResult;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.HttpClientFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.CallAdapter;
import com.sankuai.ng.retrofit2.Callback;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 泳道环境数据仓库
 *
 *
 */
public final class SwimlaneRepository {

    static {
        // Runs once, on first use of the class, so the factory is registered before fetchSwimlanes
        // asks NetworkManager for the service.
        NetworkManager.registerServiceFactory(EnvUrls.swimlaneApiName, new DefaultServiceFactory(new SwimlaneProvider()));
    }

    private SwimlaneRepository() {
    }

    /**
     * 获取泳道列表
     */
    public static void fetchSwimlanes(PlatformType platformType, EnvListCallback callback) {
        // Both arguments are checked up front, so a bad call fails on the caller's thread instead
        // of inside the async callback.
        if (platformType == null) {
            throw new IllegalArgumentException("platformType == null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback == null");
        }
        NetworkManager.getService(SwimlaneService.class).queryDomains(platformType.getName()).enqueue(new Callback<SwimlaneResult>() {

            @Override
            public void onResponse(Call<SwimlaneResult> call, Response<SwimlaneResult> response) {
                List<EnvConfig> configs = new ArrayList<>();
                // A failed or empty response is handled the same way as a network failure.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    final SwimlaneResult result = response.body();
                    // The raw result is saved for the next init before conversion; EnvCenter's
                    // in-memory swimlaneResult is left unchanged.
                    EnvCenter.getInstance().saveSwimlaneConfig(result);
                    configs.addAll(toEnvConfigs(result));
                } else {
                    // The return keeps onConfigsLoaded from running a second time after onFailure
                    // has already called it.
                    onFailure(call, new IllegalStateException("swimlane response unavailable"));
                    return;
                }
                callback.onConfigsLoaded(configs);
            }

            @Override
            public void onFailure(Call<SwimlaneResult> call, Throwable throwable) {
                List<EnvConfig> configs = new ArrayList<>();
                // This is whatever init read from swimlane.config, so it is null when swimlanes
                // are disabled or no file existed, and then only the placeholder is delivered.
                final SwimlaneResult swimlaneResult = EnvCenter.getInstance().swimlaneResult;
                if (swimlaneResult != null) {
                    configs.addAll(toEnvConfigs(swimlaneResult));
                }
                // 手动输入
                final EnvConfig envConfig = new EnvConfig();
                envConfig.feature = "请手动输入泳道名";
                final List<EnvConfig.Config> list = new ArrayList<>();
                EnvConfig.Config config = new EnvConfig.Config();
                config.swimlane = "";
                config.uniqueKey = "泳道地址请求失败";
                config.url = "";
                list.add(config);
                envConfig.configList = list;
                envConfig.author = "例如：1960-demo";
                // The placeholder goes first; its single entry has an empty url and swimlane, a
                // message in uniqueKey, and an example swimlane name in author.
                configs.add(0, envConfig);
                callback.onConfigsLoaded(configs);
            }
        });
    }

    private static List<EnvConfig> toEnvConfigs(SwimlaneResult swimlaneResult) {
        List<EnvConfig> envConfigs = new ArrayList<>();
        // Example: one item with env "dev", swimlane "s1" and hosts {rmsAPI: "h"} yields one DEV
        // config whose single entry has uniqueKey rmsAPI, url h and swimlane s1.
        final List<SwimlaneResult.SwimlaneData> data = swimlaneResult.data;
        if (data != null) {
            for (SwimlaneResult.SwimlaneData configJson : data) {
                // Null items are skipped; each kept item is added to the result before it is
                // filled, so an item without hosts still appears with an empty entry list.
                if (configJson == null) {
                    continue;
                }
                EnvConfig configBean = new EnvConfig();
                envConfigs.add(configBean);

                configBean.feature = configJson.feature;
                configBean.author = configJson.author;
                // Only the exact value "dev" maps to DEV; every other value becomes TEST.
                if (StringUtils.contentEquals("dev", configJson.env)) {
                    configBean.appEnv = AppEnv.DEV;
                } else {
                    configBean.appEnv = AppEnv.TEST;
                }
                configBean.configList = new ArrayList<>();
                if (configJson.hosts == null) {
                    continue;
                }
                for (Map.Entry<String, JsonElement> entry : configJson.hosts.entrySet()) {
                    EnvConfig.Config configBeanDetail = new EnvConfig.Config();
                    configBean.configList.add(configBeanDetail);
                    configBeanDetail.uniqueKey = entry.getKey();
                    // Each host value is read with getAsString, so hosts are expected as JSON
                    // strings.
                    configBeanDetail.url = entry.getValue().getAsString();
                    configBeanDetail.swimlane = configJson.swimlane;
                }
            }
        }
        return envConfigs;
    }

    /**
     * Each header and parameter getter returns a new empty map and both interceptor lists are
     * empty, so this provider adds nothing to requests itself.
     */
    private static final class SwimlaneProvider extends BaseConfigProvider {

        @Override
        public List<CallAdapter.Factory> getCallAdapterFactoryList() {
            List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
            adapterFactories.add(com.sankuai.ng.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
            return adapterFactories;
        }

        @Override
        public com.sankuai.ng.retrofit2.raw.Call2.Factory2 getCallFactory() {
            return com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2.create(HttpClientFactory.createDefaultClient());
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return new HashMap<>();
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public boolean isUseShark() {
            return false;
        }

        @Override
        public HashMap<String, String> getParams() {
            return new HashMap<>();
        }

        @Override
        public List<Interceptor2> getCustomInterceptors() {
            return Collections.emptyList();
        }

        @Override
        public List<Interceptor2> getDefaultInterceptors() {
            return Collections.emptyList();
        }

        @Override
        public long getCurrentTime() {
            return 0;
        }

        @Override
        public String getHost() {
            return EnvUrls.qaHost;
        }

    }
}
