/*
 * Shows a bank card prompt and collects a card-number entry for verification. On view creation,
 * initViews styles the TextInputView, registers the fragment itself as the completion callback and
 * calls requestBankCardInfo. That request fills the user name, bank name, icon and grouped card
 * number from the "prompt" map of the response. When the entry completes, onValue submits the full
 * string under "bankCardNumber" through the inherited verify. The BaseFragment result callbacks
 * then hide loading, and onVerifyError also clears the entry.
 */
package com.meituan.android.yoda.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.interfaces.ValueCallback2;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.view.BaseImageView;
import com.meituan.android.yoda.widget.view.BaseTextView;
import com.meituan.android.yoda.widget.view.TextInputView;
import com.sankuai.ng.common.env.HostSetting;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing ValueCallback2<Boolean> lets the fragment itself be passed as the input-complete
 * listener in initViews, so onValue receives the completion flag.
 */
public class CompleteBankCardFragment extends BaseFragment implements ValueCallback2<Boolean> {

    /**
     * Set VISIBLE only when the success handler gets past every parsing step without an exception.
     */
    RelativeLayout bankBlockView;
    BaseImageView bankIconView;
    BaseTextView bankNameView;
    BaseTextView userNameView;
    BaseTextView bankCardNumberView;

    TextInputView bankCardInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.yoda_fragment_complete_bank_card_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    private void initViews(View view) {

        // Each label is blanked here, and only the success callback of requestBankCardInfo writes
        // to them again.
        bankBlockView = (RelativeLayout) view.findViewById(R.id.yoda_complete_bank_block_view);

        bankNameView = (BaseTextView) view.findViewById(R.id.yoda_bank_card_name);
        bankNameView.setText("");

        userNameView = (BaseTextView) view.findViewById(R.id.yoda_bank_card_user_name);
        userNameView.setText("");

        bankCardNumberView = (BaseTextView) view.findViewById(R.id.yoda_bank_card_number);
        bankCardNumberView.setText("");

        bankCardInput = (TextInputView) view.findViewById(R.id.yoda_bank_card_input_text_view);

        bankIconView = (BaseImageView) view.findViewById(R.id.yoda_bank_icon);
        bankIconView.setVisibility(View.GONE);

        // Sizes go through dpToPx and the keyboard is numeric. Every text change is recorded by
        // BehaviorRecorder under the view id, and completion is reported to onValue through this.
        bankCardInput.setHintColor(Color.parseColor("#999999"))
                .setInputTextColor(Color.parseColor("#000000"))
                .setLineWidth(YodaUtils.dpToPx(0.5f))
                .setItemSpacing(YodaUtils.dpToPx(11f))
                .setItemWidth(YodaUtils.dpToPx(37f))
                .setInputTextSize(YodaUtils.dpToPx(27f))
                .setItemStyle(1)
                .setInputMode(InputType.TYPE_CLASS_NUMBER)
                .setTextChangeListener(text -> BehaviorRecorder.getInstance().recordInput(text, bankCardInput.getId()))
                .setAutoFocus(true)
                .setInputCompleteListener(this)
                .setKeyEnterListener(() -> Log.d(logTag, "keyEnter: "));
        // The input count is set after the chain, and the info request starts only once the entry
        // is configured.
        bankCardInput.setInputCount(6);
        requestBankCardInfo();
    }

