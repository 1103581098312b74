/*
 * Holds per-appCode rules for third-party platforms, parsed from a JSON setting: which POC paths
 * each code may call and which message types it receives. Each lookup other than the alive path
 * reads SettingUtil.getThirdPartyPlatformConfig and parses it again, with no caching, so a changed
 * setting takes effect on the next call. A null config or null map denies paths and yields no
 * recipients.
 */
package com.sankuai.sjst.rms.ls.common.thirdparty;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 三方平台联动配置类
 */
@Data
public class ThirdPartyConfig {

    /**
     * 三方故障预警的Path
     */
    private static final String ALIVE_PATH = "/api/monitor/alive";

    /**
     * 适用于哪些appCode，以及对于该appCode，限制调用哪些POC接口
     */
    private Map<Integer, List<String>> appCode2Paths;

    /**
     * 适用于哪些appCode，以及对于该appCode，如何过滤消息类型
     */
    private Map<Integer, List<String>> appCode2MessageTypes;

    /**
     * json字符串转为config对象
     * @param json 待转换的json字符串
     * @return config 配置对象
     */
    public static ThirdPartyConfig convertFromJson(String json) {
        return GsonUtil.json2T(json, ThirdPartyConfig.class);
    }

    /**
     * 鉴权：三方配置是否可以请求path路径的接口
     * @param path 待验证的POC接口path
     * @param appCode 对应三方平台code
     * @return 是否可以请求
     */
    public static boolean pathAuth(String path, int appCode) {
        // The alive path is allowed for every appCode before the config is read, so it works even
        // when no config exists.
        if (path.equals(ALIVE_PATH)) {
            return Boolean.TRUE;
        }
        ThirdPartyConfig tp = convertFromJson(SettingUtil.getThirdPartyPlatformConfig());
        // Example: with {"appCode2Paths":{"7":["/api/a"]}}, pathAuth("/api/a", 7) is true, while
        // code 8 or path "/api/b" gives false.
        return null != tp && null != tp.getAppCode2Paths() && tp.getAppCode2Paths().containsKey(appCode)
                && tp.getAppCode2Paths().get(appCode).contains(path);
    }

    /**
     * 获取：由于某个消息类型可以被多个third party订阅，所以需要获取所有注册过该消息类型的code
     * 若pong消息给所以三方发送，所以直接返回全部appCodes
     * @param messageType 消息类型
     * @return 包含此消息类型的appCodes list
     */
    public static List<Integer> getAppCodesByMsgType(String messageType) {
        // Pong goes to every configured code, whatever message types each code lists.
        if (messageType.equals(MessageEnum.SYSTEM_PONG.getType())) {
            return getAllAppCodes();
        }
        ThirdPartyConfig tp = convertFromJson(SettingUtil.getThirdPartyPlatformConfig());
        List<Integer> includeMsg = new ArrayList<>();
        if (null != tp && null != tp.getAppCode2MessageTypes()) {
            // Example: with {1:[A,B], 2:[B]} and type B the result holds 1 and 2, in the map's
            // iteration order.
            for (int appCode : tp.getAppCode2MessageTypes().keySet()) {
                if (tp.appCode2MessageTypes.get(appCode).contains(messageType)) {
                    includeMsg.add(appCode);
                }
            }
        }
        return includeMsg;
    }

    /**
     * 获取全部appCodes
     * @return 全部appCodes
     */
    public static List<Integer> getAllAppCodes() {
        ThirdPartyConfig tp = convertFromJson(SettingUtil.getThirdPartyPlatformConfig());
        // Codes are taken from appCode2MessageTypes only, so a code that has only path rules is
        // not included.
        if (null == tp || null == tp.appCode2MessageTypes) {
            return Collections.emptyList();
        }
        // A new list is returned, so callers can change it without touching the parsed config.
        return new ArrayList<>(tp.appCode2MessageTypes.keySet());
    }

    /**
     * 验证：当前appCode是否可以接受消息
     * @param appCode 待验证的appCode
     * @return 是否可以接受消息
     */
    public static boolean canSendMsg(int appCode) {
        ThirdPartyConfig tp = convertFromJson(SettingUtil.getThirdPartyPlatformConfig());
        // Only the presence of the key is checked, so a code with an empty type list still counts
        // as able to receive messages.
        return null != tp && null != tp.getAppCode2MessageTypes() && tp.getAppCode2MessageTypes().keySet().contains(appCode);
    }
}
