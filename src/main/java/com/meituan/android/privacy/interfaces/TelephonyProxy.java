/*
 * Phone and SIM query surface shaped like android.telephony.TelephonyManager, covering
 * identifiers, network and SIM state, numbers, cell information and state listeners. Methods carry
 * permission tags such as "Phone.read", "Phone.bans" or "Locate.once". @RequiresApi marks the
 * lowest platform level, so callers on older releases guard those calls with a
 * Build.VERSION.SDK_INT check.
 */
package com.meituan.android.privacy.interfaces;

import android.annotation.SuppressLint;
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
import android.telephony.TelephonyManager;
import android.telephony.emergency.EmergencyNumber;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public interface TelephonyProxy {

    @RequiresPermission("Phone.read")
    String getDeviceId();

    /**
     * The getters from here to getNetworkCountryIso carry no permission tag, unlike getDeviceId
     * above.
     */
    String getSubscriberId();

    String getSimSerialNumber();

    int getPhoneType();

    int getSimState();

    int getNetworkType();

    int getDataNetworkType();

    String getNetworkOperator();

    String getNetworkOperatorName();

    int getCallState();

    String getSimCountryIso();

    String getNetworkCountryIso();

    @RequiresPermission("Phone.bans")
    String getLine1Number();

    /**
     * getMeid has no API floor, while getMeidForSlot needs API 26 (O) and takes a SIM slot index.
     */
    @SuppressLint("HardwareIds")
    @RequiresPermission(value = "Phone.read")
    String getMeid();

    @RequiresApi(value = Build.VERSION_CODES.O)
    @RequiresPermission(value = "Phone.read")
    String getMeidForSlot(int slotIndex);

    @RequiresPermission(value = "Phone.bans")
    String getVoiceMailNumber();

    @RequiresPermission(value = "Phone.read")
    String getSimOperator();

    boolean hasIccCard();

    @SuppressLint("HardwareIds")
    @RequiresPermission("Phone.read")
    String getImsi();

    @SuppressLint("HardwareIds")
    @RequiresPermission("Phone.read")
    String getImei();

    @RequiresPermission("Phone.read")
    String getIccSerialNumber();

    /**
     * Needs API 23 (M); slotIndex picks a SIM slot.
     */
    @SuppressLint("HardwareIds")
    @RequiresApi(value = Build.VERSION_CODES.M)
    @RequiresPermission(value = "Phone.read")
    String getDeviceIdForSlot(int slotIndex);

    /**
     * Needs API 24 (N) and the "Phone.bans" tag, unlike the "Phone.read" identifiers around it.
     */
    @RequiresApi(value = Build.VERSION_CODES.N)
    @RequiresPermission("Phone.bans")
    int getSubscriptionId();

    /**
     * events is a set of PhoneStateListener LISTEN_ flags combined with OR; this listener has no
     * permission tag, while listenCellLocation needs "Locate.once".
     */
    @SuppressLint("MissingPermission")
    void listenPhoneState(PhoneStateListener listener, int events);

    @RequiresApi(value = Build.VERSION_CODES.O)
    @RequiresPermission(value = "Phone.read")
    String getImeiForSlot(int slotIndex);

    /**
     * getForbiddenPlmns, getServiceState, getCarrierConfig and getMsisdn all need API 26 (O), and
     * getMsisdn may return null.
     */
    @RequiresApi(value = Build.VERSION_CODES.O)
    @RequiresPermission(value = "Phone.bans")
    String[] getForbiddenPlmns();

    /**
     * allOf means both tags are needed together; this is the only method here that carries two.
     */
    @RequiresPermission(allOf = {"Phone.bans", "Locate.once"})
    @RequiresApi(value = Build.VERSION_CODES.O)
    ServiceState getServiceState();

    @RequiresApi(value = Build.VERSION_CODES.O)
    @RequiresPermission("Phone.bans")
    PersistableBundle getCarrierConfig();

    @RequiresApi(value = Build.VERSION_CODES.O)
    @Nullable
    @RequiresPermission("Phone.bans")
    String getMsisdn();

    @RequiresApi(value = Build.VERSION_CODES.P)
    @RequiresPermission("Phone.bans")
    String getGroupIdLevel1();

    /**
     * The methods from here to getEmergencyNumbersForSlot all need API 29 (Q) and "Phone.bans".
     */
    @RequiresApi(value = Build.VERSION_CODES.Q)
    @RequiresPermission("Phone.bans")
    boolean isNetworkRoaming();

    @RequiresApi(value = Build.VERSION_CODES.Q)
    @RequiresPermission("Phone.bans")
    int getSimCount();

    @RequiresApi(value = Build.VERSION_CODES.Q)
    @RequiresPermission("Phone.bans")
    int getCardId();

    @RequiresApi(value = Build.VERSION_CODES.Q)
    @RequiresPermission("Phone.bans")
    boolean isDataEnabled();

    /**
     * Both emergency-number maps are marked non-null, so callers can iterate them without a null
     * check; the Integer keys follow TelephonyManager's keying by subscription id.
     */
    @RequiresApi(value = Build.VERSION_CODES.Q)
    @NonNull
    @RequiresPermission("Phone.bans")
    Map<Integer, List<EmergencyNumber>> getEmergencyNumberList();

    @RequiresApi(value = Build.VERSION_CODES.Q)
    @NonNull
    @RequiresPermission("Phone.bans")
    Map<Integer, List<EmergencyNumber>> getEmergencyNumbersForSlot(int slotIndex);

    /**
     * Needs API 17 and only "Locate.once"; requestCellInfoUpdate, from API 29, instead delivers
     * results to the callback through the given executor.
     */
    @RequiresApi(value = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @RequiresPermission("Locate.once")
    List<CellInfo> getAllCellInfo();

    @RequiresApi(value = Build.VERSION_CODES.Q)
    @RequiresPermission("Locate.once")
    void requestCellInfoUpdate(@NonNull Executor executor, @NonNull TelephonyManager.CellInfoCallback callback);

    @SuppressLint("MissingPermission")
    @RequiresPermission("Locate.once")
    void listenCellLocation(PhoneStateListener listener, int events);

    @SuppressLint("MissingPermission")
    @RequiresPermission("Locate.once")
    CellLocation getCellLocation();

    @RequiresPermission("Locate.once")
    List<NeighboringCellInfo> getNeighboringCellInfo();

    /**
     * getSimCarrierId needs API 24 and getVoiceMailAlphaTag API 18; both carry "Phone.bans".
     */
    @RequiresApi(value = Build.VERSION_CODES.N)
    @RequiresPermission("Phone.bans")
    int getSimCarrierId();

    @RequiresApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @RequiresPermission("Phone.bans")
    String getVoiceMailAlphaTag();

    @SuppressLint("HardwareIds")
    @RequiresPermission("Phone.bans")
    String getDeviceSoftwareVersion();
    
    /**
     * The last two methods have no API floor; getSimSlotIndex uses "Phone.read" and
     * getLine1NumberForDisplay uses "Phone.bans".
     */
    @RequiresPermission("Phone.read")
    int getSimSlotIndex();

    @RequiresPermission("Phone.bans")
    String getLine1NumberForDisplay();

}
