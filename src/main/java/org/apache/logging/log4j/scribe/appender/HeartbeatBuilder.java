/*
 * Turns a set of liveness facts into one JSON string. buildHeartbeat fills a mutable HeartbeatInfo
 * bean through its setters with the caller's values, the local host name and the current time in
 * epoch milliseconds. It then hands the bean to Jackson's ObjectMapper, which emits one JSON
 * property for each getter pair.
 */
package org.apache.logging.log4j.scribe.appender;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.InetAddress;

public class HeartbeatBuilder
{
    /**
     * Jackson derives the JSON keys from these getters. getOnline and getDebugEnabled use the get
     * prefix on booleans, so they still serialize as online and debugEnabled.
     */
    public static class HeartbeatInfo
    {
        private String category;
        private String version;
        private boolean online;
        private String hostname;
        private String sdkType;
        private boolean debugEnabled;
        private String appName;
        private long timestamp;

        /**
         * debugEnabled is not a parameter here, so it stays false unless setDebugEnabled is called
         * afterwards.
         */
        public HeartbeatInfo(String category, String version, boolean online, String hostname, String sdkType, String appName, long timestamp)
        {
            this.category = category;
            this.version = version;
            this.online = online;
            this.hostname = hostname;
            this.sdkType = sdkType;
            this.appName = appName;
            this.timestamp = timestamp;
        }

        public boolean getDebugEnabled()
        {
            return debugEnabled;
        }

        public void setDebugEnabled(boolean debugEnabled)
        {
            this.debugEnabled = debugEnabled;
        }

        public String getCategory()
        {
            return category;
        }

        public void setCategory(String category)
        {
            this.category = category;
        }

        public String getVersion()
        {
            return version;
        }

        public void setVersion(String version)
        {
            this.version = version;
        }

        public boolean getOnline()
        {
            return online;
        }

        public void setOnline(boolean online)
        {
            this.online = online;
        }

        public String getHostname()
        {
            return hostname;
        }

        public void setHostname(String hostname)
        {
            this.hostname = hostname;
        }

        public String getSdkType()
        {
            return sdkType;
        }

        public void setSdkType(String sdkType)
        {
            this.sdkType = sdkType;
        }

        public long getTimestamp()
        {
            return timestamp;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
        }

        /**
         * buildHeartbeat uses this constructor and then sets every field through setters; until
         * then fields hold null, false or 0.
         */
        public HeartbeatInfo()
        {
        }
    }

    /**
     * Any failure, such as an unresolvable local host, yields the literal Unknown, so a heartbeat
     * is still produced instead of an exception.
     */
    private static String getHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (Exception ex)
        {
            return "Unknown";
        }
    }

    public static String buildHeartbeat(String category, String sdkType, String version, boolean online,String appName, boolean debugEnabled) throws JsonProcessingException
    {
        // A new mapper is built on every call, and the periodic heartbeat task calls this once per
        // tick.
        ObjectMapper objectMapper = new ObjectMapper();

        String hostName = getHostName();
        // The time is read once, so the heartbeat records when it was built, in milliseconds since
        // the epoch.
        long nowTimeStamp = System.currentTimeMillis();
        HeartbeatInfo info = new HeartbeatInfo();
        info.setCategory(category);
        info.setOnline(online);
        info.setHostname(hostName);
        info.setSdkType(sdkType);
        info.setVersion(version);
        info.setDebugEnabled(debugEnabled);
        info.setAppName(appName);
        info.setTimestamp(nowTimeStamp);

        // A serialization failure surfaces as JsonProcessingException to the caller; HeartbeatTask
        // catches and discards it.
        return objectMapper.writeValueAsString(info);
    }
}
