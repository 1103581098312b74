/*
 * Shows a numeric keypad dialog where staff enter the party size to open or share a table, with an
 * optional remark, member card and commission staff. On view creation it wires up the keypad and
 * option views, then asks the presenter for the table's commission data, which later fills the
 * staff label through onDeductLoaded. Confirming rounds the entry and passes it to openTable,
 * which checks permission, the staff choice and any required remark before asking the presenter to
 * open. The presenter reports back through onTableOpened or onOpenFailed, which either forward to
 * the callback or dismiss the dialog.
 */
package com.sankuai.ng.mobile.table.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.analysis.AnalysisEvents;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.business.table.common.TableCallback;
import com.sankuai.ng.business.table.common.TableOperationHandle;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.TableDataRepository;
import com.sankuai.ng.mobile.table.open.contract.DeductStaffCallback;
import com.sankuai.ng.mobile.table.open.contract.OpenTableWithDeductContract;
import com.sankuai.ng.mobile.table.open.contract.WaiterOpenPresenter;
import com.sankuai.ng.mobile.table.operationtable.TableOperationProcessor;
import com.sankuai.ng.mobile.table.util.RecentWaitersUtil;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.presenter.opentablepresenter.OpenTableStatus;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;
import com.sankuai.ng.utils.CommentHelper;
import com.sankuai.ng.utils.ConfigStatusUtils;
import com.sankuai.ng.utils.EmisConfigHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 开台-输入就餐人数界面
 */
public class WaiterOpenFragment extends NumberInputDialog implements TableOperationHandle, OpenTableWithDeductContract.View2 {
    private static final String TAG = "WaiterOpenFragment";
    /**
     * Upper limit for the keypad; together with the four-character length set in onViewCreated it
     * caps the entry at four digits.
     */
    private static final int MAX_PEOPLE_COUNT = 9999;

    private static final int DEFAULT_PEOPLE_COUNT = 4;

    private TableTO table;
    private String remark;
    private OpenTableStatus status;
    private OpenTableWithDeductContract.Presenter presenter;

    /**
     * Stays null until the presenter reports whether the table has a default commission scheme;
     * the waiter click and openTable both treat null like false.
     */
    private Boolean hasDefaultScheme;
    private DeductTO deductTO;
    /**
     * 关闭按钮
     */
    protected ImageView closeButton;

    /**
     * 备注
     */
    protected TextView remarkView;

    /**
     * 会员
     */
    protected TextView memberView2;

    /**
     * 备注点击回调
     */
    protected View.OnClickListener remarkClickListener;

    /**
     * 提成人点击回调
     */
    protected View.OnClickListener waiterClickListener;

    /**
     * 会员、备注、提成人布局
     */
    protected LinearLayout waiterLayout;

    /**
     * 提成人
     */
    protected TextView waiterView;

    /**
     * 提成人数据是否已加载
     */
    private Boolean deductLoaded;

    /**
     * 是否需要手机号登录
     */
    private boolean needMemberLogin;


    /**
     * 已选人数
     */
    private int peopleCount = -1;


    /**
     * 开台回调
     */
    public TableCallback callback = null;

    /**
     * 会员信息
     */
    private SimpleCardDTO memberCard = null;

    /**
     * 选择了的提成人
     */
    private List<DeductStaff> selectedStaffs = new ArrayList<>();

    /**
     * Returns a new WaiterOpenPresenter on every call; the instance the dialog actually uses is
     * the one onCreate creates and attaches.
     */
    @Override
    public Presenter createPresenter() {
        return restoreDisplay();
    }

