/*
 * Shows a popup where a dish comment is typed or built from preset tags cached per comment type,
 * and keeps the text and the tag selection in step with each other. Selecting a tag appends it to
 * the text, capped at 50 characters. Deselecting a tag removes matching comma-separated pieces.
 * Every text change splits the text on commas, trims the pieces and marks those tags selected. The
 * comment type is kept in the arguments bundle, and the callback supplies the starting text and
 * receives the confirmed text. The hint, type and callback must be set before the view is created.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.AppPlatform;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.cache.CommentCache;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrFlowAdapter;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.ng.common.utils.KeyboardUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.StringBuilderPool;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 单品做法的友情提示
 */
@Deprecated
public class CommentPopupWindowFragment extends BaseMenuPopupWindowFragment implements View.OnClickListener {
    /**
     * 最大字数
     */
    private static final int MAX_COMMENT_LENGTH = 50;

    /**
     * Message code for the delayed keyboard request: initViews posts it, the constructor's handler
     * handles it and onPopupDismiss removes it.
     */
    private static final int MSG_SHOW_KEYBOARD = 1;
    /**
     * Arguments key used by setCommentType to store the type; getCommentType reads it back,
     * defaulting to 1102.
     */
    private static final String COMMENT_TYPE_KEY = "comment_type";
    /**
     * Joins tags inside the input text and splits the text back into pieces.
     */
    private static final String COMMENT_SEPARATOR = ",";

    @BindView(R.id.flowlayout_comment)
    public FlowLayout mFlowLayout;
    @BindView(R.id.et_input)
    public EditText mInputEditText;
    @BindView(R.id.comment_layout)
    public ScrollView mScrollView;

    private CommentFlowAdapter commentAdapter;
    private FlowLayout.RecycleBin flowBin;
    /**
     * 给外接的回调
     */
    private CommentCallback callback;
    /**
     * 编辑框中的hint
     */
    private int hintResId;
    private Handler handler;

