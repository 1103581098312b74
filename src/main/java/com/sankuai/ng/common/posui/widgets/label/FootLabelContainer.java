/*
 * Combines a LabelContainer of tags with a tappable free-text reason line, both inflated from one
 * layout. List and data calls pass straight through to the inner container. Tapping the reason
 * line opens an EditLabelDialog built from the hint, tag string and business type stored by the
 * setters. The confirmed text is written back into that line, where getCustomReason reads it
 * later.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.common.posui.R;

import java.util.List;

/**
 * 标签容器，容器内可动态添加视图{@link LabelItemView}。
 * 通过{@link LabelContainerAdapter}适配，可自定义视图。<br/>
 */
public class FootLabelContainer extends LinearLayout implements View.OnClickListener {

    private LabelContainer labelContainer;
    private TextView customReasonView;

    private String tagString;
    private String inputHint;
    private int businessType;

    public FootLabelContainer(Context context) {
        this(context, null);
    }

    /**
     * Vertical orientation plus attach-to-root inflation puts the layout's children directly
     * inside this view. Both ids must exist in that layout for the casts and the listener setup
     * below to work.
     */
    public FootLabelContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.posui_label_container_layout, this, true);
        labelContainer = (LabelContainer) findViewById(R.id.tag_container_free);
        customReasonView = (TextView) findViewById(R.id.tv_customer_reason);
        customReasonView.setOnClickListener(this);
    }

    public void setAdapter(LabelContainerAdapter adapter) {
        labelContainer.setAdapter(adapter);
    }

    public List<LabelItemView.ItemData> getSelectedData() {
        return labelContainer.getSelectedData();
    }

    public List<Integer> getSelectedIndex() {
        return labelContainer.getSelectedIndex();
    }

    public List<LabelItemView.ItemData> getAllData() {
        return labelContainer.getAllData();
    }

    public String getCustomReason() {
        return customReasonView.getText().toString();
    }

    public void updateData(List<LabelItemView.ItemData> data) {
        labelContainer.updateData(data);
    }

    /**
     * These values are read only when the dialog is built on a tap, so setting them after
     * construction still affects the next dialog.
     */
    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    private void showCustomReasonDialog() {
        // The dialog is rebuilt on every tap and is given the text currently shown as initial
        // text, so editing continues from the last confirmed reason.
        EditLabelDialog dialog = EditLabelDialog.create(getContext())
                .setHintText(inputHint)
                .setInitialText(tagString)
                .setOperationType(businessType)
                .setInitialText(customReasonView.getText().toString());

        dialog.setResultListener(new EditLabelDialog.TextResultListener() {
            @Override
            public void onTextConfirmed(String inputText) {
                String inputString = inputText;
                String comma = ",";
                String chineseComma = "，";
                // An input of "加冰,少糖" becomes "加冰 少糖", and full-width commas are handled the same
                // way. Empty input skips the replacement and clears the line.
                if (!TextUtils.isEmpty(inputText)) {
                    // 内容中逗号替换为空格
                    inputString = inputText.replace(comma, " ").replace(chineseComma, " ");
                }
                customReasonView.setText(inputString);
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_customer_reason) {
            showCustomReasonDialog();
        }
    }
}
