/*
 * Holds the settings that MtLocationManager reads when it is built: application context, auth key,
 * uuid, user id, network requester, heading flag and city-id request type. Builder fills one
 * instance, and build registers it as the manager's static service, so build must run before the
 * first MtLocationManager.getInstance call. The string setters ignore empty values and setContext
 * ignores null, so earlier values stay in place. setUserid is the one public setter with side
 * effects: it forwards the id to UserParams and may start an offline data download.
 */
package com.meituan.mars.android.libmain;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.offline.OfflineLocator;
import com.meituan.mars.android.libmain.offline.OfflineUserDataDownloader;
import com.meituan.mars.android.libmain.provider.CellInfo2;
import com.meituan.mars.android.libmain.provider.CellInfoProvider;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.provider.UserParams;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.List;

public class MtLocationService {

	/**
	 * Provider names used in requests; "mars" and "all" are the values that make the manager run
	 * its SystemLocator.
	 */
	public static final String GPS = "mars";
	public static final String GEARS = "gears";
	public static final String NETWORK = "network";
	public static final String ALL = "all";
	/**
	 * @deprecated please use
	 *             {@link com.meituan.mars.android.libmain.MtLocationService#ALL}
	 */
	@Deprecated
	public static final String BOTH = "all";
	private static final String TAG = "MtLocationService ";

	/**
	 * 不传送cityid
	 */
	public static final int REQUEST_CITYID_TYPE_NO_CITYID = 0;
	public static final int REQUEST_CITYID_TYPE_MEITUAN_CITYID = 1;
	public static final int REQUEST_CITYID_TYPE_DIANPING_CITYID = 2;

	private String authKey = "";
	/**
	 * Stored as given; the constants above are 0, 1 and 2, but nothing checks the range.
	 */
	private int requestCityId = 0;

	private String uuid = "";
	private String userid = "";

	private boolean isNeedHeadingWhenLocate;

	private NetworkRequester networkRequester;

	private Context context;

	private void setContext(Context context) {
		if (null != context) {
			// Only the application context is kept, so the long-lived service holds no
			// shorter-lived context.
			this.context = context.getApplicationContext();
		} else {
			LogUtils.d("MtLocationService context is null");
		}
	}

	public Context getContext() {
		return context;
	}

	private void setAuthKey(String authKey) {
		if (!TextUtils.isEmpty(authKey)) {
			this.authKey = authKey;
		}
	}

	public boolean isNeedHeadingWhenLocate() {
		return isNeedHeadingWhenLocate;
	}

	public void setNeedHeadingWhenLocate(boolean needHeadingWhenLocate) {
		isNeedHeadingWhenLocate = needHeadingWhenLocate;
	}

	public String getAuthKey() {
		return authKey;
	}

	private void setUuid(String uuid) {
		if (!TextUtils.isEmpty(uuid)) {
			this.uuid = uuid;
			UserParams.setUuid(uuid);
		}
	}

	public String getUuid() {
		return uuid;
	}

	public void setUserid(String userid) {
		if (!TextUtils.isEmpty(userid)) {
			this.userid = userid;
			UserParams.setUserId(userid);
		}
		// This block runs even when userid was empty; it reads preferences with the stored
		// context, so setContext must have run first.
		if (ConfigCenter.getPreferences(context).getBoolean("useOffline", false)) {
			if (OfflineLocator.getInstance(context).isUserLocating()) {
				LogUtils.d("MtLocationService offline seeking,stop downloading");
				return;
			}
			List<CellInfo2> cellInfos = CellInfoProvider.getInstance(context).getCellInfos();
			String radioType = null;
			if (cellInfos != null && cellInfos.size() != 0) {
				radioType = cellInfos.get(0).radioType;
			}
			// The download is keyed by the user id here, whereas the manager's startup download
			// uses the device id.
			if (!TextUtils.isEmpty(userid)) {
				LogUtils.d("MtLocationService  userid is: " + userid);
				OfflineUserDataDownloader.getInstance(context).downloadOfflineData(
						getNetworkRequester(), userid, radioType);
			}
		}
	}

	public String getUserid() {
		return userid;
	}

	private void setNetworkRequester(NetworkRequester networkRequester) {
		this.networkRequester = networkRequester;
	}

	public NetworkRequester getNetworkRequester() {
		return networkRequester;
	}

	private void setRequestCityIdType(int type) {
		this.requestCityId = type;
	}

	public int getRequestCityIdType() {
		return requestCityId;
	}

	/**
	 * Returns the shared singleton, not one tied to this service object.
	 */
	public MtLocationManager getLocationManager() {
		return MtLocationManager.getInstance();
	}

	public static class Builder {
		private MtLocationService locationService = new MtLocationService();

		public Builder setContext(Context context) {
			locationService.setContext(context);
			return this;
		}

		public Builder setAuthKey(String authKey) {
			locationService.setAuthKey(authKey);
			return this;
		}

		public Builder setRequestCityId(int requestCityId) {
			locationService.setRequestCityIdType(requestCityId);
			return this;
		}

		public Builder setNetworkRequester(NetworkRequester networkRequester) {
			locationService.setNetworkRequester(networkRequester);
			return this;
		}

		public Builder setUuid(String uuid) {
			locationService.setUuid(uuid);
			return this;
		}

		public Builder setHeadingInfoEnable(boolean enable) {
			locationService.setNeedHeadingWhenLocate(enable);
			return this;
		}

		/**
		 * Registration is static, so building a second service replaces the first; a manager
		 * already built keeps the context it read during construction.
		 */
		public MtLocationService build() {
			MtLocationManager.setLocationService(locationService);

			return locationService;
		}

	}
}
