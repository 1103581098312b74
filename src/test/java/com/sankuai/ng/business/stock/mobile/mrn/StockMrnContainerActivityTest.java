package com.sankuai.ng.business.stock.mobile.mrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The stock page (route /stock/main): while it is shown, a shop sale plan change reaches its JS page as a
 * goods quantity change; once it is paused, nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class StockMrnContainerActivityTest {

    private final List<String> sentTypes = new ArrayList<>();

    @Test
    public void salePlanChangesReachTheShownPageOnly() throws Exception {
        listenToJs("rn_rms_waiter-stock-manage");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/stock/main").start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the route starts a screen", intent);
        assertEquals(StockMrnContainerActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<StockMrnContainerActivity> page = Robolectric.buildActivity(StockMrnContainerActivity.class, intent).setup();
        RxBus.getInstance().post(event(EventTypeEnum.SHOP_SALE_PLAN_CHANGED));
        RxBus.getInstance().post(event(EventTypeEnum.GOODS_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("GOODS_QUANTITY_CHANGE"), sentTypes);

        page.pause();
        RxBus.getInstance().post(event(EventTypeEnum.SHOP_SALE_PLAN_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(1, sentTypes.size());
    }

    private static OpResultEvent event(EventTypeEnum type) {
        return new OpResultEvent(type, null, false, false, null, null, false, false);
    }

    /** Gives the bundle's React instance a context whose device event emitter records what the page is sent. */
    private void listenToJs(String bundle) throws Exception {
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (DeviceEventManagerModule.RCTDeviceEventEmitter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{DeviceEventManagerModule.RCTDeviceEventEmitter.class}, (p, m, args) -> {
                    if (m.getName().equals("emit") && "action:StockManageEvent".equals(args[0])) {
                        sentTypes.add(((ReadableMap) args[1]).getString("type"));
                    }
                    return null;
                });
        CatalystInstance catalyst = (CatalystInstance) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CatalystInstance.class}, (p, m, args) -> m.getName().equals("getJSModule") ? emitter : null);
        ReactContext context = new ReactContext(RuntimeEnvironment.getApplication());
        context.initializeWithInstance(catalyst);
        ReactInstanceManager manager = MRNInstanceManager.getInstance().obtainInstance(bundle).getReactInstanceManager();
        Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        current.setAccessible(true);
        current.set(manager, context);
        assertTrue(MRNInstanceManager.getInstance().obtainInstance(bundle).getReactContext() == context);
    }
}
