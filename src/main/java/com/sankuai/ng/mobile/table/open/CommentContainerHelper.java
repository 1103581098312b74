/*
 * Builds a tag picker for remarks on a LabelContainer and can store the edited remark on the
 * server as a common remark. Callers chain the setters, then call render(). render() turns either
 * the preset items or the plain remark strings into item data, builds a LabelContainerAdapter and
 * hands it to the container. render() also records the edited remark as preOperationComment, which
 * saveComment() later compares with the current remark to choose the previous text it sends.
 * Several getters and applySelection use the container directly, so setCommentContainer must have
 * been called first.
 */
package com.sankuai.ng.mobile.table.open;

import android.content.Context;
import android.view.View;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.posui.widgets.label.LabelResponseBean;
import com.sankuai.ng.common.posui.widgets.label.service.CommentReq;
import com.sankuai.ng.common.posui.widgets.label.service.RmsCommentApi;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 标签容器辅助类
 */

public class CommentContainerHelper {
    private static final String TAG = "CommentContainerHelper";

    private Context                                       context;
    private LabelContainer                                commentContainer;
    /**
     * Takes precedence over commentList in render(): when non-null it goes to the adapter as it
     * is, even if empty, and commentList is ignored.
     */
    private List<LabelItemView.ItemData>                  presetItems;
    /**
     * Used by render() only when presetItems is null; each string becomes one ItemData with only
     * its text set.
     */
    private List<String>                                  commentList;
    private LabelContainerAdapter                         adapter;
    /**
     * Notified of every tag click, before any single-select handling runs.
     */
    private CommentContainerHelper.ItemClickListener      clickListener;
    /**
     * Initial state of the save-common-remark switch, applied to the container at the end of
     * render(); isSaveCommentChecked reads the container's state instead of this field.
     */
    private boolean                                       saveCommentChecked;
    // 1：自定义模式
    private int                                           containerMode = 1;
    // 11：单选
    private int                                           containerType = 10;
    private String                                        hintText;
    /**
     * Business type passed to the adapter in render() and sent as CommentReq.operationType by
     * saveComment().
     */
    private int                                           operationType;
    /**
     * Edited remark captured at the end of render(); saveComment() sends it as the previous remark
     * only when the current remark differs from it.
     */
    private String                                        preOperationComment;
    /**
     * Passed to the adapter as its tag string.
     */
    private String                                        commentTitle;

    /**
     * Only the context is stored; nothing is shown until a container is set and render() is
     * called.
     */
    public CommentContainerHelper(Context context) {
        this.context = context;
    }

    /**
     * 渲染标签,需要保证相关参数都被设置
     */
    public void render() {
        // 1. 容器为空,直接返回
        if (commentContainer == null) {
            // Without a container nothing is built, so the adapter field keeps its old value and
            // preOperationComment is not updated.
            return;
        }
        // 2. 保证data都被设置
        List<LabelItemView.ItemData> data;
        if (presetItems == null) {
            // With no preset items, a null or empty remark list ends rendering early and leaves
            // the container's current adapter in place.
            if (commentList == null || commentList.isEmpty()) {
                return;
            }
            // For example, the remarks "less ice" and "no spice" become two ItemData whose only
            // set field is the text.
            data = new ArrayList<>();
            for (String comment : commentList) {
                LabelItemView.ItemData itemData = new LabelItemView.ItemData();
                itemData.setText(comment);
                data.add(itemData);
            }
        } else {
            data = presetItems;
        }
        // 3. 构造适配器
        adapter = new LabelContainerAdapter(context, containerMode);
        adapter.setItems(data);
        adapter.setInputHint(hintText);
        adapter.setTagString(commentTitle);
        adapter.setBusinessType(operationType);
        // 4. 监听点击
        adapter.setOnTagClickListener(new LabelItemView.OnTagClickListener() {
            @Override
            public void onTagClick(View itemView, LabelItemView.ItemData data) {
                // 通知外部
                if (clickListener != null) {
                    // The outside listener runs first, so it still sees the click when the
                    // single-select check below throws.
                    clickListener.onClick(data);
                }
                // 处理单选
                if (containerType == 11) {
                    // 5. 满足单选要求,若为自定义模式且为单选,则不符合业务逻辑,抛出异常
                    if (containerMode == 1) {
                        // The exception is thrown inside the click callback, so this combination
                        // of settings fails only when a tag is tapped, not during render().
                        throw new IllegalStateException("自定义模式下不支持标签单选");
                    }
                    // 其他选中项需要取消选中
                    deselectOthers(data);
                }
            }
        });
        // 6. 设置数据
        commentContainer.setAdapter(adapter);
        // 记录原始备注信息
        preOperationComment = getSelectedComment();
        // 7. 设置【保存常用备注】默认状态
        commentContainer.setSaveCommentChecked(saveCommentChecked);
    }

