/*
 * Hosts a WebView page inside an action-bar activity and acts as the native side of a JavaScript
 * bridge. Page JavaScript calls prompt(), JsPromptChromeClient passes the message text to
 * MtnbBridge, and the bridge calls back into this activity through the container, dialog, event
 * and provider interfaces it implements. When state is saved, the bridge is parked in MtnbManager
 * under a random page id that is written into the Bundle; on recreation handleCreate takes it
 * back, and handleResume drops any copy parked by this same instance. The lifecycle handlers turn
 * appear, disappear, foreground and background into page callbacks registered through addEvent.
 * The user, location and fingerprint getters return fixed values.
 */
package com.meituan.android.mtnb;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.interfaces.BridgeContainer;
import com.meituan.android.interfaces.MenuItemInfo;
import com.meituan.android.mtnb.account.UserProvider;
import com.meituan.android.mtnb.basicBusiness.webview.StatusCallback;
import com.meituan.android.mtnb.fingerprint.FingerprintProvider;
import com.meituan.android.mtnb.geo.LocationSource;
import com.meituan.android.mtnb.geo.TimeoutCallback;
import com.meituan.android.mtnb.message.MessageChannel;
import com.meituan.android.mtnb.message.MessagePublisher;
import com.meituan.android.mtnb.message.MessageSubscriber;
import com.meituan.android.mtnb.system.AlertService;
import com.meituan.android.mtnb.system.ConfirmInfo;
import com.meituan.android.mtnb.system.DialogInfo;
import com.meituan.android.mtnb.system.PromptInfo;
import com.meituan.android.mtnb.system.PromptService;
import com.meituan.android.mtnb.system.SystemService;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 *
 * @deprecated do not use it.
 */
