/*
 * Links the DianCaiBao message station to this service. It keeps the station connected or
 * disconnected according to the business settings, routes incoming messages to DianCaiBaoService
 * through an intercepting proxy, and refreshes caches when config changes. init must run once: it
 * builds the message listener, starts a 10-second reconnect check, and registers event handlers. A
 * master-login event seeds CacheUtil. Business-setting changes rebuild comments and reconnect, and
 * goods changes rebuild dishes. Each incoming message runs inside a per-thread RequestContext that
 * is set before the proxy call and cleared afterwards.
 */
package com.sankuai.sjst.rms.ls.dcb.service;

import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.sankuai.erp.wx.WxStationManager;
import com.sankuai.erp.wx.bean.DriverType;
import com.sankuai.erp.wx.bean.Message;
import com.sankuai.erp.wx.bean.WxInfoBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.erp.wx.listener.MessageListener;
import com.sankuai.erp.wx.util.MessageConverter;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.WxSettingTO;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.event.EventListener;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.event.MasterLoginEvent;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;
import com.sankuai.sjst.rms.ls.dcb.interceptor.DianCaiBaoInterceptor;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.dcb.util.CacheUtil;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
public class DianCaiBaoStartService {

    /**
     * 10 * 1000 = 10000 milliseconds, used both as the first delay and as the period of the
     * station check.
     */
    private static final Integer STATION_CHECK_INTERVAL = 10 * 1000;

    /**
     * One station manager for the whole process, shared by the periodic check, the config handler
     * and destroy.
     */
    static WxStationManager STATION = WxStationManager.getInstance();

    @Inject
    IGoodsService goodsService;

    @Inject
    IEventService eventService;

    @Inject
    DianCaiBaoService dianCaiBaoService;

    @Inject
    DianCaiBaoManager dianCaiBaoManager;

    @Inject
    DcbPermissionService permissionService;

    @Inject
    LoginInterface loginInterface;

    /**
     * Set by doInit and handed to STATION.connect, so it must exist before any doConnectStation
     * call.
     */
    private MessageListener messageListener;

    @Inject
    DianCaiBaoStartService() {
    }

    public void init() {
        log.info("DianCaiBaoStartService.buildDish start...");
        // doInit must come first because both doCheckStation and the config handler can reach
        // doConnectStation, which passes messageListener to connect.
        doInit();
        doCheckStation();
        onConfigChange();
        log.info("DianCaiBaoStartService.buildDish finished.");
    }

    private void doInit() {
        // For each message, a context is set, the proxy turns the message into a reply, the
        // context is cleared, and then the reply is sent.
        messageListener = new MessageListener() {
            @Override
            public void onMessageRcvd(Message message) {
                Message replyMessage;
                try {
                    // The context is set before conversion so that code behind the proxy can read
                    // the poiId, the device type and the request ids.
                    initContext(message);
                    replyMessage = MessageConverter.convert(proxyDianCaiBaoService(), message);
                } finally {
                    // Cleared in finally so a failed conversion does not leave this message's
                    // context on the thread. If conversion throws, the exception propagates and no
                    // reply is sent.
                    destroyContext();
                }
                // Sending happens after the context is cleared, so it runs without the request
                // context.
                replyMessage.sendToTarget();
            }
        };
    }

    private void onConfigChange() {
        eventService.addEventListener(MasterLoginEvent.class, new EventListener<MasterLoginEvent>() {
            @Override
            @SuppressWarnings("squid:S2259")
            public void onEvent(MasterLoginEvent event) {
                log.info("DianCaiBaoStartService.onMasterPosLogin CacheUtil.tryInit");
                // On master login, goods config and all comments are read and passed to
                // CacheUtil.tryInit.
                CacheUtil.tryInit(goodsService.getGoodsConfig(), dianCaiBaoManager.queryAllComments());
            }
        });
        eventService.addEventListener(ConfigChangedEvent.class, new EventListener<ConfigChangedEvent>() {
            @Override
            @SuppressWarnings("squid:S2259")
            public void onEvent(ConfigChangedEvent event) {
                try {
                    // Objects.equals keeps a null module from throwing. Modules other than
                    // business settings and goods are ignored.
                    if (Objects.equals(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule(), event.getModule())) {
                        CommonBusinessSettingTO businessSettingTO = dianCaiBaoManager.queryBusinessSettings();
                        log.info("DianCaiBaoStartService.onConfigChange {} wxSettings={}", ConfigModuleEnum.POS_BUSINESS_SETTING,
                                businessSettingTO == null ? null : businessSettingTO.getWxSetting());
                        CacheUtil.buildComment(dianCaiBaoManager.queryAllComments());
                        // A business-setting change can turn Wx on or off or change its channel,
                        // so the connection is realigned right away instead of waiting for the
                        // next periodic check.
                        doConnectStation();
                    } else if (Objects.equals(ConfigModuleEnum.GOODS.getModule(), event.getModule())) {
                        log.info("DianCaiBaoStartService.onConfigChange {}", ConfigModuleEnum.GOODS);
                        CacheUtil.buildDish(goodsService.getGoodsConfig());
                    }
                } catch (Exception e) {
                    // Failures are only logged, so a failing handler neither breaks the event
                    // dispatch nor stops later events.
                    log.error("onConfigChangedEvent fail: event={}, error={}",
                            event, Throwables.getStackTraceAsString(e));
                }
            }
        });
    }

