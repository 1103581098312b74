/*
 * Begin and end times of one meal section, held as strings; OnlineOrderQueryReq carries a list of
 * these.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Description : 时间
 */
@Keep
public class OnlineMealSection implements Serializable {
    public String mealSectionBeginTime;
    public String mealSectionEndTime;
}
