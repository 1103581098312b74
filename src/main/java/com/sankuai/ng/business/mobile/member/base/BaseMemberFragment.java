/*
 * Base fragment for member screens: it wraps the content view in a vertical layout with a default
 * or custom title bar, routes navigation, and hands results back to the fragment that started it.
 * navigate picks either an MRN container page or a native fragment route. The MRN path carries a
 * backup URL flagged with isFailureStartMrnPage=true, and a host whose intent data carries that
 * flag stays native. goBack delivers any result from setResultBundle to a target
 * BaseMemberFragment before the navigator pops back. Reports go to the presenter when it
 * implements Reporter2, and onDestroy clears disposables gathered by addDisposable.
 */
package com.sankuai.ng.business.mobile.member.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.event.BaseEventFragment;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerLauncher;
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerUrl;
import com.sankuai.ng.business.common.mrn.init.state.MrnInitStateManager;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.mobile.member.base.navigation.FragmentNavigator;
import com.sankuai.ng.business.mobile.member.base.utils.BusinessReporter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.member.mobile.base.common.MemberRoutes;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.Map;

/**
 * P is bounded only by MemberPresenter, so reporting works only when the concrete presenter also
 * implements Reporter2, as MemberBasePresenter does.
 */
public abstract class BaseMemberFragment<P extends MemberContract.MemberPresenter<?>> extends BaseEventFragment<P> implements MemberContract.MemberView<P>, BusinessReporter.Reporter2 {

    private static final String LOG_TAG = "BaseMemberFragment";
    /**
     * Created lazily by addDisposable; it stays null when nothing was added, and clearDisposables
     * tolerates that.
     */
    private CompositeDisposable disposables;
    /**
     * Null until setResultBundle runs; goBack delivers a result only when it is set.
     */
    private ResultItem resultItem;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogHelper.info(LOG_TAG, "BaseMemberFragment->onCreate");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        LogHelper.info(LOG_TAG, "BaseMemberFragment->onCreateView");

        // This is the subclass content view from BaseEventFragment. The wrapping happens before
        // the clickable flag and the background are applied, so both end up on the outermost view.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // With the default useTitleBar of true, the returned root is the LinearLayout from
        // wrapWithTitleBar, not the content view itself.
        if (useTitleBar()) {
            v = wrapWithTitleBar(v);
        }

        // 不能穿透view给下方，避免点击了下方view
        v.setClickable(true);

        // Runs last, so the container background lands on the outer wrapper whenever a title bar
        // is used.
        onViewBound(v);

        return v;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Hiding the fragment calls the presenter's onDestroy2, which in MemberBasePresenter
        // disposes subscriptions and detaches the view; becoming visible calls onStop.
        if (!isVisibleToUser){
            getPresenter().onDestroy2();
        }else {
            getPresenter().onStop();
        }