    /**
     * Shows loading and calls requestInfo with no parameters; both callbacks hide the loading
     * first.
     */
    private void requestBankCardInfo() {
        showLoading();
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaResult result) {
                hideLoading();
                try {
                    // The whole block sits in a try whose catch ignores the exception. Any
                    // failure, such as a prompt that is not a map or a value that is not a String,
                    // skips the remaining steps, including showing bankBlockView.
                    Map<String, Object> map = (Map<String, Object>) result.data.get("prompt");
                    if (map != null) {
                        String userName = (String) map.get("name");
                        if (!TextUtils.isEmpty(userName) && userNameView != null) {
                            userNameView.setText(userName);
                        }

                        // The containsKey guards make an absent key behave like an empty value.
                        String bankName = map.containsKey("bankName") ? (String) map.get("bankName") : null;
                        String bankIconImageName = map.containsKey("bankNameShorthand") ? (String) map.get("bankNameShorthand") : null;
                        if (!TextUtils.isEmpty(bankName)) {
                            // With a bank name, the user name is shifted 25dp right, but only
                            // while its margin is still 0, so a margin already set is kept.
                            // Without a bank name the margin is reset to 0.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userNameView.getLayoutParams();
                            if (layoutParams.leftMargin == 0) {
                                layoutParams.leftMargin = (int) YodaUtils.dpToPx(25f);
                                userNameView.setLayoutParams(layoutParams);
                            }
                            if (bankNameView != null) {
                                bankNameView.setText(bankName);
                            }
                        } else {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userNameView.getLayoutParams();
                            layoutParams.leftMargin = 0;
                            userNameView.setLayoutParams(layoutParams);
                        }

                        if (!TextUtils.isEmpty(bankIconImageName)) {
                            // The URL is the host-resolved base plus the shorthand plus .png; for
                            // example, shorthand ABC gives base + ABC.png.
                            String bankIconUrl = HostSetting.url("http://static.example/yoda-resources/") + bankIconImageName + ".png";
                            if (bankIconView != null) {
                                try {
                                    // Picasso.with is first called alone inside a Throwable catch,
                                    // so an Error raised while getting the instance is printed
                                    // instead of propagating. The load below catches only
                                    // Exception.
                                    Picasso.with(getContext());
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                                try {
                                    Picasso
                                            .with(getContext())
                                            .load(bankIconUrl).into(bankIconView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        String bankCardNumber = (String) map.get("bankCard");
                        if (!TextUtils.isEmpty(bankCardNumber)) {
                            // A missing or empty card number leaves the label blank, as initViews
                            // set it.
                            String bankCardFormatNumber = formatCardNumber(bankCardNumber);
                            if (bankCardNumberView != null) {
                                bankCardNumberView.setText(bankCardFormatNumber);
                            }
                        }

                    }
                    if (bankBlockView != null) {
                        bankBlockView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String requestCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
                hideLoading();
                handleError(requestCode, error, false);
            }
        });
    }

    // 每四位后插入一个空格
    private String formatCardNumber(String bankCardNumber) {
        // A space follows every character at index % 4 == 3. For example, 1234567890 becomes 1234
        // 5678 90, and 12345678 becomes 1234 5678 with a trailing space.
        StringBuilder stringBuilder = new StringBuilder();
        char[] chars = bankCardNumber.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            stringBuilder.append(chars[index]);
            if (index % 4 == 3) {
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A false flag is ignored. On true, it records the click, drops focus and sends the full entry
     * under bankCardNumber with the inherited goodsCountList. Loading stays shown until a verify
     * callback hides it.
     */
    @Override
    public void onValue(Boolean value) {
        if (value) {
            StatisticsFacade.getChannel("techportal").writeClick(TimeUtils2.getPageKey(this), "b_techportal_0jjqthz3_mc", null, "c_techportal_739etd3c");
            Log.d(logTag, "inputComplete: ");
            bankCardInput.clearFocus();
            HashMap<String, String> map = new HashMap<>();
            map.put("bankCardNumber", bankCardInput.getFullStr());
            this.showLoading();
            this.verify(map, goodsCountList);
        }
    }

    @Override
    protected void onReset(boolean clearInput) {

    }

    /**
     * The toast appears only when shouldToast agrees. The error then goes to handleError with
     * true, and the entry is emptied afterwards.
     */
    @Override
    protected void onVerifyError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
        hideLoading();
        if (shouldToast(requestCode, error)) {
            YodaUtils.showToast(getActivity(), error.message);
        }

        handleError(requestCode, error, true);
        bankCardInput.clearInput();
    }

    @Override
    protected void onRequestCode(String requestCode) {

    }

    /**
     * This and the following callbacks only hide the loading that onValue showed.
     */
    @Override
    protected void onVerifySuccess(String requestCode, String errorMessage) {
        hideLoading();
    }

    @Override
    protected void onNextVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();

    }

    @Override
    protected void onSwitchVerify(String requestCode, int status, @Nullable Bundle captcha) {
        hideLoading();
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();

    }

    @Override
    int getVerifyType() {
        return 111;
    }

    /**
     * This is the same value passed as the last argument to writeClick in onValue.
     */
    @Override
    String getCid() {
        return "c_techportal_739etd3c";
    }

    @Override
    void releaseViews() {

    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }
}
