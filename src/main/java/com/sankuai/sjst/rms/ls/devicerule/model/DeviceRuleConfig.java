/*
 * Wraps a POS device rule payload and indexes its rules by device id. The constructor keeps the
 * raw payload, copies its version (null for a null payload), then builds the index, so
 * findRuleByDeviceId answers from the map without rescanning the list.
 */
package com.sankuai.sjst.rms.ls.devicerule.model;

import com.google.common.collect.Maps;
import com.sankuai.rmscashier.rule.thrift.model.dto.DeviceInfoDTO;
import com.sankuai.rmscashier.rule.thrift.model.dto.PosDeviceRuleDTO;
import com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;

@Slf4j
@ToString
@Getter
public class DeviceRuleConfig {

    private final PosDeviceRuleDTO rawConfig;
    private final Map<Long, RuleCompleteDTO> deviceRuleMap;

    private final Long version;

    public DeviceRuleConfig(PosDeviceRuleDTO posDeviceRuleDTO) {
        this.rawConfig = posDeviceRuleDTO;
        this.deviceRuleMap = Maps.newHashMap();
        this.version = posDeviceRuleDTO != null ? posDeviceRuleDTO.getVersion() : null;
        // init writes into deviceRuleMap, so the map must be created before this call.
        init();
    }

    private void init() {
        if (rawConfig == null) {
            return;
        }

        List<RuleCompleteDTO> posDeviceRuleList = rawConfig.getPosDeviceRuleList();

        if (CollectionUtils.isNotEmpty(posDeviceRuleList)) {

            for (RuleCompleteDTO ruleCompleteDTO : posDeviceRuleList) {
                DeviceInfoDTO deviceInfoDTO = ruleCompleteDTO.getDeviceInfoDTO();
                // Entries with no device info or a device id of 0 or below are left out; for a
                // duplicate id the later rule replaces the earlier, so ids 5, 0, 5 give one entry
                // holding the third rule.
                if (deviceInfoDTO != null && deviceInfoDTO.getDeviceId() > 0) {
                    deviceRuleMap.put(deviceInfoDTO.getDeviceId(), ruleCompleteDTO);
                }
            }
        }
    }


    /**
     * 获取规则
     *
     * @param deviceId 设备id
     * @return 规则
     */
    public RuleCompleteDTO findRuleByDeviceId(Long deviceId) {
        // A null id returns null before the map lookup, and an id that was never indexed also
        // returns null.
        if (deviceId == null) {
            return null;
        }
        return deviceRuleMap.get(deviceId);
    }

}
