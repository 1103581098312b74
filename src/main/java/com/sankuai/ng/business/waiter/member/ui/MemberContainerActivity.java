/*
 * Routes member pages under /mobile/member/, after NetworkCheckInterceptor has run. initView opens
 * the MRN detail page when MRN is ready, the Horn flag is on and the URI is a listed route.
 * Otherwise it loads a native fragment inside this activity. The MRN page receives a fallback URI
 * back to this route carrying isFailureStartMrnPage=true. When that URI arrives, the activity
 * reports the failure and opens the native page instead.
 */
package com.sankuai.ng.business.waiter.member.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.sankuai.common.utils.ParseUtils;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mrn.init.state.MrnInitStateManager;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.MemberPayInfo;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.mobile.member.base.BaseMemberActivity;
import com.sankuai.ng.business.mobile.member.base.MemberMrnRouter;
import com.sankuai.ng.business.mobile.member.base.NetworkCheckInterceptor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.mobile.base.common.MemberRoutes;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.common.PageRouteHandler;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 会员主页跳转dl中转
 */
@RouterRegex(regex = "/mobile/member/\\S+", interceptors = NetworkCheckInterceptor.class)
public class MemberContainerActivity extends BaseMemberActivity {

    private static final String TAG = "MemberContainerActivity";

    @Override
    public int getLayoutId() {
        return R.layout.mobile_member_container_layout;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initView() {
        // Without a URI there is nothing to route, so the activity closes at once.
        Uri uri = getIntent().getData();
        if (uri == null) {
            LogHelper.info("MemberContainerActivity中Uri为null");
            finish();
            return;
        }
        // Native and MRN navigation both take the router's page-URI prefix in front of the
        // incoming URI.
        String to = PageRouteHandler.PAGE_URI_PREFIX + uri.toString();
        // Taken when the URI is the fallback built in startMrnDetailPage. The card ID is parsed
        // from the query with -1 as the default and stored in the extras before navigating. The
        // native page here receives the bare URI string, without the prefix.
        if ("true".equals(uri.getQueryParameter("isFailureStartMrnPage"))) {
            //启动mrn会员主页失败，上报
            reportStartMrnFailed();

            //启动本地会员页面
            getIntent().putExtra("key_card_id", ParseUtils.parseLong(uri.getQueryParameter("key_card_id"), (long) -1));
            startNativePage(uri.toString());
        } else {
            // All three must hold: MRN initialised, the enableMrnMemberDetailPhoneV2 flag on, and
            // the whole URI string in MemberRoutes' list. The match is exact, so any extra query
            // parameter sends the user to the native page.
            boolean isJump2showToMrn = MrnInitStateManager.INSTANCE.isMrnInitSuccess() && HornConfigCenter.getInstance().businessConfig.enableMrnMemberDetailPhoneV2 && MemberRoutes.getRouteList().contains(uri.toString());
            if (isJump2showToMrn) {
                startMrnDetailPage(to);
            } else {
                startNativePage(to);
            }
        }
    }

    /**
     * Needs extras because the fallback URI reads key_card_id from them, and Bundle.getLong gives
     * 0 if that key is absent; for example, path P with card 12 gives
     * P?isFailureStartMrnPage=true&key_card_id=12. Any exception while reading the member ID is
     * logged, and the page opens without it. The activity finishes right after opening MRN.
     */
    private void startMrnDetailPage(String to) {
        if (getIntent().getExtras() == null) {
            LogHelper.error(TAG, "getIntent().getExtras() ==null");
            finish();
            return;
        }
        try {
            long memberId = OrderDataCenter.getInstance().getMemberCardInfo().memberInfo.getMemberInfo().getId();
            getIntent().putExtra("key_member_id", memberId);
        } catch (Exception e) {
            LogHelper.info(TAG, "从dataCenter中拉取会员信息失败，已经清理了会员信息");
        }
        MemberMrnRouter.openMrnPage(
                MemberContainerActivity.this,
                -1,
                getIntent().getExtras(),
                "waiter-member-manager",
                "waiter-member-manager",
                to + "?isFailureStartMrnPage=true&key_card_id=" + getIntent().getExtras().getLong("key_card_id"));
        finish();
    }

    /**
     * Loads the fragment for the URI into the container view with the current extras, and closes
     * the activity when navigation reports failure.
     */
    @SuppressLint("CheckResult")
    private void startNativePage(String to) {
        getFragmentsNavigator().navigateToFragment(to, R.id.mobile_member_container_activity, null, getIntent().getExtras()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                if (success) {
                    LogHelper.info(TAG, "跳转成功");
                } else {
                    LogHelper.info(TAG, "跳转失败 ");
                    finish();
                }
            }
        });
    }

    /**
     * Back presses go through the fragment navigator instead of the default activity handling.
     */
    @Override
    public void onBackPressed() {
        getFragmentsNavigator().navigateBack(this);
    }

    /**
     * Sends an immediate monitor event for the failed MRN launch, with TimeManager2's current time
     * formatted to the minute as the business ID. A reporting exception is only logged, so routing
     * still goes on to the native page.
     */
    private void reportStartMrnFailed() {
        LogHelper.info(TAG, "reportStartMrnFailed");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        String nowTime = sdf.format(new Date(TimeManager2.getInstance().now()));
        MemberPayInfo.MemberPayInfoBuilder memberPayInfoBuilder = MemberPayInfo.MemberPayInfoBuilder.aMemberPayInfo()
                .withBusinessId(nowTime)
                .withAction("ACTION_MEMBER_START_MRN_PAGE_FAILED")
                .withResult(-9999)
                .withErrMsg("打开会员mrn页面失败")
                .withDesc("打开会员mrn页面");
        try {
            RmsMonitorManager.getInstance().reportImmediately(memberPayInfoBuilder.build());
        } catch (Exception e) {
            LogHelper.info(TAG, "reportStartMrnFailed: ", e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 700 are forwarded, and they go to every attached
        // fragment; the null and size checks skip forwarding when no fragment is attached.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            if (requestCode == 700) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
