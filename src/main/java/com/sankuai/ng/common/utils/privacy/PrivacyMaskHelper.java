/*
 * Toggles a set of sensitive values on a Fragment's page between masked and plain form, and
 * reports each switch to analytics. MaskHelperBuilder collects the fragment, the original items,
 * the display resources and the toggle view with its listener. setItems derives the masked copies
 * through maskItem. The constructor starts in the masked state, paints the toggle view, registers
 * for the fragment's lifecycle and installs a click handler. Each click flips the state, repaints,
 * passes the matching list to the listener and reports the event. On resume and on stop, a shown
 * state is flipped back by simulating a click, and on destroy the helper detaches from the
 * lifecycle.
 */
package com.sankuai.ng.common.utils.privacy;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.sankuai.ng.aw_common_utils.R;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.sjst.pos.common.util.DataMaskUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐私展示/隐藏切换工具
 */
public class PrivacyMaskHelper implements LifecycleObserver {
    /**
     * 当前是否处于脱敏（隐藏）状态
     */
    private boolean masked;
    /**
     * 页面唯一标志
     */
    private String category;
    /**
     * Receives the list that matches the new state. When it is null, clicks are ignored entirely,
     * so the state can never leave masked.
     */
    public MaskChangeListener listener;
    /**
     * 原始的敏感信息列表
     */
    private List<SensitiveItem> originalItems;
    /**
     * 脱敏的敏感信息列表
     */
    private List<SensitiveItem> maskedItems;
    /**
     * 展示的文本和图标
     */
    private SensitiveRes sensitiveRes;
    /**
     * 埋点用
     */
    private String eventLabel;
    /**
     * Used only to reach its Lifecycle during construction.
     */
    private Fragment fragment;
    /**
     * Kept so onDestroy can remove this observer, and set to null afterwards.
     */
    private Lifecycle lifecycle;
    /**
     * 触发敏感信息的展示与隐藏切换的View
     */
    private View toggleView;
    //默认展示的小人图标
    private final Drawable showIcon = ResourceUtils.getDrawable(R.drawable.privacy_info_show);
    //默认隐藏的小人图标
    private final Drawable hideIcon = ResourceUtils.getDrawable(R.drawable.privacy_info_hide);
    /**
     * Event code shared by reportState and reportMaskEvent.
     */
    private static final String EVENT_CODE = "b_eco_oc2alcti_mc";
    /**
     * Parameter key whose value is HIDE_VALUE or SHOW_VALUE, depending on the state after the
     * switch.
     */
    private static final String ACTION_KEY = "ACTION_KEY";
    private static final String HIDE_VALUE = "HIDE";
    private static final String SHOW_VALUE = "SHOW";

