/*
 * Forwards every connectivity broadcast to MtmpService as a network-changed command that carries
 * the current network type from NetworkUtil. Any exception on the way is printed and dropped.
 */
package com.sankuai.mtmp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.util.NetworkUtil;

/**
 * Receiver responsible for network status changes
 *
 */
public class NetworkReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			int type = NetworkUtil.getNetworkType(context);
			Intent it = new Intent(context, MtmpService.class);
			it.setAction(MtmpService.ACTION_NETWORK_CHANGED);
			it.putExtra("net_type", type);
			context.startService(it);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
