/*
 * Customer-flow step where the user confirms legal-person data: the known name arrives with its
 * first and last characters shown, and the user types the middle of the name, the ID-card number
 * and the phone. When the view is created it asks the presenter for the legal-person name.
 * Whenever one of the three inputs loses focus while all are filled, the inputs are sent for
 * verification, and a pass sets legalInfoValid. The next button submits the account only with the
 * agreement box checked and legalInfoValid true, and results go to the host through
 * CustomerFlowCallback.
 */
package com.meituan.epassport.manage.customer.operator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.DensityUtils;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.CustomerFlowCallback;
import com.meituan.epassport.manage.customer.WorkType;
import com.meituan.epassport.manage.customer.model.LegalPersonInfo;
import com.meituan.epassport.manage.customer.model.LegalPersonResultInfo;
import com.meituan.epassport.manage.customer.view.CustomerFormEditText;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModelHelper;
import com.sankuai.ng.common.env.HostSetting;

/* 法人代表信息 */
public class OperatorAuthenticationFragment extends BaseFragment implements OperatorView {
    /**
     * Set from the host in onAttach and null only before attachment, which the null checks below
     * cover.
     */
    private CustomerFlowCallback flowListener;

    private String responseCode;

    private TextView nextButton;
    private TextView preButton;

    private TextView surnameTv;
    private TextView lastNameTv;
    private EditText nameEdit;
    private CustomerFormEditText idCardEdit;
    private CustomerFormEditText phoneEdit;

    private CheckBox privacyCheckBox;
    private TextView privacyTextTv;

    private OperatorPresenter presenter;

