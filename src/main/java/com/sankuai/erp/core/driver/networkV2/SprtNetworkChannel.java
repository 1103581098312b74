/*
 * A network channel for SPRT printers that reads hardware details from a page the printer serves
 * over HTTP, instead of using the base class lookup. It parses FactorID, ModelID and Mainver from
 * that page into the brand name, model id and model version.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverBrand;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.net.NetworkUtils;
import com.sankuai.erp.core.parser.instruction.EscInstructionSet;
import com.sankuai.erp.core.utils.HttpUtil;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.erp.core.utils.ScriptVariableParser;
import com.sankuai.erp.core.utils.StringUtils2;

public class SprtNetworkChannel extends NetworkChannel {
    public SprtNetworkChannel(String puid, ConnectionParameter parameter, DriverConfigWrapper configWrapper, EscInstructionSet instructionBuilder) {
        super(puid, parameter, configWrapper, instructionBuilder);
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // The cached object is returned as is until monitorSafe clears its driver type on failure,
        // as in the base class; the page is then fetched again.
        if (hardwareInfo2 != null && hardwareInfo2.getDriverType() != null) {
            return hardwareInfo2;
        }
        // The host comes from the puid, not from the mutable ip field.
        String host = PuidUtils.getHost(channelName, "");
        if (StringUtils2.isEmpty(host)) {
            return hardwareInfo2;
        }

        String htmlStr = HttpUtil.httpGet("http://" + host + "/favicon.ico");
        if (StringUtils2.isEmpty(htmlStr)) {
            // When no page comes back, null is returned and hardwareInfo2 is left unchanged, so
            // the next poll tries again.
            return null;
        }
        hardwareInfo2 = new DriverHardWareInfo();
        String tmp = ScriptVariableParser.extractVariableValue(htmlStr, "FactorID");
        hardwareInfo2.setPuid(channelName);
        hardwareInfo2.setMac(NetworkUtils.queryHostInfo(ip));
        hardwareInfo2.setBrandName(tmp);
        hardwareInfo2.setCustomBrandName(DriverBrand.SPRT.getBrand());
        tmp = ScriptVariableParser.extractVariableValue(htmlStr, "ModelID");
        hardwareInfo2.setModelId(tmp);
        hardwareInfo2.setDriverType(PuidUtils.getDriverType(channelName));
        // The new info is already stored with its driver type set before this check. So a missing
        // ModelID returns null now, but the next call returns the cached object without fetching
        // the page again.
        if (StringUtils2.isEmpty(tmp)) {
            return null;
        }
        tmp = ScriptVariableParser.extractVariableValue(htmlStr, "Mainver");
        hardwareInfo2.setModelVersion(tmp);
        return hardwareInfo2;
    }
}
