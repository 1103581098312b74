/*
 * Hosts the waiter app's main screen: a table fragment in the content area and a start-side drawer
 * with a staff/shop header and a menu of settings, printer setup, about and logout. On creation it
 * builds the presenter (which pushes staff name, role, avatar and shop data back through the View
 * callbacks), sets up the fragment, drawer listener and menu, subscribes to app events on the
 * RxBus, and runs a one-time update check, a websocket check and an env-config load. Opening the
 * drawer or resuming refreshes the presenter, menu entries and pay state. Back must be pressed
 * twice within 2000 ms to exit, and logout unbinds before returning to login. Every method that
 * carries a PatchProxy guard first offers the call to changeQuickRedirect and skips its own body
 * when the call is redirected.
 */
package com.sankuai.erp.waiter.ng.navigate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.DialogUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BaseApplication;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.platform.component.socketio.SocketIOClient;
import com.sankuai.erp.platform.component.upgrade.UpdateChecker;
import com.sankuai.erp.platform.component.upgrade.UpdateDialog;
import com.sankuai.erp.platform.component.upgrade.UpgradeConfig;
import com.sankuai.erp.platform.ui.BaseActivity;
import com.sankuai.erp.platform.ui.recyclerview.listener.ItemClickListener;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.base.AppContextHolder;
import com.sankuai.erp.waiter.ng.cache.CacheManager;
import com.sankuai.erp.waiter.ng.entry.login.LoginNavigator;
import com.sankuai.erp.waiter.ng.env.config.EnvConfigHelper;
import com.sankuai.erp.waiter.ng.load.LoadManager;
import com.sankuai.erp.waiter.ng.mtguard.FingerPrintReportManager;
import com.sankuai.erp.waiter.ng.navigate.about.AboutActivity;
import com.sankuai.erp.waiter.ng.net.ws.WsNetChecker;
import com.sankuai.erp.waiter.ng.printer.NgPrinterSettingsActivity;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.scanbind.ScanBindManager;
import com.sankuai.erp.waiter.ng.scanorder.MessagesActivity;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.AppEvents;
import com.sankuai.erp.waiter.ng.scanorder.utils.ScanOrderUtils;
import com.sankuai.erp.waiter.ng.setting.SettingActivity;
import com.sankuai.erp.waiter.ng.table.TableFragment;
import com.sankuai.erp.waiter.common.DeviceInfoUtil;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.dialog.ConfirmDialog;
import com.sankuai.erp.waiter.service.actions.pay.PayManager;
import com.sankuai.erp.waiter.service.actions.scan.ActionNetMonitor;
import com.sankuai.erp.waiter.service.actions.scan.MonitorScope;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActionNetMonitor(scope = MonitorScope.ACTION)
public class NavigateMainActivity extends BaseActivity implements ItemClickListener<NavigateMenuItem>,
        NavigateMainContract.View {
    /**
     * Log tag, used when the RxBus subscription reports an error.
     */
    private static final String TAG = "NavigateMainActivity";
    /**
     * Menu item tags; onItemClick switches on these exact strings, so a tag given to a
     * NavigateMenuItem must match one of them to do anything.
     */
    private static final String TAG_MESSAGE = "TAG_MESSAGE";
    private static final String TAG_LOGOUT = "TAG_LOGOUT";
    private static final String TAG_UPDATE = "TAG_UPDATE";
    private static final String TAG_SETTINGS = "TAG_SETTINGS";
    private static final String TAG_ABOUT = "TAG_ABOUT";
    private static final String TAG_PRINT_SETTING = "TAG_PRINT_SETTING";

    /**
     * Bound by ButterKnife to ids in nw_activity_navigate_main; ButterKnife cannot bind private
     * fields, so these stay public.
     */
    @BindView(R.id.rl_menu_container)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.lv_menu_list)
    public NavigateMainMenuList mMenuList;
    /**
     * Despite its name this is an ImageView; showStaffAvatar puts either the circular staff photo
     * or the default icon here.
     */
    @BindView(R.id.iv_avatar)
    public ImageView mPortraitTv;
    @BindView(R.id.tv_username)
    public TextView mNameTv;
    @BindView(R.id.tv_role)
    public TextView mRoleTv;
    /**
     * Shop name text and shop icon in the drawer header, filled by showShopInfo and
     * showShopAvatar.
     */
    @BindView(R.id.tv_shop_name)
    public TextView mTvShopInfo;
    @BindView(R.id.iv_shop_avatar)
    public ImageView mImageShopIcon;

    /**
     * Menu item with TAG_MESSAGE, built in setUpMenuList and held in this field.
     */
    private NavigateMenuItem mMessageCenter;
    @Deprecated
    private NavigateMenuItem mSystemMessageCenter;
    /**
     * Created in onCreate; setPresenter can replace it. Used by the drawer listener, onResume and
     * onBackPressed, so it must be set before those run.
     */
    private NavigateMainContract.Presenter mPresenter;
    /**
     * Created lazily on the first showLoading and reused for every later call.
     */
    private LoadingDialog mProgressDialog;
    /**
     * Whether loading should be visible; onResume uses it to show the dialog again if it was
     * hidden while the activity was in the background.
     */
    private boolean mIsShowDialog;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is true exits the app.
     */
    private boolean mDoubleBackToExitPressedOnce;
    /**
     * Holds the RxBus subscription made in setAppCheckListener; disposed in onDestroy so events
     * stop reaching a destroyed activity.
     */
    protected CompositeDisposable disposable;
    /**
     * The fragment shown in main_content_container, either found after a recreation or newly added
     * by init.
     */
    private TableFragment mTableFragment;
    /**
     * Printer-settings menu item, kept so the list entry can be referenced after setUpMenuList.
     */
    private NavigateMenuItem mPrintSetting;

    /**
     * Static redirect hook read by every PatchProxy guard in this class; when isSupport reports
     * that it handles a method, accessDispatch runs the replacement and the original body returns
     * without running.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public NavigateMainActivity() {
        // Patch guard: the call goes to the redirect with an empty argument array and the field
        // setup below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false,
                "fa9d1b2a92ac90f1254703740714da7a", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
                    "fa9d1b2a92ac90f1254703740714da7a", new Class[0], void.class);
            return;
        }
        // Created here, before onCreate, so setAppCheckListener always has a container to add to.
        disposable = new CompositeDisposable();
    }

    /**
     * Order matters: the layout must be set before the presenter and init touch bound views, and
     * the drawer/menu must exist before update checks or events can refresh them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 
                "88246802c1c6f4045a7cffcb2aae6591", 4611686018427387904L, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 
                    "88246802c1c6f4045a7cffcb2aae6591", new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_activity_navigate_main);

        // The presenter receives this activity as its View; start() begins delivering staff and
        // shop data into the header fields.
        mPresenter = new NavigateMainPresenter(this);
        mPresenter.start();

        init();
        setAppCheckListener();
        // One-shot flag in the shared cache: the startup check runs without a toast and the flag
        // is cleared, so a recreated activity does not check again until something sets it back to
        // true.
        if (CacheManager.getInstance().shouldCheckUpdate) {
            checkAppUpdate(false);
            CacheManager.getInstance().shouldCheckUpdate = false;
        }

        // Also run from onNewIntent, so the websocket check repeats whenever the activity is
        // brought forward with a new intent.
        WsNetChecker.check();
        // Environment config is only loaded when the cache has none; a cached config skips the
        // load.
        if (!CacheManager.getInstance().hasEnvConfig()) {
            EnvConfigHelper.load();
        }

        // Initialised with the Application rather than the activity, so the manager does not hold
        // this activity.
        FingerPrintReportManager.getInstance().init(getApplication());
    }

    /**
     * Runs when an existing instance receives a new intent; only the websocket check is repeated,
     * not the rest of onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.isSupport(new Object[]{intent}, this, changeQuickRedirect, false, 
                "3a3f4ed34ae837175a1231e780ab381d", 4611686018427387904L, new Class[]{Intent.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{intent}, this, changeQuickRedirect, false, 
                    "3a3f4ed34ae837175a1231e780ab381d", new Class[]{Intent.class}, void.class);
            return;
        }
        super.onNewIntent(intent);
        WsNetChecker.check();
    }

    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "9d5cf0df825be9d3a22f0392beac5941", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "9d5cf0df825be9d3a22f0392beac5941", new Class[0], void.class);
            return;
        }
        // After a configuration change the fragment manager restores the previous TableFragment;
        // reusing it avoids stacking a second copy in the same container.
        mTableFragment = (TableFragment) (getSupportFragmentManager().findFragmentById(R.id.main_content_container));
        if (mTableFragment == null) {
            mTableFragment = new TableFragment();
            StatusBarUtil.addFragment(getSupportFragmentManager(), mTableFragment, R.id.main_content_container);
        }

        // Only onDrawerOpened does work; slide, close and state changes are ignored.
        DrawerLayout.DrawerListener o = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (PatchProxy.isSupport(new Object[]{drawerView}, this, changeQuickRedirect, false, 
                        "7d70a2affc5611b1edbb75a23e91d6f8", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{drawerView}, this, changeQuickRedirect, false, 
                            "7d70a2affc5611b1edbb75a23e91d6f8", new Class[]{View.class}, void.class);
                    return;
                }
                // Each opening refreshes the header through the presenter, refreshes both menu
                // entries, then starts a load whose completion refreshes the presenter a second
                // time, so the header reflects data the load brings in.
                mPresenter.refresh();
                refreshMessageCenter();
                refreshSoftwareUpdate();
                // RxUtils.toObserver wraps onLoaded of this listener as the success callback of
                // the load.
                LoadManager.getInstance().load(RxUtils.toObserver(this::onLoaded));
                // Records a page view for the drawer each time it opens.
                EventTracker.pageView(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(this), "c_eco_exts1dqu", null);
            }

            // Called when LoadManager finishes; the Boolean is received but not read, and every
            // result triggers the same presenter refresh.
            public final void onLoaded(Boolean isFirstEntryTable) {
                if (PatchProxy.isSupport(new Object[]{isFirstEntryTable}, this, changeQuickRedirect, false, 
                        "02f2c41ee5f3999b11137cb1911ff7e0", 4611686018427387904L, new Class[]{Boolean.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{isFirstEntryTable}, this, changeQuickRedirect, false, 
                            "02f2c41ee5f3999b11137cb1911ff7e0", new Class[]{Boolean.class}, void.class);
                    return;
                }
                mPresenter.refresh();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        };
        // setDrawerListener keeps a single listener, so a later call would replace this one.
        mDrawerLayout.setDrawerListener(o);
        setUpMenuList();
    }

    /**
     * Listens for ScanOrderEvent on the RxBus and handles it on the main thread, since both
     * branches touch the UI or finish the activity. Only the SoftwareUpdateEvent and ExitEvent
     * cases act; any other ScanOrderEvent is ignored.
     */
    public void setAppCheckListener() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "bc1c7a9535753dd97f62a0b28bbbe5c8", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "bc1c7a9535753dd97f62a0b28bbbe5c8", new Class[0], void.class);
            return;
        }
        disposable.add(RxBus.getInstance().observe(AppEvents.ScanOrderEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppEvents.ScanOrderEvent>() {
                    @Override
                    public void accept(AppEvents.ScanOrderEvent event) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 
                                "0948aee6c6015b0c6b7a14274509b083", 4611686018427387904L, new Class[]{AppEvents.ScanOrderEvent.class}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 
                                    "0948aee6c6015b0c6b7a14274509b083", new Class[]{AppEvents.ScanOrderEvent.class}, void.class);
                            return;
                        }
                        if (event instanceof AppEvents.SoftwareUpdateEvent) {
                            refreshSoftwareUpdate();
                        } else if (event instanceof AppEvents.ExitEvent) {
                            // The activity is finished before the app-wide exit is requested.
                            finish();
                            ResourceUtils.exitApp();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 
                                "27c43ceaaf57e3af94f1d1f35ca77d42", 4611686018427387904L, new Class[]{Throwable.class}, void.class)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 
                                    "27c43ceaaf57e3af94f1d1f35ca77d42", new Class[]{Throwable.class}, void.class);
                            return;
                        }
                        // In RxJava an error ends the stream, so after this runs the subscription
                        // no longer delivers events.
                        Logger.error(TAG, "setAppCheckListener---error = " + throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Asks the menu list to refresh with argument 1; called on drawer open, onResume and each
     * SoftwareUpdateEvent.
     */
    private void refreshSoftwareUpdate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "d4c2a0de25d6873eaa8de9200d479f30", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "d4c2a0de25d6873eaa8de9200d479f30", new Class[0], void.class);
            return;
        }
        mMenuList.refresh(1);
    }

    /**
     * Asks the menu list to refresh with argument 0; called on drawer open and onResume.
     */
    private void refreshMessageCenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "c7b3137bf62439a86c44ed3eea1eeef3", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "c7b3137bf62439a86c44ed3eea1eeef3", new Class[0], void.class);
            return;
        }
        mMenuList.refresh(0);
    }

    /**
     * Opens the start-side drawer, which in turn fires onDrawerOpened and its refreshes.
     */
    public void openDrawer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "2163bca5b87046ed126c58c45673d511", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "2163bca5b87046ed126c58c45673d511", new Class[0], void.class);
            return;
        }
        mDrawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Builds the drawer menu. The list passed to the view holds four entries in display order:
     * settings, printer setup, about, logout.
     */
    private void setUpMenuList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "462b350b8f073d94424ea386ba59d411", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "462b350b8f073d94424ea386ba59d411", new Class[0], void.class);
            return;
        }
        List<NavigateMenuItem> items = new ArrayList<>();
        mMessageCenter = new NavigateMenuItem(TAG_MESSAGE, R.mipmap.nw_menu_msg,
                getString(R.string.nw_messages_activity_message_title), false);
        items.add(new NavigateMenuItem(TAG_SETTINGS, R.drawable.nw_ic_settings,
                getString(R.string.nw_main_menu_settings), false));
        mPrintSetting = new NavigateMenuItem(TAG_PRINT_SETTING, R.mipmap.nw_menu_printer, getString(R.string.nw_main_menu_print_setting), false);
        items.add(mPrintSetting);
        items.add(new NavigateMenuItem(TAG_ABOUT, R.mipmap.nw_menu_about,
                getString(R.string.nw_main_menu_about), false));

        items.add(new NavigateMenuItem(TAG_LOGOUT, R.mipmap.nw_menu_logout,
                getString(R.string.nw_main_menu_logout), false));
        // The click listener is attached before the items are set, so the first rendered rows
        // already route clicks to onItemClick.
        mMenuList.setOnItemClickListener(this);
        mMenuList.setupRecyclerList(items);
        // The menu's item count does not change after setup, so the RecyclerView can skip
        // re-measuring itself when its content changes.
        mMenuList.getRecyclerView().setHasFixedSize(true);
    }

    /**
     * Presenter callbacks that write staff name and role into the drawer header.
     */
    @Override
    public void showStaffName(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 
                "6a6c8a9e66bed49e4dc7a3783f5569da", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 
                    "6a6c8a9e66bed49e4dc7a3783f5569da", new Class[]{String.class}, void.class);
            return;
        }
        mNameTv.setText(name);
    }

    @Override
    public void showStaffRoleName(String roleName) {
        if (PatchProxy.isSupport(new Object[]{roleName}, this, changeQuickRedirect, false, 
                "318efb1397b6baac786705b53dd7ee0f", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{roleName}, this, changeQuickRedirect, false, 
                    "318efb1397b6baac786705b53dd7ee0f", new Class[]{String.class}, void.class);
            return;
        }
        mRoleTv.setText(roleName);
    }

    @Override
    public void onLongItemClick(View view, int position, NavigateMenuItem data) {
    }

    /**
     * A null bitmap falls back to the default icon; otherwise the bitmap is wrapped in a circular
     * RoundedBitmapDrawable so the avatar shows as a circle.
     */
    @Override
    public void showStaffAvatar(Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{bitmap}, this, changeQuickRedirect, false, 
                "bb58bfb0d4c9eee9df2c6402fbeb5449", 4611686018427387904L, new Class[]{Bitmap.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{bitmap}, this, changeQuickRedirect, false, 
                    "bb58bfb0d4c9eee9df2c6402fbeb5449", new Class[]{Bitmap.class}, void.class);
            return;
        }
        if (bitmap == null) {
            mPortraitTv.setImageResource(R.mipmap.nw_menu_default_icon);
            return;
        }
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        dr.setCircular(true);
        mPortraitTv.setImageDrawable(dr);
    }

    /**
     * Dispatches by the item's tag, not its position, so reordering setUpMenuList does not change
     * what each row does. A tag matching no case does nothing; a null tag would throw from the
     * string switch.
     */
    @Override
    public void onItemClick(View view, int position, NavigateMenuItem data) {
        if (PatchProxy.isSupport(new Object[]{view, position, data}, this, changeQuickRedirect, false, 
                "d6d2cd54eecb32c35e28ef5ddd84e2c1", 4611686018427387904L, new Class[]{View.class, int.class, NavigateMenuItem.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{view, position, data}, this, changeQuickRedirect, false, 
                    "d6d2cd54eecb32c35e28ef5ddd84e2c1", new Class[]{View.class, int.class, NavigateMenuItem.class}, void.class);
            return;
        }
        String id = data.getTag();
        switch (id) {
            case TAG_LOGOUT:
                // The logout action itself happens only on confirmation in the dialog; this click
                // is tracked either way.
                showLogoutDialog();
                EventTracker.click(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(NavigateMainActivity.this), "b_eco_10u825mm_mc", null, "c_eco_exts1dqu");
                break;
            case TAG_MESSAGE:
                startActivity(new Intent(this, MessagesActivity.class));
                EventTracker.click(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(NavigateMainActivity.this), "b_eco_gf7xcevv_mc", null, "c_eco_exts1dqu");
                break;
            case TAG_UPDATE:
                // Passing true asks the update checker to show a toast, unlike the silent startup
                // check in onCreate.
                checkAppUpdate(true);
                break;
            case TAG_SETTINGS:
                SettingActivity.launch(this);
                break;
            case TAG_ABOUT:
                startActivity(new Intent(this, AboutActivity.class));
                EventTracker.click(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(NavigateMainActivity.this), "b_eco_o61exbpd_mc", null, "c_eco_exts1dqu");
                break;
            // This case has no break and runs on into default, which only breaks, so the result is
            // the same.
            case TAG_PRINT_SETTING:
                gotoPrinterSetting();
                EventTracker.click(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(NavigateMainActivity.this), "b_eco_a6clbkca_mc", null, "c_eco_exts1dqu");
            default:
                break;
        }
    }

    private void gotoPrinterSetting() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "3be2797b5f280092b006dc75a8c7e6bc", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "3be2797b5f280092b006dc75a8c7e6bc", new Class[0], void.class);
            return;
        }
        startActivity(new Intent(this, NgPrinterSettingsActivity.class));
    }

    /**
     * Asks for confirmation before logging out; the message warns that unsubmitted orders will be
     * lost. Confirming unbinds first and only then clears scan-order state and returns to login.
     */
    private void showLogoutDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "aa0cbfce0ea47f4f23844fd60bbe7dff", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "aa0cbfce0ea47f4f23844fd60bbe7dff", new Class[0], void.class);
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("退出登录会导致未提交的订单丢失，确定退出？");
        dialog.setNegativeText("取消");
        dialog.setPositiveText("确定退出");
        dialog.setPositiveListener(new DialogClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 
                        "3e4054ec47a5b9fe3f8bfd41bb6feb57", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 
                            "3e4054ec47a5b9fe3f8bfd41bb6feb57", new Class[]{View.class}, void.class);
                    return;
                }
                // unbind() is asynchronous; onUnbindResult runs when it emits.
                ScanBindManager.getInstance().unbind().subscribe(RxUtils.toObserver(this::onUnbindResult));
            }

            // The Boolean is not inspected, so both a true and a false result continue with the
            // logout.
            public final void onUnbindResult(Boolean processResult) {
                if (PatchProxy.isSupport(new Object[]{processResult}, this, changeQuickRedirect, false, 
                        "0c2410ff27907ec7d9686528b8a25282", 4611686018427387904L, new Class[]{Boolean.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{processResult}, this, changeQuickRedirect, false, 
                            "0c2410ff27907ec7d9686528b8a25282", new Class[]{Boolean.class}, void.class);
                    return;
                }
                // Scan-order state is cleared before the login screen starts, then this activity
                // finishes so back does not return to it.
                ScanOrderUtils.getInstance().clear();
                LoginNavigator.start(NavigateMainActivity.this);
                finish();
                EventTracker.click(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(this), "b_eco_nwz78us0_mc", null, "c_eco_exts1dqu");
            }
        });
        dialog.setNegativeListener(new DialogClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 
                        "4e34b66838acbd80f406d495f5fbda4e", 4611686018427387904L, new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 
                            "4e34b66838acbd80f406d495f5fbda4e", new Class[]{View.class}, void.class);
                    return;
                }
                EventTracker.click(com.sankuai.erp.waiter.ng.util.AppContextHolder.getPageInfoKey(this), "b_eco_725d8xje_mc", null, "c_eco_exts1dqu");
                dialog.dismiss();
            }
        });

        // On QA builds a toast tells the tester that the confirm button must be clicked 5 times in
        // a row before logout proceeds.
        if (DeviceInfoUtil.isQa()) {
            ToastUtils.show("QA包，设置连续5次点击才能退出");
            dialog.setConfirmClickCount(5);
        }

        DialogUtils.show(dialog);
    }

    /**
     * Replaces the presenter with no null check beyond the annotation; later refresh and onExit
     * calls go to the new one.
     */
    @Override
    public void setPresenter(@NonNull NavigateMainContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The one-argument form always makes the dialog cancellable.
     */
    @Override
    public void showLoading(@NonNull String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 
                "4f28bf9322a65b9070f74fb62523d731", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 
                    "4f28bf9322a65b9070f74fb62523d731", new Class[]{String.class}, void.class);
            return;
        }
        showLoading(message, true);
    }

    @Override
    public void showLoading(@NonNull String message, boolean cancel) {
        if (PatchProxy.isSupport(new Object[]{message, new Byte(cancel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 
                "93481b7661308c69866250b0907e9732", 4611686018427387904L, new Class[]{String.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{message, new Byte(cancel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 
                    "93481b7661308c69866250b0907e9732", new Class[]{String.class, boolean.class}, void.class);
            return;
        }
        // The flag is set before showing, so if the activity pauses while loading, onResume can
        // bring the dialog back.
        mIsShowDialog = true;
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(this);
        }
        mProgressDialog.setCancelable(cancel);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "4a51a831e8bde897e9cef80cd4b0943a", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "4a51a831e8bde897e9cef80cd4b0943a", new Class[0], void.class);
            return;
        }
        // Clearing the flag also stops onResume from re-showing the dialog; safe to call before
        // any dialog was created.
        mIsShowDialog = false;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showWarning(@NonNull String warning) {
        if (PatchProxy.isSupport(new Object[]{warning}, this, changeQuickRedirect, false, 
                "1d0c55d51877c1e17a12e8fecdecf80d", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{warning}, this, changeQuickRedirect, false, 
                    "1d0c55d51877c1e17a12e8fecdecf80d", new Class[]{String.class}, void.class);
            return;
        }
        ToastUtils.show(warning);
    }

    /**
     * On each return to the foreground: pay state and header are refreshed, a pending loading
     * dialog is restored, and both menu entries are refreshed.
     */
    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "7e1ab3252f29b785cecea87bd9f3d84f", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "7e1ab3252f29b785cecea87bd9f3d84f", new Class[0], void.class);
            return;
        }
        super.onResume();
        PayManager.getInstance().refresh();
        mPresenter.refresh();
        // Example: showLoading sets the flag, the dialog is no longer showing when the user
        // returns, so it is shown again; after dismissLoading the flag is false and nothing is
        // shown.
        if (mIsShowDialog && mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
        refreshMessageCenter();
        refreshSoftwareUpdate();
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "33e43b39c22ec4c11f5d35b34fedcd41", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "33e43b39c22ec4c11f5d35b34fedcd41", new Class[0], void.class);
            return;
        }
        super.onPause();
        // Pay state is refreshed when leaving the foreground as well as on resume.
        PayManager.getInstance().refresh();
    }

    /**
     * Disposes the RxBus subscription and disconnects the shared socket client if one exists; a
     * null client is skipped.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "3d2a9f5074eb1b3e7f137c0cdb3351d9", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "3d2a9f5074eb1b3e7f137c0cdb3351d9", new Class[0], void.class);
            return;
        }
        super.onDestroy();
        DisposableHelper.dispose(disposable);
        SocketIOClient sioClient = AppContextHolder.getInstance().getSocketClient();
        if (sioClient != null) {
            sioClient.disconnect();
        }
    }

    /**
     * Two presses within 2000 ms exit. Example: press at t=0 sets the flag and shows a toast; a
     * press at t=1500 calls the default back handling, tells the presenter to exit and exits the
     * app; a press at t=2500 finds the flag already reset and starts over.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                "e1ee695d597464b836b06778479862ee", 4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                    "e1ee695d597464b836b06778479862ee", new Class[0], void.class);
            return;
        }
        // Ignores back while the activity is already finishing, so the exit sequence cannot run
        // twice.
        if (isFinishing()) {
            return;
        }
        if (mDoubleBackToExitPressedOnce) {
            super.onBackPressed();
            mPresenter.onExit();
            ResourceUtils.exitApp();
            return;
        }
        this.mDoubleBackToExitPressedOnce = true;
        ToastUtils.show("再按一次 退出应用");
        // The Handler is created on the main thread here, so the flag reset also runs on the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 
                        "ce0444c05391f9525aeaacf8894d48a4", 4611686018427387904L, new Class[0], void.class)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 
                            "ce0444c05391f9525aeaacf8894d48a4", new Class[0], void.class);
                    return;
                }
                mDoubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * showToast is false for the startup check and true when the user taps the update entry; the
     * two factories supply the update decision listener and dialog callback.
     */
    private void checkAppUpdate(boolean showToast) {
        if (PatchProxy.isSupport(new Object[]{new Byte(showToast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 
                "ad635f0a4706335e39bb95e9ec54d6ec", 4611686018427387904L, new Class[]{boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(showToast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 
                    "ad635f0a4706335e39bb95e9ec54d6ec", new Class[]{boolean.class}, void.class);
            return;
        }
        checkUpdate(showToast, getSupportFragmentManager(), new com.sankuai.erp.waiter.ng.navigate.update.UpdateCheckerFactory(), new com.sankuai.erp.waiter.ng.navigate.update.UpdateDialogFactory());
    }

    /**
     * The static UpgradeConfig fields are rewritten on every call, before
     * UpdateChecker.checkUpdate runs, so each check carries the file name, app key, app name and
     * the current bound user id.
     */
    private void checkUpdate(boolean showToast, FragmentManager supportFragmentManager, UpdateChecker.UpdateDecisionListener updateDecision, UpdateDialog.DialogCallback updateDialog) {
        if (PatchProxy.isSupport(new Object[]{new Byte(showToast ? (byte) 1 : (byte) 0), supportFragmentManager, updateDecision, updateDialog}, this, changeQuickRedirect, false, 
                "adfcd3fde421bbff0b6e5fe89b066d8f", 4611686018427387904L, new Class[]{boolean.class, FragmentManager.class, UpdateChecker.UpdateDecisionListener.class, UpdateDialog.DialogCallback.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(showToast ? (byte) 1 : (byte) 0), supportFragmentManager, updateDecision, updateDialog}, this, changeQuickRedirect, false, 
                    "adfcd3fde421bbff0b6e5fe89b066d8f", new Class[]{boolean.class, FragmentManager.class, UpdateChecker.UpdateDecisionListener.class, UpdateDialog.DialogCallback.class}, void.class);
            return;
        }
        UpgradeConfig.fileName = "waiter.apk";
        UpgradeConfig.appKey = "ng_waiter";
        UpgradeConfig.appName = BaseApplication.getInstance().getString(R.string.nc_waiter_name);
        // The user id comes from the scan-bind manager at call time, so a check after logout and
        // re-login uses the new user.
        UpgradeConfig.userId = ScanBindManager.getInstance().getUserId();
        Logger.log("update user id:" + UpgradeConfig.userId);
        UpdateChecker.checkUpdate(showToast, supportFragmentManager, updateDecision, updateDialog);
    }

    /**
     * Presenter callbacks for the shop header; a null shop bitmap falls back to the default icon,
     * otherwise it is shown as a circle like the staff avatar.
     */
    @Override
    public void showShopInfo(String shopInfo) {
        if (PatchProxy.isSupport(new Object[]{shopInfo}, this, changeQuickRedirect, false, 
                "87018f3dbb449f58804224ccf6300d69", 4611686018427387904L, new Class[]{String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{shopInfo}, this, changeQuickRedirect, false, 
                    "87018f3dbb449f58804224ccf6300d69", new Class[]{String.class}, void.class);
            return;
        }
        mTvShopInfo.setText(shopInfo);
    }

    @Override
    public void showShopAvatar(Bitmap bitmap) {
        if (PatchProxy.isSupport(new Object[]{bitmap}, this, changeQuickRedirect, false, 
                "2c72eaf41297cd8ab7614ebe264a28ce", 4611686018427387904L, new Class[]{Bitmap.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{bitmap}, this, changeQuickRedirect, false, 
                    "2c72eaf41297cd8ab7614ebe264a28ce", new Class[]{Bitmap.class}, void.class);
            return;
        }
        if (bitmap == null) {
            mImageShopIcon.setImageResource(R.mipmap.nw_menu_default_icon);
            return;
        }
        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        dr.setCircular(true);
        mImageShopIcon.setImageDrawable(dr);
    }
}
