package com.sankuai.ng.common.widget.mobile.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.utils.EmojiInputFilter;
import com.sankuai.ng.common.widget.mobile.R;
import com.sankuai.ng.common.widget.mobile.dialog.MaxLengthInputFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 原因选择布局：上方为可选的原因标签，下方为自定义原因输入框（setCustomEnable 控制是否显示）。
 * 选择方式由 setSelectType 决定：{@link #SELECT_SINGLE} 单选，{@link #SELECT_MULTI} 多选。
 * getComment 返回选中的原因（按列表顺序）和输入的自定义原因，以逗号分隔。
 */
public class ReasonLayout extends LinearLayout {

    /**
     * 单选
     */
    public static final int SELECT_SINGLE = 10;
    /**
     * 多选
     */
    public static final int SELECT_MULTI = 11;

    private static final String SEPARATOR = ",";
    private static final int DEFAULT_MAX_INPUT_LENGTH = 100;

    private final FlowLayout flowLayout;
    private final EditText etInput;
    private final ReasonAdapter adapter = new ReasonAdapter();

    private final List<String> reasons = new ArrayList<>();
    private final List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * 原因所属的备注类型
     */
    private int type;
    private int selectType = SELECT_SINGLE;
    private boolean customEnable;
    private boolean filterEmoji;
    private int maxInputLength = DEFAULT_MAX_INPUT_LENGTH;
    private OnItemClickListener onItemClickListener;
    /**
     * setSelectReason 回填的原因文字
     */
    private String selectReason;

    public ReasonLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReasonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReasonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_10);

        flowLayout = new FlowLayout(context);
        flowLayout.setHSpaceing(space);
        flowLayout.setVSpaceing(space);
        addView(flowLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        etInput = new EditText(context);
        etInput.setId(R.id.et_input);
        LayoutParams inputParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = space;
        addView(etInput, inputParams);
        etInput.setVisibility(GONE);
        applyInputFilters();

        flowLayout.setAdapter(adapter);
    }

    /**
     * 设置可选原因
     *
     * @param type    备注类型
     * @param reasons 原因列表，null 视为空
     */
    public void setReasons(int type, List<String> reasons) {
        this.type = type;
        // 原先的选中项按文字保留
        String selected = joinSelected();
        this.reasons.clear();
        if (reasons != null) {
            this.reasons.addAll(reasons);
        }
        flowLayout.setVisibility(this.reasons.isEmpty() ? GONE : VISIBLE);
        if (selectReason != null) {
            // 回填的原因在原因列表到来后重新拆分
            setSelectReason(selectReason);
            if (!this.reasons.isEmpty()) {
                selectReason = null;
            }
            return;
        }
        selectedIndexes.clear();
        markSelected(selected);
        adapter.notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    /**
     * @param selectType {@link #SELECT_SINGLE} 或 {@link #SELECT_MULTI}
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
        // 改为单选时只保留第一个选中项
        if (selectType != SELECT_MULTI && selectedIndexes.size() > 1) {
            Integer first = selectedIndexes.get(0);
            selectedIndexes.clear();
            selectedIndexes.add(first);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 按已有的原因文字回填选中状态：与原因相同的片段选中标签，其余片段填入自定义输入框。
     */
    public void setSelectReason(String comment) {
        selectReason = reasons.isEmpty() ? comment : null;
        selectedIndexes.clear();
        String rest = markSelected(comment);
        if (customEnable) {
            etInput.setText(rest);
            etInput.setSelection(etInput.getText().length());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否允许输入自定义原因
     */
    public void setCustomEnable(boolean customEnable) {
        this.customEnable = customEnable;
        etInput.setVisibility(customEnable ? VISIBLE : GONE);
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
        applyInputFilters();
    }

    public void setFilterEmoji(boolean filterEmoji) {
        this.filterEmoji = filterEmoji;
        applyInputFilters();
    }

    public EditText getEtInput() {
        return etInput;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @return 选中的原因和自定义原因，逗号分隔；都没有时为空串
     */
    public String getComment() {
        StringBuilder builder = new StringBuilder(joinSelected());
        if (customEnable) {
            String input = etInput.getText() == null ? "" : etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                if (builder.length() > 0) {
                    builder.append(SEPARATOR);
                }
                builder.append(input);
            }
        }
        return builder.toString();
    }

    private void applyInputFilters() {
        MaxLengthInputFilter lengthFilter = new MaxLengthInputFilter(maxInputLength);
        if (filterEmoji) {
            etInput.setFilters(new InputFilter[]{new EmojiInputFilter(), lengthFilter});
        } else {
            etInput.setFilters(new InputFilter[]{lengthFilter});
        }
    }

    /**
     * 选中 comment 中与原因相同的片段，返回未匹配的片段（逗号分隔）
     */
    private String markSelected(String comment) {
        if (TextUtils.isEmpty(comment)) {
            return "";
        }
        StringBuilder rest = new StringBuilder();
        for (String part : comment.split(SEPARATOR)) {
            int index = reasons.indexOf(part);
            boolean canSelect = selectType == SELECT_MULTI || selectedIndexes.isEmpty();
            if (index >= 0 && canSelect && !selectedIndexes.contains(index)) {
                selectedIndexes.add(index);
            } else if (!TextUtils.isEmpty(part)) {
                if (rest.length() > 0) {
                    rest.append(SEPARATOR);
                }
                rest.append(part);
            }
        }
        return rest.toString();
    }

    private String joinSelected() {
        List<Integer> indexes = new ArrayList<>(selectedIndexes);
        Collections.sort(indexes);
        StringBuilder builder = new StringBuilder();
        for (Integer index : indexes) {
            if (index < 0 || index >= reasons.size()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(reasons.get(index));
        }
        return builder.toString();
    }

    private void onReasonClicked(int index) {
        Integer position = index;
        if (selectedIndexes.contains(position)) {
            selectedIndexes.remove(position);
        } else {
            if (selectType != SELECT_MULTI) {
                selectedIndexes.clear();
            }
            selectedIndexes.add(position);
        }
        adapter.notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.onSelectionChanged(index, reasons.get(index));
        }
    }

    /**
     * 原因标签点击监听
     */
    public interface OnItemClickListener {
        /**
         * @param index   被点击原因的位置
         * @param content 被点击原因的文字
         */
        void onSelectionChanged(int index, String content);
    }

    private class ReasonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reasons.size();
        }

        @Override
        public Object getItem(int position) {
            return reasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : createTagView(parent.getContext());
            textView.setText(reasons.get(position));
            boolean selected = selectedIndexes.contains(position);
            textView.setSelected(selected);
            textView.setTextColor(ContextCompat.getColor(parent.getContext(),
                    selected ? R.color.widgetLinkColor : R.color.widgetTitleColor));
            final int index = position;
            textView.setOnClickListener(v -> onReasonClicked(index));
            return textView;
        }

        private TextView createTagView(Context context) {
            TextView textView = new TextView(context);
            int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }
    }
}
