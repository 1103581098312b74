/*
 * Turns the remote "babel" configuration into per-bizType sampling rules and answers whether an
 * event of a given bizType should be sampled. init stores the context and starts loading: a
 * background thread applies the cached config, and a registered listener reapplies each enabled
 * update. Both paths parse the JSON into a key-to-string map, hand the "pickup" entry to
 * PickupConfig, and build a KiteFlyRule for each remaining key in the shared static rules map.
 * shouldSample and getSampleRatio read that map through getSampleThreshold, which gives a value
 * out of 10000.
 */
package com.meituan.android.common.kitefly;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.AnyThread;
import android.text.TextUtils;

import com.meituan.android.common.horn.Horn;
import com.meituan.android.common.metricx.utils.MetricxLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class KiteFlyConfig {

    private static final Random random = new Random();
    /**
     * Thresholds are counts out of this base, so a count_samplerate of 2500 means 25 percent.
     */
    private static final int SAMPLE_RATE_BASE = 10000;

    /**
     * Concurrent map because the loader thread and the listener write while shouldSample may read
     * from any thread; entries are replaced per key and never removed.
     */
    private static Map<String, KiteFlyRule> rules = new ConcurrentHashMap<>();
    private Context context;
    /**
     * Last "pickup" value seen, written by both the cache load and the listener.
     */
    private static String pickup;
    @SuppressLint("StaticFieldLeak")
    private static KiteFlyConfig instance;
    private KiteFlyConfig() {}

    /**
     * Must run before sampling, since getSampleThreshold uses the stored context to look up the
     * current process name.
     */
    public void init(Context context){
        this.context = context;
        initBabelConfig();
    }

    public static KiteFlyConfig getInstance(){
        // Creates the single instance on first call; the second check under the lock stops two
        // threads from each creating one.
        if (instance == null) {
            synchronized (KiteFlyConfig.class) {
                if (instance == null) {
                    instance = new KiteFlyConfig();
                }
            }
        }
        return instance;
    }

    private void initBabelConfig(){
        com.sankuai.android.jarvis.JarvisExecutor.newThread("Babel-config-init", new Runnable() {
            @Override
            public void run() {
                // Applies whatever is already cached under "babel" without waiting for the
                // listener.
                String cache = Horn.accessCache("babel");
                Map<String, String> map = parseJsonMap(cache);

                // Removed so applyConfig does not read it as a bizType rule; a null or empty value
                // skips PickupConfig.
                pickup = map.remove("pickup");
                applyConfig(map);
                if (!TextUtils.isEmpty(pickup)) {
                    PickupConfig.apply(pickup);
                }
            }
        }).start();
        Horn.register("babel", new com.meituan.android.common.horn.HornListener() {
            @Override
            public void onChanged(boolean enable, String result) {
                MetricxLogger.getLogger().log("enable: ", enable, "result", result);
                // A disabled update is ignored, leaving the rules already in place unchanged.
                if (!enable) {
                    return;
                }
                Map<String, String> map = parseJsonMap(result);
                pickup = map.remove("pickup");
                applyConfig(map);
                if (!TextUtils.isEmpty(pickup)) {
                    PickupConfig.apply(pickup);
                }
            }
        });
    }

    /**
     * Returns a map from top-level keys to string values; null, empty or malformed input all give
     * an empty map, so applyConfig then changes nothing.
     */
    private Map<String, String> parseJsonMap(String string) {

        try {
            if (TextUtils.isEmpty(string)) {
                return new HashMap<>();
            }
            JSONObject jsonObject = new JSONObject(string);
            Iterator<String> iterator = jsonObject.keys();
            Map<String, String> map = new HashMap<>();

            while (iterator.hasNext()) {
                String next = iterator.next();
                map.put(next, jsonObject.getString(next));
            }
            return map;
        } catch (Throwable ignore) {
            // malformed config is treated as empty
        }
        return new HashMap<>();
    }


    private final ErrorReporter errorReporter = new ErrorReporter("KiteFlyConfigError", 2, 2000L);

    /**
     * Returns false for null input or on the first parse error, which is reported; rules stored
     * for earlier keys in the same pass stay in place.
     */
    private boolean applyConfig(Map<String, String> configMap) {
        try {

            if (configMap == null) {
                return false;
            }

            for (Map.Entry<String, String> entry : configMap.entrySet()){
                String key = entry.getKey();
                String property = configMap.get(key);
                // Empty values and entries without a "direct" object are skipped, so any rule
                // already stored for that key is kept.
                if (TextUtils.isEmpty(property)) {
                    continue;
                }

                JSONObject jsonObject = new JSONObject(property);
                KiteFlyRule kiteFlyRule = new KiteFlyRule();

                JSONObject direct = jsonObject.optJSONObject("direct");
                if (direct == null) {
                    continue;
                }

                KiteFlyRule.SampleRule sampleRule = new KiteFlyRule.SampleRule();
                // Missing fields take the opt defaults of false or 0, so a missing samplerate_type
                // reads as 0, the user type.
                sampleRule.enabled = direct.optBoolean("toggle");
                sampleRule.sampleRateType = direct.optInt("samplerate_type");
                sampleRule.userSampleRate = direct.optBoolean("user_samplerate");
                sampleRule.countSampleRate = direct.optInt("count_samplerate");
                sampleRule.processBlacklist.clear();

                JSONArray processBlacklist = direct.optJSONArray("process_blacklist");
                if (processBlacklist != null) {
                    int size = processBlacklist.length();

                    for (int i = 0; i < size; i++) {
                        String packageName = processBlacklist.getString(i);
                        sampleRule.processBlacklist.add(packageName);
                    }
                }
                kiteFlyRule.rule = sampleRule;

                // Replaces the whole rule for this key.
                rules.put(key, kiteFlyRule);
            }
            return true;
        } catch (Throwable e) {
            errorReporter.report(e);
            return false;
        }
    }

    @AnyThread
    boolean shouldSample(String bizType) {
        // r is uniform in 0 to 9999, so a threshold of 2500 passes for r from 0 to 2499, a quarter
        // of calls; 0 never samples and 10000 always does.
        int r = random.nextInt(SAMPLE_RATE_BASE);
        return r < getSampleThreshold(bizType);
    }

    /**
     * Expected sampled fraction, e.g. a threshold of 2500 gives 0.25.
     */
    double getSampleRatio(String bizType) {
        return getSampleThreshold(bizType) / (double) SAMPLE_RATE_BASE;
    }

    // Threshold out of SAMPLE_RATE_BASE; no rule means everything is sampled.
    private int getSampleThreshold(String bizType) {
        if (rules == null) {
            return SAMPLE_RATE_BASE;
        }

        KiteFlyRule kiteFlyRule = rules.get(bizType);
        if (kiteFlyRule == null) {
            return SAMPLE_RATE_BASE;
        }

        KiteFlyRule.SampleRule rule = kiteFlyRule.rule;
        if (rule == null) {
            return SAMPLE_RATE_BASE;
        }

        // A disabled rule blocks sampling before the blacklist or the type is checked.
        if (!rule.enabled) {
            return 0;
        }

        String packageName = com.sankuai.common.utils.ProcessUtils.getCurrentProcessName(context);
        // Blacklist entries are matched exactly against the current process name.
        if (rule.processBlacklist.contains(packageName)) {
            return 0;
        }

        // User type is all or nothing. The count type uses count_samplerate as given, so values
        // above 10000 always sample and values of 0 or below never do; any other type samples
        // everything.
        if (rule.sampleRateType == KiteFlyConstants.SAMPLE_TYPE_USER) {
            return rule.userSampleRate ? SAMPLE_RATE_BASE : 0;
        } else if (rule.sampleRateType == KiteFlyConstants.SAMPLE_TYPE_COUNT) {
            return rule.countSampleRate;
        } else {
            return SAMPLE_RATE_BASE;
        }
    }
}
