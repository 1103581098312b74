/*
 * Collects IMRNConfigProvider services from ServiceLoaderManager and indexes them by each
 * provider's getName, used as the biz key, together with the React packages they contribute.
 * loadProviders fills these maps, and the query methods return nothing until it has loaded at
 * least one provider. Each query then asks the stored providers for bundles, interceptors or
 * header maps and merges the answers. All public methods lock on the class, so loading and
 * querying never interleave.
 */
package com.meituan.android.mrn.config;

import android.text.TextUtils;

import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MRNConfigRegistry {

    /**
     * Several providers may share one biz name; they are kept in load order, which also sets
     * override order in getProviderConfig.
     */
    private static Map<String, List<IMRNConfigProvider>> providersByBiz = new HashMap<>();// 通过biz找到对应的provider
    private static Map<String, List<com.facebook.react.ReactPackage>> packagesByBiz = new HashMap<>();// biz对应的package
    /**
     * Filled from every provider's extra packages regardless of biz.
     */
    private static List<com.facebook.react.ReactPackage> globalPackages = new ArrayList<>();// 通用的package
    private static Map<String, String> pendingProviderConfigs;// 待加载的provider配置, 每次调用"loadProviders()"时
    // 尝试再次加载, 已成功加载的从该map移除

    public static synchronized void loadProviders() {
        // Returns without setting pendingProviderConfigs, so the first call after
        // ServiceLoaderManager initializes still does the one-time setup.
        if (!ServiceLoaderManager.isInitialized()) {
            return;
        }

        if (pendingProviderConfigs == null) {//第一次初始化
            Map<String, Map<String, String>> allProviderConfigs = ServiceLoaderManager.getServiceMap();
            if (allProviderConfigs != null) {
                pendingProviderConfigs = allProviderConfigs.get(IMRNConfigProvider.class.getName());
            }
            if (pendingProviderConfigs == null) {
                pendingProviderConfigs = new HashMap<>();
            }
        }
        if (pendingProviderConfigs.size() <= 0) {
            return;
        }
        Set<String> set = new HashSet<>();
        Iterator<Map.Entry<String, String>> iterator = pendingProviderConfigs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            // A key that yields no service stays pending and is retried on the next loadProviders
            // call.
            List<IMRNConfigProvider> list = ServiceLoaderManager.getServices(IMRNConfigProvider.class, next.getKey());
            // 只加载一次, 已经被加载的provider不会再重复加载
            if (list != null && list.size() > 0) {
                IMRNConfigProvider provider = list.get(0);
                String biz = provider.getName();
                List<IMRNConfigProvider> providerList;
                if (providersByBiz.containsKey(biz)) {
                    providerList = providersByBiz.get(biz);
                } else {
                    providerList = new ArrayList<>();
                    providersByBiz.put(biz, providerList);
                }
                providerList.add(provider);

                List<com.facebook.react.ReactPackage> packageList;
                if (packagesByBiz.containsKey(biz)) {
                    packageList = packagesByBiz.get(biz);
                } else {
                    packageList = new ArrayList<>();
                    packagesByBiz.put(biz, packageList);
                }
                List<com.facebook.react.ReactPackage> packages = provider.getReactPackages();
                if (packages != null) {
                    packageList.addAll(packages);
                }

                if (provider.getExtraReactPackages() != null) {
                    globalPackages.addAll(provider.getExtraReactPackages());
                }
                set.add(next.getKey());
            }
        }

        // Keys are removed after the loop because removing them through the map while its iterator
        // is open would break the iteration.
        for (String removeKey : set) {
            pendingProviderConfigs.remove(removeKey);
        }
    }

    /**
     * Gathers the bundles every provider of biz lists for moduleName, then picks packages. A
     * bundle without a path pulls in all of the biz's packages. A bundle with paths pulls in only
     * the ReactConfig packages whose getName equals one of its paths. Returns null for empty
     * arguments, an unknown biz or no bundles, but an empty list when no package matches.
     */
    public static synchronized List<com.facebook.react.ReactPackage> getPackages(String biz, String moduleName) {
        if (TextUtils.isEmpty(biz) || TextUtils.isEmpty(moduleName)) {
            return null;
        }
        List<IMRNConfigProvider> providers = providersByBiz.get(biz);
        if (providers == null || providers.size() <= 0) {
            return null;
        }

        List<BundleInfo> bundleInfoList = new ArrayList<>();
        for (IMRNConfigProvider provider : providers) {
            List<BundleInfo> list = provider.getBundles(moduleName);
            if (list != null) {
                bundleInfoList.addAll(list);
            }
        }
        if (bundleInfoList.size() <= 0) {
            return null;
        }

        Set<String> bundleNameSet = new HashSet<>();// 只有名字, 不需要找本地实现的bundle
        Map<String, List<String>> bundleInfoMapWithPath = new HashMap<>();// key为名字, 需要找本地实现的bundle
        String name;
        List<String> pathListByName;
        for (BundleInfo info : bundleInfoList) {
            if (TextUtils.isEmpty(info.path)) {
                bundleNameSet.add(info.name);
            } else {
                name = info.name;
                if (bundleInfoMapWithPath.containsKey(name)) {
                    pathListByName = bundleInfoMapWithPath.get(name);
                } else {
                    pathListByName = new ArrayList<>();
                    bundleInfoMapWithPath.put(name, pathListByName);
                }
                pathListByName.add(info.path);
            }
        }

        List<com.facebook.react.ReactPackage> packages = new ArrayList<>();
        List<com.facebook.react.ReactPackage> list;
        // A name seen both with and without a path is dropped from the path map here, so the full
        // list covers it; the isEmpty check adds that list at most once.
        for (String bundleName : bundleNameSet) {
            bundleInfoMapWithPath.remove(bundleName);
            //找到本地实现对应的Package
            list = packagesByBiz.get(biz);
            if (list != null && packages.isEmpty()) {
                packages.addAll(list);
            }
        }

        // Example: one bundle with path "x" and packages [P1, a ReactConfig named "x"; P2, not a
        // ReactConfig] gives [P1]. The break adds a package at most once per bundle name, even
        // when several paths match.
        for (Map.Entry<String, List<String>> entry : bundleInfoMapWithPath.entrySet()) {
            list = packagesByBiz.get(biz);
            if (list != null) {
                for (com.facebook.react.ReactPackage reactPackage : list) {
                    if (!(reactPackage instanceof ReactConfig)) {
                        continue;
                    }
                    ReactConfig reactConfig = (ReactConfig) reactPackage;
                    for (String path : entry.getValue()) {
                        if (TextUtils.equals(path, reactConfig.getName())) {
                            packages.add(reactPackage);
                            break;
                        }
                    }
                }
            }
        }

        return packages;
    }

    public static synchronized List<com.facebook.react.ReactPackage> getGlobalPackages() {
        // Callers get the registry's own list, not a copy.
        return globalPackages;
    }

    public static synchronized List<Interceptor> getInterceptors(String biz) {
        if (providersByBiz == null || TextUtils.isEmpty(biz)) {
            return null;
        }
        // An empty biz returns null; past that the result is a list, empty when no provider
        // answers.
        List<Interceptor> interceptorList = new ArrayList<>();
        // Asks the providers of every biz, not only the given one, passing biz to each and
        // appending results in HashMap iteration order.
        for (List<IMRNConfigProvider> providerList : providersByBiz.values()) {
            if (providerList == null || providerList.size() <= 0) {
                continue;
            }
            for (IMRNConfigProvider provider : providerList) {
                List<Interceptor> list = provider.getInterceptors(biz);
                if (list != null) {
                    interceptorList.addAll(list);
                }
            }
        }
        return interceptorList;
    }

    public static synchronized Map<String, String> getProviderConfig(String biz, String category) {
        if (providersByBiz == null || TextUtils.isEmpty(biz) || TextUtils.isEmpty(category)) {
            return null;
        }
        List<IMRNConfigProvider> providers = providersByBiz.get(biz);
        if (providers == null || providers.size() <= 0) {
            return null;
        }

        // Maps are merged in provider order, so a key from two providers keeps the later value:
        // {a=1} then {a=2, b=3} gives {a=2, b=3}.
        Map<String, String> configMap = new HashMap<>();
        for (IMRNConfigProvider provider : providers) {
            if (provider == null) {
                continue;
            }
            Map<String, String> map = provider.getHeaders(category);
            if (map != null) {
                configMap.putAll(map);
            }
        }
        return configMap;
    }

    public static synchronized Map<String, String> getProviderConfigByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // The key must split into exactly three parts. The first is ignored and the other two
        // become biz and category, so "p_food_net" asks biz "food" for category "net". A biz or
        // category that contains an underscore gives null.
        String[] bizAndCategoryArray = key.split("_");
        if (bizAndCategoryArray.length != 3) {
            return null;
        }

        return getProviderConfig(bizAndCategoryArray[1], bizAndCategoryArray[2]);
    }
}
