/*
 * Fills a LabelContainer with tag items through a LabelContainerAdapter, and reads the user's
 * selection and comment back out of it. Callers chain the setters, attach a container with
 * setLabelContainer, and then call show(). show() builds the adapter from the stored settings.
 * After that, the query and selection methods work on the container's data, not on the stored
 * lists. show() also records the current comment in lastComment. saveCommonComment later compares
 * against that value, so that when the container's save box is checked it can send both the new
 * comment and the earlier one through RmsCommentApi.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.content.Context;
import android.view.View;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.posui.widgets.label.service.CommentReq;
import com.sankuai.ng.common.posui.widgets.label.service.RmsCommentApi;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommentContainerHelper {
    private static final String TAG = "CommentContainerHelper";
    private Context context;
    /**
     * Ready-made items. When set, they take precedence over labels, and show() then ignores labels
     * entirely.
     */
    private List<LabelItemView.ItemData> presetItems;
    private List<String> labels;
    private ItemClickListener clickListener;
    /**
     * Passed to the LabelContainerAdapter constructor. show() also checks it, because value 1
     * rejects click mode 11 with an exception.
     */
    private int labelMode = 1;
    /**
     * Only value 11 gets extra handling in the tag click listener; any other value adds nothing
     * beyond the optional clickListener callback.
     */
    private int clickMode = 10;
    /**
     * Passed unchanged to adapter.setMaxLength. The default -1 is forwarded as-is.
     */
    private int maxCount = -1;

    private String inputHint;
    private String hintText;
    private String tagString;
    private int businessType;
    private LabelContainer labelContainer;
    private boolean saveCommentChecked;
    /**
     * Comment captured when show() ran. saveCommonComment sends it as the previous comment only if
     * the comment has changed since then.
     */
    private String lastComment;

    private LabelContainerAdapter adapter;

    public CommentContainerHelper(Context context) {
        this.context = context;
    }

    /**
     * Does nothing without a container. It also does nothing when there are neither presetItems
     * nor a non-empty labels list, so the container keeps whatever adapter it had before. Each
     * call creates a fresh adapter, replacing the one returned by getAdapter().
     */
    public void show() {
        if (labelContainer == null) {
            return;
        }
        List<LabelItemView.ItemData> presetItems;
        if (this.presetItems == null) {
            if (labels == null || labels.isEmpty()) {
                return;
            }
            // Each plain label becomes an ItemData carrying only its text. For example, labels
            // ["A","B"] yield two unselected items with those texts.
            presetItems = new ArrayList<>();
            for (String label : labels) {
                LabelItemView.ItemData<Object> objectItemData = new LabelItemView.ItemData<>();
                objectItemData.setText(label);
                presetItems.add(objectItemData);
            }
        } else {
            presetItems = this.presetItems;
        }
        adapter = new LabelContainerAdapter(context, labelMode);
        adapter.setItems(presetItems);
        adapter.setInputHint(inputHint);
        adapter.setCustomComment(hintText);
        adapter.setTagString(tagString);
        adapter.setBusinessType(businessType);
        adapter.setMaxLength(maxCount);
        adapter.setTagClickListener(new LabelItemView.OnTagClickListener() {
            @Override
            public void onTagClick(View v, LabelItemView.ItemData t) {
                // The external listener is told about every click before any single-select
                // handling runs.
                if (clickListener != null) {
                    clickListener.onClick(t);
                }
                // 点击模式 11：只保留当前点击的标签为选中
                if (clickMode == 11) {
                    if (labelMode == 1) {
                        // Label mode 1 cannot be combined with click mode 11. The throw happens on
                        // the first tag click, not in show() or the setters.
                        throw new IllegalStateException("自定义模式下不支持标签单选");
                    }
                    selectOnly(t);
                    return;
                }
            }
        });

        labelContainer.setAdapter(adapter);

        // Must come after setAdapter, because getFirstSelectedText reads the items through the
        // container.
        this.lastComment = getFirstSelectedText();
        labelContainer.setSaveCommentChecked(saveCommentChecked);
    }

    public CommentContainerHelper setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Copies the text of each item the container reports as selected, in the container's order. It
     * returns an immutable empty list when nothing is selected.
     */
    public List<String> getSelectedTexts() {
        List<LabelItemView.ItemData> data = labelContainer.getSelectedData();
        if (CollectionUtils.isEmpty(data)) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        for (LabelItemView.ItemData datum : data) {
            list.add(datum.getText());
        }

        return list;
    }

    public CommentContainerHelper setTagString(String tagString) {
        this.tagString = tagString;
        return this;
    }


    public CommentContainerHelper setSaveCommentChecked(boolean saveCommentChecked) {
        this.saveCommentChecked = saveCommentChecked;
        return this;
    }

    public CommentContainerHelper setInputHint(String inputHint) {
        this.inputHint = inputHint;
        return this;
    }

    public CommentContainerHelper setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public CommentContainerHelper setBusinessType(int businessType) {
        this.businessType = businessType;
        return this;
    }

    public CommentContainerHelper setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public CommentContainerHelper setPresetItems(List<LabelItemView.ItemData> presetItems) {
        this.presetItems = presetItems;
        return this;
    }

    public List<Integer> getSelectedIndexes() {
        return labelContainer.getSelectedIndex();
    }

    public CommentContainerHelper setLabelContainer(LabelContainer labelContainer) {
        this.labelContainer = labelContainer;
        return this;
    }

    public CommentContainerHelper setLabelMode(int labelMode) {
        this.labelMode = labelMode;
        return this;
    }

    public CommentContainerHelper setClickMode(int clickMode) {
        this.clickMode = clickMode;
        return this;
    }

    public CommentContainerHelper setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public boolean isSaveChecked() {
        if (labelContainer == null) {
            return false;
        }
        return labelContainer.isSaveCommentChecked();
    }

    /**
     * Rewrites every item's selected state to match set membership, then pushes the list back to
     * the container. For example, with four items and {0,2}, items 0 and 2 become selected and 1
     * and 3 are cleared. Indexes outside the list are ignored, an empty set clears all items, and
     * a null set changes nothing.
     */
    public CommentContainerHelper selectIndexes(Set<Integer> indexes) {
        if (indexes == null || CollectionUtils.isEmpty(labelContainer.getAllData())) {
            return this;
        }
        List<LabelItemView.ItemData> originList = labelContainer.getAllData();
        for (int i = 0; i < originList.size(); i++) {
            originList.get(i).setSelected2(indexes.contains(i));
        }
        labelContainer.updateData(originList);

        return this;
    }

    public List<LabelItemView.ItemData> getAllItems() {
        if (labelContainer == null) {
            return Collections.emptyList();
        }

        return labelContainer.getAllData();
    }

    /**
     * Clears every item except the clicked one, matching by reference rather than by equality. The
     * clicked item's own state is left as the click set it.
     */
    private void selectOnly(LabelItemView.ItemData data) {
        List<LabelItemView.ItemData> originList = labelContainer.getAllData();
        for (LabelItemView.ItemData itemData : originList) {
            if (data == itemData) {
                continue;
            }
            itemData.setSelected2(false);
        }
        labelContainer.updateData(originList);
    }

    /**
     * Returns the text of the first non-null item whose isEdited() is true and whose text is
     * non-null, in list order. Despite the name, it does not check the selected state. It returns
     * "" when no item qualifies or no container is attached.
     */
    public String getFirstSelectedText() {
        List<LabelItemView.ItemData> allItems = getAllItems();
        for (LabelItemView.ItemData itemData : allItems) {
            if (itemData == null || !itemData.isEdited()) {
                continue;
            }
            if (itemData.getText() == null) {
                continue;
            }
            return itemData.getText();
        }

        return "";
    }

    public LabelContainerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 保存常用语
     */
    public void saveCommonComment() {
        boolean status = labelContainer.isSaveCommentChecked();
        Map<String, Object> value = new HashMap<>();
        // The click is reported with the switch state before any early return, so it is logged
        // even when nothing is saved.
        value.put("switch", status ? "on" : "off");
        AnalysisManager.getInstance().getDefaultReporter()
                .reportClick(AnalysisUtils.identityKey(this), "b_eco_ifh27o8s_mc", "c_eco_6cohxm1s", value);


        String operationComment = getFirstSelectedText();

        // Nothing is sent unless the save box is checked and there is a non-empty comment.
        if (labelContainer == null || !status || EmptyUtils.isEmptyObject(operationComment)) {
            return;
        }

        // Trace: if lastComment was "A" and the current comment is "B", "A" is sent as the
        // previous comment. If both are "A", or lastComment is null, an empty string is sent.
        String preOperationComment = "";
        if (lastComment != null) {
            if (!StringUtils.contentEquals(operationComment, lastComment)) {
                preOperationComment = lastComment;
            }
        }

        CommentReq addCommentReq = new CommentReq();
        addCommentReq.operationType = businessType;
        addCommentReq.operationComment = operationComment;
        addCommentReq.preOperationComment = preOperationComment;
        LogHelper.info(TAG, "保存常用备注：" + businessType + ";operationComment:" + operationComment + ";preOperationComment:" + preOperationComment);
        // The request is fire-and-forget. The subscription is not kept, so it cannot be cancelled,
        // and a successful response is ignored.
        NetworkManager.getService(RmsCommentApi.class)
                .addCommentByPos(addCommentReq)
                .compose(ErpObservableTransformer.transform())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<LabelResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //ignored
                    }

                    @Override
                    public void onNext(LabelResponseBean responseBean) {
                        //ignored
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Only API errors reach the user, as a toast with the server's message.
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }

    public interface ItemClickListener {
        /**
         * item被点击时的回调
         *
         * @param item item数据
         */
        void onClick(LabelItemView.ItemData item);
    }
}
