/*
 * Screen where the user identifies a customer, picks one of the matching accounts and moves on
 * after risk verification. A customer is either a person, given by name plus ID card, or an
 * enterprise, given by number plus qualification type. An account query through
 * AccountQueryPresenter runs when a filled input loses focus or when a qualification type is
 * chosen; the result fills a RecyclerView whose selection sets accountId. Next asks the presenter
 * for a request code, showRequestCode passes it to verifyWithYoda, and showResponseCode submits
 * everything. customerType (1 personal, 2 enterprise) decides which inputs are read, restored and
 * marked as wrong.
 */
package com.meituan.epassport.manage.customer.find.byid;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meituan.epassport.base.BaseFragment;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.meituan.epassport.base.theme.ThemeManager;
import com.meituan.epassport.base.utils.ToastUtils;
import com.meituan.epassport.manage.R;
import com.meituan.epassport.manage.customer.CustomerBottomDialog;
import com.meituan.epassport.manage.customer.CustomerFlowCallback;
import com.meituan.epassport.manage.customer.WorkType;
import com.meituan.epassport.manage.customer.find.CustomerAccountAdapter;
import com.meituan.epassport.manage.customer.model.CustomerAccountInfo;
import com.meituan.epassport.manage.customer.model.CustomerBottomInfo;
import com.meituan.epassport.manage.customer.view.CustomerFormEditText;
import com.meituan.epassport.manage.customer.viewModel.CustomerViewModelHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FindManagerAccountFragment extends BaseFragment implements FindManagerAccountView {
    /**
     * Host activity, cast in onAttach; used to advance to the next step and to report submit
     * errors.
     */
    private CustomerFlowCallback host;

    //view
    private RadioGroup typeRadioGroup;
    private LinearLayout personalLayout;
    private CustomerFormEditText personNameEdit;
    private CustomerFormEditText personIdCardEdit;
    private CustomerFormEditText enterpriseNumEdit;
    private ConstraintLayout enterpriseCardTypeLayout;
    private TextView cardTypeText;
    private LinearLayout accountListLayout;
    private RecyclerView accountList;
    private TextView nextButton;
    private CustomerAccountAdapter accountAdapter;

    //params
    private int customerType;
    /**
     * Id of the item picked in the qualification-type dialog. It must be non-empty before an
     * enterprise query is sent.
     */
    private String qualificationType;
    /**
     * For personal customers these hold the ID card number and the name. For enterprises,
     * customerName holds the enterprise number and customerCode is empty.
     */
    private String customerCode;
    private String customerName;
    /**
     * Code received in showResponseCode and cleared to null when risk control fails.
     */
    private String riskCode;
    /**
     * Request code received in showRequestCode; it is sent as the verify token on submit.
     */
    private String riskToken;
    /**
     * Id of the selected account. It is reset to empty by clearAccountList, and Next only proceeds
     * while it is non-empty.
     */
    private String accountId;
    /**
     * Holds the value passed to showPhone; saveToViewModel stores it as the phone.
     */
    private String verifyToken;
    private AccountQueryPresenter presenter;
    /**
     * Passed to the adapter when the adapter is created; it is refilled in place and never
     * reassigned.
     */
    private final List<CustomerAccountInfo.AccountInfo> accountInfos = new ArrayList<>();
    /**
     * Account picked in the list; saveToViewModel reads its login.
     */
    private CustomerAccountInfo.AccountInfo selectedAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists; the presenter keeps this fragment as its view for every
        // callback.
        presenter = new AccountQueryPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_find_manager_account_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("选择主账号");
        initViews(view);
        bindListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CustomerFlowCallback, or this cast throws
        // ClassCastException.
        host = (CustomerFlowCallback) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the values saved in onPause back into the inputs of the current customer type.
        restoreInputs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again each time the fragment becomes visible after being hidden.
        if (!hidden) {
            getActivity().setTitle("选择主账号");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current mode's inputs so onResume can restore them. The null checks cover
        // views that are not yet bound.
        if (customerType == 1) {
            if (personNameEdit != null) {
                customerName = personNameEdit.getText();
            }
            if (personIdCardEdit != null) {
                customerCode = personIdCardEdit.getText();
            }
        } else {
            if (enterpriseNumEdit != null) {
                customerName = enterpriseNumEdit.getText();
            }
            // Enterprise mode has no code field, so the code is cleared, as
            // onEnterpriseNumFocusChanged does.
            customerCode = "";
        }
    }

    private void restoreInputs() {
        if (customerType == 1) {
            personNameEdit.setText(customerName);
            personIdCardEdit.setText(customerCode);
        } else {
            enterpriseNumEdit.setText(customerName);
        }
    }

    private void initViews(View view) {
        typeRadioGroup = view.findViewById(R.id.type_radio_group);
        RadioButton personalRadio = view.findViewById(R.id.personal_type);
        // Personal is the default: its radio is checked and customerType becomes 1, while the
        // enterprise inputs and the empty account list start hidden.
        typeRadioGroup.check(personalRadio.getId());
        tintRadioButton(personalRadio);
        customerType = 1;
        tintRadioButton(view.findViewById(R.id.enterprise_type));

        personalLayout = view.findViewById(R.id.personal_layout);
        personNameEdit = view.findViewById(R.id.person_name_edit);
        personIdCardEdit = view.findViewById(R.id.person_id_card_edit);
        enterpriseNumEdit = view.findViewById(R.id.enterprise_num_edit);
        enterpriseNumEdit.setVisibility(View.GONE);
        enterpriseCardTypeLayout = view.findViewById(R.id.enterprise_crad_type_cl);
        enterpriseCardTypeLayout.setVisibility(View.GONE);
        cardTypeText = view.findViewById(R.id.enterprise_crad_type_tv);
        accountListLayout = view.findViewById(R.id.account_list_layout);
        accountListLayout.setVisibility(View.GONE);
        accountList = view.findViewById(R.id.account_list);
        nextButton = view.findViewById(R.id.next_btn);
        // Next button background is tinted with the theme's primary color.
        nextButton.getBackground().setColorFilter(ThemeManager.current.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }

    private void bindListeners() {
        typeRadioGroup.setOnCheckedChangeListener(new AccountTypeCheckedListener(this));
        personNameEdit.setOnEditTextFocusChangeListener(new NameFocusChangeListener(this));
        personIdCardEdit.setOnEditTextFocusChangeListener(new IdCardFocusChangeListener(this));
        enterpriseNumEdit.setOnEditTextFocusChangeListener(new EnterpriseNumFocusChangeListener(this));
        enterpriseCardTypeLayout.setOnClickListener(new CardTypeClickListener(this));
        nextButton.setOnClickListener(new NextButtonClickListener(this));
    }

    /**
     * Any type switch first drops the previous results and selection, then swaps which inputs are
     * visible and sets customerType to 1 or 2.
     */
    void onAccountTypeChanged(RadioGroup group, int checkedId) {
        clearAccountList();
        if (checkedId == R.id.personal_type) {
            personalLayout.setVisibility(View.VISIBLE);
            enterpriseNumEdit.setVisibility(View.GONE);
            enterpriseCardTypeLayout.setVisibility(View.GONE);
            customerType = 1;
        } else {
            personalLayout.setVisibility(View.GONE);
            enterpriseNumEdit.setVisibility(View.VISIBLE);
            enterpriseCardTypeLayout.setVisibility(View.VISIBLE);
            customerType = 2;
        }
    }

    void onPersonNameFocusChanged(boolean hasFocus) {
        // Only losing focus counts; gaining focus does nothing.
        if (hasFocus) {
            return;
        }
        // Spaces are stripped from both fields, so "ab c" becomes "abc". Both fields are read
        // here, so leaving either personal field starts the query once both are filled.
        customerName = personNameEdit.getText().replaceAll(" ", "");
        customerCode = personIdCardEdit.getText().replace(" ", "");
        // If either field is empty, a prompt is toasted instead of querying.
        if (TextUtils.isEmpty(customerName) || TextUtils.isEmpty(customerCode)) {
            ToastUtils.showCenteredToast(getContext(), "请完善个人信息");
            return;
        }
        submitAccountQuery();
    }

    /**
     * Same steps as onPersonNameFocusChanged, run when the ID card field loses focus.
     */
    void onIdCardFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        customerName = personNameEdit.getText().replaceAll(" ", "");
        customerCode = personIdCardEdit.getText().replace(" ", "");
        if (TextUtils.isEmpty(customerName) || TextUtils.isEmpty(customerCode)) {
            ToastUtils.showCenteredToast(getContext(), "请完善个人信息");
            return;
        }
        submitAccountQuery();
    }

    void onEnterpriseNumFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        // The enterprise number goes into customerName and the code is cleared. An empty number
        // returns silently, without the prompt the personal fields show.
        customerName = enterpriseNumEdit.getText().replaceAll(" ", "");
        customerCode = "";
        if (TextUtils.isEmpty(customerName)) {
            return;
        }
        submitAccountQuery();
    }

    /**
     * The picker only opens once the presenter returns types through showCardTypeDialog.
     */
    void onCardTypeClicked(View v) {
        presenter.queryQualificationTypes();
    }

    void onNextClicked(View v) {
        // Starts verification for the selected account; accountId stays empty until an account is
        // picked.
        queryAccountInfos(accountId);
    }

    private void tintRadioButton(RadioButton radioButton) {
        // getButtonDrawable exists only from API 23, so older versions keep the default tint.
        if (Build.VERSION.SDK_INT >= 23) {
            if (radioButton.getButtonDrawable() != null) {
                radioButton.getButtonDrawable().setColorFilter(ThemeManager.current.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void submitAccountQuery() {
        // Old results are dropped before the check, so a blocked enterprise query still leaves no
        // account selected.
        clearAccountList();
        // Enterprise queries need a qualification type; choosing one in the dialog calls this
        // method again.
        if (customerType == 2 && TextUtils.isEmpty(qualificationType)) {
            ToastUtils.showCenteredToast(getContext(), "请先选择证件类型");
            return;
        }
        presenter.queryCustomerAccounts(customerType, customerCode, customerName, qualificationType);
    }

    /**
     * Resetting accountId to empty makes Next show a toast until a new account is picked;
     * selectedAccount keeps its previous value.
     */
    private void clearAccountList() {
        accountInfos.clear();
        if (accountAdapter != null) {
            accountAdapter.clearSelection();
        }
        accountId = "";
    }

  private void setupAccountList() {
    // The adapter and RecyclerView are set up only once. Later results only clear the selection,
    // because showAccountList refills the same list instance.
    if (accountAdapter != null) {
      accountAdapter.clearSelection();
      return;
    }

    // getContext() is cast to Activity, so the fragment must be attached to an activity here.
    accountAdapter = new CustomerAccountAdapter(
        (Activity) getContext(),
        accountInfos
    );
    accountAdapter.setOnItemSelectListener(new AccountSelectListener(this));
    accountList.setLayoutManager(new LinearLayoutManager(getContext()));
    accountList.setAdapter(accountAdapter);
  }

  /**
   * Null selections are ignored; otherwise both the account and its id are kept for the
   * verification step.
   */
  void selectAccount(CustomerAccountInfo.AccountInfo accountInfo) {
        if (accountInfo == null) {
            return;
        }
        selectedAccount = accountInfo;
        accountId = accountInfo.getAcctId();
    }

    /**
     * The parameter shadows the field. This empty check is what stops Next before an account is
     * selected.
     */
    private void queryAccountInfos(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            ToastUtils.showCenteredToast(getContext(), "请先选择主账号");
            return;
        }
        // showRequestCode then continues the chain with the code it receives.
        presenter.requestCode(accountId);
    }


    @Override
  public void showAccountList(List<CustomerAccountInfo.AccountInfo> accountInfos) {
    // Reveals the list section, replaces its contents with the response and clears any error marks
    // left on the current type's inputs.
    accountListLayout.setVisibility(View.VISIBLE);
    this.accountInfos.clear();
    this.accountInfos.addAll(accountInfos);
    setupAccountList();
    ToastUtils.showCenteredToast(getContext(), "获取账号信息成功");

    switch (customerType) {
      case 1:
        personNameEdit.setErrorViewState(false);
        personIdCardEdit.setErrorViewState(false);
        break;
      case 2:
        enterpriseNumEdit.setErrorViewState(false);
        break;
      default:
        break;
    }
  }

    @Override
    public void showAccountListError(Throwable throwable) {
        switch (customerType) {
            case 1:
                personNameEdit.setErrorViewState(true);
                personIdCardEdit.setErrorViewState(true);
                break;
            case 2:
                enterpriseNumEdit.setErrorViewState(true);
                break;
            default:
                break;
        }
        ServerException serverException = null;
        if (throwable instanceof ServerException) {
            serverException = (ServerException) throwable;
        }
        // A ServerException supplies its own message; any other throwable gets a generic failure
        // toast.
        ToastUtils.showCenteredToast(getContext(), serverException == null ? "获取账号信息失败" : serverException.getErrorMsg());
    }

    @Override
    public void showCardTypeDialog(Map<String, String> types) {
        // Bottom sheet filled from the type map. Picking an item stores its id as
        // qualificationType, shows its title, closes the sheet and reruns the query with the new
        // type.
        final CustomerBottomDialog dialog = new CustomerBottomDialog(getContext(), R.style.BottomDialogs);
        dialog.setOnSelectListener(new CustomerBottomDialog.OnInfoSelectListener() {
            @Override
            public void onInfoSelected(CustomerBottomInfo info) {
                qualificationType = info.getId();
                cardTypeText.setText(info.getTitle());
                dialog.safeDismiss();

                submitAccountQuery();
            }
        });
        dialog.setItemsFromMap(types);
        dialog.safeShow();
    }
    @Override
    public void showQualificationError(Throwable throwable) {
        // Errors other than ServerException are not shown to the user.
        if (throwable instanceof ServerException) {
            ToastUtils.showCenteredToast(getContext(), ((ServerException) throwable).getErrorMsg());
        }
    }
    @Override
    public void showRequestCode(String requestCode) {
        // Stored even when empty, so a later showResponseCode sees an empty token and stops. Only
        // a non-empty code goes on to verifyWithYoda.
        this.riskToken = requestCode;
        if (TextUtils.isEmpty(requestCode)) {
            return;
        }
        presenter.verifyWithYoda(requestCode);
    }
    @Override
    public void showRequestCodeError(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ServerException e = (ServerException) throwable;
            // Reads the public message field and falls back to a default text when it is empty.
            String msg = TextUtils.isEmpty(e.message) ? "获取风控校验码失败" : e.message;
            ToastUtils.showCenteredToast(getContext(), msg);
        }
    }

    @Override
  public void showResponseCode(String responseCode) {
    this.riskCode = responseCode;
    // All three values must be present. For example, if a type switch cleared the list before the
    // response code arrives, accountId is empty and only a toast is shown.
    if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(riskToken) || TextUtils.isEmpty(responseCode)) {
      ToastUtils.showCenteredToast(getContext(), "请先选择账号");
      return;
    }

    // State is written to the activity's view model before the submit, so later steps can read it.
    saveToViewModel();
    presenter.submitInfo(
        accountId,
        riskToken,
        responseCode,
        customerType,
        CustomerViewModelHelper.getWorkType(getActivity()) == WorkType.FORGET_PASSWORD
    );
  }

    @Override
    public void showRiskControlFailed() {
        // After this, a later saveToViewModel writes null as the response code.
        riskCode = null;
        ToastUtils.showCenteredToast(getContext(), "风控校验失败");
    }
    @Override
    public void showPhone(String phone) {
        // The value arrives as a phone and is kept in verifyToken, which saveToViewModel stores as
        // the phone.
        this.verifyToken = phone;
        saveToViewModel();
    }
    @Override
    public void showCheckPhoneError(Throwable throwable) {
        if (throwable instanceof ServerException) {
            ToastUtils.showCenteredToast(getContext(), ((ServerException) throwable).getErrorMsg());
        }
    }
    @Override
    public void initProgressDialog() {
        // Called after a successful submit; asks the host to move to the step named
        // CheckingFragment.
        if (host != null) {
            host.onNext("CheckingFragment");
        }
    }
    @Override
    public void onInfoSubmitError(Throwable throwable) {
        // Only ServerException failures are passed to the host; any other failure ends with just
        // the spinner hidden.
        if (throwable instanceof ServerException && host != null) {
            host.verifyInformation(throwable);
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
    public void onDestroy() {
        super.onDestroy();
        presenter.onCancel2();
    }

  /**
   * Writes the whole flow state to the activity's view model. selectedAccount must be set; this
   * holds whenever accountId is non-empty, because selectAccount sets both.
   */
  private void saveToViewModel() {
    CustomerViewModelHelper.setAccountId(getActivity(), accountId);
    CustomerViewModelHelper.setRequestCode(getActivity(), riskToken);
    CustomerViewModelHelper.setResponseCode(getActivity(), riskCode);
    CustomerViewModelHelper.setCheckType(getActivity(), customerType);
    CustomerViewModelHelper.setLogin(getActivity(), selectedAccount.getLogin());
    CustomerViewModelHelper.setCustomerName(getActivity(), customerName);
    CustomerViewModelHelper.setPhone(getActivity(), verifyToken);
  }
}
