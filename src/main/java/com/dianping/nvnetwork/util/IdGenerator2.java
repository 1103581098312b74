/*
 * Builds string IDs by joining, with no separators, the app ID, format version 1, the optional
 * provider value, six random hex characters, the current epoch milliseconds and six more random
 * hex characters. With appId 12 and provider "x", an ID reads "121x" + 6 hex + millis + 6 hex.
 */
package com.dianping.nvnetwork.util;

import java.util.UUID;

/**
 * Id 格式：
 * (应用ID)(格式版本号 1)(provider 值)(6位随机值)(时间戳)(6位随机值)
 */
public class IdGenerator2 {
    // 格式版本号
    private static final int FORMAT_VERSION = 1;
    private static volatile IdGenerator2 instance;
    private int appId = 0;
    private static Provider2 provider;

    public static IdGenerator2 getInstance() {
        if (instance == null) {
            synchronized (IdGenerator2.class) {
                if (instance == null) {
                    instance = new IdGenerator2();
                }
            }
        }
        return instance;
    }

    public IdGenerator2 setAppId(int appId) {
        this.appId = appId;
        return this;
    }

    public IdGenerator2 setProvider(Provider2 provider) {
        this.provider = provider;
        return this;
    }

    private String randomSuffix() {
        // A UUID without dashes has 32 hex characters, so the first 6 are always taken.
        String random = UUID.randomUUID().toString().replace("-", "");
        return random.length() > 6 ? random.substring(0, 6) : random;
    }

    private String getProviderValue() {
        return provider == null ? "" : provider.get();
    }

    public String generate() {
        return appId + "" + FORMAT_VERSION + getProviderValue()
                + randomSuffix() + System.currentTimeMillis() + randomSuffix();
    }

    public interface Provider2 {
        String get();
    }
}
