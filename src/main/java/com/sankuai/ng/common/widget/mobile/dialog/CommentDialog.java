/*
 * Bottom dialog for entering a free-text remark, with optional preset tags shown in a flow layout.
 * The factory methods put the tag list, initial text, hint and emoji flag into the arguments.
 * onCreateView reads them back, wires the views and requests the keyboard. insertText appends a
 * tag's text to the input with a comma, and onConfirmClicked sends the trimmed text to a
 * sensitive-word check whose passing result goes to the confirm listener. The check's subscription
 * is held in a CompositeDisposable that onStop clears.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.EmojiInputFilter;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.common.widget.mobile.view.FlowLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 备注对话框
 */
@SuppressWarnings("WeakerAccess")
public class CommentDialog extends BaseDialogFragment {

    private static final String TAG = "CommentDialog";

    /**
     * Argument keys shared by the factory methods and readArguments; both sides must use the same
     * strings.
     */
    private static final String KEY_COMMENT_LIST = "comment_list";
    private static final String KEY_COMMENT = "comment";
    private static final String KEY_HINT = "hint";
    private static final String KEY_FILTER_EMOJI = "filter_emoji";

    /**
     * Placed between the existing input and an inserted tag.
     */
    private static final String SEPARATOR = ",";

    /**
     * 默认的文字长度
     */
    private static final int DEFAULT_MAX_LENGTH = 100;
    /**
     * Set by readArguments, which turns a missing tag list into an empty list.
     */
    private List<String> commentList;
    private FlowLayout flowLayout;
    /**
     * 用于回收已经使用过的标签视图对象，节约内存
     */
    private FlowLayout.RecycleBin tagBin = new FlowLayout.RecycleBin(20);
    private EditText editText;
    private String comment;
    private String hint;
    private View scrollView;
    private OnCommentConfirmListener confirmListener;
    /**
     * false - 不过滤emoji；true - 过滤emoji
     */
    private boolean filterEmoji = false;
    /**
     * Holds the pending sensitive-check subscription so onStop can cancel it. It stays null until
     * the first onCreateView, and the subscriber checks for that.
     */
    private CompositeDisposable disposables8;
    /**
     * 最大允许输入多少文字
     */
    private int maxLength = DEFAULT_MAX_LENGTH;

