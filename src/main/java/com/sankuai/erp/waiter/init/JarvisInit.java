/*
 * Startup step that registers a provider with JarvisManager. The provider creates one reporter and
 * returns it on every getReporter call, and that reporter writes each data map to the info log.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.jarvis.JarvisManager;
import com.sankuai.ng.common.jarvis.JarvisReporter;
import com.sankuai.ng.common.jarvis.JarvisReporterProvider;
import com.sankuai.ng.common.log.LogHelper;

import java.util.Map;

public class JarvisInit extends AbstractModuleInit {
    @Override
    public void onInit() {
        super.onInit();
        JarvisManager.register(new JarvisReporterProvider() {
            JarvisReporter reporter = new JarvisReporter() {
                @Override
                public void report(Map<String, Object> data) {
                    // Reported data is only logged here.
                    LogHelper.info("JarvisReporter", data);
                }
            };

            @Override
            protected JarvisReporter getReporter() {
                return reporter;
            }
        });
    }

    @Override
    public String getName() {
        return "JarvisInit";
    }
}
