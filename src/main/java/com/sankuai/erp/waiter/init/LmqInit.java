/*
 * Ties the message-queue consumer to account events. Type 1 initializes LmqConsumer with a fresh
 * LmqConsumerEnvironment, types 2 and 3 close it, and other types are ignored.
 * LmqConsumerEnvironment reads current user, app and store state on each getter call, so its
 * values reflect the moment the consumer asks.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.erp.waiter.common.flavor.BuildFlavor;
import com.sankuai.ng.account.common.event.AccountEvent;
import com.sankuai.ng.account.waiter.connect.ConnectChannelType;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.common.discover.DeviceDiscoverManager;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.lmq.base.env.LmqPikeContext;
import com.sankuai.sjst.lmq.base.pike.IPikeIoTInvoker;
import com.sankuai.sjst.lmq.base.pike.PikeIoTBroker;
import com.sankuai.sjst.lmq.base.pike.PikeIoTHelper;
import com.sankuai.sjst.lmq.consumer.LmqConsumer;
import com.sankuai.sjst.lmq.consumer.env.IConsumerEnvironment;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class LmqInit extends AbstractModuleInit {
    @Override
    public void onInit() {
        super.onInit();
        RxBus.getInstance().observe(AccountEvent.class)
                .subscribe(new Observer<AccountEvent>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AccountEvent accountEvent) {
                        try {
                            handleAccountEvent(accountEvent);
                        } catch (Exception | LinkageError e) {
                            LogHelper.warn(getName(), "failed to deal lmq.", e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleAccountEvent(AccountEvent accountEvent) throws Exception {
        // Every type 1 event calls init again on the same singleton. Repeated type 2 or 3 events
        // each call close.
        if (accountEvent.type == 1) {
            LmqConsumer.getInstance().init(new LmqConsumerEnvironment());
        } else if (accountEvent.type == 2 || accountEvent.type == 3) {
            LmqConsumer.getInstance().close();
        }
    }

    @Override
    public String getName() {
        return "Lmq-Init";
    }

    public static class LmqConsumerEnvironment implements IConsumerEnvironment {
        /**
         * The token and merchant number are fetched from UserCenter2 on each call. The broker is
         * chosen from the current environment, and getPikeIoTInvoker returns null.
         */
        private final LmqPikeContext customDiscountParam = new LmqPikeContext() {
            @Override
            public String getLoginToken() {
                return UserCenter2.getInstance().getLoginToken();
            }

            @Override
            public String getMerchantNo() {
                return UserCenter2.getInstance().getMerchantNo();
            }

            @Override
            public int getAppCode() {
                return AppInfo.appCode;
            }

            @Override
            public PikeIoTBroker getPikeIoTBroker() {
                return PikeIoTHelper.getBrokerByEnv(AppInfo.environment);
            }

            @Override
            public IPikeIoTInvoker getPikeIoTInvoker() {
                return null;
            }
        };

        @Override
        public String desc() {
            // Builds a one-line summary by calling the other getters. websocket and pike are
            // printed as the negation of their disable methods.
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
        public String getHost() {
            // The host is read from the device discovery manager on every call.
            return DeviceDiscoverManager.getInstance().getDeviceInfo().deviceIp;
        }

        @Override
        public String getGroupName() {
            return "RMS";
        }

        @Override
        public long getGroupVersion() {
            // The group version is the app's version code.
            return AppInfo.versionCode;
        }

        @Override
        public String getAppName() {
            if (BuildFlavor.isPad()) {
                return "AndroidWaiterPad";
            }
            return "AndroidWaiter";
        }

        @Override
        public int getDeviceId() {
            return UserCenter2.getInstance().getDeviceId();
        }

        @Override
        public int getPoiId() {
            return UserCenter2.getInstance().getPoiId();
        }

        @Override
        public int getWebSocketPort() {
            return 10093;
        }

        /**
         * The connect method switches off one transport at a time. Cloud-only disables the
         * websocket, LAN-only disables pike, and any other method leaves both enabled.
         */
        @Override
        public boolean disableWebSocket() {
            return StoreManager.getInstance().getWaiterConnectedMethod() == ConnectChannelType.CHANNEL_CLOUND_ONLY;
        }

        @Override
        public boolean disablePike() {
            return StoreManager.getInstance().getWaiterConnectedMethod() == ConnectChannelType.CHANNEL_LAN_ONLY;
        }

        @Override
        public LmqPikeContext getPikeContext() {
            return customDiscountParam;
        }

        @Override
        public boolean debug() {
            // debug is true in every environment except production.
            return AppEnv.PROD.getCode() != AppInfo.environment;
        }

        @Override
        public String getDebugConfigDir() {
            return AppInfo.debugConfigDir;
        }
    }
}
