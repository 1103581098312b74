/*
 * Hands out one reader object per device name and card type and turns each call into a numbered
 * request to the shared MasterController, with the GBK-encoded card type as the first field of
 * every request. The blocking calls obtain two parcels, send, and recycle both in finally; most of
 * them read a leading int where 0 means success. Polling runs asynchronously: startPollCard stores
 * the listener's ListenerManager id in pollId and registers it with the controller. The listener's
 * own reply handling, stopPollCard or releaseAll later remove that id and unregister it. A reader
 * ignores a new startPollCard while its previous poll is still registered.
 */
package com.landicorp.android.eptapi.device;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.BaseListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.ListenerManager;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.AppLog;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.CharsetUtils;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class NFCRFCardReader {
	public static final int TYPE_162 = 0xa2;
	public static final int TYPE_164 = 0xa4;
	public static final int TYPE_165 = 0xa5;
	public static final int TYPE_166 = 0xa6;
	public static final int TYPE_167 = 0xa7;
	public static final int TYPE_139 = 0x8b;
	public static final int TYPE_141 = 0x8d;
	public static final int TYPE_179 = 0xb3;
	public static final int TYPE_2 = 2;
	public static final int TYPE_1 = 1;
	public static final int TYPE_20 = 20;
	public static final int TYPE_24 = 24;
	public static final int TYPE_25 = 25;
	static final Logger LOGGER = Logger
			.getLogger(NFCRFCardReader.class);

	public enum LEDID {
		YELLOW, BLUE, GREEN, RED;
	}

	/**
	 * Sent after the card type by isCardReady; no other request here writes it.
	 */
	private static final int DEFAULT_VERSION = 8;
	/**
	 * Cache keyed by device name, then by card type; every access synchronizes on this map, so
	 * getInstance and releaseAll do not interleave.
	 */
	private static Map<String, Map<String, NFCRFCardReader>> readersByDevice = new HashMap<String, Map<String, NFCRFCardReader>>();
	private String deviceName;
	/**
	 * Sent GBK-encoded in each request and compared with the type string in poll replies;
	 * "USERCARD" applies only through the no-argument constructor.
	 */
	private String cardType = "USERCARD";
	private MasterController controller = MasterController.getInstance();
	/**
	 * Id returned by ListenerManager.addListener for the current poll; every stop path passes it
	 * to removeListener and treats a null result as nothing left to unregister.
	 */
	private int pollId = 0;
	private static String LOG_TAG = "EPT-NFC";

	private NFCRFCardReader(String cardType) {
		this.cardType = cardType;
	}

	private NFCRFCardReader() {
		this("USERCARD");
	}

	public static NFCRFCardReader getInstance(String pcardType) {
		String device = MasterController.getInstance().getDefaultDevice();
		return getInstance(device, pcardType);
	}

	/**
	 * Returns the cached reader for the pair when there is one, otherwise builds a reader bound to
	 * the device; after releaseAll drops a device, the next call takes the last branch and creates
	 * a fresh map and reader.
	 */
	public static NFCRFCardReader getInstance(String device, String pcardType) {
		Map<String, NFCRFCardReader> readers;
		synchronized (readersByDevice) {
			if (readersByDevice.containsKey(device)) {
				readers = readersByDevice.get(device);
				if (readers == null) {
					readers = new HashMap<String, NFCRFCardReader>();
					NFCRFCardReader reader = new NFCRFCardReader(pcardType);
					reader.deviceName = device;
					readers.put(pcardType, reader);
					return reader;
				} else {
					if (readers.get(pcardType) == null) {
						NFCRFCardReader reader = new NFCRFCardReader(pcardType);
						reader.deviceName = device;
						readers.put(pcardType, reader);
						return reader;
					}
					return readers.get(pcardType);
				}
			} else {
				readers = new HashMap<String, NFCRFCardReader>();
				NFCRFCardReader reader = new NFCRFCardReader(pcardType);
				reader.deviceName = device;
				readers.put(pcardType, reader);
				readersByDevice.put(device, readers);
				return reader;
			}
		}
	}

	public boolean isCardReady() {
		Parcel cmd = Parcel.obtain();
		Parcel response = Parcel.obtain();
		try {
			// Request payload is the card type bytes followed by DEFAULT_VERSION (8).
			cmd.writeByteArray(CharsetUtils.toGbkBytes(this.cardType));
			cmd.writeInt(DEFAULT_VERSION);
			this.controller.request(this.deviceName, 3841, cmd, response);
			// True only for a non-empty reply whose first int is 0; an empty reply, a non-zero
			// code or a RequestException all give false.
			if (response.dataAvail() > 0) {
				if (response.readInt() == 0) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (RequestException e) {
			e.printStackTrace();
			return false;
		} finally {
			cmd.recycle();
			response.recycle();
		}
	}

	/**
	 * The reply parcel is never read, and a RequestException is only printed, so the caller learns
	 * nothing of the outcome.
	 */
	public void powerOff() {
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();
		try {
			parcel.writeByteArray(CharsetUtils.toGbkBytes(this.cardType));
			this.controller.request(this.deviceName, 3842, parcel, outData);
		} catch (RequestException requestException) {
			requestException.printStackTrace();
		} finally {
			parcel.recycle();
			outData.recycle();
		}
	}

	public void startPollCard(PollCardListener pollListener)
			throws RequestException {
		Preconditions.checkNotNull(pollListener);
		// A listener still registered under the previous pollId means a poll is in progress, so
		// the call is dropped with a log entry instead of an exception.
		if (ListenerManager.getListener(this.pollId) != null) {
			LOGGER.e("### startPollCard has not finished! ###");
			return;
		}
		// Check and claim happen under the listener's lock, which stopListening and onUnregistered
		// also take; the same reader may reuse a listener, but a second reader may not while it is
		// listening.
		synchronized (pollListener) {
			if (pollListener.isListening()
					&& pollListener.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}
			pollListener.setReader(this);
			pollListener.setListening(true);
			pollListener.setDeviceName(this.deviceName);
		}
		// The id is stored before the request is sent; the listener's stopListening later removes
		// it through reader.pollId.
		this.pollId = ListenerManager.addListener(pollListener);
		Parcel parcel = Parcel.obtain();
		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.cardType));
		try {
			this.controller.registerListener(this.deviceName, pollListener);
			this.controller.requestAsync(this.deviceName, 3844, parcel, pollListener);
		} catch (RequestException e) {
			// On failure the listener is released (flag cleared, id removed, controller
			// registration dropped) before the exception reaches the caller, so the reader can
			// poll again.
			pollListener.stopListening();
			throw e;
		} finally {
			parcel.recycle();
		}
	}

	public void stopPollCard() {
		Integer pollNum = ListenerManager.removeListener(this.pollId);
		// A null from removeListener means no poll is registered, and then no stop request is
		// sent.
		if (pollNum == null) {
			return;
		}
		// The controller registration is dropped before the stop request, which expects no reply;
		// its failure is only printed.
		this.controller.unregisterListener(this.deviceName, pollNum.intValue());
		Parcel parcel = Parcel.obtain();
		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.cardType));

		try {
			this.controller.requestNoReply(this.deviceName, 3845, parcel);
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			parcel.recycle();
		}
	}

	/**
	 * Payload: card type, LED ordinal (YELLOW 0, BLUE 1, GREEN 2, RED 3), then 1 for on or 0 for
	 * off, so GREEN on sends 2 and 1. A null LED returns false without any request.
	 */
	public boolean setLed(LEDID ledID, boolean on) {
		if (ledID == null) {
			return false;
		}
		Parcel parcel = Parcel.obtain();
		Parcel outData = Parcel.obtain();
		parcel.writeByteArray(CharsetUtils.toGbkBytes(this.cardType));
		parcel.writeInt(ledID.ordinal());
		parcel.writeInt(on ? 1 : 0);
		try {
			this.controller.request(this.deviceName, 3848, parcel, outData);
			int returnCode = outData.readInt();
			if (returnCode == 0) {
				return true;
			} else {
				return false;
			}
		} catch (RequestException e) {
			e.printStackTrace();
			return false;
		} finally {
			parcel.recycle();
			outData.recycle();
		}

	}

	/**
	 * 读取卡片信息
	 * 
	 */
	public int readCardInfo(BytesBuffer response) throws RequestException {
		// Unlike the boolean methods, this one lets RequestException propagate and returns the
		// device's raw code; response is filled only when the code is 0 and bytes follow, and is
		// otherwise left as it was.
		if (response == null) {
			throw new IllegalArgumentException("response should't be null");
		}
		Parcel cmd = Parcel.obtain();
		Parcel parcel = Parcel.obtain();

		try {
			int returnCode;
			cmd.writeByteArray(CharsetUtils.toGbkBytes(cardType));
			this.controller.request(deviceName, 3847, cmd, parcel);
			returnCode = parcel.readInt();
			if (returnCode == 0 && parcel.dataAvail() > 0) {
				response.setData(parcel.createByteArray());
			}

			return returnCode;
		} finally {
			cmd.recycle();
			parcel.recycle();
		}
	}

	/**
	 * 透传命令.
	 * 
	 */
	public int sendTransparentCmd(byte[] cmd, BytesBuffer response)
			throws RequestException {
		if (cmd == null || response == null) {
			throw new IllegalArgumentException(
					"cmd and response should't be null");
		}
		Parcel cmdData = Parcel.obtain();
		Parcel responseData = Parcel.obtain();

		try {
			int returnCode;
			// Payload is the card type followed by the caller's raw command bytes, each written as
			// a length-prefixed byte array.
			cmdData.writeByteArray(CharsetUtils.toGbkBytes(cardType));
			cmdData.writeByteArray(cmd);

			this.controller.request(deviceName, 3846, cmdData, responseData);

			returnCode = responseData.readInt();
			// A non-zero code is logged and returned unchanged; response keeps its old contents
			// then, and also when a successful reply carries no bytes.
			if (returnCode == 0) {
				if (responseData.dataAvail() > 0) {
					response.setData(responseData.createByteArray());
				}
			} else {
				AppLog.debug(LOG_TAG, "transparent cmd fail, error:"
						+ returnCode);
			}

			return returnCode;
		} finally {
			cmdData.recycle();
			responseData.recycle();
		}
	}

	/**
	 * Drops every cached reader for the device and unregisters any poll each still has registered;
	 * an unknown device name returns at once.
	 */
	public static void releaseAll(String deviceName) {
		synchronized (readersByDevice) {
			if (!readersByDevice.containsKey(deviceName)) {
				return;
			}
			Map<String, NFCRFCardReader> readers = readersByDevice
					.remove(deviceName);
			for (NFCRFCardReader reader : readers.values()) {
				if (reader != null) {
					Integer pollNum = ListenerManager.removeListener(reader.pollId);
					if (pollNum == null) {
						continue;
					}
					MasterController.getInstance().unregisterListener(reader.deviceName, pollNum);
				}
			}
		}

	}

	/**
	 * 寻卡监听器.
	 */
	public static abstract class PollCardListener extends BaseListener {
		/**
		 * Holds the reply parcel while onReceive and the callbacks it starts run, positioned after
		 * the fields already read.
		 */
		Parcel data;
		private NFCRFCardReader reader;
		/**
		 * True from startPollCard until the poll ends, fails or is unregistered; written under
		 * this listener's lock.
		 */
		private boolean listening;

		public void setListening(boolean listening) {
			this.listening = listening;
		}

		public boolean isListening() {
			return listening;
		}

		public static final int POLL_TYPE = 2049;

		public PollCardListener() {
			super();
		}

		public PollCardListener(PausableHandler handler) {
			super(handler);
		}

		@Override
		protected final void onReceive(Parcel p) {
			this.data = p;
			// Reply layout: an int return code, then on success an optional card type string. Code
			// 0 with a matching or absent type ends the poll and calls onCardFound; code 0 with
			// another reader's type is skipped and the listener stays registered; any other code
			// ends the poll and passes it to onError.
			final int returnCode = p.readInt();
			if (returnCode == 0) {
				// a reply for another card type is ignored
				if (p.dataAvail() > 0 && !p.readString().equals(
						this.reader.cardType)) {
					return;
				}
				// The poll is torn down before the callback runs, so onCardFound or onError may
				// call startPollCard again on the same reader.
				stopListening();
				onCardFound();
			} else {
				stopListening();
				onError(returnCode);
			}
			this.data = null;
		}

		/**
		 * Clears the flag, then uses the reader's current pollId to remove itself from
		 * ListenerManager and drop the controller registration; a null result means another path
		 * already removed it.
		 */
		private void stopListening() {
			NFCRFCardReader reader = this.reader;
			synchronized (this) {
				setListening(false);
			}
			Integer pollNum = ListenerManager.removeListener(reader.pollId);
			if (pollNum == null) {
				return;
			}
			MasterController.getInstance().unregisterListener(reader.deviceName, pollNum);
		}

		public NFCRFCardReader getReader() {
			return reader;
		}

		void setReader(NFCRFCardReader reader) {
			this.reader = reader;
		}

		public abstract void onError(int error);

		public abstract void onCardFound();

		@Override
		public void onUnregistered() {
			synchronized (this) {
				setListening(false);
			}
		}

		@Override
		public final int getType() {
			return 2049;
		}
	}
}
