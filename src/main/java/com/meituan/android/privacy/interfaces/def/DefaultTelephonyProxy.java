package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.emergency.EmergencyNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import com.meituan.android.privacy.interfaces.TelephonyProxy;

/**
 * Wraps TelephonyManager. Without a manager strings are null, numbers 0 (the managers' "none" or
 * "unknown" values), flags false, lists and maps new and empty, and listeners are not added.
 * The IMSI is the subscriber id, the ICC serial the SIM serial number, the MSISDN and the number
 * for display line 1's number, and the subscription and slot are those of the default
 * subscription.
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class DefaultTelephonyProxy extends BasePrivacyProxy implements TelephonyProxy {

    private TelephonyManager telephonyManager;

    public DefaultTelephonyProxy(Context context, String proxyClass) {
        super(context, proxyClass);
        if (customDiscountParam != null) {
            try {
                telephonyManager = (TelephonyManager) customDiscountParam.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    @Override
    public String getDeviceId() {
        return telephonyManager == null ? null : telephonyManager.getDeviceId();
    }

    @Override
    public String getSubscriberId() {
        return telephonyManager == null ? null : telephonyManager.getSubscriberId();
    }

    @Override
    public String getSimSerialNumber() {
        return telephonyManager == null ? null : telephonyManager.getSimSerialNumber();
    }

    @Override
    public int getPhoneType() {
        return telephonyManager == null ? TelephonyManager.PHONE_TYPE_NONE : telephonyManager.getPhoneType();
    }

    @Override
    public int getSimState() {
        return telephonyManager == null ? TelephonyManager.SIM_STATE_UNKNOWN : telephonyManager.getSimState();
    }

    @Override
    public int getNetworkType() {
        return telephonyManager == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephonyManager.getNetworkType();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int getDataNetworkType() {
        return telephonyManager == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephonyManager.getDataNetworkType();
    }

    @Override
    public String getNetworkOperator() {
        return telephonyManager == null ? null : telephonyManager.getNetworkOperator();
    }

    @Override
    public String getNetworkOperatorName() {
        return telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
    }

    @Override
    public int getCallState() {
        return telephonyManager == null ? TelephonyManager.CALL_STATE_IDLE : telephonyManager.getCallState();
    }

    @Override
    public String getSimCountryIso() {
        return telephonyManager == null ? null : telephonyManager.getSimCountryIso();
    }

    @Override
    public String getNetworkCountryIso() {
        return telephonyManager == null ? null : telephonyManager.getNetworkCountryIso();
    }

    @Override
    public String getLine1Number() {
        return telephonyManager == null ? null : telephonyManager.getLine1Number();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public String getMeid() {
        return telephonyManager == null ? null : telephonyManager.getMeid();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public String getMeidForSlot(int slotIndex) {
        return telephonyManager == null ? null : telephonyManager.getMeid(slotIndex);
    }

    @Override
    public String getVoiceMailNumber() {
        return telephonyManager == null ? null : telephonyManager.getVoiceMailNumber();
    }

    @Override
    public String getSimOperator() {
        return telephonyManager == null ? null : telephonyManager.getSimOperator();
    }

    @Override
    public boolean hasIccCard() {
        return telephonyManager != null && telephonyManager.hasIccCard();
    }

    @Override
    public String getImsi() {
        return getSubscriberId();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public String getImei() {
        return telephonyManager == null ? null : telephonyManager.getImei();
    }

    @Override
    public String getIccSerialNumber() {
        return getSimSerialNumber();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public String getDeviceIdForSlot(int slotIndex) {
        return telephonyManager == null ? null : telephonyManager.getDeviceId(slotIndex);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int getSubscriptionId() {
        return SubscriptionManager.getDefaultSubscriptionId();
    }

    @Override
    public void listenPhoneState(PhoneStateListener listener, int events) {
        if (telephonyManager != null) {
            telephonyManager.listen(listener, events);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public String getImeiForSlot(int slotIndex) {
        return telephonyManager == null ? null : telephonyManager.getImei(slotIndex);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public String[] getForbiddenPlmns() {
        return telephonyManager == null ? null : telephonyManager.getForbiddenPlmns();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public ServiceState getServiceState() {
        return telephonyManager == null ? null : telephonyManager.getServiceState();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public PersistableBundle getCarrierConfig() {
        return telephonyManager == null ? null : telephonyManager.getCarrierConfig();
    }

    @Nullable
    @Override
    public String getMsisdn() {
        return getLine1Number();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public String getGroupIdLevel1() {
        return telephonyManager == null ? null : telephonyManager.getGroupIdLevel1();
    }

    @Override
    public boolean isNetworkRoaming() {
        return telephonyManager != null && telephonyManager.isNetworkRoaming();
    }

    /**
     * The number of SIM slots the device has.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int getSimCount() {
        return telephonyManager == null ? 0 : telephonyManager.getPhoneCount();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public int getCardId() {
        return telephonyManager == null ? TelephonyManager.UNINITIALIZED_CARD_ID : telephonyManager.getCardIdForDefaultEuicc();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isDataEnabled() {
        return telephonyManager != null && telephonyManager.isDataEnabled();
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    @Override
    public Map<Integer, List<EmergencyNumber>> getEmergencyNumberList() {
        Map<Integer, List<EmergencyNumber>> map = telephonyManager == null ? null : telephonyManager.getEmergencyNumberList();
        return map == null ? new HashMap<Integer, List<EmergencyNumber>>() : map;
    }

    /**
     * The emergency numbers of the subscriptions in the given SIM slot, keyed by subscription id.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @NonNull
    @Override
    public Map<Integer, List<EmergencyNumber>> getEmergencyNumbersForSlot(int slotIndex) {
        Map<Integer, List<EmergencyNumber>> result = new HashMap<Integer, List<EmergencyNumber>>();
        for (Map.Entry<Integer, List<EmergencyNumber>> entry : getEmergencyNumberList().entrySet()) {
            if (entry.getKey() != null && SubscriptionManager.getSlotIndex(entry.getKey()) == slotIndex) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    @Override
    public List<CellInfo> getAllCellInfo() {
        List<CellInfo> list = telephonyManager == null ? null : telephonyManager.getAllCellInfo();
        return list == null ? new ArrayList<CellInfo>() : list;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void requestCellInfoUpdate(@NonNull Executor executor, @NonNull TelephonyManager.CellInfoCallback callback) {
        if (telephonyManager != null) {
            telephonyManager.requestCellInfoUpdate(executor, callback);
        }
    }

    @Override
    public void listenCellLocation(PhoneStateListener listener, int events) {
        if (telephonyManager != null) {
            telephonyManager.listen(listener, events);
        }
    }

    @Override
    public CellLocation getCellLocation() {
        return telephonyManager == null ? null : telephonyManager.getCellLocation();
    }

    /**
     * The platform no longer reports neighbouring cells this way (getAllCellInfo does); the list
     * is always empty.
     */
    @Override
    public List<NeighboringCellInfo> getNeighboringCellInfo() {
        return new ArrayList<NeighboringCellInfo>();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getSimCarrierId() {
        return telephonyManager == null ? TelephonyManager.UNKNOWN_CARRIER_ID : telephonyManager.getSimCarrierId();
    }

    @Override
    public String getVoiceMailAlphaTag() {
        return telephonyManager == null ? null : telephonyManager.getVoiceMailAlphaTag();
    }

    @Override
    public String getDeviceSoftwareVersion() {
        return telephonyManager == null ? null : telephonyManager.getDeviceSoftwareVersion();
    }

    /**
     * The SIM slot of the default subscription, or SubscriptionManager.INVALID_SIM_SLOT_INDEX.
     */
    @Override
    public int getSimSlotIndex() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return SubscriptionManager.INVALID_SIM_SLOT_INDEX;
        }
        return SubscriptionManager.getSlotIndex(SubscriptionManager.getDefaultSubscriptionId());
    }

    @Override
    public String getLine1NumberForDisplay() {
        return getLine1Number();
    }
}
