/*
 * Runs the push connection as an Android service. onCreate builds the shared connection manager,
 * poller, packet-id cache and stored app list. onStartCommand then sends each intent to them
 * according to its action string. Receivers drive the service only through startService intents:
 * network, retry and wake-up commands become events posted to the connection manager, and package,
 * tag and alias commands become packets sent over it. Both the stop action and onDestroy stop the
 * manager.
 */
package com.sankuai.mtmp.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.sankuai.mtmp.connection.Event;
import com.sankuai.mtmp.connection.PushConnectionManager;
import com.sankuai.mtmp.connection.PushPoller;
import com.sankuai.mtmp.connection.SdkAppsHelper;
import com.sankuai.mtmp.packet.AliasPacket;
import com.sankuai.mtmp.packet.SdkAppsPacket;
import com.sankuai.mtmp.packet.TagPacket;
import com.sankuai.mtmp.receiver.CommunicateReceiver;
import com.sankuai.mtmp.util.LogUtil;
import com.sankuai.mtmp.util.PacketIdCache;

/**
 * Core service of the mtmp sdk, responsible for the initialization of the connection, state
 * control and handling of the commands it receives.
 *
 */
public class MtmpService extends Service {

    /**
     * onStartCommand compares the intent's action to these strings with equals to choose a branch.
     * An action that matches none of them is logged and then ignored.
     */
    public static final String ACTION_START = "com.sankuai.mtmp.service.start";
    public static final String ACTION_STOP = "com.sankuai.mtmp.service.stop";
	public static final String ACTION_MESSAGE_RECEIVE = "com.sankuai.mtmp.message.receive";
    public static final String ACTION_KEEPALIVE_SEND = "com.sankuai.mtmp.keepalive.send";
    public static final String ACTION_RETRY = "com.sankuai.mtmp.retry";
    public static final String ACTION_WAKEUP = "com.sankuai.mtmp.wakeup";
	public static final String ACTION_PULL = "com.sankuai.mtmp.pull";
	public static final String ACTION_TOKEN_RECEIVE = "com.sankuai.mtmp.token.receive";
    public static final String ACTION_NETWORK_CHANGED = "com.sankuai.mtmp.network_changed";
	public static final String ACTION_PACKAGE_ADDED = "com.sankuai.mtmp.package.added";
	public static final String ACTION_PACKAGE_REMOVED = "com.sankuai.mtmp.package.removed";
	public static final String ACTION_TAG_RESULT = "com.sankuai.mtmp.tag.result";
    public static final String ACTION_ALIAS_RESULT = "com.sankuai.mtmp.alias.result";
	public static final String ACTION_SEND_DATA = "com.sankuai.mtmp.send_data";

    /**
     * Values of the "action" extra inside a send-data intent. They choose which tag or alias
     * packet gets built.
     */
    public static final String ACTION_ADD_TAG = "add_tag";
    public static final String ACTION_DEL_TAG = "del_tag";
    public static final String ACTION_SET_ALIAS = "set_alias";
    public static final String ACTION_REMOVE_ALIAS = "remove_alias";

