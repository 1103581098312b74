package com.sankuai.sjst.rms.ls.common.crypto;

import com.sankuai.sjst.local.sever.http.listener.AbstractLSContextListener;
import com.sankuai.sjst.rawa2.RawaRegister;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the desensitization keys (SecureUtil) with the desensitization library at start, so
 * fields marked for encryption are encrypted with them. Without keys nothing is registered.
 */
@Singleton
public class DesensitizationListener extends AbstractLSContextListener {

    private static final Logger log = LoggerFactory.getLogger(DesensitizationListener.class);

    @Inject
    public DesensitizationListener() {
    }

    @Override
    public void contextInitialized(ServletContextEvent sce) {
        String fieldKeys = SecureUtil.getFieldKeys();
        if (fieldKeys == null) {
            log.info("desensitization keys not set");
            return;
        }
        RawaRegister register = new RawaRegister();
        register.setFieldKeys(fieldKeys);
        register.init();
        log.info("desensitization keys registered");
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }
}
