/*
 * Supplies the LMQ broker with its settings and collaborators. init must run first, because it
 * builds the data source, the cloud API provider, the pike handlers and invoker, and stores the
 * extra channels. Until then, getConnectionSource and the pike context's getPikeIoTInvoker have
 * nothing to return. The fixed tuning getters return constants. The identity getters and the pike
 * context read MasterPosContext, HostContext and PlatformUtils on every call, so their values
 * follow the current store login and environment, not the state at init.
 */
package com.sankuai.sjst.rms.ls.push.lmq;

import com.beust.jcommander.internal.Lists;
import com.j256.ormlite.support.ConnectionSource;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTInvoker;
import com.sankuai.sjst.lmq.base.pike.PikeIoTBroker;
import com.sankuai.sjst.lmq.base.pike.PikeIoTHelper;
import com.sankuai.sjst.lmq.broker.LmqBroker;
import com.sankuai.sjst.lmq.broker.channel.extended.ExternChannel;
import com.sankuai.sjst.lmq.broker.env.ILmqProducerEnvironment;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDBCreateHelper;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultDataSourceStore;
import com.sankuai.sjst.local.server.db.datasource.store.DefaultUpgradeDatabaseHelper;
import com.sankuai.sjst.local.server.utils.PlatformUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApiProvider;
import com.sankuai.sjst.rms.ls.common.cloud.longconnection.CloudManagerSwitcher;
import com.sankuai.sjst.rms.ls.common.constant.AppCodeEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.push.rpc.LmqInvoker;
import com.sankuai.sjst.rms.ls.push.rpc.LmqLongConnectionHandler;
import com.sankuai.sjst.rms.ls.push.rpc.LmqPikeIotRequestHandler;
import com.sankuai.sjst.rms.ls.push.util.LmqLogCatHornConfig;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 这是一个环境类。它声明并初始化 lmq-Broker 需要的所有接口依赖。
 */
public class LmqEnvironment implements ILmqProducerEnvironment {

    private static final Logger log = LoggerFactory.getLogger(LmqEnvironment.class);

    /**
     * 初始化 {@code LmqEnvironment} 所依赖的所有实例
     */
    void init(LmqBroker broker, List<ExternChannel> externChannels) {
        // The data source is named "lmq" and gets empty create and upgrade helper lists.
        this.dataSourceStore = new DefaultDataSourceStore("lmq",
                new DefaultDBCreateHelper(Lists.newArrayList()),
                new DefaultUpgradeDatabaseHelper(Lists.newArrayList(), "lmq"));
        // The request handler and the long-connection handler both wrap the same broker, and the
        // invoker built below combines them.
        LmqPikeIotRequestHandler pikeIotRequestHandler = new LmqPikeIotRequestHandler(broker);
        pikeIotRequestHandler.registerNByteConsumer();
        LmqLongConnectionHandler longConnectionHandler = new LmqLongConnectionHandler(broker);
        // The same long-connection call factory is registered under both keys, so cloud API and
        // health-check traffic share one handler.
        CloudManagerSwitcher.registerLongConnectFactory("CLOUD_API", longConnectionHandler.getLongConnectionCallFactory());
        CloudManagerSwitcher.registerLongConnectFactory("HEALTH_CHECK_API", longConnectionHandler.getLongConnectionCallFactory());
        this.apiProvider = new CloudApiProvider();
        // This invoker is what lmqPikeContext.getPikeIoTInvoker() hands out, so the pike context
        // depends on init having run.
        this.pikeIoTInvoker = LmqInvoker.builder()
                .pikeIotRequestHandler(pikeIotRequestHandler)
                .pikeLongConnectionHandler(longConnectionHandler)
                .broker(broker)
                .build();
        this.externChannels = externChannels;
    }

    @Override
    public int getMsgQueueSize() {
        return 10000;
    }

    @Override
    public int getThreadCorePoolSize() {
        return 2;
    }