    public CommentPopupWindowFragment() {
        commentAdapter = new CommentFlowAdapter();
        flowBin = new FlowLayout.RecycleBin(20);
        callback = null;
        hintResId = R.string.nw_input_comment_please;
        // The handler is bound to the Looper of the thread that constructs the fragment. Returning
        // false lets the Handler's own handleMessage run too.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_SHOW_KEYBOARD) {
                    try {
                        // Failures are logged instead of thrown, so a late message cannot crash
                        // the popup.
                        KeyboardUtils.showSoftInput(mInputEditText);
                    } catch (Exception e) {
                        LoganLogger.logThrowable(e);
                    }
                }
                return false;
            }
        });
    }

    @Deprecated
    public void setLegacyType(int legacyType) {
    }

    @Override
    public View onCreateView(ViewGroup viewGroup, LayoutInflater inflater, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.nw_popup_window_dish_comment, null);
        // Fills the @BindView fields and wires the text watcher and confirm click through
        // CommentPopupWindowFragment_ViewBinding; those fields are null before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Nullable
    @Override
    public Context getContext() {
        Context context = super.getContext();
        // When the fragment is detached, this falls back to the platform context, so initViews and
        // onPopupDismiss still get a non-null context.
        if (context == null) {
            context = AppPlatform.getInstance().getContext();
        }
        return context;
    }

    private void initViews() {
        mFlowLayout.setRecyclerViewBin(flowBin);
        mFlowLayout.setAdapter(commentAdapter);
        // The same 10dp value is used for both the horizontal and vertical gaps between tags.
        int paddingSpace = getContext().getResources().getDimensionPixelSize(R.dimen.dp_10);
        mFlowLayout.setHSpaceing(paddingSpace);
        mFlowLayout.setVSpaceing(paddingSpace);
        // With no cached tags, the whole tag area is hidden; otherwise tags allow several
        // selections and can be tapped again to deselect.
        if (ListUtils.isEmpty(getCachedComments())) {
            mScrollView.setVisibility(View.GONE);
        } else {
            mScrollView.setVisibility(View.VISIBLE);
            commentAdapter.setItems(getCachedComments());
            commentAdapter.setMultiSelect(true);
            commentAdapter.setDeselectable(true);
        }
        mInputEditText.setHint(hintResId);
        // The keyboard is requested 200 ms later, through the handler, instead of immediately.
        handler.sendEmptyMessageDelayed(MSG_SHOW_KEYBOARD, 200);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before the initial text is set, so setText below triggers
        // afterCommentInput and preselects matching tags. For example, "a, b" selects tags "a" and
        // "b".
        initViews();
        if (callback == null) {
            return;
        }
        String comment = callback.getComment();
        if (StringUtils2.isEmpty(comment)) {
            return;
        }
        mInputEditText.setText(comment);
        // Puts the cursor after the prefilled text.
        mInputEditText.setSelection(comment.length());
    }

    /**
     * Only takes effect if called before onViewCreated, because initViews applies the hint once.
     */
    public void setHintResId(int hintResId) {
        this.hintResId = hintResId;
    }

    /**
     * 获取缓存数据
     *
     * @return 缓存的数据
     */
    private List<String> getCachedComments() {
        return CommentCache.getInstance().getComments(getCommentType());
    }

    /**
     * 获取评论类型
     *
     * @return 评论类型
     */
    private int getCommentType() {
        // With no arguments bundle, the default type 1102 is used.
        if (getArguments() == null) {
            return 1102;
        }
        return getArguments().getInt(COMMENT_TYPE_KEY, 1102);
    }

    /**
     * 设置评论类型
     */
    public void setCommentType(int commentType) {
        // Creates the bundle on first use so the type is stored in the fragment arguments.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putInt(COMMENT_TYPE_KEY, commentType);
    }

    @Override
    public void onClick(View v) {
        // Dismisses without notifying the callback; only the confirm button reports text.
        dismissWindow();
    }

    @OnClick(R.id.bt_confirm)
    public void onClick() {
        // Passes the raw, untrimmed text, then dismisses even when no callback is set.
        if (callback != null) {
            callback.onConfirm(mInputEditText.getText().toString());
        }
        dismissWindow();
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCommentInput(Editable input) {
        // "a, b,,c" splits into "a", " b", "", "c" and trims to "a", "b", "", "c". String.split
        // drops trailing empty pieces, so "a," gives just "a".
        String[] split = input.toString().split(COMMENT_SEPARATOR);
        for (int index = 0; index < split.length; index++) {
            split[index] = split[index].trim();
        }
        commentAdapter.setSelectedItems(split);
    }

    /**
     * 这里有可能返回的是一个null 在选择的时候应该判断一下
     *
     * @param callback callback实体
     */
    public void setCallback(CommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPopupDismiss() {
        // Cancels a pending keyboard message so it cannot fire after the popup is gone.
        handler.removeMessages(MSG_SHOW_KEYBOARD);
        KeyboardUtils.hideSoftInput(getContext(), mInputEditText.getWindowToken());
        super.onPopupDismiss();
    }

    /**
     * 做法评论回调接口
     */
    public interface CommentCallback {
        /**
         * 输入窗体的内容
         *
         * @param comment 输入的内容
         */
        void onConfirm(String comment);

        /**
         * 需要填充到输入框中的数据
         *
         * @return 内容
         */
        String getComment();
    }

    /**
     * 用于FlowLayout中的标签的适配器
     */
    private class CommentFlowAdapter extends AttrFlowAdapter {
        @Override
        public void onItemDeselected(Object t, int position) {
            // Tag taps become text edits here; the resulting text change comes back through
            // afterCommentInput and re-syncs the selection.
            removeComment((String) t, position);
        }

        @Override
        public void onItemSelected(Object t, int position) {
            addComment((String) t, position);
        }

        @Override
        public Object getItem(int position) {
            // getItem, getItemLabel and getItemName all resolve to the same string from
            // getItemText.
            return getItemName(position);
        }

        public String getItemLabel(int position) {
            return getItemText(position);
        }

        /**
         * 获取item中需要返回的真正的内部的属性,此处要回传真正的
         *
         * @param position 位置信息
         * @return item的实际标签中的内容
         */
        public String getItemName(int position) {
            return getItemText(position);
        }

        /**
         * 获取真正能显示到界面上的item
         *
         * @param position 位置信息
         * @return 需要在界面上显示的字符串
         */
        private String getItemText(int position) {
            Collection dataList = getItems();
            // Returns "" for an empty list, a position past the end, or a null or non-String
            // entry.
            if (CollectionUtils2.isEmpty(dataList)) {
                return "";
            }
            Object[] array = dataList.toArray();
            if (position >= array.length || array[position] == null || !String.class.isInstance(array[position])) {
                return "";
            }
            return array[position].toString();
        }

        @Override
        public View inflateItemView(Context context) {
            return View.inflate(context, R.layout.nw_pop_flow_item_small, null);
        }

        /**
         * 将当前数据添加到评论中去
         *
         * @param t        数据
         * @param position 位置
         */
        public void addComment(String t, int position) {
            // Text "a" plus tag "b" gives "a,b", and empty text plus "b" gives "b". A result over
            // 50 characters keeps only the first 50, which can cut off part of the new tag.
            String string = mInputEditText.getText().toString().trim();
            StringBuilder sb = new StringBuilder();
            if (StringUtils2.isEmpty(string)) {
                sb.append(t);
            } else {
                sb.append(string).append(COMMENT_SEPARATOR).append(t);
            }
            string = sb.toString();
            if (string.length() > MAX_COMMENT_LENGTH) {
                string = string.substring(0, MAX_COMMENT_LENGTH);
            }
            mInputEditText.setText(string);
            mInputEditText.setSelection(string.length());
            EventTracker.trackClick(AppContextHolder.from(this),
                    "b_eco_sd53uyfp_mc", null, "c_eco_iwpi9wuc");
        }

        /**
         * 将当前数据从评论中移除
         *
         * @param t        数据
         * @param position 位置
         */
        public void removeComment(String t, int position) {
            String string = mInputEditText.getText().toString().trim();
            // Removes every piece equal to the tag. Pieces are trimmed before comparing, so " b"
            // matches "b".
            String[] strings = string.split(COMMENT_SEPARATOR);
            List<String> commentList = new ArrayList<>(strings.length);
            if (!CollectionUtils2.isEmpty(strings)) {
                for (String s : strings) {
                    if (!s.trim().equals(t)) {
                        commentList.add(s);
                    }
                }
            }
            // Kept pieces are rejoined with commas and keep their own spacing. Removing "b" from
            // "a, b ,c" drops " b " and gives "a,c".
            StringBuilder sb = StringBuilderPool.getInstance().acquire();
            int size = commentList.size();
            for (int index = 0; index < size; index++) {
                sb.append(commentList.get(index));
                if (index < size - 1) {
                    sb.append(COMMENT_SEPARATOR);
                }
            }
            string = sb.toString();
            if (string.length() > MAX_COMMENT_LENGTH) {
                string = string.substring(0, MAX_COMMENT_LENGTH);
            }
            // setText fires afterCommentInput, which deselects the removed tag in the adapter.
            mInputEditText.setText(string);
            mInputEditText.setSelection(string.length());
        }
    }
}
