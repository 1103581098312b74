/*
 * Android about screen shared by subclasses. initView binds the toolbar and item views, wires
 * their click handlers, and shows the version line. In debug builds it also shows build and
 * session details and adds a developer-page shortcut. It then asks the AboutPresenter made by
 * createPresenter for the QR code and data. Clicks go to the presenter for update checks and log
 * reports, to the router for web pages, or to Cloud4GSwitch for the 4G toggle. Subclasses supply
 * the remaining view methods and can swap the legal and privacy pages.
 */
package com.sankuai.ng.business.usercenter.mobile.about;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.business.common.mobile.NetChannelManager;
import com.sankuai.ng.business.usercenter.mobile.R;
import com.sankuai.ng.business.usercenter.mobile.net.Cloud4GSwitch;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.HashMap;

public abstract class BaseAboutActivity extends BaseMobileMvpActivity<AboutContract.Presenter> implements AboutContract.View {
    private static final String TAG = "AboutActivity";
    /**
     * Page file names that showAggrement passes to the web container; subclasses can return others
     * through the getters at the bottom.
     */
    public static final String PAGE_PRIVACY_POLICY = "page_privacy_policy.html";
    public static final String PAGE_LEGAL_NOTICES = "page_legal_notices.html";
    public static final String PAGE_APP_BEIAN = HostSetting.url("https://beian.miit.gov.cn");

    /**
     * Bundle key under which showAggrement passes the page name.
     */
    public static final String INTENT_PAGE = "INTENT_PAGE";
    // 标题栏
    protected RelativeLayout mRlToolbar;
    protected ImageView mIvToolbarBack;
    protected TextView mTvToolbarTitle;

    protected TextView mVersionName;
    protected TextView mBuildTime;

