/*
 * Shows the alternative login options for the current login screen and sends a tap either to
 * another in-app login page or to a third-party authorization activity. onInitData reads the
 * fragment type from the arguments and loads the matching OAuthItems. initViews then builds the
 * rows into the container and records one shown event per item, so the data must be loaded before
 * the views. A click is tracked and then routed by type: one-tap, same-account and
 * account/password options navigate through NavigationHelper, and any other type goes through the
 * interceptor to startOAuthLogin. The authorization result comes back through onActivityResult to
 * LoginHelper.
 */
package com.meituan.passport.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.passport.BasePassportFragment;
import com.meituan.passport.R;
import com.meituan.passport.pojo.OAuthItem;
import com.meituan.passport.utils.BundleUtils;
import com.meituan.passport.utils.ToastUtils;
import com.meituan.passport.utils.LoginHelper;
import com.meituan.passport.utils.OAuthTracker;
import com.meituan.passport.utils.AnalyticsManager;
import com.meituan.passport.utils.OAuthItemAdapter;
import com.sankuai.meituan.navigation.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * description：第三方授权登录等选项
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OAuthFragment extends BasePassportFragment {

    private OAuthItemAdapter oAuthAdapter;
    private String fragmentType;
    private List<OAuthItem> oAuthItems;
    private LinearLayout container;
    /**
     * If this is never set, tapping a third-party item records only the click event and nothing
     * else happens.
     */
    private OAuthCenter.OAuthInterceptor oAuthInterceptor;

    public void setOAuthInterceptor(OAuthCenter.OAuthInterceptor oAuthInterceptor) {
        this.oAuthInterceptor = oAuthInterceptor;
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentType = arguments.getString("arg_fragment_type");
        }

        // The null check below leaves an empty list, so the adapter and the tracking loop in
        // initViews can iterate without null checks.
        oAuthItems = OAuthCenter.INSTANCE.getoAuthItems(LoginRecord.LoginType.from(fragmentType));
        if (oAuthItems == null) {//防止NULL的情况出现
            oAuthItems = new ArrayList<>();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.passport_fragment_login_other;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        container = ((LinearLayout) view.findViewById(R.id.passport_other_container));

        // Needs the container found above, because the adapter builds its rows into it.
        oAuthAdapter = new OAuthItemAdapter(oAuthItems, container)
                .setOnItemClickListener(itemListener)
                .build();

        for (OAuthItem item : oAuthItems) {
            OAuthTracker.getInstance().trackItemShown(getActivity(), fragmentType, item.type);
        }

    }

    /**
     * Assigned when the fragment is constructed, so it already exists when initViews passes it to
     * the adapter.
     */
    OAuthItemAdapter.OAuthItemClickListener itemListener = new OAuthItemAdapter.OAuthItemClickListener() {
        @Override
        public void onItemClick(OAuthItem item) {
            handleItemClick(item);
        }
    };

    /**
     * Carries the mobile and password saved in LoginRecord so the target page receives them. The
     * saved login type picks the page: ACCOUNT opens the password page, and DYNAMIC or any other
     * value opens the dynamic-code page.
     */
    private void navigateByLoginType(){

        String mobile = LoginRecord.getInstance(getActivity()).getMobile();
        String password = LoginRecord.getInstance(getActivity()).getPassword();
        Bundle bundle = new BundleUtils.BundleBuilder()
                .setMobile(mobile)
                .setPassword(password)
                .build();
        LoginRecord.LoginType loginType = LoginRecord.getInstance(getActivity()).getLoginType();
        switch (loginType) {
            case DYNAMIC:
                NavigationHelper.from(container).navigate(LoginNavigateType.DynamicAccount.navigationId(), bundle);
                break;
            case ACCOUNT:
                NavigationHelper.from(container).navigate(LoginNavigateType.AccountPassword.navigationId(), bundle);
                break;
            default:
                NavigationHelper.from(container).navigate(LoginNavigateType.DynamicAccount.navigationId(), bundle);
        }
    }

    private void handleItemClick(OAuthItem item) {

        if (item == null) {
            return;
        }

        String type = item.type;
        String name = item.name;

        OAuthTracker.getInstance().trackItemClick(getActivity(), fragmentType, type);

        // On the china_mobile screen, one-tap goes back to the page of the recorded login type
        // instead of opening the same screen again.
        if (TextUtils.equals(type, "password_free")) {//一键登录
            if (TextUtils.equals("china_mobile",fragmentType)){
                navigateByLoginType();
            } else {
                NavigationHelper.from(container).navigateTo(LoginNavigateType.ChinaMobile.navigationId());
            }

        } else if (TextUtils.equals(type, "same_account")) {//同账号
            NavigationHelper.from(container).navigateTo(LoginNavigateType.UnionLogin.navigationId());
        } else if (TextUtils.equals(type, "password_free")) {//中移动
            NavigationHelper.from(container).navigateTo(LoginNavigateType.ChinaMobile.navigationId());
        } else if (TextUtils.equals(type, "verification_code/password")) {//账户密码
            navigateByLoginType();

        } else {
            // Any type not matched above counts as third-party. The interceptor can refuse it, and
            // then a failed attempt is reported under the item name.
            if (oAuthInterceptor != null) {
                if (oAuthInterceptor.shouldLogin(type)) {
                    startOAuthLogin(item);
                } else {
                    AnalyticsManager.getInstance().report(getActivity(), false, name + "登录");
                }
            }
        }
    }

    public void startOAuthLogin(OAuthItem item) {
        if (item == null) {
            return;
        }

        String type = item.type;
        String name = item.name;

        // A null intent means no authorization request could be built for this type, so the user
        // gets an error toast naming the item instead.
        Intent intent = LoginHelper.createOAuthIntent(type); //生成授权请求意图
        if (intent == null) {
            ToastUtils.makeToast(getView(), getResources().getString(R.string.passport_index_wechat_error, name)).show();
        } else {
            // Passes the host activity's mmpMultiTaskLogin extra on to the authorization activity,
            // but only when it is present and non-empty.
            if (getActivity() != null && getActivity().getIntent() != null && !TextUtils.isEmpty(getActivity().getIntent().getStringExtra("mmpMultiTaskLogin"))) {
                intent.putExtra("mmpMultiTaskLogin", getActivity().getIntent().getStringExtra("mmpMultiTaskLogin"));
            }
            // Request code 1 comes back in onActivityResult and is handed to LoginHelper along
            // with the result.
            startActivityForResult(intent,1);
        }
        AnalyticsManager.getInstance().report(getActivity(), true, name + "登录");
    }

    /**
     * 中间页结束之后,授权取得的结果
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 透传数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // fragmentType is passed along so the result is handled for the screen that started the
        // login.
        LoginHelper.handleActivityResult(this, fragmentType, requestCode, resultCode, data);
    }

}
