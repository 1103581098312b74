package com.sankuai.ng.config.sdk.commission;

import com.sankuai.ng.config.sdk.ConfigSdkBase;

import io.reactivex.annotations.Nullable;

import java.util.Collection;

/**
 * Lookup contract for commission rules and staff: the by-id lookups may return null, while the two
 * collection getters carry no such annotation.
 */
public interface CommissionRepository extends ConfigSdkBase {

    @Nullable
    CommissionRule findRuleById(Long ruleId);

    @Nullable
    CommPoiStaff findStaffById(Long staffId);


    Collection<CommissionRule> getRules();


    Collection<CommPoiStaff> getStaffs();
}
