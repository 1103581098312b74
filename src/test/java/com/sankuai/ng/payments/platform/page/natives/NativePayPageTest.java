package com.sankuai.ng.payments.platform.page.natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.sankuai.ng.payments.platform.PageParams;
import com.sankuai.ng.payments.platform.PlatformResponse;
import com.sankuai.ng.payments.platform.page.natives.delegate.HolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A payment by a third-party pay app: its holder screen hands the app the trade info as a file the
 * app may read, starts it, and the app's answer comes back as the platform's response.
 */
@RunWith(RobolectricTestRunner.class)
public class NativePayPageTest {

    private static final String PAY_ACTION = "com.example.pay.TRADE";

    @Test
    public void handsTheTradeToThePayAppAndReturnsItsAnswer() throws Exception {
        // the pay app installed on the device
        IntentFilter filter = new IntentFilter(PAY_ACTION);
        filter.addDataType("text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("com.example.pay", "com.example.pay.TradeActivity"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName("com.example.pay", "com.example.pay.TradeActivity"), filter);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        PageParams params = new PageParams();
        params.data = "{\"tradeNo\":\"T-9\",\"amount\":1800}";
        params.packageName = "com.example.pay";
        params.uri = PAY_ACTION;

        List<PlatformResponse> responses = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        new NativePayPage(params).start().subscribe(responses::add, errors::add);
        Intent holderIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<HolderActivity> holder = Robolectric.buildActivity(HolderActivity.class, holderIntent).setup();

        Intent toPayApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("[]", errors.toString());
        assertEquals(PAY_ACTION, toPayApp.getAction());
        Uri trade = toPayApp.getParcelableExtra("customer_trade_data_uri");
        // a content uri of the app's file provider, naming the file that holds the trade
        assertEquals("com.sankuai.erp.ng.waiter.fileProvider", trade.getAuthority());
        File file = new File(holder.get().getExternalFilesDir(null), "pay/trade.info");
        assertEquals("/pay/" + file.getName(), trade.getPath());
        assertEquals(params.data, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        shadowOf(holder.get()).receiveResult(toPayApp, Activity.RESULT_OK,
                new Intent().putExtra("customer_trade_result", "{\"status\":\"paid\"}"));
        assertTrue(holder.get().isFinishing());
        holder.pause().stop().destroy();
        assertEquals(1, responses.size());
        assertEquals("{\"status\":\"paid\"}", responses.get(0).data);
    }
}