    /**
     * 设置容器
     */
    public CommentContainerHelper setCommentContainer(LabelContainer commentContainer) {
        // Each setter returns this so that calls can be chained before render(). Most values reach
        // the adapter only when render() runs. The click listener, containerType and containerMode
        // are read at click time.
        this.commentContainer = commentContainer;
        return this;
    }

    /**
     * 取当前所有选中的标签文案
     */
    public List<String> getSelectedComments() {
        // Maps the container's selected items to their texts in the order the container returns
        // them. An empty selection gives the immutable Collections.emptyList(), so callers must
        // not add to the result.
        List<LabelItemView.ItemData> data = commentContainer.getSelectedData();
        if (CollectionUtils.isEmpty(data)) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>();
        for (LabelItemView.ItemData itemData : data) {
            list.add(itemData.getText());
        }
        return list;
    }

    /**
     * 设置容器标题
     */
    public CommentContainerHelper setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
        return this;
    }

    /**
     * 设置保存备注默认状态
     */
    public CommentContainerHelper setSaveCommentChecked(boolean saveCommentChecked) {
        this.saveCommentChecked = saveCommentChecked;
        return this;
    }

    /**
     * 设置编辑框提示文案
     */
    public CommentContainerHelper setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    /**
     * 设置业务类型
     */
    public CommentContainerHelper setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    /**
     * 设置容器预设数据
     */
    public CommentContainerHelper setPresetItems(List<LabelItemView.ItemData> presetItems) {
        // When non-null, this list overrides commentList in render().
        this.presetItems = presetItems;
        return this;
    }

    /**
     * 取当前所有选中标签的下标
     */
    public List<Integer> getSelectedIndexes() {
        return commentContainer.getSelectedIndex();
    }

    /**
     * 设置点击回调
     */
    public CommentContainerHelper setClickListener(ItemClickListener clickListener) {
        // Read when a tag is clicked, so it can be set or replaced after render().
        this.clickListener = clickListener;
        return this;
    }

    /**
     * 设置容器模式,参考{@link LabelContainer }
     */
    public CommentContainerHelper setContainerMode(int containerMode) {
        // Passed to the adapter constructor in render() and also checked at click time; the value
        // 1 cannot be combined with single select (containerType 11).
        this.containerMode = containerMode;
        return this;
    }

    /**
     * 设置容器类型，参考{@link LabelContainerAdapter}
     */
    public CommentContainerHelper setContainerType(int containerType) {
        // Only 11 makes a click deselect every other item. The value is read at click time, so a
        // change takes effect without re-rendering.
        this.containerType = containerType;
        return this;
    }

    /**
     * 设置容器数据源（备注文案列表）
     */
    public CommentContainerHelper setCommentList(List<String> dataList) {
        // The list is kept by reference and is read only when render() runs without preset items.
        this.commentList = dataList;
        return this;
    }

    /**
     * 当前是否存储此备注
     */
    public boolean isSaveCommentChecked() {
        // Returns the container's current switch state, which render() seeds from
        // saveCommentChecked; returns false when no container is set.
        if (commentContainer == null) {
            return false;
        }
        return commentContainer.isSaveCommentChecked();
    }

    /**
     * 应用勾选项
     */
    public CommentContainerHelper applySelection(Set<Integer> indexes) {
        // A null set leaves selections untouched, while an empty set clears every selection. For
        // example, indexes {0, 2} over four items selects items 0 and 2 and deselects items 1 and
        // 3.
        if (indexes == null || CollectionUtils.isEmpty(commentContainer.getAllData())) {
            return this;
        }
        // 获取所有数据
        List<LabelItemView.ItemData> allData = commentContainer.getAllData();
        // 选中指定项
        for (int i = 0; i < allData.size(); i++) {
            allData.get(i).setSelected3(indexes.contains(i));
        }
        // 更新数据
        commentContainer.setItems(allData);
        return this;
    }

    /**
     * 取当前所有标签项
     */
    public List<LabelItemView.ItemData> getAllItems() {
        // Returns an immutable empty list when no container is set, which makes
        // getSelectedComment() return an empty string.
        if (commentContainer == null) {
            return Collections.emptyList();
        }
        return commentContainer.getAllData();
    }

    /**
     * 单选,取消其他选中项
     */
    private void deselectOthers(LabelItemView.ItemData itemData) {
        // 拿到全部数据
        List<LabelItemView.ItemData> allData = commentContainer.getAllData();
        // 遍历，若相应对象与点击对象不是同一个对象，那么取消其选中状态
        for (LabelItemView.ItemData data : allData) {
            // Items are compared by identity, so another item with the same text is still
            // deselected.
            if (itemData == data) {
                continue;
            }
            data.setSelected3(false);
        }

        // The changed list is handed back to the container so that its items carry the cleared
        // selection states.
        commentContainer.setItems(allData);
    }

    /**
     * Returns the text of the first item whose isEdited() is true and whose text is non-null, or
     * an empty string if there is none. render() and saveComment() both use this as the current
     * remark.
     */
    public String getSelectedComment() {
        List<LabelItemView.ItemData> data = getAllItems();
        for (LabelItemView.ItemData itemData : data) {
            if (itemData != null && itemData.isEdited()) {
                if (itemData.getText() != null) {
                    return itemData.getText();
                }
            }
        }
        return "";
    }

    /**
     * Null until render() has built an adapter.
     */
    public LabelContainerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 保存常用备注
     */
    public void saveComment() {
        // Without a container the call is only logged, and no click event is reported.
        if (commentContainer == null) {
            LogHelper.error(TAG, "{method=saveComment} mCommentContainer is null");
            return;
        }
        // The on/off switch state is reported as a click event before any other check, so the
        // event is sent even when nothing is saved.
        boolean switchState = commentContainer.isSaveCommentChecked();
        Map<String, Object> contextMap = new HashMap<>();
        contextMap.put("switch", switchState ? "on" : "off");
        AnalysisManager.getInstance().getDefaultReporter().reportClick(AnalysisUtils.identityKey(this), "b_eco_ifh27o8s_mc", "c_eco_6cohxm1s", contextMap);
        String comment = getSelectedComment();
        // Nothing is sent to the server when the switch is off or the edited remark is empty.
        if (!switchState || EmptyUtils.isEmptyObject(comment)) {
            return;
        }
        String preComment = "";
        // The previous remark is sent only when it differs from the current one; otherwise an
        // empty string is sent. For example, if render() captured "no ice" and the remark is now
        // "less ice", the request carries "no ice" as preOperationComment.
        if (preOperationComment != null && !StringUtils.contentEquals(comment, preOperationComment)) {
            preComment = preOperationComment;
        }
        CommentReq commentReq = new CommentReq();
        commentReq.operationType = operationType;
        commentReq.operationComment = comment;
        commentReq.preOperationComment = preComment;
        LogHelper.info(TAG, "保存常用备注：" + operationType + ";operationComment:" + comment + ";preOperationComment:" + preComment);
        // The response is observed on the Android main thread. An API error is shown to the user
        // as a toast with its error message.
        NetworkManager.getService(RmsCommentApi.class)
                .addCommentByPos(commentReq)
                .compose(ErpObservableTransformer.transform())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<LabelResponseBean>() {
                    @Override
                    public void onNext(LabelResponseBean responseBean) {
                        handleResponse(responseBean);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onApiError(ApiException result) {
                        ToastUtils.show(result.getErrorMsg());
                    }

                    /**
                     * 添加常用备注后调用
                     */
                    public void handleResponse(LabelResponseBean responseBean) {

                    }
                });
    }

    /**
     * 点击标签时的回调
     */
    public interface ItemClickListener {

        /**
         * Receives the clicked item's data. It is called before the single-select handling in
         * render()'s listener.
         */
        void onClick(LabelItemView.ItemData item);
    }

    
}
