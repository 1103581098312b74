package com.sankuai.ng.business.common.mrnbridge.api;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.sankuai.ng.business.common.mrnbridge.api.event.RMSEventManager;
import com.sankuai.ng.business.common.mrnbridge.api.event.SubscribeOptions;
import com.sankuai.ng.kmp.mrn.bridge.nativemodule.ApiRequestMapper;
import com.sankuai.ng.kmp.mrn.bridge.nativemodule.ApiResponseMapper;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The MRN bridge's calls as a page's JS sends them (the request map the bridge module parses): an
 * event the JS publishes reaches the native subscribers of its name, and an unknown API answers 404.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiCallManagerTest {

    private static List<ReadableMap> asyncCall(String type, String name, String params) {
        WritableNativeMap args = new WritableNativeMap();
        args.putString("params", params);
        WritableNativeMap request = new WritableNativeMap();
        request.putString("scope", "default");
        request.putString("type", type);
        request.putString("name", name);
        request.putString("callbackId", "cb-1");
        request.putMap("args", args);
        List<ReadableMap> answers = new ArrayList<>();
        ApiCallManager.INSTANCE.handleAsyncCall(ApiRequestMapper.INSTANCE.parseApiRequest(request), response -> {
            answers.add(ApiResponseMapper.INSTANCE.buildApiResponseMap(response));
            return Unit.INSTANCE;
        });
        return answers;
    }

    @Test
    public void anEventFromJsReachesTheNativeSubscribersAndTheCallResolves() {
        List<String> received = new ArrayList<>();
        RMSEventManager.INSTANCE.subscribe(new SubscribeOptions("memberLabelChanged", null, event -> {
            received.add(event.getData());
            return Unit.INSTANCE;
        }));

        List<ReadableMap> answers = asyncCall("event", "action:RxEvent", "{\"name\":\"memberLabelChanged\","
                + "\"from\":\"rn_rms_waiter-member-manager\",\"action\":\"message\",\"data\":\"{\\\"cardId\\\":42}\"}");

        assertEquals(1, received.size());
        assertEquals("{\"cardId\":42}", received.get(0));
        assertEquals(1, answers.size());
        assertEquals(200, answers.get(0).getInt("code"));
        assertEquals("cb-1", answers.get(0).getString("callbackId"));
    }

    @Test
    public void anUnknownApiOrABadEventAnswersAnError() {
        assertEquals(404, asyncCall("callback", "noSuchApi", "{}").get(0).getInt("code"));
        assertEquals(400, asyncCall("event", "action:RxEvent", "not json").get(0).getInt("code"));
    }
}
