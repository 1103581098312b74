package com.meituan.android.privacy.interfaces;

import android.os.ParcelUuid;
import android.telephony.SubscriptionInfo;

import java.util.List;

/**
 * The SubscriptionManager queries the privacy layer lets through.
 */
public interface SubscriptionApi {
    SubscriptionInfo getActiveSubscriptionInfo(int subId);

    SubscriptionInfo getActiveSubscriptionInfoForSimSlotIndex(int slotIndex);

    List<SubscriptionInfo> getActiveSubscriptionInfoList();

    int getActiveSubscriptionInfoCount();

    boolean isActiveSubscriptionId(int subscriptionId);

    List<SubscriptionInfo> getOpportunisticSubscriptions();

    List<SubscriptionInfo> getSubscriptionsInGroup(ParcelUuid groupUuid);
}
