/*
 * Announces this host's remote log-change port to a registration service with an HTTP GET that
 * carries appkey, ip, port, env and version. The call counts as successful only when the JSON
 * reply has status "1". The constructor resolves env, local ip and the online or offline
 * registration URL through refreshConfig. registerWithRetry repeats that refresh before each
 * retry, so changed environment data is picked up.
 */
package com.meituan.inf.xmdlog.remote;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meituan.inf.xmdlog.XmdLogConfig;
import com.meituan.inf.xmdlog.remote.util.EnvUtils;
import com.meituan.inf.xmdlog.tools.UrlFetcher;
import com.sankuai.ng.common.env.HostSetting;

import java.util.Map;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * <pre>
 *      日志主机向XMDLOG注册
 * </pre>
 **/
public class LogRegistry {

    protected static final Logger logger = StatusLogger.getLogger();

    /** 注册接口URL, 根据环境切换 */
    private String registerUrl = HostSetting.url("http://registry-dev.example/api/register");
    /** 本机所属appkey */
    private String appKey = XmdLogConfig.getAppKey();

    private String ip;

    private String env;

    private String version = "1.2.2";

    private int port;

    public LogRegistry(int port) {
        this.port = port;
        refreshConfig();
    }

    /** 解析
     *  {"code":0,"data":[],"msg":null,"status":"1"}
     *  的json字符串,  根据status判断是否成功.
     * */
    private boolean parseRegisterResponse(String json) {
        // A null or empty reply, or one that cannot be read as a string-to-string map, counts as
        // failure; the parse error is logged only at debug level.
        if (json == null || json.isEmpty()) {
            return false;
        }

        ObjectMapper mapper = new ObjectMapper();
        boolean success = false;
        try {
            Map<String, String> map = mapper.readValue(json,
                    new TypeReference<Map<String, String>>(){});
            if ("1".equals(map.get("status"))) {
                success = true;
            }
        } catch (Exception e) {
            logger.debug("parse Json Object Exception ", e);
        }
        return success;
    }

    /** 发起注册请求 */
    private boolean register() {
        // Values are joined without URL encoding, and a null env or ip is written as the text
        // null.
        String url = registerUrl + "?appkey=" + appKey
                + "&ip=" + ip + "&port=" + port + "&env=" + env + "&version=" + version;
        String ret = UrlFetcher.fetchText(url);
        boolean success = parseRegisterResponse(ret);
        logger.info("Registry LogManager register status " + success + ", url : " + url);
        return success;
    }

    private void refreshConfig() {
        env = resolveEnv();
        ip = EnvUtils.getLocalIp();
        if (EnvUtils.isOnline()) {
            registerUrl = HostSetting.url("http://registry.example/api/register");
        } else {
            registerUrl = HostSetting.url("http://registry-dev.example/api/register");
        }
    }

    /** 注册失败时最多重试5次, 第i次重试前等待i*10s */
    public void registerWithRetry() {
        boolean success = register();
        int i = 0;
        // Up to five retries follow the first attempt, waiting 0, 10, 20, 30 and 40 seconds before
        // each, so six requests span at most 100 seconds of sleep. An interrupted sleep skips that
        // retry but still uses up one of the five.
        for (; i < 5 && !success; i++) {
            try {
                Thread.sleep(i * 10 * 1000);
                refreshConfig();
                success = register();
            } catch (InterruptedException e) {
                logger.warn("Log Registry register InterruptedException");
            }
        }
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public static String resolveEnv() {
        if (EnvUtils.getEnv() == null) {
            return null;
        }
        return EnvUtils.getEnv().toString();
    }
}
