/*
 * Lazily loads monitoring rules on the first check and answers rule queries through a
 * RuleParserImpl. Rule updates pushed by RuleSource go to the same parser.
 */
package com.sankuai.meituan.skyeye.library.core;

import android.text.TextUtils;

public class RuleManager implements RuleGate {

    private static RuleManager instance;
    private RuleParserImpl parser;
    private volatile boolean initialized;

    private RuleManager() {

    }

    public static RuleManager getInstance() {
        if (instance == null) {
            synchronized (RuleManager.class) {
                if (instance == null) {
                    instance = new RuleManager();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean check(String key, String fullKey, boolean status) {
        // The flag is set before loading, so later calls skip initRules. A null parser makes check
        // return false.
        if (!initialized) {
            initialized = true;
            initRules();
        }
        return parser == null ? false : parser.check(key, fullKey, status);
    }

    /**
     * Permits by default. An empty alarmType, or a parser not yet built, yields true.
     */
    public boolean isAllowed(String alarmType){
        if (!TextUtils.isEmpty(alarmType) && parser != null){
            return parser.isAllowed(alarmType);
        }
        return true;
    }

    private void initRules() {
        synchronized (this) {
            // The listener forwards updates only once parser is non-null. loadRules supplies the
            // initial rules string.
            String safeString = new RuleSource(new RuleSource.RuleUpdateListener() {
                @Override
                public void onRulesUpdated(String s) {
                    if (parser != null) {
                        parser.updateRules(s);
                    }
                }
            }).loadRules();
            parser = new RuleParserImpl(SkyeyeUtils.getVersionName(SkyeyeFacade.getApplicationContext()), safeString);

            // Wakes any thread waiting on this RuleManager's monitor now that parser is set.
            notifyAll();

        }

    }
}
