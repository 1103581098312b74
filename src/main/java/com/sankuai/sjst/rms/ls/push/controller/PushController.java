/*
 * Sends a fixed test message to the current store through the injected PushSender, and lists the
 * store's active push connections as a flat string map. Both methods need pushSender to be set
 * first; connections also reads the sender's pushServer directly.
 */
package com.sankuai.sjst.rms.ls.push.controller;

import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.rms.ls.common.push.Message;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.push.PushDeviceKey;
import com.sankuai.sjst.rms.ls.push.service.PushSender;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Controller
public class PushController {

    @Inject
    public PushSender pushSender;

    @Inject
    public PushController() {
    }


    public void push() {
        // Every field is a fixed test value except the poi id, which MasterPosContext supplies at
        // call time.
        Message message = Message.builder()
                .msgType("Test")
                .targetDeviceType(7)
                .data("haha")
                .poiId(MasterPosContext.getPoiId())
                .build();

        pushSender.send(message);
    }

    /**
     * The store's push connections on every channel, as "deviceType-deviceId" to the device's ip.
     */
    public Map<String, String> connections() {
        Map<String, String> data = new HashMap<>();
        for (Map.Entry<PushDeviceKey, String> entry : pushSender.pushServer.getActiveIps().entrySet()) {
            // Type 7 with id abc gives the key 7-abc. If two device keys produce the same string,
            // only the later entry's ip is kept.
            data.put(entry.getKey().getDeviceType() + "-" + entry.getKey().getDeviceId(), entry.getValue());
        }
        return data;
    }

}
