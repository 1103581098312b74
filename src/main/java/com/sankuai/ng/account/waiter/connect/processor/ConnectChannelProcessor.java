/*
 * Decides which connect channel a ConnectReqTO uses and records that choice through StoreManager.
 * When reconnect is false, the stored choice is reused. Offline requests get LAN priority.
 * Otherwise AccountHelper's 4G flags are checked, and then the business config is queried. Every
 * branch that settles a channel returns an error on purpose, and an onErrorResumeNext turns that
 * error back into the request. The remaining steps are therefore skipped, and the subscriber
 * always gets the request object, never an error.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.account.waiter.to.BusinessConfigsTO;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.QueryConfigsRequest;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

/**
 * 获取指定连接通道
 *
 */
public class ConnectChannelProcessor extends BaseProcessor2 {

    /**
     * When false, resolveChannel makes no checks or network calls and copies the stored channel
     * into the request.
     */
    private boolean reconnect;

    public ConnectChannelProcessor(String logTag, boolean reconnect) {
        super(logTag);
        this.reconnect = reconnect;
    }

    @Override
    public Object apply(@NonNull Object connectReqTO) throws Exception {
        return resolveChannel((ConnectReqTO) connectReqTO);
    }

    /**
     * 获取指定连接通道
     * @param connectReqTO
     * @return
     * @throws Exception
     */
    public ObservableSource<ConnectReqTO> resolveChannel(@NonNull ConnectReqTO connectReqTO) throws Exception {

        // This branch copies whatever channel is stored, which may be null if nothing was saved
        // yet.
        if (!reconnect) {
            LogHelper.monitor(getLogTag(), "重连不需要重新获取连接方式");
            connectReqTO.setmChannelType(StoreManager.getInstance().getWaiterConnectedMethod());
            return io.reactivex.Observable.just(connectReqTO);
        }
        // 离线，默认使用局域网
        if (connectReqTO.getConnectType() == ConnectType.OFFLINE) {
            LogHelper.monitor(getLogTag(), "离线");
            connectReqTO.setmChannelType(ConnectChannelType.CHANNEL_LAN_PRIORITY);
            StoreManager.getInstance().saveWaiterConnectedMethod(ConnectChannelType.CHANNEL_LAN_PRIORITY);
            return io.reactivex.Observable.just(connectReqTO);
        }

        return io.reactivex.Observable.just(connectReqTO)
                .flatMap(new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(@NonNull ConnectReqTO connectReqTO) throws Exception {
                        // Cases: force true and switch false passes the request on unchanged to
                        // the config query. Switch false and force false gives LAN_ONLY. Both true
                        // gives CLOUND_ONLY. Force false and switch true goes on to the config
                        // query. The two channel-setting cases persist the choice and end the
                        // chain through an error.
                        if (AccountHelper.isForce4G() && !AccountHelper.shouldSwitchTo4G()) {
                            LogHelper.monitor(getLogTag(), "Horn 配置不合法");
                            return io.reactivex.Observable.just(connectReqTO);
                        } else if (!AccountHelper.shouldSwitchTo4G()) {
                            LogHelper.monitor(getLogTag(), "通道仅支持局域网");
                            connectReqTO.setmChannelType(ConnectChannelType.CHANNEL_LAN_ONLY);
                            StoreManager.getInstance().saveWaiterConnectedMethod(ConnectChannelType.CHANNEL_LAN_ONLY);
                            return io.reactivex.Observable.error(new Exception("通道仅支持局域网"));
                        } else if (AccountHelper.isForce4G()) {
                            LogHelper.monitor(getLogTag(), "通道仅支持4G");
                            connectReqTO.setmChannelType(ConnectChannelType.CHANNEL_CLOUND_ONLY);
                            StoreManager.getInstance().saveWaiterConnectedMethod(ConnectChannelType.CHANNEL_CLOUND_ONLY);
                            return io.reactivex.Observable.error(new Exception("通道仅支持4G"));
                        }
                        return io.reactivex.Observable.just(connectReqTO);
                    }
                })
                .flatMap(new ChannelConfigFlatMapper(this))
                .flatMap(new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(@NonNull ConnectReqTO connectReqTO) throws Exception {
                        // This runs after every config query, because that query resumes its own
                        // errors. It picks up the value just saved from config, or the previously
                        // stored channel when the config was empty or the request failed.
                        connectReqTO.setmChannelType(StoreManager.getInstance().getWaiterConnectedMethod());
                        return io.reactivex.Observable.just(connectReqTO);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(@NonNull Throwable e) throws Exception {
                        // Errors from the LAN-only and 4G-only branches land here. The resumed
                        // item is the same request object, so the channel already set on it is
                        // kept.
                        return io.reactivex.Observable.just(connectReqTO);
                    }
                });
    }

    /**
     * The single business config key whose first item value selects the channel.
     */
    private static final String CONFIG_KEY = "littleEndianModeSetting";

    /**
     * 根据配置key -> littleEndianModeSetting 查询创建连接的类型
     *
     * @param connectReqTO
     */
    final io.reactivex.Observable<ConnectReqTO> queryChannelConfig(ConnectReqTO connectReqTO) {
        // Only the first config entry and its first item are read, and any further entries are
        // ignored.
        List<String> typeKeys = Arrays.asList(CONFIG_KEY);
        QueryConfigsRequest request = new QueryConfigsRequest(typeKeys);
        return NetworkManager.getService(RmsApi.class).queryBusinessConfigs(request)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<List<BusinessConfigsTO>, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(@NonNull List<BusinessConfigsTO> businessConfigsTOS) throws Exception {
                        // An empty or null result leaves the request's channel untouched, so the
                        // caller falls back to the stored channel.
                        if (businessConfigsTOS == null || businessConfigsTOS.isEmpty()) {
                            LogHelper.monitor(getLogTag(), "获取助手连接通道为null");
                            return io.reactivex.Observable.just(connectReqTO);
                        }
                        BusinessConfigsTO businessConfigsTO = businessConfigsTOS.get(0);
                        if (businessConfigsTO == null ||
                                businessConfigsTO.getConfigItemInfoList() == null || businessConfigsTO.getConfigItemInfoList().isEmpty()) {
                            LogHelper.monitor(getLogTag(), "获取助手连接通道为null");
                            return io.reactivex.Observable.just(connectReqTO);
                        }

                        // ConnectChannelType.getChannelType maps the item's string value to a
                        // channel, and that channel is both set on the request and persisted.
                        ConnectChannelType channelType = ConnectChannelType.getChannelType(businessConfigsTO.getConfigItemInfoList().get(0).getValue());
                        connectReqTO.setmChannelType(channelType);
                        StoreManager.getInstance().saveWaiterConnectedMethod(channelType);
                        // The onErrorResumeNext below also catches this error, so a successful
                        // lookup is written to the error log before the request is emitted.
                        return io.reactivex.Observable.error(new Exception("获取助手连接通道"));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(@NonNull Throwable e) throws Exception {
                        // Network failures and the short-circuit error above both resume with the
                        // unchanged request.
                        LogHelper.error(getLogTag(), "获取助手连接通道配置时发生错误: ", e);
                        return io.reactivex.Observable.just(connectReqTO);
                    }
                });
    }
}
