/*
 * Builds the calculator's TimeLimit from a store campaign. The campaign's start date, end date and
 * date type are always copied. The finer limits (available times, weekdays, unavailable dates and
 * available days) come from the campaign's nested time-limit object when one exists. One shared
 * INSTANCE is exposed, and the constructor is private.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.List;

public final class TimeLimitConverter implements IConverter<StoreCampaignTO, TimeLimit> {

    public static final TimeLimitConverter INSTANCE;

    private String startDate;
    private String endDate;
    private int dateType;
    private List<String> availableTime;
    private List<Integer> weekdays;
    private List<String> unavailableDate;

    static {
        INSTANCE = new TimeLimitConverter();
    }

    private TimeLimitConverter() {

    }

    @Override
    public final TimeLimit convert(StoreCampaignTO storeCampaignTO) {
        TimeLimit target = new TimeLimit();
        target.setStartDate(storeCampaignTO.getStartDate());
        target.setEndDate(storeCampaignTO.getEndDate());
        target.setDateType(storeCampaignTO.getDateType());
        CampaignTimeLimitTO timeLimitTO = storeCampaignTO.getTimeLimit();
        if (timeLimitTO == null) {
            return target;
        }
        target.setAvailableTime(ConvertHelper.getList(timeLimitTO.getAvailableTime()));
        target.setWeekdays(ConvertHelper.getList(timeLimitTO.getAvailableWeekdays()));
        target.setUnavailableDate(ConvertHelper.getList(timeLimitTO.getUnavailableDate()));
        target.setAvailableDays(ConvertHelper.getList(timeLimitTO.getAvailableDays()));
        return target;
    }

}