    // Periodically aligns the station connection with the current business settings.
    private void doCheckStation() {
        // Because doConnectStation catches Exception itself, a failed check does not stop the
        // fixed-rate schedule. The first run comes 10 seconds after init, then one every 10
        // seconds.
        ThreadUtil.getScheduledThreadPool().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                doConnectStation();
            }
        }, STATION_CHECK_INTERVAL, STATION_CHECK_INTERVAL, TimeUnit.MILLISECONDS);
    }

    @SuppressWarnings("squid:S2637")
    private void doConnectStation() {
        try {
            CommonBusinessSettingTO businessSettingTO = dianCaiBaoManager.queryBusinessSettings();
            // With no settings available, the connection is left as it is.
            if (businessSettingTO == null) {
                return;
            }

            WxInfoBean wxInfoBean = STATION.getWxInfo();
            WxSettingTO wxSettingTO = businessSettingTO.getWxSetting();
            // When Wx is absent or disabled, the station is disconnected, but only if it reports a
            // live connection.
            if (wxSettingTO == null || !wxSettingTO.isEnableWx()) {
                if (wxInfoBean != null && wxInfoBean.isServiceConnected()) {
                    log.info("DianCaiBaoStartService.doConnectStation disconnected start");
                    STATION.disconnect();
                    log.info("DianCaiBaoStartService.doConnectStation disconnected");
                }
                return;
            }

            if (wxSettingTO.isEnableWx()) {
                // Connects only when there is no info or the service is not connected, so repeated
                // checks do not reconnect a live link.
                if (wxInfoBean == null || !wxInfoBean.isServiceConnected()) {
                    log.info("DianCaiBaoStartService.doConnectStation connected. start");
                    STATION.connect(DriverType.MT_AP, messageListener);
                    log.info("DianCaiBaoStartService.doConnectStation connected.");
                }
                // wxInfoBean was read before any connect, so a null value here always leads to
                // switchChannel. Otherwise the channel is switched only when the channel or wxId
                // differs from the settings. For example, a station on channel A with settings
                // naming channel B triggers a switch to B.
                if (wxInfoBean == null
                        || !Objects.equals(wxInfoBean.getChannel(), wxSettingTO.getChannel())
                        || !Objects.equals(wxInfoBean.getWxId(), wxSettingTO.getWxId())) {
                    STATION.switchChannel(wxSettingTO.getChannel(), wxSettingTO.getWxId());
                }
            }

        } catch (Exception e) {
            // Exceptions are logged, not rethrown, so the scheduled task and the event handler
            // that share this method keep running.
            log.error("DianCaiBaoStartService.doConnectStation failed: {}",
                    Throwables.getStackTraceAsString(e));
        }
    }

    private IMessageProcessor proxyDianCaiBaoService() {
        // A new proxy is built for each message. Every IMessageProcessor call on it goes through a
        // DianCaiBaoInterceptor that wraps the service, login, permission service and manager.
        return (IMessageProcessor) Proxy.newProxyInstance(
                DianCaiBaoStartService.class.getClassLoader(),
                new Class[]{IMessageProcessor.class},
                new DianCaiBaoInterceptor(dianCaiBaoService, loginInterface, permissionService, dianCaiBaoManager)
        );
    }

    /**
     * Disconnects the shared station and logs any failure instead of throwing.
     */
    public void destroy() {
        try {
            STATION.disconnect();
            log.info("destroy finished.");
        } catch (Exception exception) {
            log.error("destroy failed: {}",
                    Throwables.getStackTraceAsString(exception));
        }
    }

    private void initContext(Message message) {

        Map<String, String> extra = Maps.newHashMap();
        // For example, a message whose srcId is 5 and serNumberId is 12 gets a dcbReqId of "5_12".
        // dcbId is the teId turned into text.
        extra.put("dcbId", String.valueOf(message.getTeId()));
        extra.put("dcbReqId", message.getSrcId() + "_" + message.getSerNumberId());

        // The poiId is read from MasterPosContext at the time each message arrives.
        RequestContext.set(RequestContext.Context.builder()
                .poiId(MasterPosContext.getPoiId())
                .deviceType(DeviceType.DIAN_CAI_BAO)
                .extra(extra)
                .build());
    }

    private void destroyContext() {
        // Clearing matters because the listener thread may handle later messages.
        RequestContext.clear();
    }

}
