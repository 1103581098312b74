/*
 * Singleton configuration handed to PushManager by MnsManager.init. Some values are set once
 * through setters during init: the statistics provider, executor, unionId and poiId. The injected
 * ActionService serves as the message store. Other values are read live on each call from
 * AppProperties, HostContext, SettingManager and MnsManager's login flag. Several getters return a
 * new object on every call.
 */
package com.sankuai.sjst.local.server.mns;

import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.config.AccountInfo2;
import com.sankuai.ng.common.push.config.DefaultPushConfig;
import com.sankuai.ng.common.push.config.PassportLoginInfo;
import com.sankuai.ng.common.push.config.PollHandler;
import com.sankuai.ng.common.push.config.TempTokenConfig;
import com.sankuai.ng.common.push.config.TokenHandler;
import com.sankuai.ng.common.push.config.TokenRequestConfig;
import com.sankuai.ng.common.push.db.ActionMsgService;
import com.sankuai.ng.common.push.pull.DefaultPullMsgHandler;
import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@BeanMap
@Singleton
public class PushConfig extends DefaultPushConfig {
    /**
     * Package-private fields filled by the setters that MnsManager.init calls.
     */
    String unionId;
    AccountInfo2 statisticsParamProvider;
    Executor executor;
    long poiId;
    @Inject
    public ActionService actionService;

    @Inject
    public PushConfig() {
    }

    @Override
    public PassportLoginInfo getPassportLoginInfo() {
        return new PassportLoginInfo() {
            @Override
            public boolean isLogin() {
                // Read on each call, so login changes after init are seen.
                return MnsManager.getLogin();
            }
        };
    }

    @Override
    public boolean isDebug() {
        // Debug is on in every environment not marked online.
        return !HostContext.getAppEnv().getEnv().isOnline();
    }

    @Override
    public TokenRequestConfig getTokenRequestConfig() {
        return new TokenRequestConfig() {

            @Override
            public int getApplicationNameCode() {
                return AppProperties.getInstance().getAppCode();
            }

            @Override
            public String getAppVersion() {
                // The numeric version code is passed as a decimal string.
                return String.valueOf(AppProperties.getInstance().getVersionCode());
            }

            @Override
            public int getBusinessLine() {
                return AppProperties.getInstance().getBusinessLine();
            }
        };
    }

    @Override
    public String getMessageDBPath() {
        return HostContext.getFilePath();
    }

    @Override
    public ActionMsgService getActionMsgService() {
        return actionService;
    }

    @Override
    public PollHandler getPollHandler() {
        return new DefaultPullMsgHandler();
    }

    @Override
    public PushLog.Printer2 getLogPrinter() {
        return new MnsLog();
    }

    @Override
    public IConfigProvider getConfigProvider() {
        return new CloudConfigProvider();
    }

    @Override
    public AccountInfo2 getStatisticsParamProvider() {
        return statisticsParamProvider;
    }

    public void setStatisticsParamProvider(AccountInfo2 statisticsParamProvider) {
        this.statisticsParamProvider = statisticsParamProvider;
    }

    /**
     * 轮询间隔系数，取自配置项 mns_polling_decay，默认 0.5
     */
    @Override
    public double getPollIntervalQuotient() {
        // Parsed on every call; a non-numeric setting throws NumberFormatException, while the
        // default "0.5" gives 0.5.
        return Double.parseDouble(SettingManager.getInstance().getString("mns_polling_decay", "0.5"));
    }

    /**
     * mns ack列表的最大数量
     */
    @Override
    public int getMaxAckListSize() {
        // Falls back to the base class's size when the setting is absent.
        return SettingManager.getInstance().getInt("mns_ack_size", super.getMaxAckListSize());
    }

    @Override
    public Executor getCallBackExecutor() {
        // Stays null until MnsManager.init calls setExecutor.
        return executor;
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public TokenHandler getTokenHandler() {
        return null;
    }

    @Override
    public boolean needPullMessage() {
        return true;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public long getPoiId() {
        return poiId;
    }

    public void setPoiId(long poiId) {
        this.poiId = poiId;
    }

    @Override
    public TempTokenConfig getTempTokenConfig() {

        // Reads through the outer getters, so later setUnionId or setPoiId calls are reflected.
        return new TempTokenConfig() {

            @Override
            public String getUnionId() {
                return PushConfig.this.getUnionId();
            }

            @Override
            public long getPoiId() {
                return PushConfig.this.getPoiId();
            }
        };
    }

}
