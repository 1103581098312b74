/*
 * Shows payment details fetched from the server and asks the user for a four-digit numeric entry.
 * loadData requests a prompt and, when one arrives, sets the title and tip from the pay type,
 * fills the date and number texts, configures the refresh button from the remaining count and
 * focuses the input. Completing all four digits schedules submitPayOrderId, which sends the entry
 * under "payOrderId" through the inherited verify call. Most verify callbacks only end the loading
 * state, while onVerifyError may reload the prompt or pass the error on to handleError.
 */
package com.meituan.android.yoda.fragment;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.Prompt;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.interfaces.ResultCallback;
import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;
import com.meituan.android.yoda.plugins.PluginManager;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ViewUtils2;
import com.meituan.android.yoda.util.YodaUtils;
import com.meituan.android.yoda.widget.drawable.ArcLoadingDrawable;
import com.meituan.android.yoda.widget.view.BaseTextView;
import com.meituan.android.yoda.widget.view.ImageTextView;
import com.meituan.android.yoda.widget.view.TextInputView;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付订单号
 */

public class MerchantTradeNumber extends BaseFragment {

    /**
     * Container for the date, number and input views: made VISIBLE when a prompt arrives, GONE in
     * hideContent and left INVISIBLE after a failed request.
     */
    private View contentGroup;