    /**
     * @param status   入口
     * @param table    台位
     * @param callback 回调
     */
    public static WaiterOpenFragment newInstanceWithCallback(OpenTableStatus status, TableTO table, TableCallback callback) {
        WaiterOpenFragment fragment = new WaiterOpenFragment();
        fragment.table = table;
        // Wraps the caller's callback so that a successfully opened table is first written into
        // the local table cache before the caller is told; that step is skipped when the returned
        // table is null.
        fragment.callback = new TableCallback() {
            @Override
            public void onSuccess(TableTO t) {
                if (t != null) {
                    TableDataRepository.updateLocalTableMap(t);
                }
                callback.onSuccess(t);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        };
        fragment.status = status;
        return fragment;
    }

    /**
     * @param status 入口
     * @param table  台位
     */
    public static WaiterOpenFragment newInstance(OpenTableStatus status, TableTO table) {
        // Leaves callback null, so onTableOpened and onOpenFailed just dismiss the dialog instead
        // of reporting.
        WaiterOpenFragment fragment = new WaiterOpenFragment();
        fragment.table = table;
        fragment.status = status;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates and attaches the presenter here, before onViewCreated calls getPresenter, which
        // throws if this field is still null.
        this.presenter = restoreDisplay();
        if (null != presenter) {
            presenter.attachView(this);
        }
    }

    @Override
    protected View inflateLayout(@NonNull LayoutInflater inflater) {
        return inflater.inflate(R.layout.nw_mobile_inputnumber_layout, null);
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        // Without a table there is nothing to open, and later steps read the table's name and
        // seats, so the dialog closes at once.
        if (table == null) {
            LogHelper.info(TAG, "{method = onViewCreated : table = null}");
            dismiss();
            return;
        }

        waiterLayout = root.findViewById(R.id.table_member_remark_waiter_view);
        remarkView = root.findViewById(R.id.table_remark);
        memberView2 = root.findViewById(R.id.table_member);
        if (!EmisConfigHelper.isMemberEntryEnabled()) {
            memberView2.setVisibility(View.GONE);
        }
        waiterView = root.findViewById(R.id.table_waiter);
        closeButton = root.findViewById(R.id.close_btn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // These three views go through this fragment's onClick, which reads the stored listeners
        // at click time, so the listeners can be set further below.
        remarkView.setOnClickListener(this);
        memberView2.setOnClickListener(this);
        waiterView.setOnClickListener(this);
        setDialogCancelable(false);
        setCloseButtonVisibility(View.VISIBLE);

        // Must run after waiterView is looked up above, because it hides that view when the
        // commission feature is turned off.
        updateHintVisibility();
        // 标题内容
        String titleTxt = "请输入就餐人数 ";
        String subTitleTxt = String.format(
                "", table.getName());
        SpannableString builder = TableOperationProcessor.getInstance().buildStyledTitle(titleTxt, subTitleTxt);

        setTitle(builder);
        // 最大值
        setMaxValue(MAX_PEOPLE_COUNT);
        // 最大长度
        setMaxLength(4);
        toggleMetrics(false);
        hasMaxDecimals(false);

        setWaiterLayoutVisibility(View.VISIBLE);

        setConfirmText("");

        setDoubleZeroEnabled(false);

        // The label shows the hint text and, when a table-opening comment is required, a red
        // asterisk.
        remarkView.setText(updateContentVisibility());

        setRemarkClickListener(new DebouncedClickListener() {

            @Override
            public void onSafeClick(View v) {
                LogHelper.info(TAG, "{method = OnNoDoubleClickListener} 点击了备注按钮");
                // Passes the current remark to the query. A result replaces the remark and
                // refreshes the label; errors are only logged and leave the remark unchanged.
                TableOperationProcessor.getInstance().queryTableStatus(remark).subscribe(new ApiSingleObserver<String>() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "{method = OnNoDoubleClickListener -- onError :}" + e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        handleRemark(s);
                    }

                    private void handleRemark(String remark) {
                        WaiterOpenFragment.this.remark = remark;
                        remarkView.setText(updateContentVisibility());
                        LogHelper.info(TAG, "" + remark);
                    }
                });
            }
        });
        setWaiterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The staff picker opens only after the presenter has confirmed a default scheme
                // and delivered the commission data. Recent waiters are kept only if their names
                // still appear in the table's staff list, so a recent waiter who is no longer
                // listed is dropped.
                if (hasDefaultScheme != null && hasDefaultScheme && deductTO != null && table != null) {
                    List<String> staffs = new ArrayList<>();
                    List<String> recentWaiters = RecentWaitersUtil.getRecentWaiters();
                    if (recentWaiters != null) {
                        for (String recentWaiter : recentWaiters) {
                            if (deductTO.getmAllStaffsShowingNames().contains(recentWaiter)) {
                                staffs.add(recentWaiter);
                            }
                        }
                    }
                    SelectWaiterFragment.newInstance(table, deductTO, staffs, new DeductStaffCallback() {
                        @Override
                        public void onSelected(DeductStaff deductStaff) {
                            LogHelper.info(TAG, "{method = setOnWaiterListener : deductStaff = }" + deductStaff);
                            if (deductStaff != null) {
                                waiterView.setText(deductStaff.getStaffShowingName());
                                deductTO.setmDefaultWaiter(deductStaff);
                                List<DeductStaff> allStaffData = deductTO.getmAllStaffData();
                                // 默认选中的提成人
                                if (null != allStaffData && allStaffData.size() > 0) {
                                    // Finds the chosen staff member's position by id so the picker
                                    // can preselect it next time; the index stays -1 if the id is
                                    // not in the list.
                                    int defaultIndex = -1;
                                    for (int i = 0; i < allStaffData.size(); i++) {
                                        if (allStaffData.get(i).getStaffId() == deductStaff.getStaffId()) {
                                            defaultIndex = i;
                                            break;
                                        }
                                    }
                                    deductTO.setmDefaultStaffIndex(defaultIndex);
                                }
                                if (selectedStaffs == null) {
                                    selectedStaffs = new ArrayList<>();
                                }
                                selectedStaffs.clear();
                                selectedStaffs.add(deductStaff);
                            } else {
                                // A null list, unlike an empty one, marks an explicit choice of no
                                // staff, and that makes openTable offer the default-staff dialog.
                                selectedStaffs = null;
                                waiterView.setText("");
                                deductTO.setmDefaultWaiter(null);
                                deductTO.setmDefaultStaffIndex(-1);
                            }
                        }
                    }).showNow(getChildFragmentManager(), "SelectWaiterFragment");
                } else if (deductLoaded) {
                    ToastUtils.show("本桌台没有提成方案");
                }
            }
        });
        setMemberClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.info(TAG, "{method = OnClickListener} 点击了会员按钮");
                // Login starts only when no member card is attached yet. Before leaving the
                // dialog, the current entry and remark are posted as an OpenTableEvent.
                if (memberCard == null) {
                    int peopleCount = (int) getValue();
                    String remark = WaiterOpenFragment.this.remark;
                    postOpenTableEvent(peopleCount, remark);
                    // 是否需要手机号登录，默认是不需要
                    int requestCode = needMemberLogin ? 112 : 111;
                    // Request code 112 asks for phone login and 111 does not; onActivityResult
                    // accepts either code.
                    showMemberLogin(requestCode);

                }
                AnalysisManager.getInstance().getDefaultReporter().report(
                        AnalysisUtils.identityKey(this), "", "", null);
            }
        });
        setValidator(NumberInputValidator.INSTANCE);
        //开台确认
        setResultListener(new NumberInputDialog.ResultListener() {
            //防止快速点击开台按钮
            private static final long CLICK_INTERVAL_MS = 200;
            //上次点击的时间
            private long lastClickTime = 0;

            @Override
            public void onResult(double result, String unit, double metrics) {
                LogHelper.info(TAG, "{method = OnInputNumberPopupWindowListener} 点击了开台按钮");
                // Ignores a confirm that comes within 200 ms of the last accepted one;
                // lastClickTime belongs to this listener instance.
                long curTime = ServerClock.currentTimeMillis();
                if (curTime - lastClickTime < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickTime = curTime;

                // Rounds half up to a whole count; for example, 3.6 becomes 4 and 3.4 becomes 3.
                int countDc = (int) (result + 0.5d);
                openTable(false, countDc);
            }
        });

        // -1 means no count has been confirmed yet, so the table's seat count is preset. After a
        // confirm, the stored count is preset instead when the view is rebuilt.
        if (peopleCount == -1) {
            // 默认人数
            setLastValue(table.getSeats());
        } else {
            setLastValue(peopleCount);
        }
        setAutoClear(true);
        // Marks the commission data as pending and shows a grey loading label until onDeductLoaded
        // replaces it.
        deductLoaded = false;
        waiterView.setText("获取提成人中…");
        waiterView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.NcTextGrayColor));
        openTableWithStatus();
        LogHelper.debug(TAG, "showNumberInputDialog: " + table.getName());
        super.onViewCreated(root, savedInstanceState);
    }


    /**
     * Rejects only counts whose integer part is negative; for example, -0.5 truncates to 0 and
     * passes, and 0 itself is accepted.
     */
    static boolean validatePeopleCount(double count) {
        if ((int) (count) < 0) {
            ToastUtils.show("请输入就餐人数");
            return false;
        }
        return true;
    }

    /**
     * The hint is wrapped in orange with a red asterisk only when a comment is required for
     * opening tables; otherwise the plain text is returned.
     */
    private CharSequence updateContentVisibility() {
        String hintText = "";
        if (StringUtils.isEmpty(remark)) {
            hintText = "";
        } else {
            hintText = "";
        }
        if (hasDecimalPoint()) {
            return SpanStringBuilder.create()
                    .appendWithSpan(hintText, new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcAssistOrange)))
                    .appendWithSpan(" *", new ForegroundColorSpan(ResourceUtils.getColor(R.color.nw_warn_red)));
        }
        return hintText;
    }

    /**
     * 提成人开关关闭时隐藏提成人入口
     */
    private void updateHintVisibility() {
        if (!ConfigStatusUtils.isPrimaryFeatureEnabled()) {
            LogHelper.info(TAG, "{method = refreshWaiterList} 【使用提成人】开关关闭，隐藏提成人入口");
            waiterView.setVisibility(View.GONE);
        }
    }

    /**
     * True when the configuration requires a comment for opening a table; openTable then refuses
     * to continue without a remark.
     */
    private boolean hasDecimalPoint() {
        return CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_TABLE);
    }

    /**
     * 开台
     */
    private void openTable(boolean ignoreCheck, int peopleCount) {
        // A failed permission check stops here, before the count is stored.
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Table.OPEN_TABLE)) {
            return;
        }
        // Stored so that a rebuilt view presets the last confirmed count.
        this.peopleCount = peopleCount;
        // -1 is sent when no member card is attached.
        long memberCardId = -1L;
        if (memberCard != null) {
            memberCardId = memberCard.getCardInfo().getId();
        }
        // ignoreCheck is true only when openTable is re-entered from the default-staff dialog, so
        // the prompt is not shown twice. With the empty list set on load, no prompt appears.
        if (!ignoreCheck) {
            if (hasDefaultScheme != null && hasDefaultScheme && selectedStaffs == null && showDefaultStaffDialog(peopleCount)) {
                return;
            }
        }


        // Checked after the staff prompt, so an empty required remark still blocks opening even
        // after the dialog is confirmed.
        if (hasDecimalPoint() && EmptyUtils.isEmptyObject(remark)) {
            showToast("");
            return;
        }
        // Only these two entry statuses are handled; any other status leaves the method without
        // opening.
        if (status == OpenTableStatus.OPEN_TABLE) {
            getPresenter().openWithDeduction(table, selectedStaffs, this.peopleCount, memberCardId, remark, null);
        } else if (status == OpenTableStatus.SHARE_TABLE) {
            getPresenter().openWithDepositDeduction(table, selectedStaffs, this.peopleCount, memberCardId, remark, null);
        }
    }

    /**
     * 判断是否显示默认提成人的提示框
     *
     * @param peopleCount 就餐人数
     * @return 返回 <code>false</code> 表示没有默认提成人，无需显示提示框
     */
    private boolean showDefaultStaffDialog(int peopleCount) {
        // Looks up the staff entry for the logged-in account. If there is no match there is
        // nothing to suggest, and returning false lets openTable continue.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);

        //默认提成人
        Staff defaultStaff = configService.getStaffConfig()
                .findStaff(UserCenter2.getInstance().getAccountId());

        if (defaultStaff == null) {
            return false;
        }

        String content = String.format(Locale.getDefault(), "如不选择提成人，将默认%1$s（%2$s）为提成人", defaultStaff.getName(), defaultStaff.getStaffNoText());

        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitleText("未选择提成人");
        dialog.setConfirmTitle(content);
        dialog.setLeftText("");
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {

            }
        });
        dialog.setRightText("");
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Confirming reruns openTable with ignoreCheck set; the count stays the same and
                // selectedStaffs stays null.
                openTable(true, peopleCount);
            }
        });
        dialog.show();
        AnalysisEvents.reportSecondary(AnalysisUtils.identityKey(this), "", "");
        // True tells openTable to stop here; opening now waits for the dialog's right button.
        return true;
    }

    private void openTableWithStatus() {
        // Always passes OPEN_TABLE, whatever the status field holds.
        getPresenter().openTableWithStatus(table, OpenTableStatus.OPEN_TABLE, false, null);
    }

    private void postOpenTableEvent(int count, String remark) {
        OpenTableEvent openTableEvent = OpenTableEvent.Builder2.builder()
                .setPeopleCount(count)
                .setRemark(remark)
                .build();
        RxBus.getInstance().post(openTableEvent);

    }


    /**
     * Shows commentView for true and hides it for false; onViewCreated calls it with false.
     */
    public void hasMaxDecimals(boolean hasMaxDecimals) {
        if (hasMaxDecimals) {
            commentView.setVisibility(View.VISIBLE);
        } else {
            commentView.setVisibility(View.GONE);
        }
    }
    /**
     * 输入备注
     */
    public void setRemarkClickListener(View.OnClickListener remarkClickListener) {
        this.remarkClickListener = remarkClickListener;
    }

    public void setWaiterClickListener(View.OnClickListener waiterClickListener) {
        this.waiterClickListener = waiterClickListener;
    }

    /**
     * Relies on the views looked up in onViewCreated; before that, these fields are null.
     */
    public void setWaiterLayoutVisibility(int visibility) {
        this.waiterLayout.setVisibility(visibility);
    }


    /**
     * 设置关闭按钮是否展示
     */
    public void setCloseButtonVisibility(int closeButtonVisibility) {
        this.closeButton.setVisibility(closeButtonVisibility);
    }

    /**
     * 启动手机号登录获取会员
     */
    private void showMemberLogin(int requestCode) {
        // Both the current activity and the application context must exist; otherwise the login
        // page is not opened and the problem is only logged.
        Activity context = ActivityUtils.getCurrentActivity();
        if (context == null) {
            LogHelper.error(TAG, "{method = showLoadMemberActivity, ActivityHelper.getCurrentActivity(), 上下文为空}");
            return;
        }
        if (AppContext.getContext() == null) {
            LogHelper.error(TAG, "{method = showLoadMemberActivity , ApplicationHelper.getContext() == null}");
            return;
        }

        // The request starts from this fragment with the given request code, so its result arrives
        // in this fragment's onActivityResult.
        com.sankuai.waimai.router.common.FragmentPageRequest builder = new com.sankuai.waimai.router.common.FragmentPageRequest(this, "/mobile/member/login");
        builder.activityRequestCode(requestCode);
        builder.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for the two login request codes are used. The card is read from
        // the INTENT_CARD_INFO extra, and a member without a name is shown with a generic no-name
        // label.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == 111 || requestCode == 112)) {
            if (data != null) {
                memberCard = (SimpleCardDTO) data.getSerializableExtra("INTENT_CARD_INFO");
                String memberCardName = StringUtils.isEmpty(memberCard.getCardInfo().getMemberName()) ? ResourceUtils.getString(R.string.nw_member_common_no_name) : memberCard.getCardInfo().getMemberName();
                memberView2.setText(memberCardName);
                LogHelper.info(TAG, "{method = onActivityResult ,data = }" + memberCard);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            LogHelper.info(TAG, "{method = onActivityResult ,点击了取消，resultCode = }" + resultCode);
        }
    }

    @Override
    public void show() {
        // Any dialog already shown under the same tag is dismissed first, so this method keeps
        // only one such dialog showing. If the current activity is not a FragmentActivity, nothing
        // is shown.
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment existedFragment = fragmentManager.findFragmentByTag(TAG);
            if (existedFragment instanceof DialogFragment) {
                ((DialogFragment) existedFragment).dismissAllowingStateLoss();
            }
            showNow(fragmentManager, TAG);
        }
    }



    public OpenTableWithDeductContract.Presenter restoreDisplay() {
        return new WaiterOpenPresenter();
    }

    @Override
    public void showToast(String toast) {
        ToastUtils.show(toast);
    }

    @Override
    public void onOpenFailed(ApiException e) {
        // Without a callback the dialog just closes; with one, the error goes to the caller and
        // this method does not dismiss.
        if (callback == null) {
            dismiss();
            return;
        }
        callback.onError(e);
    }

    @Override
    public void onConfirmed(Boolean result) {
        // Sets the same default-scheme flag that onDeductLoaded sets.
        hasDefaultScheme = result;
    }

    @Override
    public void onSubscribed(Disposable d) {
        super.onSubscribed(d);
    }

    @Override
    public void onDeductLoaded(DeductTO deduct) {
        LogHelper.info(TAG, "{method = refreshWaiterList} deduct = " + deduct);
        hasDefaultScheme = deduct.ismHasDefaultScheme();

        deductTO = deduct;

        // Resets to an empty, non-null list, so openTable treats it as not yet chosen rather than
        // as an explicit clear.
        selectedStaffs = new ArrayList<>();
        deductLoaded = true;
        waiterView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.np_colorPrimaryDark));
        if (!hasDefaultScheme) {
            waiterView.setText("");
        } else {
            // With no saved default waiter, the staff member whose account matches the logged-in
            // user is preselected and recorded as default with its list index. If nobody matches,
            // the label is cleared.
            if (deductTO.getmDefaultWaiter() == null) {
                //根据当前用户设置默认的提成人赋值
                if (deduct.getmAllStaffData() != null) {
                    for (DeductStaff deductStaff : deduct.getmAllStaffData()) {
                        if (UserCenter2.getInstance().getAccountId() == deductStaff.getAccountId()) {
                            selectedStaffs.clear();
                            selectedStaffs.add(deductStaff);
                            waiterView.setText(deductStaff.getStaffShowingName());
                            deductTO.setmDefaultWaiter(deductStaff);

                            deductTO.setmDefaultStaffIndex(deductTO.getmAllStaffData().indexOf(deductStaff));
                            break;
                        }
                    }
                }
                if (selectedStaffs == null || selectedStaffs.size() == 0) {
                    waiterView.setText("");
                }
            } else {
                // A default waiter kept from an earlier pick is shown and selected again.
                waiterView.setText(deduct.getmDefaultWaiter().getStaffShowingName());
                selectedStaffs.clear();
                selectedStaffs.add(deduct.getmDefaultWaiter());
            }
        }
    }


    @Override
    public void onTableOpened(TableTO t) {
        // Same rule as onOpenFailed: with no callback the dialog closes, otherwise the caller
        // receives the opened table.
        if (callback == null) {
            dismiss();
            return;
        }
        callback.onSuccess(t);
    }


    /**
     * Throws when onCreate has not set the presenter, for example if this is called before
     * onCreate.
     */
    private OpenTableWithDeductContract.Presenter getPresenter() {
        if (presenter == null) {
            throw new RuntimeException("you must override createPresenter method before getPresenter");
        }
        return presenter;
    }

    private String appendDecimalPoint() {
        if (remark == null) {
            return "";
        }
        return remark;
    }

    private Integer appendDoubleZero() {
        if (peopleCount == -1) {
            return 0;
        }
        return peopleCount;
    }


    @Override
    public void onClick(View view) {
        // Single dispatcher for all dialog views. The title closes the dialog, the three option
        // views forward to their stored listeners, commit runs the validator before notifyResult,
        // and any other view with a tag is handled as a keypad key.
        if (titleView == view) {
            dismissAllowingStateLoss();
        } else if (memberView2 == view) {
            if (memberClickListener != null) {
                memberClickListener.onClick(view);
            }
        } else if (remarkView == view) {
            if (remarkClickListener != null) {
                remarkClickListener.onClick(view);
            }
        } else if (waiterView == view) {
            if (waiterClickListener != null) {
                waiterClickListener.onClick(view);
            }
        } else if (commitView == view) {
            if (null != validator && !validator.validate(value)) {
                return;
            }
            notifyResult();
        } else {
            Object key = view.getTag();
            if (null != key) {
                handleKey(key.toString());
            }
        }


    }


    @Override
    public void onDestroy() {
        // Detaches the presenter attached in onCreate, so it no longer calls back into this view.
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }
}
