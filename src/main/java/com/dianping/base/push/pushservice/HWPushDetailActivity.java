/*
 * Activity launched when a push notification is tapped. It reads the launching intent, logs
 * statistics, starts the target screen and ends each path with finish(). OPPO_ACTION rebuilds a
 * dpmtpush URI from the "detail" extra, NOVA_ACTION opens the "url" extra directly, and any other
 * action uses the intent's data URI. For the first and third cases, the "detail" query parameter
 * is parsed as JSON to find the target URL and tracking fields, which are logged on
 * PushThreadPool. Targets start only if IntentUtils.isSameSignatureIntent accepts them, and
 * failures are logged rather than thrown.
 */
package com.dianping.base.push.pushservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.base.push.pushservice.util.IntentUtils;
import com.dianping.base.push.pushservice.util.PushThreadPool;

import org.json.JSONObject;

public class HWPushDetailActivity extends Activity{
    private static final String TAG = "HWPushDetailActivity";
    private static final String OPPO_ACTION="dpmtpush.action.oppopush";
    private static final String NOVA_ACTION="com.dianping.dpmtpush.CLICK_NOTIFICATION";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set only when the detail query parameter is present; it stays null if parsing fails
        // before the intent is built, and then nothing is started.
        Intent routeIntent = null;

        try {
            Intent oldIntent = getIntent();
            String action = oldIntent.getAction();
            Uri data;
            Log.d(HWPushDetailActivity.class.getSimpleName(), action);
            if (action.equals(OPPO_ACTION)) {
                Bundle bundle = oldIntent.getExtras();
                printBundle(bundle);
                String detail = bundle.get("detail").toString();
                // The extra is decoded and added back as a query parameter, so the parsing below
                // receives it in the same form as in the data-URI branch.
                data = new Uri.Builder().scheme("dpmtpush")
                        .appendPath("push")
                        .appendQueryParameter("detail", Uri.decode(detail)).build();
                StatisticsManager.getInstance(this.getApplicationContext()).logEvent("b_group_vk6crmzi_mv",data.toString());
            } else if(action.equals(NOVA_ACTION)){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = oldIntent.getStringExtra("url");
                if (TextUtils.isEmpty(url)){
                    PushLog.debug(TAG,NOVA_ACTION+" is null");
                    finish();
                    return;
                }
                intent.setData(Uri.parse(url));
                // The NOVA_ACTION target starts only if IntentUtils accepts it. The activity
                // finishes either way and never reaches the detail parsing below.
                if (IntentUtils.isSameSignatureIntent(this, intent)) {
                    try {
                        // The click is logged with the jsonMsg extra before the target is started.
                        this.sendStatisticsLog(this, 201, oldIntent.getStringExtra("jsonMsg"));
                        intent.setPackage(getPackageName());
                        intent.putExtra("fromPushMsg",true);
                        startActivity(intent);
                    } catch (Throwable t) {
                        PushLog.error(TAG, t.toString());
                    }
                }
                finish();
                return;
            } else {
                data = oldIntent.getData();
                StatisticsManager.getInstance(this.getApplicationContext()).logEvent("b_group_vk6crmzi_mv",data.toString());
            }
            Log.i(HWPushDetailActivity.class.getSimpleName(), data.toString());
            String jsonRAW = data.getQueryParameter("detail");

            if(!TextUtils.isEmpty(jsonRAW)) {
                String newUrl;
                JSONObject params = new JSONObject();
                Intent detailIntent = null;
                try{
                    JSONObject json = new JSONObject(jsonRAW);
                    // Accepts a flat payload or one wrapped in a "detail" object:
                    // {"detail":{"url":"x"}} and {"url":"x"} both give url x.
                    if (json.has("detail")) {
                        json = json.getJSONObject("detail");
                    }

                    newUrl = json.optString("url");

                    // A payload with an empty or missing url falls back to PushLogSink's default
                    // endpoint URL.
                    if (TextUtils.isEmpty(newUrl))
                        newUrl = PushLogSink.defaultEndpoint.getUrl();

                    detailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                    // Restricting the package keeps this ACTION_VIEW intent resolved inside this
                    // app.
                    detailIntent.setPackage(getPackageName());

                    params.put("groupid", json.optString("groupid", ""));
                    params.put("pushmsgid", json.optString("pushmsgid", ""));
                    // pushchannel defaults to 4 here but to 1 in sendStatisticsLog.
                    params.put("type", json.optInt("pushchannel", 4));
                }catch(Exception e){
                    // After a parse failure, params may be partly filled and detailIntent null,
                    // yet the statistics message below is still sent.
                    Log.e(HWPushDetailActivity.class.getSimpleName(),e.toString());
                }
                final Context appContext = getApplicationContext();

                final String strUri = data.toString();
                // Builds and logs the message on PushThreadPool rather than the main thread, using
                // the application context because the activity finishes right away.
                PushThreadPool.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        String message = PushMessageBuilder.buildMessageWithUri(appContext, 201, params, strUri);
                        StatisticsManager.getInstance(appContext).logMessage(message);
                    }
                });
                routeIntent = detailIntent;
            } else {
                // Without a detail parameter, only an event is logged and no screen is opened.
                StatisticsManager.getInstance(this.getApplicationContext()).logEvent("b_group_877diobi_mv","");
            }
        } catch(Throwable t){
            PushLog.error(TAG, t.toString());
        }

        // The detail-path target gets the same signature check as the NOVA_ACTION target.
        if(routeIntent!=null&&IntentUtils.isSameSignatureIntent(this, routeIntent)) {
            try {
                startActivity(routeIntent);
            } catch (Throwable t) {
                PushLog.error(TAG, t.toString());
            }
        }
        finish();
    }
    /**
     * brand is passed through to PushMessageBuilder. Null or invalid extras only leave params
     * empty or partial, and the message is still logged.
     */
    private void sendStatisticsLog(Context context,int brand,String extras){
        JSONObject params = new JSONObject();
        try {
            JSONObject json = new JSONObject(extras);
            params.put("groupid", json.optString("groupid", ""));
            params.put("pushmsgid", json.optString("pushmsgid", ""));
            params.put("type", json.optInt("pushchannel", 1));
        } catch (Exception e) {
            Log.e(HWPushDetailActivity.class.getSimpleName(), e.toString());
        }

        String message = PushMessageBuilder.buildMessage(context.getApplicationContext(),brand,params);
        StatisticsManager.getInstance(context.getApplicationContext()).logMessage(message);
    }

    /**
     * Debug aid that logs each extra with its value and class name.
     */
    private void printBundle(Bundle bundle) {
        if(bundle != null) {
            for(String key : bundle.keySet()) {
                Object value = bundle.get(key);
                Log.d(HWPushDetailActivity.class.getSimpleName(), String.format("%s %s (%s)", key, value.toString(), value.getClass().getName()));
            }
        }
    }
}
