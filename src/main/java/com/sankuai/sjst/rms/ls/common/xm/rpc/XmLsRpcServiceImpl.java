/*
 * Answers a channel query by reading the currently available clients from the injected
 * MultiXmClient and copying each one into an XmClient inside a QueryChannelResp. The request
 * argument is never read, so the reply depends only on the client list at call time. The
 * multiXmClient field is set by member injection after the no-arg constructor runs, so
 * queryChannel works only once that injection has happened.
 */
package com.sankuai.sjst.rms.ls.common.xm.rpc;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.xm.MultiXmClient;
import com.sankuai.sjst.local.server.xm.XmAvailableClient;
import com.sankuai.sjst.ls.log.RequestLog;
import com.sankuai.sjst.rms.ls.common.service.XmLsRpcService;
import com.sankuai.sjst.rms.ls.common.to.QueryChannelReq;
import com.sankuai.sjst.rms.ls.common.to.QueryChannelResp;
import com.sankuai.sjst.rms.ls.common.to.XmClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@Service
public class XmLsRpcServiceImpl implements XmLsRpcService {

    private static final Logger log = LoggerFactory.getLogger(XmLsRpcServiceImpl.class);



    /**
     * Left package-visible so the members injector in this package can assign it directly; it
     * stays null until injection.
     */
    @Inject
    MultiXmClient multiXmClient;

    @Inject
    public XmLsRpcServiceImpl() {
    }

    @Override
    @RequestLog
    public QueryChannelResp queryChannel(QueryChannelReq req) {
        List<XmAvailableClient> availableClientList = multiXmClient.getAvailableClients();
        return new QueryChannelResp().setClients(trans(availableClientList));
    }

    private List<XmClient> trans(List<XmAvailableClient> availableClientList) {
        // When CollectionUtils.isEmpty reports no clients, an immutable empty list is returned, so
        // callers must not add to it.
        if (CollectionUtils.isEmpty(availableClientList)) {
            return Collections.emptyList();
        }
        // One XmClient per source client, in the same order; uid maps to dxUid, freeCount to count
        // and mappingId to dxMappingId.
        List<XmClient> clientList = new ArrayList<>();
        for (XmAvailableClient client : availableClientList) {
            XmClient xmClient = new XmClient();
            xmClient.setDxUid(client.getUid());
            xmClient.setChannel(client.getChannel());
            xmClient.setCount(client.getFreeCount());
            xmClient.setDxMappingId(client.getMappingId());
            clientList.add(xmClient);
        }
        return clientList;
    }
}