    /**
     * Dereferences builder.sensitiveRes, fragment and toggleView, so build() throws
     * NullPointerException unless setSensitiveRes, setToggleView and a non-null fragment were
     * supplied.
     */
    PrivacyMaskHelper(MaskHelperBuilder builder) {
        // Must be set before updateView so the first paint shows the masked look. The listener is
        // not called here, so the caller decides what the page displays at first.
        masked = true;
        category = builder.category;
        eventLabel = builder.eventLabel;
        originalItems = builder.originalItems;
        sensitiveRes = builder.sensitiveRes;
        maskedItems = builder.maskedItems;
        toggleView = builder.toggleView;
        updateView();
        fragment = builder.fragment;
        lifecycle = fragment.getLifecycle();
        lifecycle.addObserver(this);

        listener = builder.listener;
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                // The order is flip, repaint, notify, report. reportState reads masked after the
                // flip, so the action it reports is the new state.
                masked = !masked;
                updateView();
                listener.onMaskChanged(masked ? maskedItems : originalItems);
                reportState();
            }
        });
    }

    /**
     * Only one branch can match, chosen by btnType. A null btnType, or a view of the wrong class,
     * leaves the view untouched. With no custom reveal drawable, the default icons are used: while
     * masked, the view shows showIcon.
     */
    private void updateView() {
        if (sensitiveRes.getBtnType() == SensitiveRes.SensitiveBtnType.BTN_IMAGE) {
            if (toggleView instanceof ImageView) {
                if (sensitiveRes.getRevealDrawable() == null) {
                    // 未设置 -> 自动切换图标
                    ((ImageView) toggleView).setImageDrawable(masked ? showIcon : hideIcon);
                } else {
                    // 已设置 -> 使用自定义图标
                    ((ImageView) toggleView).setImageDrawable(masked ? sensitiveRes.getMaskDrawable() : sensitiveRes.getRevealDrawable());
                }
            }
        }
        if (sensitiveRes.getBtnType() == SensitiveRes.SensitiveBtnType.BTN_TEXT) {
            // A null revealText skips the text update in both states, even if maskText is set.
            if (toggleView instanceof Button && sensitiveRes.getRevealText() != null) {
                ((Button) toggleView).setText(masked ? sensitiveRes.getMaskText() : sensitiveRes.getRevealText());
            }
        }
    }

    /**
     * The params hold the action plus one entry per masked item, keyed by the type name. When
     * items share a type, the later one overwrites the earlier. The masked values are sent in both
     * states, never the plain ones.
     */
    private void reportState() {
        Map<String, Object> params = new HashMap<>();
        params.put(ACTION_KEY, masked ? HIDE_VALUE : SHOW_VALUE);
        for (SensitiveItem item : maskedItems) {
            params.put(item.getType().toString(), item.getValue());
        }
        AnalysisManager.getInstance().getDefaultReporter()
                .reportEvent(eventLabel, EVENT_CODE, category, params);
    }

    /**
     * onResume and onStop both force the masked state if the values are currently shown, so plain
     * data never survives the page being left or re-entered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        clickIfShown();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        clickIfShown();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // After this, toggleView is null, so any later clickIfShown does nothing.
        lifecycle.removeObserver(this);
        toggleView = null;
        lifecycle = null;
    }

    /**
     * 如果当前为明文，那么隐藏
     */
    private void clickIfShown() {
        // performClick goes through the same click handler, so the listener is notified and an
        // event is reported. If the listener is null, the click changes nothing.
        if (toggleView != null && !masked) {
            toggleView.performClick();
        }
    }

    public interface MaskChangeListener {
        void onMaskChanged(List<SensitiveItem> items);
    }

    /**
     * setItems must be called before build: reportState iterates maskedItems, which stays null
     * otherwise.
     */
    public static class MaskHelperBuilder {
        private String category;
        private String eventLabel;
        private Fragment fragment;
        /**
         * 原始的敏感数据列表
         */
        private List<SensitiveItem> originalItems;
        /**
         * 脱敏后的敏感数据列表
         */
        private List<SensitiveItem> maskedItems;
        /**
         * 显示与隐藏时的文本和图标信息
         */
        private SensitiveRes sensitiveRes;
        private View toggleView;
        public MaskChangeListener listener;

        public MaskHelperBuilder(Fragment fragment) {
            // Empty defaults, so reports carry an empty category and label unless the setters are
            // used.
            category = "";
            eventLabel = "";
            this.fragment = fragment;
        }

        /**
         * @param category 指ACTION_KEY的变化要通知到的业务/页面
         */
        public MaskHelperBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * @param eventLabel 埋点上报用的标识
         */
        public MaskHelperBuilder setEventLabel(String eventLabel) {
            this.eventLabel = eventLabel;
            return this;
        }

        /**
         * @param sensitiveItems 共有哪些项需要切换展示与隐藏
         */
        public MaskHelperBuilder setItems(List<SensitiveItem> sensitiveItems) {
            // The caller's list is stored by reference. maskedItems gets one masked item per
            // original, in the same order.
            originalItems = sensitiveItems;
            maskedItems = new ArrayList<>();
            for (SensitiveItem item : originalItems) {
                maskedItems.add(maskItem(item.getType(), item.getValue()));
            }
            return this;
        }

        /**
         * @param sensitiveRes 切换展示与隐藏的按钮图标和文本
         */
        public MaskHelperBuilder setSensitiveRes(SensitiveRes sensitiveRes) {
            this.sensitiveRes = sensitiveRes;
            return this;
        }

        /**
         * @param toggleView 切换展示与隐藏点击的View
         * @param l          当展示与隐藏信息发生切换时触发
         */
        public MaskHelperBuilder setToggleView(View toggleView, MaskChangeListener l) {
            this.toggleView = toggleView;
            this.listener = l;
            return this;
        }
        public PrivacyMaskHelper build() {
            return new PrivacyMaskHelper(this);
        }
    }

    /**
     * Static variant for callers that do not use a helper instance. It writes the action and the
     * items into the caller's extra map, so that map is modified. The items are reported exactly
     * as given.
     */
    public static void reportMaskEvent(boolean isMask, List<SensitiveItem> items, String category, String eventLabel, HashMap<String, Object> extra) {
        extra.put(ACTION_KEY, isMask ? HIDE_VALUE : SHOW_VALUE);
        for (SensitiveItem item : items) {
            extra.put(item.getType().toString(), item.getValue());
        }
        AnalysisManager.getInstance().getDefaultReporter()
                .reportEvent(eventLabel, EVENT_CODE, category, extra);
    }

    /**
     * @param type 敏感数据类别
     * @param info 原始明文
     * @return 对应类别下的掩码数据
     */
    public static SensitiveItem maskItem(SensitiveType type, String info) {
        // Each SensitiveType value has a branch, so null is returned only for a null type.
        if (type == SensitiveType.PHONE_NO) {
            return new SensitiveItem().setTypeAndValue(type, DataMaskUtil.mobileFormat(info));
        } else if (type == SensitiveType.LOCATION) {
            return new SensitiveItem().setTypeAndValue(type, DataMaskUtil.addressFormat(info));
        } else if (type == SensitiveType.USER_NAME) {
            return new SensitiveItem().setTypeAndValue(type, DataMaskUtil.nameFormat(info));
        } else {
            return null;
        }
    }

}
