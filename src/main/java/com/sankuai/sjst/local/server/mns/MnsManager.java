/*
 * Static controller for the push client's lifecycle. init must run first: it builds an MnsTunnel,
 * stops if the tunnel's type differs from the configured one, and fills the PushConfig bean. It
 * then initialises PushManager, registers handlers from configuration and calls the tunnel's
 * afterInit. start, stop and suspend switch push and pull on or off and set the login flag and
 * pushStatus. Handlers and PushConfig read that login flag to decide whether to consume messages.
 * unionId and poiId must be set before init, because init copies them into PushConfig.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.ng.common.push.PushManager;
import com.sankuai.ng.common.push.config.AccountInfo2;
import com.sankuai.ng.common.push.handler.MsgHandler2;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.utils.BeanUtils;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MnsManager {

    private static final Logger log = LoggerFactory.getLogger(MnsManager.class);

    private static String unionId = null;

    /**
     * Read by MnsMsgHandler.isNeedHandle and by the PassportLoginInfo that PushConfig returns.
     */
    private static Boolean login = false;

    private static MnsTunnel pushTunnel = null;

    private static long poiId = 0L;

    /**
     * Written only inside the synchronized start, stop and suspend methods.
     */
    public static volatile PushStatus pushStatus = PushStatus.INIT;

    public static String getUnionId() {
        return unionId;
    }

    public static void setUnionId(String unionId) {
        MnsManager.unionId = unionId;
    }

    public static Boolean getLogin() {
        return login;
    }

    public static void setLogin(Boolean login) {
        MnsManager.login = login;
    }

    public static long getPoiId() {
        return poiId;
    }

    public static void setPoiId(long poiId) {
        MnsManager.poiId = poiId;
    }

    private static void registerHandler() {

        //初始化消息处理器
        if (CollectionUtils.isNotEmpty(AppProperties.getInstance().getMns().getMsgHandler())) {
            Iterator<Map.Entry<String, String>> iterator = AppProperties.getInstance().getMns().getMsgHandler().entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                PushManager.getInstance().registerMsgHandler(entry.getKey(),
                        (MsgHandler2) BeanUtils.getBean(entry.getValue()));
            }
        }

    }

    public static synchronized boolean init(AccountInfo2 statisticsParamProvider, Executor executor) {
        log.info("mns初始化配置");
        // Every init call replaces the tunnel, including calls that then fail the type check.
        pushTunnel = new MnsTunnel();
        //配置的通道与启动环境不一致，不启动
        if (!pushTunnel.getType().equals(AppProperties.getInstance().getMns().getTunnelType())) {
            log.error("mns配置的通道与启动环境一致,配置={},启动={}", AppProperties.getInstance().getMns().getTunnelType(),
                    pushTunnel.getType());
            return false;
        }
        log.info("mns初始化{}配置", pushTunnel.getType());
        PushConfig pushConfig = BeanUtils.getBean(PushConfig.class);
        pushConfig.setStatisticsParamProvider(statisticsParamProvider);
        pushConfig.setExecutor(executor);
        // unionId and poiId are copied at this point, so changing them on MnsManager after init
        // does not update PushConfig.
        pushConfig.setUnionId(getUnionId());
        pushConfig.setPoiId(getPoiId());
        // PushManager must be initialised before handlers are registered and before the tunnel's
        // afterInit runs.
        PushManager.getInstance().init(pushConfig, pushTunnel);
        // 注册消息处理器
        registerHandler();
        pushTunnel.afterInit();
        return true;
    }

    public static synchronized void start() {
        log.info("mns开始启动 -- 推送&轮询---");
        // Polling is enabled before push and pull start; stop undoes these steps in roughly
        // reverse order.
        PushManager.getInstance().setPollingEnabled(true);
        PushManager.getInstance().startPush();
        PushManager.getInstance().startPull();
        PushManager.getInstance().bindToken();
        setLogin(true);
        pushStatus = PushStatus.STARTED;
    }

    public static synchronized void stop() {
        log.info("mns关闭 -- 推送&轮询---");
        PushManager.getInstance().unbindToken();
        PushManager.getInstance().stopPull();
        PushManager.getInstance().pauseTunnel();
        PushManager.getInstance().setPollingEnabled(false);
        setLogin(false);
        pushStatus = PushStatus.STOPED;
    }

    public static void clearTunnelToken() {
        log.info("mns清理token");
        if (pushTunnel != null) {
            // Does nothing if init has never created a tunnel.
            pushTunnel.cleanToken();
        }
    }

    public static synchronized void suspend() {
        // Only the login flag and status change here; push and pull keep running, and handlers
        // skip messages unless they accept them while not logged in.
        setLogin(false);
        pushStatus = PushStatus.SUSPENDED;
    }

}