    @Override
    public String getGroupName() {
        return "RMS";
    }

    @Override
    public String getAppName() {
        // Also used inside desc() as the appName.
        return PlatformUtils.isWindows() ? "WinLocalServer" : "AndroidLocalServer";
    }

    @Override
    public int getDeviceId() {
        // Read through MasterPosContext on each call, not cached, so the value follows later
        // logins.
        return MasterPosContext.getDelayedDeviceId();
    }

    @Override
    public int getPoiId() {
        return MasterPosContext.getDelayedPoiId();
    }

    @Override
    public String desc() {
        // Calls every getter at the moment of the call, so the text reflects the current device,
        // store and environment. Example: "websocket=true" because disableWebSocket() returns
        // false.
        return "groupName=" + getGroupName()
                + ", groupVersion=" + getGroupVersion()
                + ", appName=" + getAppName()
                + ", deviceId=" + getDeviceId()
                + ", poiId=" + getPoiId()
                + ", websocket=" + !disableWebSocket()
                + ", wsPort=" + getWebSocketPort()
                + ", pike=" + !disablePike()
                + ", pikeContext=" + getPikeContext()
                + ", debug=" + debug()
                + ", debugDir=" + getDebugConfigDir();
    }

    @Override
    public ConnectionSource getConnectionSource() {
        return dataSourceStore.getJDBCPooledConnectionSource();
    }

    @Override
    public BaseConfigProvider getApiConfigProvider() {
        return apiProvider;
    }


    /**
     * Anonymous implementation whose methods each read their source when called. The token,
     * merchant number and broker therefore track the current login and environment.
     */
    private final LmqPikeContext lmqPikeContext = new LmqPikeContext() {
        @Override
        public String getLoginToken() {
            return MasterPosContext.getDelayedToken();
        }

        @Override
        public String getMerchantNo() {
            return MasterPosContext.getDelayedMerchantNo();
        }

        @Override
        public int getAppCode() {
            // Picks the Windows or Android code from the running platform, matching the choice
            // made in getAppName.
            return (PlatformUtils.isWindows() ? AppCodeEnum.WINDOWS_LS : AppCodeEnum.ANDROID_LS).getCode();
        }

        @Override
        public PikeIoTBroker getPikeIoTBroker() {
            // The broker is looked up from the current app environment code on each call.
            return PikeIoTHelper.getBrokerByEnv(HostContext.getAppEnv().getEnv().getCode());
        }

        @Override
        public IPikeIoTInvoker getPikeIoTInvoker() {
            return pikeIoTInvoker;
        }
    };

    @Override
    public LmqPikeContext getPikeContext() {
        return lmqPikeContext;
    }

    @Override
    public String getCacheDirectoryPath() {
        // Sits under the host file path; getDebugConfigDir returns that host path itself.
        return HostContext.getFilePath() + "/cache/lmq";
    }

    @Override
    public boolean disablePike() {
        return false;
    }


    @Override
    public long getGroupVersion() {
        return AppProperties.getInstance().getVersionCode();
    }

    @Override
    public List<ExternChannel> getExtendedChannel() {
        return this.externChannels;
    }

    @Override
    public boolean disableWebSocket() {
        return false;
    }

    @Override
    public int getBatchSize() {
        return 80;
    }

    @Override
    public int getWebSocketPort() {
        return 10093;
    }

    @Override
    public boolean debug() {
        // True only when the app environment equals Env.TEST.
        return Env.TEST.equals(HostContext.getAppEnv().getEnv());
    }

    @Override
    public String getDebugConfigDir() {
        return HostContext.getFilePath();
    }

    @Override
    public boolean isEnableLogCat() {
        return LmqLogCatHornConfig.enable();
    }

    /**
     * These four fields are package-private and stay null until init assigns them.
     */
    CloudApiProvider apiProvider;

    DefaultDataSourceStore dataSourceStore;

    IPikeIoTInvoker pikeIoTInvoker;

    List<ExternChannel> externChannels;

}
