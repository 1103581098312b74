/*
 * Implements the IXmSync callbacks that MultiXmClient uses. It builds login credentials from
 * MasterPosContext and reports each connection's free capacity to the cloud. It also reads the
 * server address and port settings from SettingUtil.
 */
package com.sankuai.sjst.rms.ls.common.xm;

import com.google.common.io.BaseEncoding;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.local.server.xm.IXmSync;
import com.sankuai.sjst.local.server.xm.LoginReq;
import com.sankuai.sjst.local.server.xm.XmAvailableClient;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.request.XmAvailableClientReq;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class XmSyncImpl implements IXmSync {

    private static final Logger log = LoggerFactory.getLogger(XmSyncImpl.class);

    @Inject
    CloudApi cloudApi;

    @Inject
    public XmSyncImpl() {
    }

    @Override
    public LoginReq createLoginReq(int channel) {
        LoginReq loginReq = new LoginReq();
        loginReq.setUserId(getUserId(channel));
        loginReq.setPassport(getPassport());
        return loginReq;
    }

    /**
     * {@link DxUserInfo}
     */
    private String getUserId(int channel) {
        // Thrift-serializes a DxUserInfo with app type 4 and base32-encodes the bytes into text.
        // Because the channel is part of it, each channel logs in under a different id.
        DxUserInfo u = new DxUserInfo();
        u.setPoiId(MasterPosContext.getPoiId());
        u.setAppType(4);
        u.setChannel(channel);
        byte[] serialize = ThriftUtil.serialize(u);
        return BaseEncoding.base32().encode(serialize);
    }

    /**
     * {@link DxAuthToken}
     */
    private String getPassport() {
        // Produces a JSON object whose keys, merchantNo and token, come from the DxAuthToken field
        // names.
        return GsonUtil.getGson().toJson(new DxAuthToken(MasterPosContext.getMerchantNo(), MasterPosContext.getToken()));
    }

    @Override
    public void sync(List<XmAvailableClient> clients) {
        XmAvailableClientReq req = new XmAvailableClientReq();
        // A list is always set, so a null or empty clients argument still uploads an empty report.
        req.setClients(new ArrayList<>());
        if (CollectionUtils.isNotEmpty(clients)) {
            for (XmAvailableClient client : clients) {
                XmAvailableClientReq.Client clientReq = new XmAvailableClientReq.Client();
                clientReq.setChannel(client.getChannel());
                clientReq.setCount(client.getFreeCount());
                clientReq.setDxUid(client.getUid());
                clientReq.setDxMappingId(client.getMappingId());
                req.getClients().add(clientReq);
            }
        }
        try {
            // get() blocks until the upload finishes. Timeout and business errors are logged and
            // swallowed; other exception types are not caught here.
            cloudApi.uploadXmAvailableClientsInfo(req).get();
        } catch (CloudTimeoutException e) {
            log.warn("uploadXmAvailableClientsInfo timeout", e);
        } catch (CloudBusinessException e) {
            log.error("uploadXmAvailableClientsInfo error", e);
        }
    }

    @Override
    public boolean usePort8500() {
        return SettingUtil.useXMPort8500();
    }

    @Override
    public String getXmIp() {
        return SettingUtil.getXmIp();
    }

    @Override
    public Short getXmPort() {
        long xmPort = SettingUtil.getXmPort();
        // shortValue keeps only the low 16 bits: 8500 stays 8500, but 40000 becomes 40000-65536 =
        // -25536.
        return BigDecimal.valueOf(xmPort).shortValue();
    }

    @Data
    @AllArgsConstructor
    private static class DxAuthToken {

        private String merchantNo;

        private String token;

    }
}
