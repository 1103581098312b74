/*
 * Holds a process-wide registry of config modules and runs them over a config package. setModules
 * stores the module list and picks out the modules that also implement ConfigChangeListener.
 * dispatchConfig, notifyListeners and resetModules all read that static state, so setModules must
 * run before any of them. dispatchConfig keeps the modules whose isAffected accepts the package,
 * parses them in parallel and turns each finished parse into a progress value between 50 and 100.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConfigDispatcher {
    protected static final String TAG = "ConfigDispatcher";
    /**
     * Only sets the starting capacity of the affected-module list in dispatchConfig; it does not
     * limit how many modules are held.
     */
    protected static int moduleCount;
    protected static List<String> extraKeys;
    private static List<ConfigModule> modules;
    private static List<ConfigChangeListener> listeners;
    /**
     * 流程跟踪id
     */
    private static String traceId;

    protected static String getTraceId() {
        return traceId;
    }

    protected static void setTraceId(String traceId) {
        ConfigDispatcher.traceId = traceId;
    }

    public static List<ConfigModule> getModules() {
        return modules;
    }

    public static void setModules(List<ConfigModule> configModules) {
        modules = configModules;

        List<ConfigChangeListener> tempListeners = new ArrayList<>();
        for (ConfigModule module : configModules) {
            if (module instanceof ConfigChangeListener) {
                tempListeners.add((ConfigChangeListener) module);
            }
        }
        // Wrapped as unmodifiable, so the listener set changes only through another setModules
        // call; listener order follows the module list.
        listeners = Collections.unmodifiableList(tempListeners);
    }

    protected static List<String> getKeys() {
        return extraKeys;
    }

    protected Flowable<Integer> dispatchConfig(final ConfigsTO configsTO, final ConfigExtParam param) {
        final StringBuilder builder = new StringBuilder("开始解析数据:");
        final long startTime = System.currentTimeMillis();
        final List<ConfigModule> effectiveModules = new ArrayList<>(moduleCount);
        for (ConfigModule module : modules) {
            if (module.isAffected(configsTO)) {
                effectiveModules.add(module);
                builder.append(module.getModuleType().getName());
                builder.append(",");
            }
        }
        builder.append("\n");
        final int moduleTotal = effectiveModules.size();
        LogHelper.info(TAG, builder.toString());
        // With no affected module nothing is parsed, and the flow emits a single 100, skipping the
        // 50-100 steps.
        if (CollectionUtils.isEmpty(effectiveModules)) {
            // 直接结束
            return Flowable.just(100);
        }
        ConfigUpdateReporter.reportWithDesc("POS配置类型分析完成", builder.toString(), param);
        LogHelper.debug("配置拉取测速切片", "dispatcher 首次登录初始化解析-"
                + "POS配置类型分析完成"
                + ",耗时：" + (System.currentTimeMillis() - startTime)
        );

        // 解析
        final AtomicInteger parsedCount = new AtomicInteger();
        // Each affected module parses on a computation thread. A throwing parse becomes an error
        // that ends the whole flow. sequential() merges results in completion order, not list
        // order.
        return Flowable.fromIterable(effectiveModules).parallel().runOn(Schedulers.computation())
                .flatMap(new Function<ConfigModule, Publisher<Boolean>>() {
                    @Override
                    public Publisher<Boolean> apply(final ConfigModule module) throws Exception {
                        try {
                            final long startTime = System.currentTimeMillis();
                            module.parse(configsTO);
                            LogHelper.info(TAG, module.getModuleType().getName() + "已解析完毕,并发送通知");
                            LogHelper.debug("配置拉取测速切片", module.getModuleType().getName() + "已解析完毕,并发送通知"
                                    + ",耗时：" + (System.currentTimeMillis() - startTime) + "ms"
                            );
                            return Flowable.just(true);
                        } catch (Throwable e) {
                            LogHelper.error(TAG, module.getModuleType().getName() + "解析失败");
                            return Flowable.error(e);
                        }
                    }
                }).sequential().map(new Function<Boolean, Integer>() {
                    @Override
                    public Integer apply(Boolean success) throws Exception {
                        // 这里进度只能是50-100
                        return parsedCount.incrementAndGet() * 50 / moduleTotal + 50;
                    }
                });
    }

    protected void notifyListeners(ConfigRespThrift origin, ConfigRespThrift latest) {
        // Calls each listener in turn on the caller's thread; an exception from one stops the rest
        // from being called.
        for (ConfigChangeListener listener : listeners) {
            listener.onConfigChanged(origin, latest);
        }
    }

    protected void resetModules() {
        // Resets every registered module, whether or not it was affected by the last package.
        for (ConfigModule module : modules) {
            module.reset();
        }
    }

}