    protected View mViewCheckUpdate;
    protected View mViewCheckUpdateDivider;
    protected TextView mViewAppName;
    protected ImageView mViewQrCode;
    protected View mViewLicenceLaw;
    protected View mViewLicencePrivacy;
    protected View mViewReportLog;
    protected TextView mAppBeiAnHao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlebarTitle(R.string.usercenter_main_menu_about);
    }

    @Override
    public AboutContract.Presenter createPresenter() {
        return new AboutPresenter();
    }

    /**
     * Returns false; this screen binds its own toolbar views from rl_toolbar and sets their theme,
     * back action and title itself.
     */
    @Override
    public boolean showTitlebar() {
        return false;
    }

    private void setTitlebarTitle(@StringRes int title) {
        mTvToolbarTitle.setText(title);
    }

    private void setTitleBarTheme() {
        mRlToolbar.setBackgroundColor(getResources().getColor(R.color.NcTransparent));
        mIvToolbarBack.setImageResource(R.drawable.nw_ic_back);
        mTvToolbarTitle.setTextColor(getResources().getColor(R.color.NcTitleColor));
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.white));
    }

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent(context, BaseAboutActivity.class);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    public void initView() {
        LogHelper.debug(TAG, "进入关于页面");
        mRlToolbar = (RelativeLayout) findViewById(R.id.rl_toolbar);
        mTvToolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        mVersionName = (TextView) findViewById(R.id.version_name);
        mBuildTime = (TextView) findViewById(R.id.build_time);
        mViewCheckUpdate = findViewById(R.id.viewCheckUpdate);
        mViewCheckUpdateDivider = findViewById(R.id.viewCheckUpdateDivider);
        mViewAppName = findViewById(R.id.view_app_name);
        mViewQrCode = findViewById(R.id.qr_code);
        mViewLicenceLaw = findViewById(R.id.viewLicenceLaw);
        mViewLicencePrivacy = findViewById(R.id.viewLicencePrivacy);
        mViewReportLog = findViewById(R.id.viewReportLog);
        mIvToolbarBack = findViewById(R.id.iv_toolbar_back);
        mAppBeiAnHao = findViewById(R.id.app_baiAnHao);
        // ORing in the underline flag keeps the text's existing paint flags.
        mAppBeiAnHao.setPaintFlags(mAppBeiAnHao.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mAppBeiAnHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PAGE_APP_BEIAN with an ACTION_VIEW intent; when no app can handle it,
                // startActivity throws, and the toast shows the address instead.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(PAGE_APP_BEIAN)));
                } catch (Exception e) {
                    ToastUtils.show("需要浏览器打开" + PAGE_APP_BEIAN);
                }
            }
        });


        mVersionName.setText(getVersionName());


        // 调试包显示构建号与UnionId，点击复制UnionId
        if (AppInfo.isDebug) {
            mBuildTime.setVisibility(View.VISIBLE);
            mBuildTime.setText(String.format("Build: %1$s \nUnionId:%2$s", AppInfo.versionCode, getUnionId()));
            mBuildTime.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View viewParam) {
                    // Reads getUnionId again at click time instead of reusing the shown text; a
                    // null clipboard service skips both the copy and the toast.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        cm.setText(getUnionId());
                        ToastUtils.show("复制UnionId成功");
                    }
                }
            });
        }

        //测试模式开启测试页面
        if (AppInfo.isDebug) {
            mViewAppName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    gotoDeveloperPage();
                    // Returning false does not consume the long press, so Android may still
                    // dispatch a normal click on mViewAppName when it is released.
                    return false;
                }
            });
        }

        mIvToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewCheckUpdate.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().checkUpdate();
            }
        });

        // A plain click on the app name flips the 4G switch; getVersionName reads the same switch,
        // but the version text is set only once, in initView.
        ViewUtils2.setClickListener(mViewAppName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cloud4GSwitch.toggle4G();
            }
        });

        writeMV("c_eco_kukvv65u");
        mViewReportLog.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getPresenter().reportLog();
            }
        });
        //法律声明
        mViewLicenceLaw.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showAggrement(getPageLegalNotices());
            }
        });
        //隐私政策
        mViewLicencePrivacy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showAggrement(getPagePrivacyPolicy());
            }
        });

        // Runs after every view is bound; whichever runs later, this call or the one in onCreate,
        // decides the title.
        setTitleBarTheme();
        setTitlebarTitle(R.string.usercenter_mine_about);
        // Presenter requests go last so that the QR callback finds the views already bound.
        getPresenter().requestQrCode();
        getPresenter().loadData();
    }

    private String getVersionName() {
        // Example: with the 4G switch on and a Pike channel, the text is '版本 V' plus versionName
        // plus '（2）'; with the switch off, the '版本 ' prefix is dropped.
        String version = AppInfo.versionName;
        String channel = Cloud4GSwitch.isEnable4G() ? "版本 " : "";
        return String.format("%sV%s（%s）", channel, version, getNetworkTypeNum());
    }

    private static int getNetworkTypeNum() {
        // Pike is checked before Xm, so the result is 2 when both report true, and 0 when neither
        // does.
        if (NetChannelManager.getInstance().isPike()) {
            return 2;
        } else if (NetChannelManager.getInstance().isXm()) {
            return 1;
        } else {
            return 0;
        }
    }

    private String getUnionId() {
        // The statistics session id serves as the UnionId shown and copied in debug builds.
        return StatisticsFacade.getSessionId();
    }

    /**
     * 进入开发者页面
     */
    private void gotoDeveloperPage() {
        new DefaultUriRequest(this, "/devlop/test").start();
    }

    private void showAggrement(String link) {
        // The page name goes into a Bundle under INTENT_PAGE, and that Bundle goes into the
        // request map under the router's activity intent-extra key, before routing to
        // /web/container.
        Bundle bundle = new Bundle();
        HashMap<String, Object> map = new HashMap<>();
        bundle.putString(INTENT_PAGE, link);
        map.put("com.sankuai.waimai.router.activity.intent_extra", bundle);
        new DefaultUriRequest(this, "/web/container", map).start();
    }

    /**
     * The load-state callbacks do nothing on this screen.
     */
    @Override
    public void showNormal() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {
        // do nothing
    }

    /**
     * Overridable hooks; their default file names feed the legal-notice and privacy clicks.
     */
    protected String getPageLegalNotices() {
        return PAGE_LEGAL_NOTICES;
    }

    protected String getPagePrivacyPolicy() {
        return PAGE_PRIVACY_POLICY;
    }


}
