/*
 * Bottom-sliding, full-size dialog that lets the user pick or type a reason through a
 * ReasonLayout. newInstance packs the reason type, the reason list and the preselected reason into
 * arguments. onCreateView inflates the layout, reads those arguments, and pushes them into the
 * ReasonLayout together with the setter-backed fields. The confirm button hides the soft keyboard
 * and hands the layout's comment to the ReasonListener without dismissing the dialog. Setters are
 * read only during view creation, so they must be called before showing.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReasonDialog extends BaseDialogFragment {

    public static final int TYPE_PRIMARY = 10;
    public static final int TYPE_SECONDARY = 11;
    private static final String KEY_COMMENT_LIST = "comment_list";
    private static final String KEY_TYPE = "type";
    private static final String KEY_COMMENT = "comment";

    private View rootView;
    private ReasonLayout reasonLayout;
    private TextView confirmButton;
    private List<String> commentList;
    private String comment;
    private int type;
    /**
     * 是否支持自定义输入原因
     */
    private boolean customEnable;
    private int selectType;
    private String hint;
    private ReasonListener listener;
    private int maxInputLength = 100;
    private boolean filterEmoji;

    /**
     * An ArrayList is stored as is and any other list is copied into one, since Bundle stores
     * string lists only as ArrayList; a null list stores no key.
     */
    public static ReasonDialog newInstance(int type, List<String> reasons, String reason) {
        ReasonDialog fragment = new ReasonDialog();
        Bundle args = new Bundle();
        if (reasons != null) {
            if (reasons instanceof ArrayList) {
                args.putStringArrayList(KEY_COMMENT_LIST, (ArrayList<String>) reasons);
            } else {
                args.putStringArrayList(KEY_COMMENT_LIST, new ArrayList<>(reasons));
            }
        }
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_COMMENT, reason);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.widget_mobile_dialog_reason, container, false);
        // Arguments are read before setupViews, which feeds them to the layout.
        readArguments();
        setupViews();
        return rootView;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments the dialog dismisses itself.
        if (args == null) {
            dismiss();
            return;
        }
        if (args.containsKey(KEY_COMMENT_LIST)) {
            this.commentList = args.getStringArrayList(KEY_COMMENT_LIST);
        }
        // A missing or null list becomes an empty list; a missing reason becomes the empty string
        // and a missing type becomes 0.
        if (this.commentList == null) {
            this.commentList = Collections.emptyList();
        }
        this.type = args.getInt(KEY_TYPE, 0);
        this.comment = args.getString(KEY_COMMENT, "");
    }

    private void setupViews() {
        reasonLayout = rootView.findViewById(R.id.rl_reason);
        confirmButton = rootView.findViewById(R.id.bt_confirm);
        ViewUtils2.setOnClickListener(confirmButton, new ReasonClickListener(this));

        // The setter-backed fields are pushed once here; changing them after creation does not
        // reach the layout.
        reasonLayout.setCustomEnable(customEnable);
        reasonLayout.setSelectType(selectType);
        reasonLayout.setSelectReason(comment);
        reasonLayout.setHint(hint);
        reasonLayout.setMaxInputLength(maxInputLength);
        reasonLayout.setReasons(type, commentList);
        reasonLayout.setFilterEmoji(filterEmoji);
        // Makes the input field's own background transparent.
        reasonLayout.getEtInput().setBackgroundColor(ResourceUtils.getColor(R.color.NcTransparent));
    }

    void onConfirmClicked(View view) {
        // Without a listener the click does nothing, not even hiding the keyboard.
        if (listener != null) {
            KeyboardUtils.hideSoftInput(getContext(), reasonLayout.getEtInput());
            listener.onReasonSelected(reasonLayout.getComment());
        }
    }

    public void setFilterEmoji(boolean filterEmoji) {
        this.filterEmoji = filterEmoji;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    /**
     * Returns the listener set through setListener, or null if none was set.
     */
    public ReasonListener applyWindowLayout() {
        return this.listener;
    }

    public void setListener(ReasonListener listener) {
        this.listener = listener;
    }

    public boolean isCustomEnable() {
        return customEnable;
    }

    public void toggleMetrics(boolean customEnable) {
        // Stores customEnable, which setupViews later passes to the layout.
        this.customEnable = customEnable;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    protected void applyDialogConfig(Dialog dialog) {
        super.applyDialogConfig(dialog);
        // After the base configuration, a raw window flag bit is added; this is skipped when the
        // dialog or its window is null.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if(window == null){
            return;
        }
        window.addFlags(1 << 24);
    }

    @Override
    protected int getContentHeight() {
        // Fixed content height from the dp_165 dimension, supplied to the base class alongside
        // isFitContent.
        return ResourceUtils.getDimen(R.dimen.dp_165);
    }

    @Override
    protected boolean isFitContent() {
        return true;
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        // Width and height both match the parent, so the window spans the screen.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutsideEnabled() {
        return true;
    }

    public interface ReasonListener {
        void onReasonSelected(String reason);
    }
}
