/*
 * Hands out one sign panel object per device name and sign type and turns each call into a
 * numbered request to the shared MasterController. Most requests start with the GBK-encoded sign
 * type, but getSignStatus, sendSignData and sendCommand send the caller's bytes as they are. A
 * signing session is asynchronous: startSign registers a SignListener in ListenerManager and with
 * the controller, keeping its id in signId, and the listener's reply handling, confirmSign,
 * closePanel or releaseAll drop that registration. endSign refuses to run while the listener is
 * still registered, so it comes after one of those. Most blocking calls return true only for a
 * reply code of 0 and turn a RequestException into false after printing it.
 */
package com.landicorp.android.eptapi.device;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.BaseListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.ListenerManager;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.CharsetUtils;
import com.landicorp.android.eptapi.utils.IntegerBuffer;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.Preconditions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SignPanel {
	static final Logger LOGGER = Logger
			.getLogger(SignPanel.class);

	public static final int STATUS_OK = 0;
	public static final int STATUS_FAIL = 1;
	public static final int TYPE_137 = 0x89;
	public static final int TYPE_138 = 0x8a;
	public static final int TYPE_139 = 0x8b;
	public static final int TYPE_140 = 0x8c;
	public static final int TYPE_141 = 0x8d;
	public static final int TYPE_142 = 0x8e;
	public static final int TYPE_64961 = 0xfdc1;
	public static final int TYPE_64962 = 0xfdc2;
	public static final int TYPE_27 = 27;
	public static final int TYPE_50 = 50;
	public static final int TYPE_51 = 51;
	/** 关闭电源 */
	public static final int MODE_OFF = 0;

	/** 打开电源 */
	public static final int MODE_ON = 1;
	/**
	 * Cache of device name to sign type to panel, guarded by synchronizing on the map itself.
	 */
	private static Map<String, Map<String, SignPanel>> panelsByDevice = new HashMap<String, Map<String, SignPanel>>();
	/**
	 * ListenerManager id of the current sign listener; each stop path removes it and treats a null
	 * result as nothing to unregister.
	 */
	private int signId = 0;
	private MasterController controller = MasterController.getInstance();
	private String signType;
	private String deviceName;

	public static enum ESP_RES_CMD {
		START, HANDSHAKE, NUMS;
	}

	public static enum SignCmd {
		CHECKSIGNED, LANGUAGE, DATAFORMAT, DEJBIGDATAFMT, CALLBRATE, STORAGE, SETPENTHICK;
	}

	/**
	 * 得到{@link SignPanel}实例
	 * 
	 * @param signType
	 *            设备类型
	 * @return SignPanel 实例.
	 */
	public static SignPanel getInstance(String signType) {
		String device = MasterController.getInstance().getDefaultDevice();
		return getInstance(device, signType);
	}

	/**
	 * Returns the cached panel for the pair or builds one bound to the device; after releaseAll
	 * removes the device, the next call goes to the last branch and starts a new map.
	 */
	public static SignPanel getInstance(String device, String signType) {
		synchronized (panelsByDevice) {
			if (panelsByDevice.containsKey(device)) {
				Map<String, SignPanel> value = panelsByDevice.get(device);
				if (value == null) {
					value = new HashMap<String, SignPanel>();
					SignPanel panel = new SignPanel(signType);
					panel.deviceName = device;
					value.put(signType, panel);
					return panel;
				} else {
					if (value.get(signType) == null) {
						SignPanel panel = new SignPanel(signType);
						panel.deviceName = device;
						value.put(signType, panel);
						return panel;
					}
					return value.get(signType);
				}
			} else {
				Map<String, SignPanel> value = new HashMap<String, SignPanel>();
				SignPanel panel = new SignPanel(signType);
				panel.deviceName = device;
				value.put(signType, panel);
				panelsByDevice.put(device, value);
				return panel;
			}
		}
	}

	/**
	 * Removes the device's panels from the cache and, for each panel whose sign listener is still
	 * in ListenerManager, unregisters it from the controller; an unknown device name returns at
	 * once.
	 */
	public static void releaseAll(String deviceName) {
		synchronized (panelsByDevice) {
			if (!panelsByDevice.containsKey(deviceName)) {
				return;
			}
			Map<String, SignPanel> panel = panelsByDevice.remove(deviceName);
			Collection<SignPanel> cols = panel.values();
			for (SignPanel p : cols) {
				if (p != null) {
					Integer pollNum = ListenerManager.removeListener(p.signId);
					if (pollNum == null) {
						continue;
					}
					MasterController.getInstance().unregisterListener(deviceName, pollNum);
				}
			}
		}
	}

	public boolean isPanelReady() {
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();

		try {

			parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));

			this.controller.request(this.deviceName, 4097, parcel, outData);

			// True only for a non-empty reply whose first int is 0; anything else, including a
			// caught RequestException, ends at false.
			if (outData.dataAvail() > 0) {
				if (outData.readInt() == 0) {
					return true;
				}
			}
			return false;

		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	/**
	 * 关闭手写板
	 */

	public void closePanel() {
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();
		try {
			parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));
			// The listener is detached only after the close request returns; a RequestException is
			// printed and leaves the listener registered.
			this.controller.request(this.deviceName, 4098, parcel, outData);
			Integer pollNum = ListenerManager.removeListener(signId);
			if (pollNum == null) {
				return;
			}
			MasterController.getInstance().unregisterListener(deviceName, pollNum);

		} catch (RequestException requestException) {
			requestException.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
	}

	/**
	 * 签名.
	 * 
	 * @param showCtrl
	 *            参数若是0时，此时只能用户点击“确认”“取消”时才返回，若该值为1时，此时在界面中有“返回”功能键，用户点击该键
	 *            时返回给应用
	 */
	public void startSign(String mark, int showCtrl, SignListener listener)
			throws RequestException {
		Preconditions.checkNotNull(listener, "sign listener should't be null");
		Preconditions.checkNotNull(mark, "special code should not be empty!");

		// A listener still registered under signId means a session is open, so the call is dropped
		// with a log entry and no exception.
		if (ListenerManager.getListener(signId) != null) {
			LOGGER.e("### startSign has not finished! ###");
			return;
		}
		// Check and claim happen under the listener's lock, which stopListening and onUnregistered
		// also take; reuse is allowed on this panel but not on another panel while the listener is
		// listening.
		synchronized (listener) {
			if (listener.isListening() && listener.getPanel() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}
			listener.setPanel(this);
			listener.setListening(true);
			listener.setDeviceName(deviceName);
		}
		// Stored before the request goes out; the listener later removes itself through
		// panel.signId.
		this.signId = ListenerManager.addListener(listener);
		Parcel parcel = Parcel.obtain();
		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));
		// Payload: sign type, mark, then showCtrl, the two strings GBK-encoded as byte arrays.
		parcel.writeByteArray(CharsetUtils.toGbkBytes(mark));
		// Negative values are clamped, so -3 is sent as 0; values above 1 pass through unchanged.
		if (showCtrl < 0) {
			showCtrl = 0;
		}
		parcel.writeInt(showCtrl);
		try {
			this.controller.registerListener(this.deviceName, listener);
			this.controller.requestAsync(this.deviceName, 4099, parcel,
					listener);
		} catch (RequestException e) {
			// Releases the listener (flag cleared, id removed, controller registration dropped)
			// before rethrowing, so startSign can be called again.
			listener.stopListening();
			throw e;
		} finally {
			parcel.recycle();
		}
	}

	/**
	 * 确认签名
	 * 
	 * @return true 表示成功.
	 * 
	 */
	public boolean confirmSign() throws RequestException {
		// The listener is detached first, whether or not the confirm request that follows
		// succeeds.
		Integer pollNum = ListenerManager.removeListener(signId);
		if (pollNum != null) {
			MasterController.getInstance().unregisterListener(deviceName, pollNum);
		}
		Parcel parcel = Parcel.obtain();
		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));

		Parcel outData = Parcel.obtain();
		try {
			this.controller.request(this.deviceName, 4108, parcel, outData);
			// A RequestException from the confirm request is printed and yields false rather than
			// reaching the caller.
			int returnCode = outData.readInt();
			return returnCode == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}

		return false;
	}

	/**
	 * 结束签名.
	 */
	public void endSign() throws IllegalStateException {

		// A session must end through a listener callback, confirmSign or closePanel before the end
		// request is sent; otherwise this only logs. The request expects no reply, and a failure
		// is only printed.
		if (ListenerManager.getListener(signId) != null) {
			LOGGER.e("### sign panel should be confirmed or canelled before end sign! ###");
			return;
		}

		Parcel parcel = Parcel.obtain();

		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));
		try {
			this.controller.requestNoReply(this.deviceName, 4100, parcel);
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
		}
	}

	/**
	 * 设置签名参数
	 */

	public boolean setParameter(SignCmd cmd, int value) {

		// The value is checked with Preconditions.isOutOfRange against 0 and 10 before any parcel
		// is taken; a rejected value returns false with no request.
		if (Preconditions.isOutOfRange(value, 0, 10)) {
			return false;
		}
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();
		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));
		// Parameters are numbered from 1: CHECKSIGNED is sent as 1, LANGUAGE as 2, up to
		// SETPENTHICK as 7.
		parcel.writeInt(cmd.ordinal() + 1);
		parcel.writeInt(value);
		try {
			this.controller.request(this.deviceName, 4101, parcel, outData);
			int returnCode = outData.readInt();
			if (returnCode == 0) {
				return true;
			}
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	/**
	 * 获取签名参数
	 */

	public boolean getParameter(SignCmd cmd, IntegerBuffer param) {
		Preconditions.checkNotNull(cmd, "cmd should't be null");
		Preconditions.checkNotNull(param, "param should't be null");

		Parcel outData = Parcel.obtain();
		Parcel parcel = Parcel.obtain();

		try {
			parcel.writeByteArray(CharsetUtils.toGbkBytes(this.signType));
			parcel.writeInt(cmd.ordinal() + 1);

			controller.request(this.deviceName, 4102, parcel, outData);
			// The parameter value follows the code only on success, so param is written only when
			// the code is 0 and keeps its old value otherwise.
			int returnCode = outData.readInt();
			if (returnCode == 0) {
				int result = outData.readInt();
				param.setData(result);
			}

			return returnCode == 0;

		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	/**
	 * 更新签名结果
	 */
	public boolean getSignResult(BytesBuffer signData, IntegerBuffer status) {
		Preconditions.checkNotNull(signData);
		Preconditions.checkNotNull(status);

		Parcel outData = Parcel.obtain();
		Parcel parcel = Parcel.obtain();

		try {
			parcel.writeByteArray(CharsetUtils.toGbkBytes(signType));

			this.controller.request(deviceName, 4103, parcel, outData);
			// On success the reply carries a status int and then an optional byte array of
			// signature data; signData is left alone when no bytes follow.
			int returnCode = outData.readInt();
			if (returnCode == 0) {
				int result = outData.readInt();
				if (status != null) {
					status.setData(result);
				}

				if (outData.dataAvail() > 0) {
					signData.setData(outData.createByteArray());
				}
			}
			return returnCode == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	/**
	 * @hide 获取签名状态
	 */
	public final boolean getSignStatus(byte[] cmdData, BytesBuffer response,
			IntegerBuffer status) {
		Preconditions.checkNotNull(cmdData);
		Preconditions.checkNotNull(response);
		Preconditions.checkNotNull(status);

		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();

		try {
			// Payload is the caller's bytes alone, without the sign type.
			parcel.writeByteArray(cmdData);

			this.controller.request(this.deviceName, 4104, parcel, outData);
			int returnCode = outData.readInt();
			if (returnCode == 0) {
				int result = outData.readInt();

				// Only results 0 and 1 are copied into status; any other result leaves status as
				// it was, while the method still returns true for code 0.
				switch (result) {
				case STATUS_OK:
					status.setData(STATUS_OK);
					break;

				case STATUS_FAIL:
					status.setData(STATUS_FAIL);
					break;
				}
				if (outData.dataAvail() > 0) {
					response.setData(outData.createByteArray());
				}
			}
			return returnCode == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	/**
	 * @hide 发送签名数据
	 */
	public final boolean sendSignData(byte[] data, int type,
			BytesBuffer response) {
		Preconditions.checkNotNull(data);
		Preconditions.checkNotNull(response);
		// Only data types 0 and 1 are accepted; anything else throws before a parcel is obtained.
		if (type != 0 && type != 1) {
			throw new IllegalArgumentException("dataType illegal");
		}
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();

		try {
			// Payload: the raw data bytes, then the type int.
			parcel.writeByteArray(data);
			parcel.writeInt(type);
			this.controller.request(this.deviceName, 4105, parcel, outData);

			int returnCode = outData.readInt();
			if (returnCode == 0 && outData.dataAvail() > 0) {
				response.setData(outData.createByteArray());
			}

			return returnCode == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	/**
	 * 发送透传命令字
	 * 
	 */

	public boolean sendCommand(byte[] cmd, BytesBuffer response) {
		Preconditions.checkNotNull(cmd);
		Preconditions.checkNotNull(response);
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();

		try {
			// Sent as is, with no sign type in front; response is filled only when the code is 0
			// and bytes follow.
			parcel.writeByteArray(cmd);

			this.controller.request(this.deviceName, 4106, parcel, outData);
			int returnCode = outData.readInt();
			if (returnCode == 0 && outData.dataAvail() > 0) {
				response.setData(outData.createByteArray());
			}

			return returnCode == 0;
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
		return false;
	}

	private SignPanel(String signType) {
		this.signType = signType;
	}

	public static abstract class SignListener extends BaseListener {

		public void setListening(boolean listening) {
			this.listening = listening;
		}

		public boolean isListening() {
			return listening;
		}

		public static final int POLL_TYPE = 2305;

		static final int SIGN_TYPE = 64961;
		/**
		 * Holds the reply parcel while onReceive and the callbacks it starts run.
		 */
		Parcel data;

		private SignPanel panel;
		private boolean listening;

		public SignListener() {
			super();
		}

		public SignListener(PausableHandler handler) {
			super(handler);
		}

		@Override
		protected final void onReceive(Parcel parcel) {
			this.data = parcel;

			// Reply layout: result code, a sign type string, then on success an action int and a
			// result int. Replies without the string, or with another panel's type, are dropped
			// and the listener stays registered. For a matching type the session ends first; a
			// non-zero code goes to onError, and action 1 maps result 0 to onSigned, 50 to
			// onConfirmed and 138 to onCancelled, so (0, type, 1, 50) calls onConfirmed. Any other
			// action or result ends the session with no callback.
			int resultCode = parcel.readInt();
			if (parcel.dataAvail() > 0) {
				String type = parcel.readString();
				if (this.panel.signType.equals(type)) {
					stopListening();
					if (resultCode == 0) {
						int action = parcel.readInt();
						int res = parcel.readInt();
						if (action == 1) {
							if (res == 0) {
								onSigned();
							} else if (res == SignPanel.TYPE_50) {
								onConfirmed();
							} else if (res == SignPanel.TYPE_138) {
								onCancelled();
							}
						}
					} else {
						onError(resultCode);
					}
				}
			}
			this.data = null;
		}

		/**
		 * Clears the flag under the listener's lock, then removes the id held in panel.signId and
		 * drops the controller registration; a null result means it was already removed.
		 */
		private void stopListening() {
			SignPanel panel = this.panel;
			synchronized (this) {
				setListening(false);
			}
			Integer pollNum = ListenerManager.removeListener(panel.signId);
			if (pollNum == null) {
				return;
			}
			MasterController.getInstance().unregisterListener(panel.deviceName, pollNum);
		}

		public SignPanel getPanel() {
			return panel;
		}

		void setPanel(SignPanel panel) {
			this.panel = panel;
		}

		@Override
		public void onUnregistered() {
			synchronized (this) {
				setListening(false);
			}
		}

		@Override
		public final int getType() {
			return 2305;
		}

		public abstract void onError(int error);

		public abstract void onSigned();

		public abstract void onConfirmed();

		public abstract void onCancelled();
	}
}