        LogHelper.info(LOG_TAG, "onVisibleToUserChange,isVisibleToUser:" + isVisibleToUser);
    }

    public final boolean getOrderNo() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so subscriptions registered through addDisposable do
        // not outlive the fragment.
        clearDisposables();

        super.onDestroy();

        LogHelper.info(LOG_TAG, "BaseMemberFragment->onDestroy");
    }

    @Override
    public void showTipDialog(String title, String content) {
        // A dialog with a single button: the content text goes into the confirm title, and the
        // right button carries fixed text.
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setButtonMode(2);
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(content);
        confirmDialog.setRightText("我知道了");
        confirmDialog.show();
    }

    @Override
    public void reloadLSOrder() {
        // A local order reload is done by posting a refresh event into the base event handling.
        sendRefreshEvent();
    }

    @Override
    public void reloadOrder() {

    }

    /**
     * Builds an event tagged with this fragment's class name and ops 8, the same ops value
     * MemberBasePresenter gives order-change events. Calling super.onMsgOperation runs
     * BaseEventFragment's handler and bypasses any subclass override.
     */
    private void sendRefreshEvent() {
        EventMsg eventMsg = new EventMsg(getClass().getName());
        eventMsg.setOps(8);
        super.onMsgOperation(eventMsg);
    }

    private void onViewBound(View view) {
        // The drawable is applied only when IAppModeService enables container backgrounds for the
        // current app mode.
        if (isContainerBackgroundEnabled()) {
            view.setBackgroundResource(R.drawable.mobile_member_container_shape_bg);
        }
    }

    /**
     * The service is queried on every call and the answer is not cached.
     */
    protected boolean isContainerBackgroundEnabled() {
        return ServiceLocator.getService(IAppModeService.class).isContainerBackgroundEnabled();
    }

    protected boolean isSelfServiceMode() {
        return ServiceLocator.getService(IAppModeService.class).isSelfOrderApp();
    }

    protected boolean isPadMode() {
        return ServiceLocator.getService(IAppModeService.class).isPadApp();
    }

    private View wrapWithTitleBar(View child) {
        // A view can have only one parent, so the child is detached first. removeAllViews also
        // drops any siblings the old parent held.
        ViewGroup parent = (ViewGroup) child.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // Vertical stack that fills the parent: the title bar sits on top and the content below.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View customTitleBar = getCustomTitleBar();
        // A non-null getCustomTitleBar replaces the whole default bar, so getTitleText,
        // getRightText, getBackgroundColor and both click listeners are then ignored.
        if (customTitleBar == null) {
            // With attachToRoot true, the bar is already added to linearLayout and the call
            // returns linearLayout itself, hence the findViewById to reach the bar.
            View titleView = LayoutInflater.from(getContext()).inflate(R.layout.mobile_member_title_bar, linearLayout, true);
            titleView = titleView.findViewById(R.id.mobile_member_titlebar);
            titleView.setBackgroundColor(getBackgroundColor());
            View leftView = titleView.findViewById(R.id.mobile_member_left_container);
            leftView.setOnClickListener(getBackClickListener());

            TextView tvCenter = titleView.findViewById(R.id.mobile_member_center_txt);
            tvCenter.setText(getTitleText());

            TextView tvRight = titleView.findViewById(R.id.mobile_member_right_txt);
            tvRight.setText(getRightText());
            tvRight.setOnClickListener(getRightClickListener());
        } else {
            linearLayout.addView(customTitleBar, wrapContentLayoutParams());
        }
        // Added after the title bar, so the content sits below it.
        linearLayout.addView(child);
        return linearLayout;
    }

    /**
     * Return false to use the content view as the root with no title bar.
     */
    public boolean useTitleBar() {
        return true;
    }

    /**
     * Background of the default title bar; override for another colour.
     */
    protected int getBackgroundColor() {
        return ResourceUtils.getColor(R.color.ns_white);
    }

    private LinearLayout.LayoutParams wrapContentLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Center text of the default bar; it is used only when getCustomTitleBar returns null.
     */
    public CharSequence getTitleText() {
        return null;
    }

    /**
     * Return a view to replace the default bar; it is added with wrap-content width and height.
     */
    public View getCustomTitleBar() {
        return null;
    }

    public CharSequence getRightText() {
        return null;
    }

    public View.OnClickListener getRightClickListener() {
        return null;
    }

    /**
     * The default back button runs goBack, so a result set by setResultBundle is also delivered on
     * back clicks.
     */
    public View.OnClickListener getBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        };
    }


    /**
     * 设置结果数据
     *
     * @param resultBundle
     */
    public void setResultBundle(@NonNull Bundle resultBundle) {
        // Each call replaces the previous result, so the last call before goBack wins.
        resultItem = new ResultItem();
        resultItem.bundle = resultBundle;
    }

    /**
     * 设置onActivityResult数据
     *
     * @param resultCode
     * @param resultData
     */

    protected void setActivityResult(int resultCode, Intent resultData) {
        // Writes to the host activity, not to a target fragment; requireActivity throws
        // IllegalStateException when the fragment is not attached.
        this.requireActivity().setResult(resultCode, resultData);
    }

    /**
     * 接收结果,(startForResult 所启动的Fragment用此方法)
     *
     * @param requestCode
     * @param resultBundle
     */
    protected void onResultReceived(@NonNull int requestCode, @NonNull Bundle resultBundle) {

    }

    protected void onConfigUpdated(ConfigUpdateEvent cfgUpdateEvent) {

    }

    private FragmentNavigator getNavigator() {
        // Native navigation, navigateByRouter and goBack all go through here, so any host that is
        // not a BaseMemberActivity makes them throw IllegalStateException.
        if (!(requireActivity() instanceof BaseMemberActivity)) {
            throw new IllegalStateException("容器Activity请继承BaseMemberActivity");
        }
        return ((BaseMemberActivity) requireActivity()).getFragmentsNavigator();
    }

    /**
     * 获取参数，没有参数时返回空Bundle
     */
    protected Bundle getSafeArguments() {
        // The fallback Bundle is a fresh object that is not stored as the arguments, so values put
        // into it are lost.
        return getArguments() == null ? new Bundle() : getArguments();
    }

    /**
     * 跳转到新的fragment
     *
     * @param uri
     */
    public void navigateTo(String uri) {
        navigateWithArgs(uri, null);
    }

    /**
     * 携带参数跳转到新的Fragment
     *
     * @param uri
     * @param args
     */
    public void navigateWithArgs(String uri, Bundle args) {
        // navigateTo, navigateWithArgs and navigateWithRequestCode all end in navigate; -1 is the
        // request code passed when none is given.
        navigate(uri, args, -1);
    }

    /**
     * 携带参数,请求参数跳转到新Fragment
     *
     * @param uri
     * @param requestCode
     */
    public void navigateWithRequestCode(String uri, int requestCode) {
        navigate(uri, null, requestCode);
    }

    /**
     * 通过路由跳转 适用于URL的
     *
     * @param uri
     */
    @SuppressLint("CheckResult")
    public void navigateByRouter(String uri, Bundle args, int flag, int requestCode) {
        // Unlike navigate, this always takes the router path with the page prefix added and skips
        // the MRN check. The outcome is only logged.
        getNavigator().routeToFragment(com.sankuai.waimai.router.common.PageRouteHandler.PAGE_URI_PREFIX + uri, args, this, flag, requestCode)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        if (isSuccess) {
                            LogHelper.info(LOG_TAG, "跳转成功:" + uri);
                        } else {
                            LogHelper.info(LOG_TAG, "跳转失败:" + uri);
                        }
                    }
                });
    }

    /**
     * 通过地址，参数，和请求code直接跳转到新页面
     *
     * @param uri
     * @param args
     * @param requestCode
     */
    public void navigate(String uri, Bundle args, int requestCode) {
        FragmentActivity activity = getActivity();
        Uri data = null;
        String isFallbackUrl = "";
        // The fallback flag is read from the host activity's launch intent data. With no activity
        // or no data the flag stays empty and the MRN check runs.
        if (activity != null && activity.getIntent().getData() != null) {
            data = activity.getIntent().getData();
            isFallbackUrl = data.getQueryParameter("isFailureStartMrnPage");
        }
        // For example, a host started with data carrying isFailureStartMrnPage=true sends
        // navigate("/mobile/member/pay/recharge", args, 1) to navigateWithCardInfo, so that host
        // does not try MRN again.
        if ("true".equals(isFallbackUrl)) {
            // 出现启动mrn页面失败，降级走原生
            navigateWithCardInfo(uri, args, requestCode);
            return;
        } else {
            // MRN is tried only when MRN initialization succeeded and the exact uri is in
            // MemberRoutes' list. Anything else goes to the native route built by showToast4.
            if (MrnInitStateManager.INSTANCE.isMrnInitSuccess() && MemberRoutes.getRouteList().contains(uri)) {
                // 走mrn内容页，再fallback回原生
                navigateToMrnPage(uri, args, requestCode);
            } else {
                // 否则走原生
                navigateToActivity(showToast4(uri), args, requestCode);
            }

        }
    }

    private void navigateToMrnPage(String uri, Bundle args, int requestCode) {
        String mrnComponentName = "";
        // The backup URL is the native route plus isFailureStartMrnPage=true, the same flag
        // navigate reads from intent data as the signal to stay native.
        String backupUrl = showToast4(uri) + "?" + "isFailureStartMrnPage" + "=" + "true";
        if ("/mobile/member/pay/recharge".equals(uri)) {
            // Recharge also needs the enableMrnMemberRecharge switch from HornConfigCenter; when
            // that switch is off, the native route is used.
            if (!HornConfigCenter.getInstance().businessConfig.enableMrnMemberRecharge) {
                navigateToActivity(showToast4(uri), args, requestCode);
                return;
            }
            mrnComponentName = "waiter-member-recharge";
            // recharge 设置特殊参数 key_card_info ，拼接到url query参数上
            if (args != null) {
                Serializable keyCardInfo = args.getSerializable("key_card_info");
                if (keyCardInfo != null) {
                    // Example: the backup URL becomes prefix + uri +
                    // "?isFailureStartMrnPage=true&key_card_info=" + the value's toString. This
                    // part is not encoded on its own; buildMrnUrl encodes the whole backup URL
                    // once.
                    backupUrl += "&key_card_info" + "=" + keyCardInfo;
                }
            }
        }
        FragmentActivity mrnActivity = getActivity();
        // 需要args参数，没有参数走原生
        if (mrnActivity != null && args != null) {
            // The args are merged into the host activity's own intent extras before the container
            // starts, so later reads of that intent see them.
            mrnActivity.getIntent().putExtras(args);
            MrnContainerLauncher.INSTANCE.startForResult(this, buildMrnUrl(mrnComponentName, backupUrl), requestCode);
        } else {
            // 走降级
            navigateToActivity(showToast4(uri), args, requestCode);
        }

    }

    /**
     * Example result:
     * <base>?mrn_biz=rms&mrn_entry=waiter-member-manager&mrn_component=waiter-member-recharge&mrn_backup_url=<backupUrl>.
     * The backup URL is encoded; other values are appended as given.
     */
    private String buildMrnUrl(String mrnComponent, String backupUrl) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(MrnContainerUrl.INSTANCE.getBaseUrl())
                .append("?")
                .append("mrn_biz=rms&mrn_entry=waiter-member-manager&")
                .append("mrn_component=")
                .append(mrnComponent)
                .append("&mrn_backup_url=")
                .append(Uri.encode(backupUrl));
        return stringBuilder.toString();
    }

    @SuppressLint("CheckResult")
    private void navigateToActivity(String url, Bundle args, int requestCode) {
        // Targets the mobile_member_container_activity container through the navigator. The
        // Boolean outcome is only logged, and callers get no result.
        getNavigator().navigateToFragmentRoute(url, R.id.mobile_member_container_activity, this, args, requestCode)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        if (isSuccess) {
                            LogHelper.info(LOG_TAG, "跳转成功:" + url);
                        } else {
                            LogHelper.info(LOG_TAG, "跳转失败:" + url);
                        }
                    }
                });
    }

    private void navigateWithCardInfo(String uri, Bundle args, int requestCode) {
        FragmentActivity activity = getActivity();
        // 只有充值才需要key_card_info 参数
        String rechargeTabUrl = "/mobile/member/pay/recharge";
        if (rechargeTabUrl.equals(uri)
                && activity != null
                && activity.getIntent().getData() != null) {
            // key_card_info 从宿主 intent 的 data 中获取
            activity.getIntent().putExtra("key_card_info", activity.getIntent().getData().getQueryParameter("key_card_info"));
        }
        navigateToActivity(showToast4(uri), args, requestCode);
    }

    /**
     * 返回上一个Fragment
     */
    protected void goBack() {
        FragmentActivity activity = getActivity();
        // Without an activity there is no navigator, so the call only logs and returns.
        if (activity == null) {
            LogHelper.error(LOG_TAG, "Activity == null " + this.getClass().getName());
            return;
        }
        // 键盘隐藏
        KeyboardUtils.hideKeyboard(getContext());

        // 是否提供结果数据
        if (getTargetFragment() != null && getTargetFragment() instanceof BaseMemberFragment && resultItem != null) {
            BaseMemberFragment targetFragment = (BaseMemberFragment) getTargetFragment();
            targetFragment.onResultReceived(getTargetRequestCode(), resultItem.bundle);
            getNavigator().showFragment(getTargetFragment());
        }

        getNavigator().navigateBack(requireActivity());
    }

    /**
     * 跳转桌台页面的点击监听
     */
    private DebouncedClickListener createGoToTableListener() {
        return new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                new com.sankuai.waimai.router.common.ContextPageRequest(requireActivity(), "/table/main")
                        .onComplete(new com.sankuai.waimai.router.core.CompletionListener() {
                            @Override
                            public void onRequestSuccess(@android.support.annotation.NonNull com.sankuai.waimai.router.core.RouteRequest request) {
                                LogHelper.error("跳转桌台页面成功");
                            }

                            @Override
                            public void onRequestError(@android.support.annotation.NonNull com.sankuai.waimai.router.core.RouteRequest request, int resultCode) {
                                LogHelper.error("跳转桌台页面失败");
                            }
                        }).start();
            }
        };
    }

    /**
     * 上报 UBC 信息
     *
     * @param eventType 事件类型
     * @param valLab    事件数据
     */
    @Override
    public void report(String eventType, String valLab) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, valLab);
        }
    }

    /**
     * 上报 UBC 信息
     *
     * @param eventType 事件类型
     * @param valLab    事件数据
     * @param cid       对应mc
     */
    @Override
    public void report(String eventType, String valLab, String cid) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, valLab, cid);
        }
    }

    /**
     * 上报 UBC 信息
     *
     * @param eventType 事件类型
     * @param valLab    事件数据
     * @param ex        异常数据
     */
    @Override
    public void report(String eventType, String valLab, ApiException ex) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, valLab, ex);
        }
    }

    /**
     * 上报异常信息
     *
     * @param eventType 事件类型
     * @param errorMsg  异常信息
     * @param logTag    页面tag
     * @param ex        异常数据
     */
    @Override
    public void report(String eventType, String errorMsg, String logTag, ApiException ex) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, errorMsg, logTag, ex);
        }
    }

    /**
     * @param eventType  事件类型
     * @param valLab     事件数据
     * @param logTag     页面tag
     * @param resultCode 业务码，或者恶性错误码
     * @param errorMsg   异常信息
     */
    @Override
    public void report(String eventType, String valLab, String logTag, int resultCode, String errorMsg) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, valLab, logTag, resultCode, errorMsg);
        }
    }

    /**
     * 上报 UBC 信息
     *
     * @param eventType     事件类型
     * @param valLab        事件数据
     * @param logTag        页面tag
     * @param customUbcKeys 事件数据
     */
    @Override
    public void report(String eventType, String valLab, String logTag, Pair<String, Object>... customUbcKeys) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, valLab, logTag, customUbcKeys);
        }
    }

    /**
     * 上报 UBC 信息
     *
     * @param eventType      事件类型
     * @param valLab         事件数据
     * @param pageTag        页面tag
     * @param customUbcKeys  事件数据
     * @param viewName       按钮名称
     * @param url            访问的url
     * @param httpStatusCode 错误码
     */
    @Override
    public void report(String eventType, String valLab, String pageTag, Map<String, Object> customUbcKeys, String viewName, String url, int httpStatusCode) {
        BusinessReporter.Reporter2 delegate = getReportDelegate();
        if (delegate != null) {
            delegate.report(eventType, valLab, pageTag, customUbcKeys, viewName, url, httpStatusCode);
        }
    }

    /**
     * Every report overload above goes through this: it forwards to the presenter when the
     * presenter implements Reporter2, and otherwise returns null, so the report is silently
     * dropped.
     */
    private BusinessReporter.Reporter2 getReportDelegate() {
        MemberContract.MemberPresenter presenter = getPresenter();
        if (presenter instanceof BusinessReporter.Reporter2) {
            return (BusinessReporter.Reporter2) presenter;
        }
        return null;
    }

    /**
     * 拼接路由前缀
     *
     * @param uri
     * @return
     */
    private String showToast4(String uri) {
        // Adds the router's page prefix. Each native route chosen by navigate, and the MRN backup
        // URL, is built through it.
        return com.sankuai.waimai.router.common.PageRouteHandler.PAGE_URI_PREFIX + uri;
    }

    /**
     * synchronized guards the lazy creation, so two threads cannot each create a composite and
     * lose additions.
     */
    protected synchronized void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected void clearDisposables() {
        // clear disposes the held items but keeps the composite usable, so addDisposable still
        // works after onDestroy.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }
}
