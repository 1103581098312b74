/*
 * Wraps the SubscriptionManager resolved once from the inherited customDiscountParam and forwards
 * queries about active SIM subscriptions. When that field is null or the lookup throws, the
 * manager stays null and each query returns a neutral value instead: null for a single record, a
 * new empty ArrayList for a list, 0 for the count and false for the id check.
 */
package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.meituan.android.privacy.interfaces.SubscriptionApi;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionManagerProxy extends BasePrivacyProxy implements SubscriptionApi {

    private SubscriptionManager subscriptionManager;

    /**
     * RequiresApi only informs lint. The constructor uses the API 22 service constant, but several
     * methods below need API 29, so callers must check the SDK version for each method, not only
     * at construction.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public SubscriptionManagerProxy(Context context, String proxyClass) {
        super(context, proxyClass);

        if (customDiscountParam != null) {
            try {
                subscriptionManager = (SubscriptionManager) customDiscountParam.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public SubscriptionInfo getActiveSubscriptionInfo(int subId) {
        // Null comes back both when the manager is missing and when the id has no active
        // subscription, so callers cannot tell which happened.
        return subscriptionManager == null ? null : subscriptionManager.getActiveSubscriptionInfo(subId);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public SubscriptionInfo getActiveSubscriptionInfoForSimSlotIndex(int slotIndex) {
        // Has the same ambiguous null as the lookup by subscription id, here for an empty or
        // unknown slot.
        return subscriptionManager == null ? null : subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public List<SubscriptionInfo> getActiveSubscriptionInfoList() {
        return subscriptionManager == null ? new ArrayList<SubscriptionInfo>() : subscriptionManager.getActiveSubscriptionInfoList();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public int getActiveSubscriptionInfoCount() {
        // 0 can also mean that no manager was obtained, not only that no SIM is active.
        return subscriptionManager == null ? 0 : subscriptionManager.getActiveSubscriptionInfoCount();
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public boolean isActiveSubscriptionId(int subscriptionId) {
        // Short-circuit evaluation skips the platform call when the manager is missing and yields
        // false.
        return subscriptionManager != null && subscriptionManager.isActiveSubscriptionId(subscriptionId);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public List<SubscriptionInfo> getOpportunisticSubscriptions() {
        // Builds a new list for each fallback call, which keeps the NonNull promise even without a
        // manager.
        return subscriptionManager == null ? new ArrayList<SubscriptionInfo>() : subscriptionManager.getOpportunisticSubscriptions();
    }

    @SuppressLint("MissingPermission")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public List<SubscriptionInfo> getSubscriptionsInGroup(@NonNull ParcelUuid groupUuid) {
        return subscriptionManager == null ? new ArrayList<SubscriptionInfo>() : subscriptionManager.getSubscriptionsInGroup(groupUuid);
    }
}
