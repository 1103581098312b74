package com.sankuai.ng.common.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 日志捞取配置：日志根目录、对象存储（地址、桶、密钥、上传器工厂）、推送topic，以及上报给日志平台的周期和系统名。
 * 用 {@link Builder} 创建后交给日志捞取器初始化。
 */
public final class LogGainConfig {

    private final ObjectUploaderFactory mssFileUploadFactory;
    private final String mssBaseUrl;
    private final String logBaseDir;
    private final String accessKey;
    private final String secretKey;
    private final String hostname;
    private final String bucketName;
    private final String pushTopic;
    private final int period;
    private final String os;
    private final List<CreateTimeProvider> createTimeProviders;

    private LogGainConfig(Builder builder) {
        this.mssFileUploadFactory = builder.mssFileUploadFactory;
        this.mssBaseUrl = builder.mssBaseUrl;
        this.logBaseDir = builder.logBaseDir;
        this.accessKey = builder.accessKey;
        this.secretKey = builder.secretKey;
        this.hostname = builder.hostname;
        this.bucketName = builder.bucketName;
        this.pushTopic = builder.pushTopic;
        this.period = builder.period;
        this.os = builder.os;
        this.createTimeProviders = Collections.unmodifiableList(new ArrayList<>(builder.createTimeProviders));
    }

    public ObjectUploaderFactory getMssFileUploadFactory() {
        return mssFileUploadFactory;
    }

    public String getMssBaseUrl() {
        return mssBaseUrl;
    }

    public String getLogBaseDir() {
        return logBaseDir;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getHostname() {
        return hostname;
    }

    public String getBucketName() {
        return bucketName;
    }

    /**
     * 接收捞取指令的推送topic，空时用默认topic
     */
    public String getPushTopic() {
        return pushTopic;
    }

    public int getPeriod() {
        return period;
    }

    public String getOs() {
        return os;
    }

    /**
     * 按文件取创建时间，用于按时间段筛选日志文件
     */
    public List<CreateTimeProvider> getCreateTimeProviders() {
        return createTimeProviders;
    }

    public static final class Builder {
        private ObjectUploaderFactory mssFileUploadFactory;
        private String mssBaseUrl;
        private String logBaseDir;
        private String accessKey;
        private String secretKey;
        private String hostname;
        private String bucketName;
        private String pushTopic;
        private int period;
        private String os;
        private final List<CreateTimeProvider> createTimeProviders = new ArrayList<>();

        public Builder mssFileUploadFactory(ObjectUploaderFactory factory) {
            this.mssFileUploadFactory = factory;
            return this;
        }

        public Builder mssBaseUrl(String mssBaseUrl) {
            this.mssBaseUrl = mssBaseUrl;
            return this;
        }

        public Builder logBaseDir(String logBaseDir) {
            this.logBaseDir = logBaseDir;
            return this;
        }

        public Builder accessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public Builder secretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder hostname(String hostname) {
            this.hostname = hostname;
            return this;
        }

        public Builder bucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder pushTopic(String pushTopic) {
            this.pushTopic = pushTopic;
            return this;
        }

        public Builder period(int period) {
            this.period = period;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder addCreateTimeProvider(CreateTimeProvider provider) {
            if (provider != null) {
                createTimeProviders.add(provider);
            }
            return this;
        }

        public LogGainConfig build() {
            return new LogGainConfig(this);
        }
    }
}
