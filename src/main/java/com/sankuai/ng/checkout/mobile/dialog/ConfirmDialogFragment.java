/*
 * Data-bound confirm dialog fragment. Callers set the title, message, button texts, type, checkbox
 * state and extra info through setters that write observable fields. The inflated layout is given
 * this fragment, so it can read those fields and call the fragment's handlers. The two bound
 * clicks route through PositiveClickListener and NegativeClickListener to onDismissClicked and
 * onNegativeClick. Each runs the caller's listener, if any, then dismisses, and dismiss also drops
 * both listeners.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.checkout.mobile.BaseLoadingDialogFragment;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.databinding.ConfirmDialogBinding;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;

public class ConfirmDialogFragment extends BaseLoadingDialogFragment {
    private static final String TAG = "ConfirmDialogFragment";

    public static final int TYPE_ALERT = 0x01;

    public static final int TYPE_CONFIRM = 0x02;

    protected ConfirmDialogBinding binding;

    /**
     * Read by the layout through the fragment variable; with data binding, setting one of these
     * after the view exists updates the bound view.
     */
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> cancelText = new ObservableField<>();
    public ObservableField<String> confirmText = new ObservableField<>();
    public ObservableField<Boolean> checkboxChecked = new ObservableField<>();
    public ObservableField<String> extraInfo = new ObservableField<>();
    /**
     * The anonymous subclass sets the type to TYPE_ALERT from the start. As a LiveData, setValue
     * here and in setDialogType has to run on the main thread.
     */
    public MutableLiveData<Integer> dialogType = new MutableLiveData<Integer>() {{
        setValue(TYPE_ALERT);
    }};

    private DebouncedClickListener positiveListener, negativeListener;

    public ConfirmDialogFragment() {
        // Default button labels, which setCancelText or setConfirmText replace.
        cancelText.set(ResourceUtils.getString(R.string.nw_cancel));
        confirmText.set(ResourceUtils.getString(R.string.ck_confirm));
    }

    @Override
    protected boolean isLoadingEnabled() {
        // Turns off the loading behaviour inherited from BaseLoadingDialogFragment for this
        // dialog.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ck_dialog_fragment_confirm, container, false);
        // If inflation yields no binding, an empty view is returned and no click listener is
        // attached.
        if (binding != null) {
            binding.setDialogFragment(this);
            bindClickListeners();

            return binding.getRoot();
        }

        return new View(getContext());
    }

    protected void bindClickListeners() {
        // In this method the positive action is attached to titleView and the negative one to
        // cancelButton; subclasses can override it to bind other views.
        binding.titleView.setOnClickListener(new PositiveClickListener(this));
        binding.cancelButton.setOnClickListener(new NegativeClickListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the listeners are cleared, a later tap reaching onDismissClicked or
        // onNegativeClick only dismisses again.
        positiveListener = null;
        negativeListener = null;
    }

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public void setMessageText(String message) {
        this.message.set(message);
    }

    public void setDialogType(int type) {
        this.dialogType.setValue(type);
    }

    public void setTitleRes(int id) {
        setTitleText(ResourceUtils.getString(id));
    }

    public void setMessageRes(int id) {
        setMessageText(ResourceUtils.getString(id));
    }

    public void setCheckboxChecked(Boolean checked) {
        this.checkboxChecked.set(checked);
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo.set(extraInfo);
    }

    public void setCancelText(String cancelText) {
        this.cancelText.set(cancelText);
    }

    public void setCancelRes(int id) {
        setCancelText(ResourceUtils.getString(id));
    }

    public void setConfirmRes(int id) {
        setConfirmText(ResourceUtils.getString(id));
    }

    public void setConfirmText(String confirmText) {
        this.confirmText.set(confirmText);
    }

    public void setPositiveListener(DebouncedClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(DebouncedClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void onDismissClicked(View view) {
        // The caller's listener runs first, then the dialog closes whether or not a listener was
        // set.
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }

        dismiss();
    }

    public void onNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }

        dismiss();
    }
}
