/*
 * Lets apps that embed this SDK share one push token and decide which of them keeps the
 * connection, using one shared broadcast action. It also turns token, package-added and
 * package-removed broadcasts into commands for MtmpService. An int "type" extra picks the branch
 * for each shared broadcast. Tokens are stored through the DeviceSession singleton, and connection
 * work is passed to MtmpService through startService.
 */
package com.sankuai.mtmp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sankuai.mtmp.MtmpInfo;
import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.type.DeviceSession;

/**
 * Receiver responsible for communication between different PushSDK based applications
 *
 */
public class CommunicateReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.sankuai.mtmp.COMMUNICATE";
	public static final String PACKAGE_NAME = "package_name";

    /**
     * Values of the "type" extra. An intent without this extra reads as -1, which matches no case
     * and is ignored.
     */
    public static final int TYPE_TOKEN_BROADCAST = 1;
    public static final int TYPE_TOKEN_QUERY = 2;
    public static final int TYPE_TOKEN_RESPONSE = 3;
    public static final int TYPE_DEPOSE = 4;
    public static final int TYPE_LEADER_ELECTED = 5;

	@Override
	public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION.equals(action)) {
            int type = intent.getIntExtra("type", -1);
            switch (type) {
                case TYPE_TOKEN_BROADCAST: {
                    String token = intent.getStringExtra("token");
                    DeviceSession.getInstance(context).setToken(token);
                    break;
                }
                case TYPE_TOKEN_QUERY: {
                    // A peer asks for the token. The reply goes only to the package named in its
                    // "source" extra. If no token is stored yet, this app starts its own service
                    // instead of replying.
                    String token = DeviceSession.getInstance(context).getToken();
                    if (!TextUtils.isEmpty(token)) {
                        Intent response = new Intent(ACTION);
                        response.setPackage(intent.getStringExtra("source"));
                        response.putExtra("type", TYPE_TOKEN_RESPONSE);
                        response.putExtra("token", token);
                        context.sendBroadcast(response);
                    } else {
                        context.startService(new Intent(context, MtmpService.class).setAction(MtmpService.ACTION_START));
                    }
                    break;
                }
                case TYPE_TOKEN_RESPONSE: {
                    String token = intent.getStringExtra("token");
                    // The token is stored before handleTokenResponse runs, so that call can read
                    // it from DeviceSession.
                    DeviceSession.getInstance(context).setToken(token);
                    MtmpInfo.handleTokenResponse(context);
                    break;
                }
                case TYPE_DEPOSE: {
                    MtmpInfo.depose(context);
                    break;
                }
                case TYPE_LEADER_ELECTED: {
                    long electedTime = context.getSharedPreferences("push", 0).getLong("electedTime", -1);
                    long time = intent.getLongExtra("time", -1);
                    String version = intent.getStringExtra("version");
                    String myVersion = context.getPackageName();
                    String source = intent.getStringExtra("packageName");
                    if (electedTime == time ? "0.7.9.6".equals(version) ? String.CASE_INSENSITIVE_ORDER
                            .compare(myVersion, source) < 0 : "0.7.9.6".compareTo(version) < 0
                            : electedTime > time) {
                        MtmpInfo.depose(context);
                    }
                    break;
                }
            }
            // Shared broadcasts stop here and never reach the system-action checks below.
            return;
        }
        if (MtmpService.ACTION_TOKEN_RECEIVE.equals(action)) {
			String token =  intent.getStringExtra("token");
			DeviceSession.getInstance(context).setToken(token);
		} else if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
			Intent it = new Intent(context, MtmpService.class);
			it.setAction(MtmpService.ACTION_PACKAGE_ADDED);
			// The package name is the scheme-specific part of the data URI, which is the part
			// after "package:".
			it.putExtra(PACKAGE_NAME, intent.getData().getSchemeSpecificPart());
			context.startService(it);
		} else if (TextUtils.equals(action, Intent.ACTION_PACKAGE_REMOVED)) {
			Intent it = new Intent(context, MtmpService.class);
			it.setAction(MtmpService.ACTION_PACKAGE_REMOVED);
			it.putExtra(PACKAGE_NAME, intent.getData().getSchemeSpecificPart());
			context.startService(it);
		}
	}
}
