/*
 * Builds per-SIM lists of cell towers from a DualTelephonyProvider and writes them into a JSON
 * request object. fillCellInfo and getCellInfos both go through loadCells, which calls scanCells;
 * scanCells filters the serving cell with isUsableCell and neighbours with isUsableNeighbor, and
 * gets mcc/mnc from getMccMnc. Results are cached per SIM for 60 seconds in
 * primaryCells/secondaryCells with their own scan times. The static lastNetworkType and
 * cacheMccmnc are shared by every instance. fillCellInfo finishes by asking isValidCellList
 * whether the first cell still passes the usability check.
 */
package com.meituan.mars.android.libmain.provider;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.meituan.mars.android.libmain.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DualCellInfoProvider {
	private static final String TAG = "DualCellInfoProvider";
	/**
	 * Static, so it is shared across instances; it is only compared so that a change of network
	 * type gets logged.
	 */
	private static int lastNetworkType = -1;
	private TelephonyManager telephonyManager;
	private Context context = null;
	private DualTelephonyProvider telephonyProvider;

	/**
	 * SIM 1 list; scanCells clears and refills this same object, so a list returned earlier
	 * changes on the next rescan.
	 */
	private List<CellInfo2> secondaryCells;
	private List<CellInfo2> primaryCells;
	/**
	 * elapsedRealtime of the last SIM 0 scan that found a usable cell; 0 forces the first call to
	 * scan.
	 */
	private long lastScanTime;
	private long secondaryScanTime;

	public DualCellInfoProvider(Context context, DualTelephonyProvider telephonyProvider) {
		this.context = context;
		try {
			this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		} catch (Exception e) {
			LogUtils.d("TAG"+"init exception: "+e.getMessage());
		}
		primaryCells = new ArrayList<CellInfo2>();
		secondaryCells = new ArrayList<CellInfo2>();
		lastScanTime = 0;
		this.telephonyProvider = telephonyProvider;
	}

	/**
	 * Returns null only when scanCells throws, and then the cached list is left untouched;
	 * otherwise the result is stored for the SIM (0 is primary, any other id is secondary).
	 */
	private List<CellInfo2> loadCells(int simId){
		List<CellInfo2> cells = null;
		try{
			cells = scanCells(simId);
		}catch (Exception e){
			LogUtils.log(getClass(), e);
		}

		if (cells == null) {
			return null;
		} else if (simId == 0) {
			primaryCells = cells;
		} else {
			secondaryCells = cells;
		}
		return cells;
	}


	public List<CellInfo2> getCellInfos(int sim) {
		return loadCells(sim);
	}

	public boolean fillCellInfo(JSONObject cellObj, int sim) {
		// Out-of-range ids are clamped to 1. For example, sim 5 or -1 is read as the second SIM
		// and fills "cell_towers2".
		if (sim > 1 || sim < 0) {
			sim = 1;
		}

		List<CellInfo2> cells = loadCells(sim);
		JSONArray cellArray = new JSONArray();

		// An empty list means the last scan found no usable serving cell.
		if(cells!=null && cells.size()<=0) {
			LogUtils.d(TAG+"error:no support dual sim or no radio info has been scanned");
			return false;
		}
		try {
			if (cells == null || cells.isEmpty()) {
				return false;
			}
			// cell public info
			CellInfo2 public_info = cells.get(0);
			cellObj.put("home_mobile_country_code", public_info.mcc);
			cellObj.put("home_mobile_network_code", public_info.mnc);
			if (public_info.mcc == 460) {
				cellObj.put("address_language", "zh_CN");
			} else {
				cellObj.put("address_language", "en_US");
			}
			cellObj.put("radio_type", public_info.radioType);

			// Cells whose sid, nid and bid are all 0 are left out of the tower array, but the
			// first cell still supplies the header fields above.
			for (CellInfo2 cellInfo : cells) {
				if (cellInfo.sid == 0 && cellInfo.nid == 0 && cellInfo.bid == 0) {
					continue;
				}
				JSONObject cO = new JSONObject();
				cO.put("mobile_country_code", cellInfo.mcc);
				cO.put("mobile_network_code", cellInfo.mnc);
				cO.put("location_area_code", cellInfo.lac);
				cO.put("cell_id", cellInfo.cid);
				cO.put("system_id", cellInfo.sid);
				cO.put("network_id", cellInfo.nid);
				cO.put("base_station_id", cellInfo.bid);
				cO.put("cdma_lat", cellInfo.cdmaLatitude);
				cO.put("cdma_lon", cellInfo.cdmaLongitude);
				cO.put("signal_strength", cellInfo.rss);
				cellArray.put(cO);
			}
			if(sim == 0){
				cellObj.put("cell_towers",cellArray);
			}else{
				cellObj.put("cell_towers2",cellArray);
			}
		} catch (Throwable e) {
			LogUtils.d("add cellInfo error: " + e.getMessage());
		}

		// The outcome depends only on the first cell, even if the JSON writing above failed
		// partway.
		return isValidCellList(cells);
	}

	@SuppressWarnings("UnnecessaryLocalVariable")
	private List<CellInfo2> scanCells(int simId) {
		
		// Random value in (-100, -50], used as the serving cell's signal strength.
		int rssi = (int) (-50 - (50 * Math.random()));
		List<CellInfo2> cellTmp;
		long scanTime;
		if(simId == 0){
			cellTmp = primaryCells;
			scanTime = lastScanTime;
		} else {
			cellTmp = secondaryCells;
			scanTime = secondaryScanTime;
		}
		// Cached cells are returned for 60 seconds after the last scan that found a usable cell.
		// Each SIM keeps its own scan time, so the window counts from a scan of that SIM.
		if ((SystemClock.elapsedRealtime() - scanTime) < 60000
				)
		{
			LogUtils.d("cellid gson time not out");
			return cellTmp;
		}
		// Clearing before the usability check means an unusable location yields an empty list, not
		// stale cells.
		cellTmp.clear();

		if (telephonyProvider == null) {
			LogUtils.d("cellid gson mDualTelephonyProvider null");
		}
		CellLocation cellLocation = telephonyProvider.getCellLocation(simId);
		if (isUsableCell(cellLocation)) {
			CellInfo2 proCell = new CellInfo2();
			cellTmp.add(proCell);
			if (simId == 0) {
				lastScanTime = SystemClock.elapsedRealtime();
			} else {
				secondaryScanTime = SystemClock.elapsedRealtime();
			}
			proCell.rss = rssi;
			int newNetworkType = telephonyProvider.getNetworkType(simId);
			if (lastNetworkType != newNetworkType) {
				lastNetworkType = newNetworkType;
				LogUtils.d("cellid gson cellLocation mTeleManager.getNetworkType() " + lastNetworkType);
			}
			try {
				// parseInt drops leading zeros, so an mnc of "01" becomes 1.
				String[] mccmnc = getMccMnc(simId);
				proCell.mcc = Integer.parseInt(mccmnc[0]);
				proCell.mnc = Integer.parseInt(mccmnc[1]);
			} catch (Exception ex) {
				// Fallback when the mcc/mnc strings cannot be parsed; mnc is 0 for network types 1
				// and 2 and 1 otherwise.
				proCell.mcc = 999;
				int networkType = telephonyProvider.getNetworkType(simId);
				if (networkType == 1 || networkType == 2) {
					proCell.mnc = 0;
				} else {
					proCell.mnc = 1;
				}
			}
			LogUtils.d("cell mcc :" + proCell.mcc + " mnc:" + proCell.mnc);
			if (cellLocation instanceof GsmCellLocation) {
				GsmCellLocation cellLoc = (GsmCellLocation) cellLocation;
				proCell.cid = cellLoc.getCid();
				proCell.lac = cellLoc.getLac();
				proCell.radioType = "gsm";
				// Neighbours are collected only for GSM locations and only when the network type
				// is not 4.
				if (newNetworkType != 4) {
					List<NeighboringCellInfo> nbrs = telephonyProvider.getNeighboringCellInfo(simId);
					if (nbrs != null) {
						for (NeighboringCellInfo cellInfo : nbrs) {
							if (!isUsableNeighbor(cellInfo))
								continue;

							CellInfo2 cell = new CellInfo2();
							cell.mcc = proCell.mcc;
							cell.mnc = proCell.mnc;
							cell.cid = cellInfo.getCid();
							cell.lac = cellInfo.getLac();
							// Converts the neighbour's reported value to dBm. For example,
							// getRssi() of 10 gives -113 + 20 = -93.
							cell.rss = -113 + 2 * cellInfo.getRssi();
							cell.radioType = "gsm";
							cellTmp.add(cell);

						}
					}
				}
			} else if (cellLocation instanceof CdmaCellLocation) {
				// CDMA yields a single cell; no neighbours are added on this branch.
				CdmaCellLocation cellLoc = (CdmaCellLocation) cellLocation;
				proCell.sid = cellLoc.getSystemId();
				proCell.nid = cellLoc.getNetworkId();
				proCell.bid = cellLoc.getBaseStationId();
				proCell.cdmaLatitude = cellLoc.getBaseStationLatitude();
				proCell.cdmaLongitude = cellLoc.getBaseStationLongitude();
				proCell.radioType = "cdma";
				LogUtils.d("cdmaCell sid:" + proCell.sid + " nid:" + proCell.nid + " bid:" + proCell.bid);
			}
		} else {
			LogUtils.d("cellid gson cellLocation null or invalid");
		}
		return cellTmp;
	}

	// last valid mcc/mnc pair, used when the current lookup fails
	private static String[] cacheMccmnc;

	/**
	 * Splits the operator string into a three-digit mcc and the remaining mnc. For example,
	 * "31026" gives {"310","26"}. Strings that are empty, contain non-digits or are shorter than 5
	 * characters leave {"0","0"}.
	 */
	private String[] getMccMnc(int simId) {
		String networkOperator = null;
		if (telephonyManager != null) {
			networkOperator = telephonyProvider.getNetworkOperator(simId);
		}

		String[] mccmnc = { "0", "0" };

		boolean isOperatorValid = false;
		if (TextUtils.isEmpty(networkOperator)) {
			LogUtils.d("Network Operator String is null or empty");
		} else if (!TextUtils.isDigitsOnly(networkOperator)) {
			LogUtils.d("Network Operator is illegal,str: " + networkOperator);
		} else if (networkOperator.length() <= 4) {
			LogUtils.d("Length of network operator is less than 4,str: " + networkOperator);
		} else {
			isOperatorValid = true;
		}
		if (isOperatorValid) {
			mccmnc[0] = networkOperator.substring(0, 3);
			mccmnc[1] = networkOperator.substring(3);
		}
		int i;
		try {
			i = Integer.parseInt(mccmnc[0]);
		} catch (Exception e) {
			i = 0;
		}
		// Any mcc that does not parse or parses to zero is normalised to "0".
		if (i == 0) {
			mccmnc[0] = "0";
		}
		if (i != 0 && !mccmnc[1].equals("0")) {
			cacheMccmnc = mccmnc;
		} else if (mccmnc[0].equals("0") && mccmnc[1].equals("0") && cacheMccmnc != null) {
			mccmnc = cacheMccmnc;
			LogUtils.d("Failed to obtain mcc and mnc,the cache value would be used");
		}
		return mccmnc;
	}

	/**
	 * Rebuilds a platform CellLocation from the first cell's stored fields so that the same rules
	 * in isUsableCell apply. A radio type other than "gsm" or "cdma" gives false.
	 */
	private boolean isValidCellList(List<CellInfo2> cellList) {
		if (cellList == null || cellList.size() == 0) {
			return false;
		}

		CellLocation cl = null;
		try {
			CellInfo2 primaryCell = cellList.get(0);
			if (primaryCell == null) return false;
			if ("gsm".equals(primaryCell.radioType)) {
				cl = new GsmCellLocation();
				((GsmCellLocation) cl).setLacAndCid((int) primaryCell.lac, (int) primaryCell.cid);
			} else if ("cdma".equals(primaryCell.radioType)) {
				cl = new CdmaCellLocation();
				((CdmaCellLocation) cl).setCellLocationData((int) primaryCell.bid, 0, 0, (int) primaryCell.sid,
						(int) primaryCell.nid);
			}
			if (cl == null) {
				LogUtils.d("cellLocation is null");
				return false;
			}

		} catch (Exception e) {
			LogUtils.d("get cellLocation exception: " + e.getMessage());
			return false;
		}

		return isUsableCell(cl);
	}

	private boolean isUsableCell(CellLocation cellLocation) {
		if (cellLocation == null)
			return false;

		boolean useful = true;
		// The type returned by LocationUtils.getCellLocT selects the rule set; any other type
		// falls to default and is treated as usable.
		int type = LocationUtils.getCellLocT(cellLocation, context);
		switch (type) {
		case TelephonyManager.PHONE_TYPE_GSM:
			GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
			// A GSM cell passes only if lac is in 1..65535 and cid is not -1, 0 or 65535 and is
			// below 268435455.
			useful = (gsmCellLocation.getLac() != -1) && (gsmCellLocation.getLac() != 0)
					&& (gsmCellLocation.getLac() <= 65535) && (gsmCellLocation.getCid() != -1)
					&& (gsmCellLocation.getCid() != 0)
					&& (gsmCellLocation.getCid() != 65535 && gsmCellLocation.getCid() < 268435455);
			int cid = gsmCellLocation.getCid();

			// These cid values are only logged; they do not change the result.
			if (cid == 8 || cid == 10 || cid == 33) {
				LogUtils.d("cgi|fake");
			}
			break;
		case TelephonyManager.PHONE_TYPE_CDMA:

			try {
				// Read through reflection; sid must be positive while nid and bid may be 0. If the
				// reflection call throws, useful stays true.
				if (ReflectUtils.invokeIntMethod(cellLocation, "getSystemId", new Object[0]) <= 0
						|| ReflectUtils.invokeIntMethod(cellLocation, "getNetworkId", new Object[0]) < 0
						|| ReflectUtils.invokeIntMethod(cellLocation, "getBaseStationId", new Object[0]) < 0) {
					useful = false;
				}
			} catch (Exception e) {
				LogUtils.d(e.getMessage());
			}
			break;
		default:
			LogUtils.d(TAG+"cgiUseful into default: " + type);
		}

		return useful;
	}

	private boolean isUsableNeighbor(NeighboringCellInfo cellInfo) {
		if (cellInfo == null)
			return false;
		// Uses the same lac/cid bounds as the GSM serving-cell check.
		boolean useful = (cellInfo.getLac() != -1) && (cellInfo.getLac() != 0) && (cellInfo.getLac() <= 65535)
				&& (cellInfo.getCid() != -1) && (cellInfo.getCid() != 0) && (cellInfo.getCid() != 65535)
				&& (cellInfo.getCid() < 268435455);
		return useful;
	}

}
