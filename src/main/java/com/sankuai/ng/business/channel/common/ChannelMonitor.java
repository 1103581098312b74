/*
 * Reports long-connection monitoring events and works out which platform the connected peer runs
 * on. The string constants name events of each connection phase: init, connect, server result,
 * pipe id request, heartbeat and polling. report takes an action string and forwards one event
 * immediately to RmsMonitorManager, stamped with TimeManager2's current time. getTargetPlatformId
 * reads the PIKE pipe id from ConnectManager2 and maps its last two characters to a
 * MonitorPlatform id. One shared instance is reached through getInstance.
 */
package com.sankuai.ng.business.channel.common;

import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

/**
 * 长链监控类
 */
public class ChannelMonitor {

    public static final int CHANNEL_ERROR_CODE_1 = 6001047;

    public static final int CHANNEL_ERROR_CODE_2 = 6001048;

    //长链接-初始化阶段-start
    public static final String CONNECT_CHANNEL_START_INIT = "CONNECT_CHANNEL_START_INIT";
    public static final String CONNECT_CHANNEL_INIT_FAIL = "CONNECT_CHANNEL_INIT_FAIL";
    public static final String CONNECT_CHANNEL_INIT_SUCCESS = "CONNECT_CHANNEL_INIT_SUCCESS";
    //长链接-初始化阶段-end

    //长链接-连接阶段-start
    public static final String CONNECT_CHANNEL_START_CONNECT = "CONNECT_CHANNEL_START_CONNECT";
    public static final String CONNECT_CHANNEL_CONNECT_TOKEN_NULL = "CONNECT_CHANNEL_CONNECT_TOKEN_NULL";
    public static final String CONNECT_CHANNEL_MERCHANT_NULL = "CONNECT_CHANNEL_MERCHANT_NULL";
    //长链接-连接阶段-end

    //长链接-连接结果接口请求-START
    public static final String CONNECT_CHANNEL_SERVER_SUCCESS = "CONNECT_CHANNEL_SERVER_SUCCESS";
    public static final String CONNECT_CHANNEL_SERVER_FAIL = "CONNECT_CHANNEL_SERVER_FAIL";
    public static final String CONNECT_CHANNEL_SERVER_EXCEPTION = "CONNECT_CHANNEL_SERVER_EXCEPTION";
    //连接结果接口请求-END

    //长链接-目标获取管道阶段-START
    public static final String CONNECT_CHANNEL_START_REQUEST_PIPE_ID = "CONNECT_CHANNEL_START_REQUEST_PIPE_ID";
    public static final String CONNECT_CHANNEL_REQUEST_PIPE_ID_SUCCESS = "CONNECT_CHANNEL_REQUEST_PIPE_ID_SUCCESS";
    public static final String CONNECT_CHANNEL_REQUEST_PIPE_ID_FAIL = "CONNECT_CHANNEL_REQUEST_PIPE_ID_FAIL";
    //目标获取管道阶段-END

    //长链接-心跳上报阶段-START
    public static final String CONNECT_CHANNEL_START_REQUEST_CHECK_ALIVE = "CONNECT_CHANNEL_START_REQUEST_CHECK_ALIVE";
    public static final String CONNECT_CHANNEL_REQUEST_CHECK_ALIVE_SUCCESS = "CONNECT_CHANNEL_REQUEST_CHECK_ALIVE_SUCCESS";
    public static final String CONNECT_CHANNEL_REQUEST_CHECK_ALIVE_FAIL = "CONNECT_CHANNEL_REQUEST_CHECK_ALIVE_FAIL";
    //心跳上报阶段-END

    //长链接-开始轮询获取起点服务信息阶段-START
    public static final String CONNECT_CHANNEL_POLLING_START = "CONNECT_CHANNEL_POLLING_START";
    public static final String CONNECT_CHANNEL_POLLING_END_SUCCESS = "CONNECT_CHANNEL_POLLING_END_SUCCESS";
    public static final String CONNECT_CHANNEL_POLLING_END_FAIL = "CONNECT_CHANNEL_POLLING_END_FAIL";
    //轮询起点服务信息阶段-END

    private static final String TAG = "ChannelMonitor";

    /**
     * windows管道以42结尾，安卓管道以41结尾
     */
    private static final String WINDOWS_PIPE_SUFFIX = "42";

    /**
     * Both suffixes are compared against the last two characters of the pipe id in
     * getTargetPlatformId.
     */
    private static final String ANDROID_PIPE_SUFFIX = "41";

    private ChannelMonitor() {

    }

    /**
     * Holder idiom: INSTANCE is created once, when the holder class is first loaded on the first
     * getInstance call.
     */
    private static class MonitorHolder {
        private static final ChannelMonitor INSTANCE = new ChannelMonitor();
    }

    public static ChannelMonitor getInstance() {
        return MonitorHolder.INSTANCE;
    }

    /**
     * Builds one CommonBusinessInfo from the arguments and sends it through reportImmediately. The
     * event time is read from TimeManager2 at call time rather than passed in. No argument is
     * checked, so null strings or a null context reach the builder as given.
     */
    public void report(int moduleType, String action, String businessId, String desc, String errMsg, int result, Map<String, Object> context) {

        RmsMonitorManager.getInstance().reportImmediately(CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                .withEventTime(TimeManager2.getInstance().now())
                .withAction(action)
                .withBusinessId(businessId)
                .withModuleType(moduleType)
                .withDesc(desc)
                .withErrMsg(errMsg)
                .withResult(result)
                .withContext(context)
                .build());
    }

    /**
     * Returns the Android id for pipe ids ending in 41, the Windows id for 42, and the unknown id
     * otherwise. For example, abc41 gives Android and abc43 gives unknown.
     */
    public Integer getTargetPlatformId() {
        String pipeId = ConnectManager2.getInstance().getUrl(NetType.PIKE);
        // Empty, null or one-character ids cannot hold a two-character suffix, so they return the
        // unknown id before substring is reached.
        if (StringUtils.isEmpty(pipeId) || pipeId.length() < 2) {
            LogHelper.error(TAG, "{method = getTargetPlatformId, 参数异常，返回未知平台，pipeId = ", pipeId);
            return MonitorPlatform.UNKNOWN_PLATFORM.getPlatformId();
        }

        try {
            // Takes the final two characters. For example, a pipe id of length 5 uses the range 3
            // to 5.
            String targetAppCode = StringUtils.substring(pipeId, pipeId.length() - 2, pipeId.length());

            LogHelper.info(TAG, "{method = getTargetPlatformId, targetAppCode = }", targetAppCode);

            if (targetAppCode.equals(ANDROID_PIPE_SUFFIX)) {

                return MonitorPlatform.ANDROID_PLATFORM.getPlatformId();

            } else if (targetAppCode.equals(WINDOWS_PIPE_SUFFIX)) {

                return MonitorPlatform.WINDOWS_PLATFORM.getPlatformId();

            }
        } catch (Exception e) {
            // Any exception is logged and falls through to the unknown-platform return below, so
            // the method does not throw.
            LogHelper.error(TAG, "{method = getTargetPlatformId, try-catch-exception = }", e);
        }
        return MonitorPlatform.UNKNOWN_PLATFORM.getPlatformId();
    }
}