    /**
     * Set in onCreate, so it stays null until the service has been created once in this process.
     */
    public static Context appContext;
    public static final String TAG = "PUSH";
    private PushConnectionManager connectionManager;
    private LogUtil logger;
	private PushPoller connectionScheduler;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        logger = LogUtil.getInstance(getApplicationContext());
        logger.i(TAG, "create");
        connectionManager = PushConnectionManager.getInstance(getApplicationContext());
        connectionScheduler = PushPoller.getInstance(getApplicationContext(), logger);
        // Android runs onCreate before any onStartCommand, so the cache and app list are ready
        // before any command here sends a packet.
        PacketIdCache.init(getApplicationContext());
        SdkAppsHelper.saveAppList(getApplicationContext());
    }

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent carries no command, so the method only returns.
		if(intent == null){
			return Service.START_NOT_STICKY;
		}
        String action = intent.getAction();
		logger.i(TAG, "[action]" + action);
        if (action.equals(ACTION_START)) {
            // Polling starts only while the manager reports that it is not started. start() is
            // called in both cases.
            if (!connectionManager.isStarted()){
                connectionScheduler.startPulling();
            }
            connectionManager.start();
        } else if (action.equals(ACTION_KEEPALIVE_SEND)) {
            // Each branch that triggers keep-alive or posts an event calls start() first.
            connectionManager.start();
            connectionManager.triggerKeepAlive();
        } else if (action.equals(ACTION_PULL)) {
            connectionScheduler.pull();
        } else if (action.equals(ACTION_STOP)) {
            connectionManager.stop();
            stopSelf();
        } else if (action.equals(ACTION_NETWORK_CHANGED)) {
            connectionManager.start();
            // A "net_type" of 0 maps to the no-network event; 0 is also what a missing extra reads
            // as. Any other type counts as connected.
            if (intent.getIntExtra("net_type", 0) == 0) {
                // 强制状态为无网络状态
                connectionManager.postEvent(Event.NET_DISENALE);
            } else {
                connectionManager.postEvent(Event.NET_ENABLE);
            }
        } else if (action.equals(ACTION_RETRY)) {
            connectionManager.start();
            connectionManager.postEvent(Event.RETRY);
        } else if (action.equals(ACTION_WAKEUP)) {
            connectionManager.start();
            connectionManager.postEvent(Event.WAKE_UP);
        } else if (action.equals(ACTION_PACKAGE_ADDED)) {
            String pkg = intent.getStringExtra("package_name");
            // Both package branches send a packet only when the helper returns one. A null result
            // sends nothing.
            SdkAppsPacket appsPacket = SdkAppsHelper.checkAppAvailable(getApplicationContext(), pkg);
            if (appsPacket != null) {
                connectionManager.sendPacket(appsPacket);
            }
        } else if (action.equals(ACTION_PACKAGE_REMOVED)) {
            String pkg = intent.getStringExtra("package_name");
            SdkAppsPacket appsPacket = SdkAppsHelper.checkStoredAppAvailable(getApplicationContext(), pkg);
            if (appsPacket != null) {
                connectionManager.sendPacket(appsPacket);
            }
        } else if (action.equals(ACTION_SEND_DATA)) {
            // The "action" extra selects the operation. An unknown value builds and sends no
            // packet.
            String op = intent.getStringExtra("action");
            if (TextUtils.equals(ACTION_ADD_TAG, op)) {
                String appName = intent.getStringExtra("app");
                String tags = intent.getStringExtra("tags");
                TagPacket p = new TagPacket();
                p.setApp(appName);
                p.setAdd(tags);
                // The "tags" string goes into the packet exactly as the sender supplied it.
                connectionManager.sendPacket(p);
            } else if (TextUtils.equals(ACTION_DEL_TAG, op)) {
                String appName = intent.getStringExtra("app");
                String tags = intent.getStringExtra("tags");
                TagPacket p = new TagPacket();
                p.setApp(appName);
                p.setDel(tags);
                connectionManager.sendPacket(p);
            } else if (TextUtils.equals(ACTION_SET_ALIAS, op)) {
                String appName = intent.getStringExtra("app");
                String alias = intent.getStringExtra("alias");
                AliasPacket p = AliasPacket.create(alias);
                p.setApp(appName);
                connectionManager.sendPacket(p);
            } else if (TextUtils.equals(ACTION_REMOVE_ALIAS, op)) {
                String appName = intent.getStringExtra("app");
                // The no-argument create() is the form used for alias removal, in contrast to
                // create(alias) above.
                AliasPacket p = AliasPacket.create();
                p.setApp(appName);
                connectionManager.sendPacket(p);
            }
        }
		// START_NOT_STICKY tells Android not to recreate the service after it is killed, unless
		// new intents are waiting.
		return Service.START_NOT_STICKY;
	}

    @Override
    public void onDestroy() {
        // Stops the connection before the service goes away, the same as the stop action does.
        connectionManager.stop();
        super.onDestroy();
    }

    public static final boolean isDebugEnabled(Context context) {
        boolean debug = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Reads the boolean "MTMP_DEBUG" meta-data entry on CommunicateReceiver's manifest
            // declaration. If the receiver is not found, has no meta-data, or anything else
            // throws, the error is printed and false is returned.
            Bundle metaData = packageManager.getReceiverInfo(new ComponentName(context, CommunicateReceiver.class),
                    PackageManager.GET_META_DATA).metaData;
            debug = metaData.getBoolean("MTMP_DEBUG");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return debug;
    }

}
