/*
 * Carries a campaign's allowed times as strings and its allowed weekdays as integers; both lists
 * are public and may be null.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CampaignTimeLimitDTO implements Serializable {
    public List<String> availableTime;
    public List<Integer> availableWeekdays;

}
