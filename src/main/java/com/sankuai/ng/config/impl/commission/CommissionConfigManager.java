/*
 * Holds the commission configuration as two snapshots: rules keyed by rule id, and staff keyed by
 * staff id. Each snapshot sits in its own AtomicReference and is replaced whole, never edited in
 * place, so a reader gets one complete map. applyConfig is where new data enters. It rebuilds both
 * maps from a rule group, or clears both when the group is null or has neither rules nor staff,
 * and then posts the commission update event on RxBus. The getters and finders read whichever map
 * reference is current when they are called.
 */
package com.sankuai.ng.config.impl.commission;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.config.impl.BaseConfigCache;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.config.sdk.commission.CommissionRule;
import com.sankuai.ng.config.sdk.commission.CommissionRepository;
import com.sankuai.ng.config.sdk.commission.CommissionRuleGroup;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.annotations.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class CommissionConfigManager extends BaseConfigCache implements CommissionRepository {
    private static final CommissionConfigManager INSTANCE = new CommissionConfigManager();
    // 按计算方案 id 索引的规则映射
    private final AtomicReference<Map<Long, CommissionRule>> schemeMap = new AtomicReference<>(Collections.emptyMap());
    // 按员工 id 索引的员工映射
    private final AtomicReference<Map<Long, CommPoiStaff>> staffMap = new AtomicReference<>(Collections.emptyMap());

    public static CommissionConfigManager getInstance() {
        return INSTANCE;
    }

    public void applyConfig(CommissionRuleGroup commissionRuleGroup) {
        // When there is no data, the update event is posted only if a user is logged in. When
        // there is data, the event is posted without checking login.
        if (! hasCommissionData(commissionRuleGroup)) {
            staffMap.set(Collections.emptyMap());
            schemeMap.set(Collections.emptyMap());
            if (UserCenter2.getInstance().isLoggedIn()) {
                RxBus.getInstance().post(ConfigUpdateEvent.COMMISSION_SCHEME);
            } else {
                LogHelper.debug("配置拉取测速切片", "当前未登录，无需通知业务方");
            }
            return;
        }
        // Rules are cached before staff, and each map is swapped in with a single set call.
        cacheSchemes(commissionRuleGroup.getRules());
        cacheStaffs(commissionRuleGroup.getStaffs());
        RxBus.getInstance().post(ConfigUpdateEvent.COMMISSION_SCHEME);
    }

    private boolean hasCommissionData(CommissionRuleGroup group) {
        if (group == null) {
            return false;
        }
        // Either list alone counts as data. For example, zero rules with two staff still takes the
        // rebuild path, which leaves the rule map empty and fills the staff map.
        return ! CollectionUtils.isEmpty(group.getRules()) || ! CollectionUtils.isEmpty(group.getStaffs());
    }

    private void cacheSchemes(Collection<CommissionRule> rules) {
        // Reached with an empty rule list when only staff were sent.
        if (CollectionUtils.isEmpty(rules)) {
            schemeMap.set(Collections.emptyMap());
            return;
        }

        Map<Long, CommissionRule> map = new HashMap<>();
        for (CommissionRule rule : rules) {
            // If ids repeat, a later rule replaces an earlier one, so the map keeps the last rule
            // seen for each id.
            map.put(rule.getId(), rule);
        }
        // The snapshot is wrapped as unmodifiable because the same map is handed to every reader.
        schemeMap.set(Collections.unmodifiableMap(map));
    }

    private void cacheStaffs(Collection<CommPoiStaff> staffs) {
        if (CollectionUtils.isEmpty(staffs)) {
            staffMap.set(Collections.emptyMap());
            return;
        }

        // A LinkedHashMap keeps staff in input order for getStaffs. A repeated staff id keeps the
        // position of its first entry but the value of its last.
        Map<Long, CommPoiStaff> map = new LinkedHashMap<>();
        for (CommPoiStaff staff : staffs) {
            map.put(staff.getStaffId(), staff);
        }
        staffMap.set(Collections.unmodifiableMap(map));
    }


    @Override
    public Collection<CommissionRule> getRules() {
        // Returns the values view of the current snapshot. A later applyConfig installs a new map,
        // so a collection already returned keeps showing the old rules.
        return schemeMap.get().values();
    }

    @Nullable
    @Override
    public CommissionRule findRuleById(Long id) {
        // Returns null when the id is absent or nothing has been cached.
        return schemeMap.get().get(id);
    }

    @Override
    public Collection<CommPoiStaff> getStaffs() {
        return staffMap.get().values();
    }

    @Nullable
    @Override
    public CommPoiStaff findStaffById(Long staffId) {
        return staffMap.get().get(staffId);
    }

    private CommissionConfigManager() {
    }
}