    /**
     * 创建评论对话框
     *
     * @param commentArray 评论数组
     * @param comment      评论信息
     * @param hint         提示信息
     * @return CommentDialog
     */
    public static CommentDialog newInstance(String[] commentArray, String comment, String hint, boolean filterEmoji) {
        CommentDialog fragment = new CommentDialog();
        Bundle args = new Bundle();
        // A null array leaves the key out, which readArguments turns into an empty tag list and a
        // hidden tag area.
        if (commentArray != null) {
            args.putStringArrayList(KEY_COMMENT_LIST, new ArrayList<>(Arrays.asList(commentArray)));
        }
        args.putString(KEY_COMMENT, comment);
        args.putString(KEY_HINT, hint);
        args.putBoolean(KEY_FILTER_EMOJI, filterEmoji);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建评论对话框
     *
     * @param commentArray 评论数组
     * @param comment      评论信息
     * @param hint         提示信息
     * @return CommentDialog
     */
    public static CommentDialog newInstance(List<String> commentArray, String comment, String hint, boolean filterEmoji) {
        CommentDialog fragment = new CommentDialog();
        Bundle args = new Bundle();
        if (commentArray != null) {
            // putStringArrayList takes an ArrayList, so an ArrayList is passed as is and any other
            // List is copied into a new ArrayList.
            if (commentArray instanceof ArrayList) {
                args.putStringArrayList(KEY_COMMENT_LIST, (ArrayList<String>) commentArray);
            } else {
                args.putStringArrayList(KEY_COMMENT_LIST, new ArrayList<>(commentArray));
            }
        }
        args.putString(KEY_COMMENT, comment);
        args.putString(KEY_HINT, hint);
        args.putBoolean(KEY_FILTER_EMOJI, filterEmoji);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置最大允许输入的字数
     *
     * @param maxLength 最大长度
     */
    public void setMaxLength(int maxLength) {
        // Takes effect only if called before onCreateView, since initViews builds the length
        // filter from this value once.
        this.maxLength = maxLength;
    }

    /**
     * 读取页面参数
     */
    private void readArguments() {
        Bundle savedInstanceState = getArguments();
        // Without arguments the dialog dismisses itself, and the fields keep their defaults.
        if (savedInstanceState == null) {
            dismiss();
            return;
        }
        if (savedInstanceState.containsKey(KEY_COMMENT_LIST)) {
            commentList = savedInstanceState.getStringArrayList(KEY_COMMENT_LIST);
        }
        if (commentList == null) {
            commentList = Collections.emptyList();
        }
        // A missing or null value falls back to an empty comment, an empty hint and emoji
        // filtering off.
        comment = savedInstanceState.getString(KEY_COMMENT, "");
        hint = savedInstanceState.getString(KEY_HINT, "");
        filterEmoji = savedInstanceState.getBoolean(KEY_FILTER_EMOJI, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.widget_mobile_dialog_comment, container, false);
        // Arguments must be read before initViews, which uses the tag list, hint, initial comment
        // and emoji flag.
        readArguments();
        initViews(rootView);
        // Created fresh each time the view is created; onStop only clears it.
        disposables8 = new CompositeDisposable();
        return rootView;
    }

    public String getInputText() {
        // Only valid after the view is created, since editText is assigned in initViews.
        return editText.getText().toString();
    }

    /**
     * 初始化视图
     *
     * @param rootView rootView
     */
    private void initViews(View rootView) {
        flowLayout = rootView.findViewById(R.id.flowlayout_comment);
        editText = rootView.findViewById(R.id.et_input);
        flowLayout.setRecyclerViewBin(tagBin);
        scrollView = rootView.findViewById(R.id.scroll);
        CommentTagAdapter adapter = new CommentTagAdapter(commentList);
        flowLayout.setAdapter(adapter);
        // With no tags, both the flow layout and its scroll container are hidden, leaving only the
        // input.
        if (CollectionUtils.isEmpty(commentList)) {
            flowLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        }
        adapter.setTagClickListener(new CommentCallbackListener(this));
        editText.setHint(hint);
        final MaxLengthInputFilter maxLengthFilter = new MaxLengthInputFilter(maxLength);
        // Android applies input filters in array order, so emoji are removed before the length
        // filter sees the text.
        if (filterEmoji) {
            editText.setFilters(new InputFilter[]{new EmojiInputFilter(), maxLengthFilter});
        } else {
            editText.setFilters(new InputFilter[]{maxLengthFilter});
        }
        // Uses the same dp_10 spacing horizontally and vertically between tags.
        if (getContext() != null) {
            int tagSpace = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
            flowLayout.setHSpaceing(tagSpace);
            flowLayout.setVSpaceing(tagSpace);
        }

        // An empty initial comment leaves the box blank so the hint shows.
        if (!TextUtils.isEmpty(comment)) {
            editText.setText(comment);
        }
        ViewUtils2.setOnClickListener((TextView) rootView.findViewById(R.id.bt_confirm), new CommentClickListener(this));
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * 点击标签时把标签文字追加到输入框
     *
     * @param text 用户在对话框中选择的评论文字
     */
    void insertText(String text) {
        Editable srcText = editText.getText();
        // An empty box takes the tag as is; only an append is checked against maxLength.
        if (TextUtils.isEmpty(srcText)) {
            editText.setText(text);
        } else {
            // For example, "no ice" plus the tag "to go" becomes "no ice,to go". If
            // StringUtils.getWidth of that exceeds maxLength, the box is left unchanged and the
            // toast quotes maxLength/2, which is 50 for the default 100.
            String total = srcText + SEPARATOR + text;
            if (StringUtils.getWidth(total) > maxLength) {
                ToastUtils.show(String.format("备注字数不能超过%s", maxLength/2));
            } else {
                editText.setText(total);
            }
        }
        // Both branches end with the cursor moved to the end of the text.
        editText.setSelection(editText.getText().length());
    }

    void onConfirmClicked(View ignored) {
        // Without a confirm listener nothing happens: the keyboard stays up and no check is sent.
        if (confirmListener != null) {
            KeyboardUtils.hideSoftInput(getContext(), editText);
            // Leading and trailing spaces are trimmed before the check, and the listener receives
            // the trimmed text.
            checkSensitiveWords(this, editText.getText().toString().trim());
        }
    }

    /**
     * 敏感词校验 校验请求
     *
     * @param text 待检测字符串
     */
    private void checkSensitiveWords(CommentDialog commentDialog, String text) {
        CheckTextContentBean checkTextContentBean = new CheckTextContentBean();
        List<String> texts = new ArrayList<>();
        texts.add(text);
        checkTextContentBean.setTexts(texts);
        // The result is observed on the scheduler from ThreadUtils.getScheduler(). Only a passing
        // result reaches the listener; a failing one shows its error text if there is any, and an
        // error is only logged, leaving the dialog open.
        SensitiveCheckManager.getInstance().checkText(checkTextContentBean)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<SensitiveCheckResult>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull SensitiveCheckResult respond) {
                        handleResult(respond);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Registering the subscription lets onStop cancel a check that is still
                        // running when the dialog stops.
                        if (disposables8 != null) {
                            disposables8.add(d);
                        }
                    }

                    public void handleResult(@io.reactivex.annotations.NonNull SensitiveCheckResult respond) {
                        if (respond.isPass()) {
                            // The dialog is not dismissed here; the listener receives it and
                            // decides.
                            confirmListener.onConfirm(commentDialog, text);
                        } else {
                            if (!StringUtils.isEmpty(respond.getErrInfo())) {
                                ToastUtils.show(respond.getErrInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        LogHelper.error(TAG, "{method = checkSensitiveWorlds onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 点击确定按钮
     *
     * @param listener 事件监听
     */
    public void onSubscribed(OnCommentConfirmListener listener) {
        // Stores the single confirm listener; a later call replaces it.
        confirmListener = listener;
    }

    @Override
    protected void applyDialogConfig(Dialog dialog) {
        super.applyDialogConfig(dialog);
        // The base configuration always runs first; the extra flag is skipped when there is no
        // dialog or window.
        if (null == dialog) {
            return;
        }
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    protected int getContentHeight() {
        // Fixed content height taken from the dp_165 dimension.
        return ResourceUtils.getDimensionPixelSize(R.dimen.dp_165);
    }



    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, cancels pending checks but keeps the container usable for later
        // confirms.
        if (disposables8 != null && !disposables8.isDisposed()) {
            disposables8.clear();
        }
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
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean isCanceledOnTouchOutsideEnabled() {
        return true;
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }

    /**
     * 点击确定按钮的事件监听
     */
    public interface OnCommentConfirmListener {
        /**
         * 点击确认按钮
         *
         * @param dialog 对话框
         * @param text   用户最后输入的文字
         */
        void onConfirm(CommentDialog dialog, String text);
    }

    /**
     * 评论标签Adapter
     */
    static class CommentTagAdapter extends BaseAdapter {

        private List<String> tags;
        private OnTagClickListener tagClickListener;

        CommentTagAdapter(List<String> tags) {
            this.tags = tags;
        }

        public void setTagClickListener(OnTagClickListener listener) {
            tagClickListener = listener;
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public Object getItem(int position) {
            return tags.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TagViewHolder holder;
            // A recycled view is reused only when it carries a tag; otherwise a fresh tag view is
            // inflated and wrapped in a holder.
            if (convertView == null || convertView.getTag() == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.widget_mobile_pop_flow_item, parent, false);
                holder = new TagViewHolder((TextView) convertView);
            } else {
                holder = (TagViewHolder) convertView.getTag();
            }
            final String item = (String) getItem(position);
            holder.textView.setText(item);
            // A click listener is attached only if one is set when the row is bound.
            if (tagClickListener != null) {
                holder.textView.setOnClickListener(new CommentItemClickListener(this, item));
            }
            return holder.textView;
        }

        /**
         * Forwards the tapped tag's text to the tag listener.
         */
        final void onTagClicked(final String item, View view) {
            tagClickListener.onTagClick(item);
        }

        /**
         * 标签点击监听器
         */
        public interface OnTagClickListener {
            /**
             * 标签被点击的回调
             *
             * @param tag 被点击的标签的文字
             */
            void onTagClick(String tag);
        }

        /**
         * ViewHolder
         */
        static class TagViewHolder {
            TextView textView;

            TagViewHolder(TextView textView) {
                this.textView = textView;
            }
        }
    }
}