    /**
     * Snapshot of the three inputs, refreshed on every focus loss and sent by submitLegalPerson.
     * All spaces are stripped from the ID and phone values.
     */
    private String fullName;
    private String identityId;
    private String phone;
    /**
     * Changed only by the verification callbacks: true after a passed check, false after a failed
     * one. submitAccount refuses to proceed while it is false.
     */
    private boolean legalInfoValid = false;
    private static final String AGREEMENT_URL = HostSetting.url("https://page.app.example/html/1636512785696_d052f8/index.html");
    private static final String AGREEMENT_TEXT = "我已阅读《帐号绑定手机号变更协议》并同意全部条款";
    private static final String KNB_VIEW_SCHEME = "yoda://www.app.example/knbview";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because setupAgreement, run from onViewCreated, already
        // calls the presenter.
        presenter = new OperatorPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_operator_authentication_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("运营商认证");
        // Must run first, because setupAgreement and bindListeners both use the view references it
        // assigns.
        initViews(view);
        setupAgreement();
        bindListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CustomerFlowCallback, or this cast throws ClassCastException
        // during attach.
        flowListener = (CustomerFlowCallback) context;
    }

    private void initViews(View v) {
        preButton = v.findViewById(R.id.pre_btn);
        nextButton = v.findViewById(R.id.next_btn);
        preButton.setTextColor(ThemeManager.current.getPrimaryColor());
        nextButton.getBackground().setColorFilter(ThemeManager.current.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

        surnameTv = v.findViewById(R.id.person_surname_tv);
        lastNameTv = v.findViewById(R.id.person_last_name_tv);

        nameEdit = v.findViewById(R.id.person_name_et);
        idCardEdit = v.findViewById(R.id.person_id_card_edit);
        phoneEdit = v.findViewById(R.id.person_phone_edit);
        privacyCheckBox = v.findViewById(R.id.cb_privacy_check);
        privacyTextTv = v.findViewById(R.id.tv_privacy_check_text);
    }

    private void setupAgreement() {
        SpannableStringBuilder richText = new SpannableStringBuilder(AGREEMENT_TEXT);
        // The span covers indices 4 to 16 of the agreement text, which is the bracketed agreement
        // title. A tap opens the agreement page through the knbview scheme, limited to this app's
        // own package.
        richText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(KNB_VIEW_SCHEME));
                intent.putExtra("url", AGREEMENT_URL);
                intent.setPackage(getActivity().getPackageName());
                getActivity().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Sets only the color and does not call super, so the link is blue without the
                // default underline.
                ds.setColor(Color.parseColor("#148AFF"));
            }
        }, 4, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the span receive clicks.
        privacyTextTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTextTv.setText(richText);
        presenter.loadLegalPersonInfo(CustomerViewModelHelper.getRequestCode(getHostActivity()));
    }

    private void bindListeners() {
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) return;
                // Full name is the shown first character, then the typed middle, then the shown
                // last character; for example prefix A, typed BC and suffix D give ABCD.
                String fullName = surnameTv.getText() + nameEdit.getText().toString().trim()
                        + lastNameTv.getText();
                String identityId = idCardEdit.getText().replaceAll(" ", "");
                String phone = phoneEdit.getText().replace(" ", "");
                OperatorAuthenticationFragment.this.fullName = fullName;
                OperatorAuthenticationFragment.this.identityId = identityId;
                OperatorAuthenticationFragment.this.phone = phone;
                // Tests the typed middle rather than fullName, because fullName is not empty
                // whenever the surname view has text.
                if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) || TextUtils.isEmpty(phone)
                        || TextUtils.isEmpty(identityId)) {
                    ToastUtils.showCenteredToast(getContext(), "请完善法人信息");
                    return;
                }
                submitLegalPerson();
            }
        });

        // The ID and phone fields use CustomerFormEditText's own focus callback. It leads to
        // methods that repeat the name field's steps, so a change to one copy must be made to all
        // three.
        idCardEdit.setOnEditTextFocusChangeListener(new IdCardFocusListener(this));

        phoneEdit.setOnEditTextFocusChangeListener(new PhoneFocusListener(this));

        preButton.setOnClickListener(new PreviousClickListener(this));
        nextButton.setOnClickListener(new SubmitClickListener(this));
    }

    void onIdCardFocusChanged(boolean hasFocus) {
        if (hasFocus) return;
        String fullName = surnameTv.getText() + nameEdit.getText().toString().trim()
                + lastNameTv.getText();
        String identityId = idCardEdit.getText().replaceAll(" ", "");
        String phone = phoneEdit.getText().replace(" ", "");
        this.fullName = fullName;
        this.identityId = identityId;
        this.phone = phone;
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(identityId)) {
            ToastUtils.showCenteredToast(getContext(), "请完善法人信息");
            return;
        }
        submitLegalPerson();
    }

    void onPhoneFocusChanged(boolean hasFocus) {
        if (hasFocus) return;
        String fullName = surnameTv.getText() + nameEdit.getText().toString().trim()
                + lastNameTv.getText();
        String identityId = idCardEdit.getText().replaceAll(" ", "");
        String phone = phoneEdit.getText().replace(" ", "");
        this.fullName = fullName;
        this.identityId = identityId;
        this.phone = phone;

        if (TextUtils.isEmpty(nameEdit.getText().toString().trim()) || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(identityId)) {
            ToastUtils.showCenteredToast(getContext(), "请完善法人信息");
            return;
        }
        submitLegalPerson();
    }

    void onPreviousClick(View v) {
        if (flowListener != null) flowListener.onPrevious();
    }

    void onSubmitClick(View v) {
        submitAccount();
    }

    private void submitLegalPerson() {
        presenter.verifyLegalPerson(CustomerViewModelHelper.getRequestCode(getHostActivity()), fullName, identityId,
                phone);
    }

    private void submitAccount() {
        // The agreement box is checked before the verification flag, so an unchecked box is
        // reported even when the data is invalid.
        if (!privacyCheckBox.isChecked()) {
            ToastUtils.showCenteredToast(getContext(), "请阅读《账号绑定手机号变更协议》");
            return;
        }

        if (!legalInfoValid) {
            //校验法人信息
            ToastUtils.showCenteredToast(getContext(), "法人信息有误");
            return;
        }
        // All values come from the shared helper; the check type is passed as customerType, and
        // resetPassword is true only for the forget-password work type.
        presenter.submitAccountInfo(CustomerViewModelHelper.getAccountId(getActivity()), CustomerViewModelHelper.getRequestCode(getActivity()), CustomerViewModelHelper.getResponseCode(getActivity()), CustomerViewModelHelper.getCheckType(getActivity()), CustomerViewModelHelper.getWorkType(getActivity()) == WorkType.FORGET_PASSWORD);
    }

    @Override
    public void onLegalPersonInfo(LegalPersonInfo legalPersonInfo) {

        String fullName = legalPersonInfo.getName();
        if (!TextUtils.isEmpty(fullName)) {
            if (fullName.length() < 2) {
                ToastUtils.showCenteredToast(getContext(), fullName.length() + "");
                return;
            }
            surnameTv.setText(String.valueOf(fullName.charAt(0)));
            int width;
            // Worked case: a 2-character name hides the last view and allows 1 typed character at
            // 30dp. A 4-character name shows first and last and allows 2 middle characters at
            // 60dp.
            if (fullName.length() == 2) {
                width = 1;
                lastNameTv.setVisibility(View.GONE);
            } else {
                lastNameTv.setText(String.valueOf(fullName.charAt(fullName.length() - 1)));
                width = fullName.length() - 2;
                lastNameTv.setVisibility(View.VISIBLE);
            }
            // Below 5 middle characters each one gets 30dp plus a length filter. At 5 or more, for
            // example a 7-character name, the width is a fixed 150dp and no filter is set here.
            if (width < 5) {
                nameEdit.setWidth(DensityUtils.dpToPx(getContext(), width * 30));
                InputFilter nameLengthFilter = new InputFilter.LengthFilter(width);
                nameEdit.setFilters(new InputFilter[]{nameLengthFilter});
            } else {
                nameEdit.setWidth(DensityUtils.dpToPx(getContext(), 150.0F));
            }

            surnameTv.setVisibility(View.VISIBLE);
            nameEdit.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        // On load failure the name inputs are hidden, a server message is shown if there is one,
        // and the flow steps back.
        surnameTv.setVisibility(View.GONE);
        nameEdit.setVisibility(View.GONE);
        lastNameTv.setVisibility(View.GONE);

        if (throwable instanceof ServerException) {
            ToastUtils.showCenteredToast(getContext(), ((ServerException) throwable).getErrorMsg());
        }

        if (flowListener != null)
            flowListener.onPrevious();
    }

    @Override
    public void onLegalPersonVerified(LegalPersonResultInfo resultInfo) {
        // Stores the response code here and in the helper, where submitAccount reads it.
        responseCode = resultInfo.getResponseCode();
        CustomerViewModelHelper.setResponseCode(getActivity(), responseCode);
        //校验法人信息
        legalInfoValid = true;
    }

    @Override
    public void onVerifyFailed(Throwable throwable) {
        legalInfoValid = false;
        if (throwable instanceof ServerException) {
            ToastUtils.showCenteredToast(getContext(), ((ServerException) throwable).getErrorMsg());
        }
    }

    @Override
    public void initProgressDialog() {
        // Called after a successful submit and moves the flow to the step named CheckingFragment.
        if (flowListener != null) flowListener.onNext("CheckingFragment");
    }

    @Override
    public void onInfoSubmitError(Throwable throwable) {
        if (throwable instanceof ServerException && flowListener != null) {
            flowListener.verifyInformation(throwable);
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        setLoadingVisible(true);
    }

    @Override
    public void hideProgress() {
        setLoadingVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getActivity().setTitle("运营商认证");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels all pending requests so their callbacks do not reach this destroyed fragment.
        presenter.onCancel2();
    }
}