@Deprecated
public class WebViewActivity2 extends ActionBarActivity implements BridgeContainer, UserProvider,
        StatusCallback, FingerprintProvider, TimeoutCallback, LocationSource,
        MessageChannel, MessageSubscriber, MessagePublisher,
        AlertService, PromptService, SystemService {

    public static final String KEY_URL_ALT   = "url";

    /**
     * Key for the page URL in both the saved Bundle and the launching intent's extras; openPage
     * writes the same literal.
     */
    public static final String KEY_URL = "url";

    /**
     * Bundle key for the page id under which the bridge is parked in MtnbManager.
     */
    public static final String KEY_ID = "id";

    protected MtnbBridge bridge;
    protected WebView webView;
    protected ActionBar actionBar;
    protected TextView titleView;
    Menu menu;

    /**
     * Non-null only from handleSaveInstanceState until the next handleResume, while the bridge
     * sits in MtnbManager under this id.
     */
    String pageId;

    /**
     * Maps a page event name to the callback id the page registered for it; each event holds one
     * callback, and a later addEvent replaces it.
     */
    private Map<String,String> pendingEvents;
    private ScrollTouchListener touchListener;

    /**
     * Both are replaced on every showPrompt, so getPromptInput reads the prompt shown most
     * recently.
     */
    private EditText promptEditor;
    private View promptView;

    protected void handleCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js_activity_main);
        webView = (WebView) findViewById(R.id.mtnbWebview);

        // A URL restored from saved state takes precedence over anything in the intent.
        String url = null;
        if(savedInstanceState!=null) {
            String id = savedInstanceState.getString(KEY_ID);
            url = savedInstanceState.getString(KEY_URL);
            // Removing the parked bridge, rather than only reading it, leaves no entry in the
            // registry after restore; a missing id yields null, and a new bridge is created below.
            bridge = MtnbManager.unregisterHandler(id);
        }

        if(bridge==null) {
            bridge = new MtnbBridge();
        }

        // The bridge is wired before any page loads, so the first page's prompt calls already find
        // its activity, view and container.
        bridge.setActivity(this);
        bridge.setWebView(webView);
        bridge.setContainer(this);

        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(new JsPromptChromeClient(bridge));
        // Every load bypasses the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        initActionBar();

        if(!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            return;
        }

        Intent intent = getIntent();
        if(intent==null) {
            return;
        }
        // Without data, the intent's url extra is loaded as given; with data, the url query
        // parameter is rebuilt by buildTargetUrl.
        Uri uri = intent.getData();
        if(uri==null) {
            String extraUrl = intent.getStringExtra(KEY_URL);
            if(!TextUtils.isEmpty(extraUrl)) {
                webView.loadUrl(extraUrl);
            }
            return;
        }
        webView.loadUrl(buildTargetUrl(uri));

    }

    /**
     * Takes the target from the url query parameter and appends ieic, ct_poi and msid only when
     * they are non-empty; for example url=a/b&msid=7 yields a/b?msid=7. Returns an empty string
     * when uri is null or has no url parameter.
     */
    private String buildTargetUrl(Uri uri) {
        if(uri==null || TextUtils.isEmpty(uri.getQueryParameter(KEY_URL))) {
            return "";
        }
        Uri.Builder builder = Uri.parse(uri.getQueryParameter(KEY_URL)).buildUpon();
        if(!TextUtils.isEmpty(uri.getQueryParameter("ieic"))) {
            builder.appendQueryParameter("ieic", uri.getQueryParameter("ieic"));
        }
        if(!TextUtils.isEmpty(uri.getQueryParameter("ct_poi"))) {
            builder.appendQueryParameter("ct_poi", uri.getQueryParameter("ct_poi"));
        }
        if(!TextUtils.isEmpty(uri.getQueryParameter("msid"))) {
            builder.appendQueryParameter("msid", uri.getQueryParameter("msid"));
        }
        return builder.toString();
    }

    protected void handleResume() {
        super.onResume();
        // A non-empty pageId means this same instance saved state and is now resuming, so its
        // bridge is taken back out of the registry instead of staying parked there.
        if(!TextUtils.isEmpty(pageId)) {
            MtnbManager.unregisterHandler(pageId);
            pageId = null;
        }

        // Fires on every resume, the first one included.
        fireEvent("appear");
    }

    protected void handleSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String url = webView.getUrl();
        // A fresh id for each save keeps entries parked by different saves apart.
        pageId = UUID.randomUUID().toString();
        MtnbManager.registerHandler(pageId, bridge);

        outState.putString(KEY_ID, pageId);
        outState.putString(KEY_URL, url);
    }

    private void initActionBar() {
        this.actionBar = getSupportActionBar();
        if(this.actionBar==null) {
            return;
        }

        // The action bar shows a custom title view inflated below; bindTitleClick routes clicks on
        // it to the page.
        disablePermanentMenuKey();
        actionBar.e(true);
        actionBar.d(false);
        View view = getLayoutInflater().inflate(R.layout.js_actionbar_title, null);
        titleView  = (TextView) view.findViewById(R.id.title_text);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionBar.setCustomView(view, lp);

    }

    /**
     * Steps back through the WebView history first and leaves the activity only when there is no
     * history left.
     */
    public void goBack() {
        if(this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    public boolean handleCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.js_menu_main, menu);
        // Kept so setMenuItems can rebuild the menu; until this runs, setMenuItems does nothing.
        this.menu = menu;
        return true;
    }

    public boolean handleOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * strTransition picks the enter animation by a case-insensitive name, with swipe and slide
     * accepted as aliases; unknown names fall back to the platform slide-in-left, and the exit is
     * always slide-out-right. strTransition must not be null, because the first comparison
     * dereferences it.
     */
    @Override
    public void openPage(String url, String strTransition) {
        Intent intent = new Intent(this,WebViewActivity2.class);
        // Opens a new instance of this activity, which loads this extra because the intent carries
        // no data.
        intent.putExtra("url",url);
        startActivity(intent);
        int typeEnter = android.R.anim.slide_in_left;
        if(strTransition.equalsIgnoreCase("swipeLeft") || strTransition.equalsIgnoreCase("slideLeft")) {
            typeEnter = R.anim.bridge_slide_in_left;
        } else if(strTransition.equalsIgnoreCase("swipeRight") || strTransition.equalsIgnoreCase("slideRight")) {
            typeEnter = R.anim.bridge_slide_in_right;
        } else if(strTransition.equalsIgnoreCase("swipeUp") || strTransition.equalsIgnoreCase("slideUp")) {
            typeEnter = R.anim.bridge_slide_in_up;
        } else if(strTransition.equalsIgnoreCase("swipeDown") || strTransition.equalsIgnoreCase("slideDown")) {
            typeEnter = R.anim.bridge_slide_in_down;
        } else if(strTransition.equalsIgnoreCase("fadeIn")) {
            typeEnter = R.anim.bridge_grow_fade_in;
        } else if(strTransition.equalsIgnoreCase("fadeOut")) {
            typeEnter = R.anim.bridge_shrink_fade_out;
        }
        // Called right after startActivity so that the override applies to this transition.
        overridePendingTransition(typeEnter, android.R.anim.slide_out_right);
    }

    /**
     * Mirrors openPage: the name picks the exit animation, the enter animation is always the
     * platform slide-in-left, and finish() comes before the override so that it applies to this
     * close.
     */
    @Override
    public void closePage(String strTransition) {
        finish();
        int typeExit = android.R.anim.slide_out_right;
        if(strTransition.equalsIgnoreCase("swipeLeft") || strTransition.equalsIgnoreCase("slideLeft")) {
            typeExit = R.anim.bridge_slide_out_left;
        } else if(strTransition.equalsIgnoreCase("swipeRight") || strTransition.equalsIgnoreCase("slideRight")) {
            typeExit = R.anim.bridge_slide_out_right;
        } else if(strTransition.equalsIgnoreCase("swipeUp") || strTransition.equalsIgnoreCase("slideUp")) {
            typeExit = R.anim.bridge_slide_out_up;
        } else if(strTransition.equalsIgnoreCase("swipeDown") || strTransition.equalsIgnoreCase("slideDown")) {
            typeExit = R.anim.bridge_slide_out_down;
        } else if(strTransition.equalsIgnoreCase("fadeIn")) {
            typeExit = R.anim.bridge_grow_fade_in;
        } else if(strTransition.equalsIgnoreCase("fadeOut")) {
            typeExit = R.anim.bridge_shrink_fade_out;
        }
        overridePendingTransition(android.R.anim.slide_in_left, typeExit);
    }


    /**
     * Each call replaces the title's click listener, while an empty event name leaves any earlier
     * listener in place.
     */
    private void bindTitleClick(final String eventName) {
        if(TextUtils.isEmpty(eventName)) {
            return;
        }

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bridge==null) {
                    return;
                }
                // The event name itself is passed to the bridge as the callback id.
                bridge.invokeCallback(eventName);
            }
        });

    }

    @Override
    public void setTitleHtml(String titleHtml, final String eventName) {
        // An empty title is ignored, leaving both the text and the click listener unchanged.
        if(TextUtils.isEmpty(titleHtml)) {
            return;
        }
        bindTitleClick(eventName);
        titleView.setText(Html.fromHtml(titleHtml));
    }

    @Override
    public void setTitleText(String titleText, final String eventName) {
        if(TextUtils.isEmpty(titleText)) {
            return;
        }
        bindTitleClick(eventName);
        this.titleView.setText(titleText);
    }

    private void bindMenuItemClick(MenuItem item, final String eventName) {
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                bridge.invokeCallback(eventName);
                return true;
            }
        });
    }

    /**
     * Replaces the whole menu with the given items and uses each list index as the item id; a null
     * or empty list, or a menu not yet created, leaves the menu untouched. Items without an event
     * name are shown but get no click listener.
     */
    @Override
    public void setMenuItems(List<MenuItemInfo> menuItems) {
        if(menuItems==null) {
            return;
        }
        if(menuItems.size()==0) {
            return;
        }
        if(this.menu==null) {
            return;
        }

        this.menu.clear();
        int size = menuItems.size();

        for(int index=0; index<size; index++) {
            MenuItemInfo menuItem = menuItems.get(index);
            MenuItem item = this.menu.add(0, index, 0, menuItem.getTitle());
            try {
                // Exceptions here are ignored so that one item cannot stop the rest of the loop.
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            } catch (Exception e) {
            }
            if(TextUtils.isEmpty(menuItem.getEventName())) {
                continue;
            }
            bindMenuItemClick(item,menuItem.getEventName());
        }
    }

    // Force the overflow menu to show even on devices with a hardware menu key
    private void disablePermanentMenuKey() {
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // Reflection into a private framework field; any failure is printed, and the menu key
            // setting stays as it was.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Zero selects the first action-bar call, and any other value selects the second.
     */
    @Override
    public void setVisible(int isVisible) {
         if(isVisible==0) {
             getSupportActionBar().m();
         }else {
             getSupportActionBar().n();
         }
    }

    @Override
    public void setEnabled(int isEnabled) {
        // The int is passed straight through as an ARGB background color.
        this.webView.setBackgroundColor(isEnabled);
    }


    /**
     * The listener is created once and then reused; mode 1 lets move events through, and any other
     * mode consumes them so the page cannot be dragged.
     */
    @Override
    public void setAnimated(int mode) {
        if(null == touchListener) {
            touchListener = new ScrollTouchListener();
        }

        webView.setOnTouchListener(touchListener);
        touchListener.setMode(mode);
    }

    @Override
    public void showAlertDialog(DialogInfo info, DialogInterface.OnClickListener callback) {
        if(info == null || isFinishing()) {
            return;
        }

        // Only a positive button is offered, and callback may be null, in which case pressing the
        // button just closes the dialog.
        AlertDialog.Builder builder = buildDialog(info.title, info.message, info.positiveText, null, callback, null);
        AlertDialog alertDialog = builder.create();
        // Combined with setCancelable(false) in buildDialog, this means the user must press a
        // button to close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void showAlert(DialogInfo info) {
        showAlertDialog(info, null);
    }

    @Override
    public void showConfirm(ConfirmInfo info, DialogInterface.OnClickListener positiveButtonCallback, DialogInterface.OnClickListener negativeButtonCallback) {
        if(info == null || isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = buildDialog(info.title, info.message, info.positiveText, info.negativeText, positiveButtonCallback, negativeButtonCallback);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public String getPromptInput() {
        // Returns an empty string before any prompt has been shown.
        return promptEditor != null ? promptEditor.getText().toString() : "";
    }

    private AlertDialog.Builder buildDialog(
            String title, String message,
            String positiveMsg, String negativeMsg,
            DialogInterface.OnClickListener positiveButtonCallback, DialogInterface.OnClickListener negativeButtonCallback) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // An empty title falls back to the fixed text, and an empty button label leaves that
        // button out.
        builder.setTitle(TextUtils.isEmpty(title) ? "提示" : title);
        builder.setMessage(message);

        if (!TextUtils.isEmpty(positiveMsg)) {
            builder.setPositiveButton(positiveMsg, positiveButtonCallback);
        }

        if (!TextUtils.isEmpty(negativeMsg)) {
            builder.setNegativeButton(negativeMsg, negativeButtonCallback);
        }

        builder.setCancelable(false);

        return builder;
    }

    @Override
    public void showPrompt(PromptInfo info, DialogInterface.OnClickListener positiveButtonCallback, DialogInterface.OnClickListener negativeButtonCallback) {
        if(info == null || isFinishing()) {
            return;
        }

        // A new view is inflated for each prompt, so text from an earlier prompt never shows.
        promptView = LayoutInflater.from(this).inflate(R.layout.js_webview_prompt_view, null);
        promptEditor = (EditText) promptView.findViewById(R.id.webview_editor);
        promptEditor.setText("");
        promptEditor.setHint(info.hint);

        AlertDialog.Builder builder = buildDialog(info.title, info.message, info.positiveText, info.negativeText, positiveButtonCallback, negativeButtonCallback);
        builder.setView(promptView);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Tries the event name first; if that removes nothing, it removes the first entry whose
     * callback id equals callback. For example, with {appear: c1}, removeEvent("x", "c1") deletes
     * appear and returns true. Returns false when nothing matches or nothing is registered.
     */
    @Override
    public boolean removeEvent(String eventName, String callback) {
        if(pendingEvents==null || pendingEvents.size()==0) {
            return false;
        }

        String cb = pendingEvents.remove(eventName);
        if(!TextUtils.isEmpty(cb)) {
            return true;
        }
        Set<String> keys = pendingEvents.keySet();
        for(String key : keys) {
            String value = pendingEvents.get(key);
            if(TextUtils.equals(value, callback)) {
                // Returning right after the removal means the loop never continues over the
                // changed key set.
                pendingEvents.remove(key);
                return true;
            }
        }

        return false;
    }

    @Override
    public void addEvent(String eventName, String callback) {
        if(pendingEvents==null) {
            pendingEvents =new  HashMap<String, String>();
        }
        pendingEvents.put(eventName, callback);
    }

    /**
     * Asks for a single running task, the one in front, and reads the class name of its top
     * activity.
     */
    private String getTopActivityName() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        if(taskInfos==null || taskInfos.size()<=0) {
            return null;
        }
        ActivityManager.RunningTaskInfo topTask = taskInfos.get(0);
        return topTask.topActivity.getClassName();
    }


    /**
     * Treats the app as in front when the top activity's class name begins with this package name,
     * for example package a.b and class a.b.Main; an unknown top activity gives false.
     */
    private boolean isAppInForeground() {
        String packageName = getPackageName();
        String topActivityClassName = getTopActivityName();
        boolean isInForeground = false;
        if(!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(topActivityClassName)) {
            isInForeground = topActivityClassName.startsWith(packageName);
        }
        return isInForeground;
    }

    /**
     * Starts out true so the first start does not fire foreground; handleStop updates it.
     */
    private boolean inForeground = true;
    protected void handleStart() {
        super.onStart();
        // foreground fires only on a start that follows a stop which found the app in the
        // background.
        if(!inForeground)
            fireEvent("foreground");
    }

    protected void handleStop() {
        super.onStop();
        // Checked at stop time: if another activity of this app has taken the front, only
        // disappear fires; otherwise background fires before disappear.
        inForeground = isAppInForeground();
        if(!inForeground)
            fireEvent("background");
        fireEvent("disappear");
    }

    /**
     * Looks up the page's callback for eventName and invokes it through the bridge only for the
     * lifecycle names and switchCity. resize, scroll and loginSuccess are matched but not
     * forwarded, and an unknown name does nothing.
     */
    protected void fireEvent(String eventName) {
        if(pendingEvents==null || pendingEvents.size()==0) {
            return;
        }
        String callback = pendingEvents.get(eventName);
        if(TextUtils.isEmpty(callback)) {
            return;
        }
        switch (eventName) {
            case "resize":
            case "scroll":
                break;
            case "foreground":
            case "background":
            case "switchCity":
            case "appear":
            case "disappear":
                bridge.invokeCallback(callback);
                break;
            case "loginSuccess":
                break;

        }

    }


    @Override
    public void onElapsed(long timeElapsed) {
        // Any positive elapsed time fires switchCity; zero or a negative value is ignored.
        if (timeElapsed > 0){
            fireEvent("switchCity");
        }
    }



    /**
     * These callbacks accept their input and do nothing with it.
     */
    @Override
    public void log(String logCategory, Object valueMap) {

    }

    @Override
    public void onViewSizeChanged(int size) {

    }

    @Override
    public void onFontSizeChanged(int size) {

    }

    /**
     * Returns fixed values: -1 for both city ids, empty strings for uuid, fingerprint, token and
     * user name, and the text -1 for the user id.
     */
    @Override
    public int getCityId() {
        return -1;
    }

    @Override
    public int getLocationCityId() {
        return -1;
    }

    @Override
    public String getUuid() {
        return "";
    }

    @Override
    public String getFingerprint() {
        return "";
    }

    @Override
    public String getToken() {
        return "";
    }



    @Override
    public String getUserName() {
        return "";
    }

    @Override
    public String getUserId() {
        return "-1";
    }




    private class ScrollTouchListener implements View.OnTouchListener {
        private int mode;

        void setMode(int mode) {
            this.mode = mode;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_MOVE is ever consumed; taps and all other actions always reach the
            // WebView.
            return event.getAction() == MotionEvent.ACTION_MOVE && 1 != mode;
        }
    }


    /**
     * Treats every JavaScript prompt as a bridge message: the text goes to handleMessage and the
     * prompt is confirmed with no input, so no dialog appears. With no bridge, it falls back to
     * the default prompt handling.
     */
    private static class JsPromptChromeClient extends WebChromeClient {
        private MtnbBridge bridge;
        public JsPromptChromeClient(MtnbBridge bridge) {
            this.bridge =  bridge;
        }
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if(bridge!=null) {
                bridge.handleMessage(message);
                result.confirm();
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * Each override only calls the superclass.
     */
    private static class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