    //标题
    private ImageTextView title;
    //刷新按钮
    private View refreshGroup;
    private TextView refreshText;
    private TextView dateText;
    private TextView numberText;
    private BaseTextView findHowText;
    /**
     * Package-private because the input-complete and chooser lambdas read it; its full string is
     * what submitPayOrderId sends.
     */
    TextInputView inputView;
    private TextView tipText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.yoda_fragment_merchanttradenumber, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because loadData's callback writes into contentGroup,
        // inputView and the text views that initViews assigns.
        initViews(view);
        loadData();
        // The callback given to the other-type chooser hides the keyboard that the focused input
        // view may have opened.
        initChooseOtherType(view, R.id.yoda_merchantTradeNumber_choose_other_type, "",
                () -> ViewUtils2.hideSoftInput(inputView));
    }

    private void initViews(final View parent) {
        title = (ImageTextView) parent.findViewById(R.id.yoda_merchantTradeNumber_title);
        refreshGroup = parent.findViewById(R.id.yoda_merchantTradeNumber_refresh_viewGroup);
        // A refresh tap runs the whole load again, replacing the date, number and remaining count
        // with a new prompt.
        refreshGroup.setOnClickListener(v -> loadData());
        refreshText = (TextView) parent.findViewById(R.id.yoda_merchantTradeNumber_refresh_textView);
        refreshText.setPadding(10, 10, 10, 10);
        refreshText.setTextSize(12);

        // With the default UI config the refresh text keeps the colour from the layout; only a
        // customised config overrides it.
        if (!UiConfig2.getInstance().isDefault()) {
            refreshText.setTextColor(UiConfig2.getInstance().getHighlightColor());
        }
        ImageView refreshImg = (ImageView) parent.findViewById(R.id.yoda_merchantTradeNumber_refresh_img);
        // The refresh image gets a looping arc drawable as its background, tinted with the
        // configured loading colour.
        ArcLoadingDrawable arcLoadingDrawable = new ArcLoadingDrawable().setColor(UiConfig2.getInstance().getLoadingColor());
        refreshImg.setBackground(arcLoadingDrawable);
        contentGroup = parent.findViewById(R.id.yoda_merchantTradeNumber_content_viewGroup);

        dateText = (TextView) parent.findViewById(R.id.yoda_merchantTradeNumber_date);
        numberText = (TextView) parent.findViewById(R.id.yoda_merchantTradeNumber_number);
        findHowText = (BaseTextView) parent.findViewById(R.id.yoda_merchantTradeNumber_findHow);
        setBid(findHowText, "b_x17z9t6v");
        findHowText.setTextColor(UiConfig2.getInstance().getHighlightColor());
        inputView = (TextInputView) parent.findViewById(R.id.yoda_merchantTradeNumber_textInputView);
        // Four numeric boxes, each 45x38 dp and 15 dp apart, with a 0.5 dp border that thickens to
        // 1 dp when focused; every text change is recorded together with the input view's id.
        inputView.setItemWidth(YodaUtils.dpToPx(45)).setItemHeight(YodaUtils.dpToPx(38))
                .setBorderWidth(YodaUtils.dpToPx(0.5f)).setFocusedBorderWidth(YodaUtils.dpToPx(1))
                .setBorderColor(Color.parseColor("#DCDCDC")).setBoxColor(Color.WHITE)
                .setInputTextSize(YodaUtils.spToPx(25)).setItemSpacing(YodaUtils.dpToPx(15))
                .setInputMode(InputType.TYPE_CLASS_NUMBER).setShowCursor(true).setInputCount(4)
                .setInputCompleteListener(completed -> {
                    // 输入完成后稍作延迟再提交
                    if (completed) {
                        // Nothing is posted when the listener reports false, so only a full
                        // four-digit entry triggers a submit.
                        postDelayed(() -> submitPayOrderId(), 66L);
                    }
                })
                .setTextChangeListener(text -> BehaviorRecorder.getInstance().recordInput(text, inputView.getId()));
        tipText = (TextView) parent.findViewById(R.id.yoda_merchantTradeNumber_findHow_tip);

    }

    final void loadData() {
        showLoading();
        requestInfo(null, new ResultCallback<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, @NonNull YodaResult result) {
                hideLoading();
                // A null prompt means the result carried no usable page data, so the else branch
                // decides between an error page and a toast.
                Prompt prompt = getPrompt(result, Map.class);
                if (prompt != null) {
                    contentGroup.setVisibility(View.VISIBLE);
                    // Any exception from setPayType is swallowed so the date, number and refresh
                    // button are still filled.
                    try {
                        setPayType(prompt.paytype);
                    } catch (Exception ignore) {
                    }
                    setPayDate(prompt.paydate);
                    setPayNo(prompt.payno);
                    updateRefreshButton(prompt.remaincount);
                    inputView.requestInputFocus();
                } else {
                    // status 0 with an error attached is treated as a server-side failure: content
                    // is hidden and the error is handled; any other empty result shows a network
                    // toast, unless the page is no longer valid.
                    if (result.status == 0 && result.error != null) {
                        hideContent();
                        handleError(requestCode, result.error, false);
                    } else if (!isPageInvalid()) {
                        YodaUtils.showToast(getActivity(), R.string.yoda_error_net);
                    }
                }
            }
            
            @Override
            public void onError(String requestCode, @NonNull Error error) {
                hideLoading();
                hideContent();
                // hideContent sets GONE and this line then leaves the group INVISIBLE, so it keeps
                // its layout space after a failed request.
                contentGroup.setVisibility(View.INVISIBLE);
                handleError(requestCode, error, false);
            }
        });
    }

    final void submitPayOrderId() {
        showLoading();
        HashMap<String, String> data = new HashMap<>();
        // getFullStr supplies the digits typed so far; goodsCountList is an inherited field passed
        // along unchanged.
        data.put("payOrderId", inputView.getFullStr());
        verify(data, goodsCountList);
    }

    @Override
    protected void onReset(boolean checked) {
    }

    @Override
    protected void onNextVerify(String requestCode, int errorCode, @Nullable Bundle error) {
        hideLoading();
    }

    @Override
    protected void onVerifySuccess(String requestCode, String tip) {
        hideLoading();
    }

    @Override
    protected void onSwitchVerify(String requestCode, int errorCode, @Nullable Bundle error) {
        hideLoading();
    }

    @Override
    protected void onVerifyError(String requestCode, Error error) {
        hideLoading();
        // Error code 121072 is answered by fetching a fresh prompt instead of showing the error,
        // and the input is not cleared on this path.
        if (error != null && error.code == 121072) {
            //刷新
            loadData();
            return;
        }
        // The entry is cleared only when handleError returns false, so the user retypes all four
        // digits.
        if (!handleError(requestCode, error, true)) {
            inputView.clearInput();
        }
    }

    @Override
    protected void onVerifyCancel(String requestCode) {
        hideLoading();
    }

    @Override
    protected void onRequestCode(String requestCode) {
    }

    @Override
    int getVerifyType() {
        return 97;
    }

    @Override
    String getCid() {
        return "c_ju1938mx";
    }

    @Override
    void releaseViews() {
    }

    @Override
    protected int getExtraFlags() {
        return 0;
    }

    private void hideContent() {
        contentGroup.setVisibility(View.GONE);
        // Hiding the keyboard alongside the content stops it from staying open over an empty page.
        ViewUtils2.hideSoftInput(inputView);
    }

    private void setPayType(String type) {
        // The match ignores case, and a null type never matches, so null and every other value
        // take the else branch with the second icon, tips2 and "wechat".
        if (YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_use_zhifubao)
                .equalsIgnoreCase(type)) {
            title.setContent(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_via_order_info),
                    BitmapFactory.decodeResource(getResources(), R.drawable.yoda_icon_alipay),
                    3, 5);
            tipText.setText(String.format(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_tips1)));
            findHowText.setOnClickListener(v -> openFindHow("alipay"));
        } else {
            title.setContent(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_use_wechat),
                    BitmapFactory.decodeResource(getResources(), R.drawable.yoda_icon_wechat),
                    3, 5);
            tipText.setText(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_tips2));
            findHowText.setOnClickListener(v -> openFindHow("wechat"));
        }
    }

    /**
     * Opens the help page showing where the given pay type ("alipay" or "wechat") shows the order id.
     */
    final void openFindHow(String payType) {
        // Without a viewHost nothing opens. For payType "wechat" the URL is the plugin base URL
        // followed by "v2/app/orderIdExa?requestCode=j32f-42&payordertype=wechat&appType=4",
        // passed under the key "wenview_url".
        if (viewHost != null) {
            Bundle bundle = new Bundle();
            bundle.putString("wenview_url", PluginManager.getInstance().getBaseUrl()
                    + "v2/app/orderIdExa?requestCode=j32f-42&payordertype=" + payType + "&appType=4");
            viewHost.nextVerify(action, 2147483644, bundle);
        }
    }

    private void setPayDate(String date) {
        String tip = YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_pay_time);
        // A null date is shown as an empty string inside the formatted tip instead of the text
        // "null".
        this.dateText.setText(String.format(tip, date == null ? "" : date));
    }

    private void setPayNo(String payNo) {
        String tip = YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_merchant_number);
        this.numberText.setText(String.format(tip, payNo == null ? "" : payNo));
        // Sizing needs the activity; if the fragment is detached, getActivity returns null and the
        // exception is only printed here.
        try {
            fitNumberTextSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the number text one pixel at a time until it fits the screen width minus 34 dp, then
     * gives the date the same size. For example, on a 1080 px screen at density 3 the limit is
     * 1080 - 102 = 978 px, so text measuring 1000 px at 48 px shrinks step by step until it
     * measures at most 978 px.
     */
    private void fitNumberTextSize() {
        Activity activity = getActivity();
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        float width = outMetrics.widthPixels;
        float expectedWidth = width - YodaUtils.dpToPxInt(34);
        while (numberText.getPaint().measureText(numberText.getText().toString()) > expectedWidth) {
            numberText.getPaint().setTextSize(numberText.getPaint().getTextSize() - 1);
        }

        dateText.getPaint().setTextSize(numberText.getPaint().getTextSize());
    }

    /**
     * Three or more remaining refreshes show a generic label, one or two show the count (2 gives
     * the left-group string formatted with 2), and zero or less hides and disables the button.
     */
    private void updateRefreshButton(int leftCount) {

        if (leftCount >= 3) {
            refreshText.setText(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_another_group));
            refreshGroup.setVisibility(View.VISIBLE);
            refreshGroup.setEnabled(true);
        } else if (leftCount > 0) {
            refreshText.setText(String.format(YodaUtils.getString2(R.string.yoda_complete_merchant_trade_number_left_group), leftCount));
            refreshGroup.setVisibility(View.VISIBLE);
            refreshGroup.setEnabled(true);
        } else {
            refreshGroup.setVisibility(View.INVISIBLE);
            refreshGroup.setEnabled(false);
        }

    }

}
