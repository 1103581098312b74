/*
 * Builds a certificate handler once from a key string chosen by environment and keeps it in a
 * static field for later lookup. initCert must run first, or getCertHandler returns null.
 */
package com.dianping.luban.utils;

import com.dianping.luban.LubanService;

import dianping.com.nvtls.d;
import dianping.com.nvtls.e;

public class CertManager {

    private static d certHandler;
    private static final int CERT_TYPE = 0x02;
    private static final String CERT_KEY = "AQAAADBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABCqmZ0MMgVXe3rKRI7OSrUpLEVQgxHO8NndL2G4zWkvbLi/w42KpK87LL3ssaDMNZ4V4exeK9VoifvdD8y2GB6AwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQ/XA7CKGOelLDm3tcV8ukiSmHqn8NGpYMvmMinHAr/hfRabMqp5OfxpFA+YuHwagu+pBNtxGQPV8OxZARLUAhB";
    private static final String CERT_KEY_BACKUP = "AQAAADBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABCqmZ0MMgVXe3rKRI7OSrUpLEVQgxHO8NndL2G4zWkvbLi/w42KpK87LL3ssaDMNZ4V4exeK9VoifvdD8y2GB6AwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQ/XA7CKGOelLDm3tcV8ukiSmHqn8NGpYMvmMinHAr/hfRabMqp5OfxpFA+YuHwagu+pBNtxGQPV8OxZARLUAhB";

    public static void initCert() {
        try {
            certHandler = e.a(CERT_TYPE, dianping.com.nvtls.x.b.a(getCertString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCertString() {

        // The beta environment gets CERT_KEY, and any other environment gets CERT_KEY_BACKUP.
        if (LubanService.isBetaEnv()) {
            return CERT_KEY;
        } else {
            return CERT_KEY_BACKUP;
        }
    }

    public static d getCertHandler() {
        return certHandler;
    }

}
