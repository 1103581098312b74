/*
 * Serves a comment-settings screen. It reads the default business config's comment option groups
 * and hands a copy of them to the view. It builds edited copies of a single DiyOptionConfig, turns
 * a config into a PoiCommentReq and submits it over the network, and reports loading, success and
 * errors back to the view. Every edit method leaves its input untouched and returns a new config
 * built field by field, so callers must keep the returned object. The only instance state is the
 * statistics lookup, which the constructor fills and later code only reads. An edited config can
 * be put back into the screen's list with insertComment, which matches entries by their order
 * value.
 */
package com.sankuai.ng.business.setting.biz.poi.comment;

import com.sankuai.ng.business.setting.base.net.api.PoiConfigApi;
import com.sankuai.ng.business.setting.base.net.bean.BaseApiResponse;
import com.sankuai.ng.business.setting.base.net.bean.PoiCommentReq;
import com.sankuai.ng.business.setting.base.statistic.StatisticInfo2;
import com.sankuai.ng.business.setting.base.statistic.Statistics;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no copy of the comment list. Lists and configs come in from the caller and are either
 * returned as new objects or, in insertComment, changed in place.
 */
public class PoiCommentPresenter extends BasePresenter<PoiCommentContract.View2> implements PoiCommentContract.Presenter {
    /**
     * Keys used in every inner statistics map: TYPE_KEY holds the event for the comment type
     * itself, and the other three hold the add, delete and edit events for that type.
     */
    public static final String TYPE_KEY = "KEY_TYPE";
    public static final String ADD_KEY = "KEY_ADD";
    public static final String DELETE_KEY = "KEY_DELETE";
    public static final String EDIT_KEY = "KEY_EDIT";

    // Statistic events per comment type, keyed by the config's order value
    private Map<Integer, Map<String, StatisticInfo2>> statisticsByType = new HashMap<>();

    /**
     * Fills the lookup with eleven groups, each keyed by a config order value and holding exactly
     * the four keys above. The keys run 1102 through 1110 and then 1119 and 1120, so they are not
     * one contiguous range. An order not listed here has no group, and buildStatisticMap then
     * returns null.
     */
    public PoiCommentPresenter() {
        Map<String, StatisticInfo2> total = new HashMap<>();
        total.put(TYPE_KEY, Statistics.PoiComment.MC_TOTAL);
        total.put(ADD_KEY, Statistics.PoiComment.MC_TOTAL_ADD);
        total.put(DELETE_KEY, Statistics.PoiComment.MC_TOTAL_DELETE);
        total.put(EDIT_KEY, Statistics.PoiComment.MC_TOTAL_EDIT);
        statisticsByType.put(1102, total);

        Map<String, StatisticInfo2> cancel = new HashMap<>();
        cancel.put(TYPE_KEY, Statistics.PoiComment.MC_CANCEL);
        cancel.put(ADD_KEY, Statistics.PoiComment.MC_CANCEL_ADD);
        cancel.put(DELETE_KEY, Statistics.PoiComment.MC_CANCEL_DELETE);
        cancel.put(EDIT_KEY, Statistics.PoiComment.MC_CANCEL_EDIT);
        statisticsByType.put(1103, cancel);

        Map<String, StatisticInfo2> returnMap = new HashMap<>();
        returnMap.put(TYPE_KEY, Statistics.PoiComment.MC_RETURN);
        returnMap.put(ADD_KEY, Statistics.PoiComment.MC_RETURN_ADD);
        returnMap.put(DELETE_KEY, Statistics.PoiComment.MC_RETURN_DELETE);
        returnMap.put(EDIT_KEY, Statistics.PoiComment.MC_RETURN_EDIT);
        statisticsByType.put(1104, returnMap);

        Map<String, StatisticInfo2> discount = new HashMap<>();
        discount.put(TYPE_KEY, Statistics.PoiComment.MC_DISCOUNT);
        discount.put(ADD_KEY, Statistics.PoiComment.MC_DISCOUNT_ADD);
        discount.put(DELETE_KEY, Statistics.PoiComment.MC_DISCOUNT_DELETE);
        discount.put(EDIT_KEY, Statistics.PoiComment.MC_DISCOUNT_EDIT);
        statisticsByType.put(1105, discount);

        Map<String, StatisticInfo2> dish = new HashMap<>();
        dish.put(TYPE_KEY, Statistics.PoiComment.MC_DISH);
        dish.put(ADD_KEY, Statistics.PoiComment.MC_DISH_ADD);
        dish.put(DELETE_KEY, Statistics.PoiComment.MC_DISH_DELETE);
        dish.put(EDIT_KEY, Statistics.PoiComment.MC_DISH_EDIT);
        statisticsByType.put(1106, dish);

        Map<String, StatisticInfo2> chargeback = new HashMap<>();
        chargeback.put(TYPE_KEY, Statistics.PoiComment.MC_CHARGEBACK);
        chargeback.put(ADD_KEY, Statistics.PoiComment.MC_CHARGEBACK_ADD);
        chargeback.put(DELETE_KEY, Statistics.PoiComment.MC_CHARGEBACK_DELETE);
        chargeback.put(EDIT_KEY, Statistics.PoiComment.MC_CHARGEBACK_EDIT);
        statisticsByType.put(1119, chargeback);

        Map<String, StatisticInfo2> antiCheck = new HashMap<>();
        antiCheck.put(TYPE_KEY, Statistics.PoiComment.MC_ANTI_CHECK);
        antiCheck.put(ADD_KEY, Statistics.PoiComment.MC_ANTI_CHECK_ADD);
        antiCheck.put(DELETE_KEY, Statistics.PoiComment.MC_ANTI_CHECKT_DELETE);
        antiCheck.put(EDIT_KEY, Statistics.PoiComment.MC_ANTI_CHECK_EDIT);
        statisticsByType.put(1107, antiCheck);

        Map<String, StatisticInfo2> switchMap = new HashMap<>();
        switchMap.put(TYPE_KEY, Statistics.PoiComment.MC_SWITCH);
        switchMap.put(ADD_KEY, Statistics.PoiComment.MC_SWITCH_ADD);
        switchMap.put(DELETE_KEY, Statistics.PoiComment.MC_SWITCH_DELETE);
        switchMap.put(EDIT_KEY, Statistics.PoiComment.MC_SWITCH_EDIT);
        statisticsByType.put(1108, switchMap);

        Map<String, StatisticInfo2> gift = new HashMap<>();
        gift.put(TYPE_KEY, Statistics.PoiComment.MC_GIFT);
        gift.put(ADD_KEY, Statistics.PoiComment.MC_GIFT_ADD);
        gift.put(DELETE_KEY, Statistics.PoiComment.MC_GIFT_DELETE);
        gift.put(EDIT_KEY, Statistics.PoiComment.MC_GIFT_EDIT);
        statisticsByType.put(1109, gift);

        Map<String, StatisticInfo2> free = new HashMap<>();
        free.put(TYPE_KEY, Statistics.PoiComment.MC_FREE);
        free.put(ADD_KEY, Statistics.PoiComment.MC_FREE_ADD);
        free.put(DELETE_KEY, Statistics.PoiComment.MC_FREE_DELETE);
        free.put(EDIT_KEY, Statistics.PoiComment.MC_FREE_EDIT);
        statisticsByType.put(1110, free);

        Map<String, StatisticInfo2> modifyOrder = new HashMap<>();
        modifyOrder.put(TYPE_KEY, Statistics.PoiComment.MC_MODIFY_ORDER);
        modifyOrder.put(ADD_KEY, Statistics.PoiComment.MC_MODIFY_ORDER_ADD);
        modifyOrder.put(DELETE_KEY, Statistics.PoiComment.MC_MODIFY_ORDER_DELETE);
        modifyOrder.put(EDIT_KEY, Statistics.PoiComment.MC_MODIFY_ORDER_EDIT);
        statisticsByType.put(1120, modifyOrder);
    }

    @Override
    public Map<String, StatisticInfo2> buildStatisticMap(DiyOptionConfig diyOptionConfig) {
        // Looks up the group by getOrder(): for a config whose order is 1105 this returns the
        // group holding the MC_DISCOUNT events. A null config or an unlisted order gives null, so
        // callers must null-check before reading keys.
        return diyOptionConfig != null ? statisticsByType.get(diyOptionConfig.getOrder()) : null;
    }

    @Override
    public void refreshComments() {
        // Each lookup step returns quietly on null, leaving the view's current list unchanged and
        // showing nothing.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) return;
        ConfigQueryService businessConfig = configService.getBusinessConfig();
        if (businessConfig == null) return;
        BusinessConfig2 config = businessConfig.getDefaultConfig();
        if (config == null) return;
        Map<Integer, DiyOptionConfig> map = config.getDiyOptions();
        // Copies the values into a new ArrayList, in the iteration order of the map from
        // getDiyOptions(). The view gets its own list, so set() calls on it, as in insertComment,
        // do not change that map.
        getView2().showCommentList(new ArrayList<>(map.values()));
    }

    @Override
    public void submitComment(PoiCommentReq poiCommentReq) {
        // A null request is only logged. No loading indicator is shown, so there is nothing to
        // dismiss.
        if (poiCommentReq == null) {
            LogHelper.warn("BasePresenter", "updateComment commentReq is null");
            return;
        }
        // Shows loading before subscribing. Both outcome paths below call dismissLoading first, so
        // success and API error each clear it.
        getView2().showLoading();
        NetworkManager.getService(PoiConfigApi.class).updatePoiComments(poiCommentReq)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer receives the item as Object, and this line casts it
                        // unchecked to BaseApiResponse<Boolean>.
                        handleResponse((BaseApiResponse<Boolean>) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The call is qualified with PoiCommentPresenter.this so it reaches the
                        // presenter's onChanged rather than any method of that name on the
                        // anonymous observer.
                        PoiCommentPresenter.this.onChanged(d);
                    }

                    public void handleResponse(BaseApiResponse<Boolean> response) {
                        getView2().dismissLoading();
                        // A true result refreshes the view through showComments. False shows the
                        // error with an empty message, unlike the API-error path, which passes the
                        // server's message.
                        if (response.result) {
                            getView2().showComments();
                        } else {
                            getView2().showError6("");
                        }
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        getView2().dismissLoading();
                        getView2().showError6(error.getErrorMsg());
                    }
                });
    }

    /**
     * Adds, replaces or removes one option text in a copy of the config's options. With options
     * ["a","b"]: old "a", new "" gives index 0, which is removed, leaving ["b"]; old "a", new "c"
     * gives ["c","b"]; old "x", new "d" gives index -1, so "d" is appended, giving ["a","b","d"].
     * Only the first occurrence of oldContent is affected, since indexOf returns the first match.
     */
    @Override
    public DiyOptionConfig updateCommentItem(DiyOptionConfig commentConfig, String oldContent,
            String newContent, boolean showError) {
        if (commentConfig == null) {
            return null;
        }
        List<String> options = commentConfig.getOptions();
        // Null options are treated as an empty list, so any edit on such a group finds no index
        // and appends.
        if (options == null) {
            options = new ArrayList<>();
        }
        // Edits go to a copy so the caller's config and its option list stay unchanged.
        List<String> updatedOptions = new ArrayList<>(options);
        int index = updatedOptions.indexOf(oldContent);
        // Empty content removes an existing entry, otherwise it replaces it or is appended
        if (isRemovable(index, newContent)) {
            updatedOptions.remove(index);
        } else if (isReplaceable(index, newContent)) {
            updatedOptions.set(index, newContent);
        } else {
            updatedOptions.add(newContent);
        }

        // Keeps the old status only while options remain: removing the last entry forces it to
        // false, and this method cannot turn it back on for an empty list. required comes from
        // showError rather than the old config, and all other fields are copied.
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setOptions(updatedOptions)
                .setName(commentConfig.getName())
                .setOrder(commentConfig.getOrder())
                .setStatus(!isEmptyList(updatedOptions) && commentConfig.getStatus())
                .setRequired(showError)
                .setNeedSwitch(commentConfig.getNeedSwitch())
                .setMinSelect(commentConfig.getMinSelect())
                .setMaxSelect(commentConfig.getMaxSelect())
                .setDiyMinVersion(commentConfig.getDiyMinVersion())
                .setNeedEnableSwitch(commentConfig.getNeedEnableSwitch())
                .setEnableSwitch(commentConfig.getEnableSwitch())
                .setNeedSingleChoiceSwitch(commentConfig.getNeedSingleChoiceSwitch())
                .setSingleChoiceSwitch(commentConfig.getSingleChoiceSwitch())
                .setLimit(commentConfig.getLimit())
                .build();
    }

    private boolean isEmptyList(List<String> list) {
        return list == null || list.isEmpty();
    }

    /**
     * isRemovable and isReplaceable split a found index by whether newContent is empty. When
     * oldContent is absent both are false, and the text is appended.
     */
    private boolean isRemovable(int index, String newContent) {
        return index >= 0 && StringUtils.isEmpty(newContent);
    }

    private boolean isReplaceable(int index, String newContent) {
        return index >= 0 && !StringUtils.isEmpty(newContent);
    }

    /**
     * Returns a copy with status set from isDiy and required from isNewDiy. Unlike
     * updateCommentItem, this and the three methods after it copy getOptions() with new ArrayList.
     * They need that list to be non-null, since the constructor throws NullPointerException on
     * null.
     */
    @Override
    public DiyOptionConfig setCommentFlags(DiyOptionConfig commentConfig, boolean isDiy, boolean isNewDiy) {
        if (commentConfig == null) {
            return null;
        }
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setOptions(new ArrayList<>(commentConfig.getOptions()))
                .setName(commentConfig.getName())
                .setOrder(commentConfig.getOrder())
                .setStatus(isDiy)
                .setRequired(isNewDiy)
                .setNeedSwitch(commentConfig.getNeedSwitch())
                .setMinSelect(commentConfig.getMinSelect())
                .setMaxSelect(commentConfig.getMaxSelect())
                .setDiyMinVersion(commentConfig.getDiyMinVersion())
                .setNeedEnableSwitch(commentConfig.getNeedEnableSwitch())
                .setEnableSwitch(commentConfig.getEnableSwitch())
                .setNeedSingleChoiceSwitch(commentConfig.getNeedSingleChoiceSwitch())
                .setSingleChoiceSwitch(commentConfig.getSingleChoiceSwitch())
                .setLimit(commentConfig.getLimit())
                .build();
    }

    /**
     * Returns a copy that changes only required, to isChecked. Status and all other fields are
     * carried over.
     */
    @Override
    public DiyOptionConfig setCommentChecked(DiyOptionConfig commentConfig, boolean isChecked) {
        if (commentConfig == null) {
            return null;
        }
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setOptions(new ArrayList<>(commentConfig.getOptions()))
                .setName(commentConfig.getName())
                .setOrder(commentConfig.getOrder())
                .setStatus(commentConfig.getStatus())
                .setRequired(isChecked)
                .setNeedSwitch(commentConfig.getNeedSwitch())
                .setMinSelect(commentConfig.getMinSelect())
                .setMaxSelect(commentConfig.getMaxSelect())
                .setDiyMinVersion(commentConfig.getDiyMinVersion())
                .setNeedEnableSwitch(commentConfig.getNeedEnableSwitch())
                .setEnableSwitch(commentConfig.getEnableSwitch())
                .setNeedSingleChoiceSwitch(commentConfig.getNeedSingleChoiceSwitch())
                .setSingleChoiceSwitch(commentConfig.getSingleChoiceSwitch())
                .setLimit(commentConfig.getLimit())
                .build();
    }

    /**
     * Puts amount into both minSelect and limit, so the two are equal after this call, while
     * maxSelect is unchanged. For example, amount 3 gives minSelect 3 and limit 3.
     * buildCommentRequest later sends these as diyStatus and newDiyStatus.
     */
    @Override
    public DiyOptionConfig updateCommentAmount(DiyOptionConfig commentConfig, int amount) {
        if (commentConfig == null) {
            return null;
        }
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setOptions(new ArrayList<>(commentConfig.getOptions()))
                .setName(commentConfig.getName())
                .setOrder(commentConfig.getOrder())
                .setStatus(commentConfig.getStatus())
                .setRequired(commentConfig.getRequired())
                .setNeedSwitch(commentConfig.getNeedSwitch())
                .setMinSelect(amount)
                .setMaxSelect(commentConfig.getMaxSelect())
                .setDiyMinVersion(commentConfig.getDiyMinVersion())
                .setNeedEnableSwitch(commentConfig.getNeedEnableSwitch())
                .setEnableSwitch(commentConfig.getEnableSwitch())
                .setNeedSingleChoiceSwitch(commentConfig.getNeedSingleChoiceSwitch())
                .setSingleChoiceSwitch(commentConfig.getSingleChoiceSwitch())
                .setLimit(amount)
                .build();
    }

    /**
     * The status argument sets only enableSwitch. The config's own status field is copied
     * unchanged.
     */
    @Override
    public DiyOptionConfig toggleComment(DiyOptionConfig commentConfig, boolean status) {
        if (commentConfig == null) {
            return null;
        }
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setOptions(new ArrayList<>(commentConfig.getOptions()))
                .setName(commentConfig.getName())
                .setOrder(commentConfig.getOrder())
                .setStatus(commentConfig.getStatus())
                .setRequired(commentConfig.getRequired())
                .setNeedSwitch(commentConfig.getNeedSwitch())
                .setMinSelect(commentConfig.getMinSelect())
                .setMaxSelect(commentConfig.getMaxSelect())
                .setDiyMinVersion(commentConfig.getDiyMinVersion())
                .setEnableSwitch(status)
                .setNeedEnableSwitch(commentConfig.getNeedEnableSwitch())
                .setNeedSingleChoiceSwitch(commentConfig.getNeedSingleChoiceSwitch())
                .setSingleChoiceSwitch(commentConfig.getSingleChoiceSwitch())
                .setLimit(commentConfig.getLimit())
                .build();
    }

    /**
     * enabled sets only singleChoiceSwitch. enableSwitch and every other field are copied.
     */
    @Override
    public DiyOptionConfig setCommentEnabled(DiyOptionConfig commentConfig, boolean enabled) {
        if (commentConfig == null) {
            return null;
        }
        return new DiyOptionConfig.DiyOptionConfigBuilder()
                .setOptions(new ArrayList<>(commentConfig.getOptions()))
                .setName(commentConfig.getName())
                .setOrder(commentConfig.getOrder())
                .setStatus(commentConfig.getStatus())
                .setRequired(commentConfig.getRequired())
                .setNeedSwitch(commentConfig.getNeedSwitch())
                .setMinSelect(commentConfig.getMinSelect())
                .setMaxSelect(commentConfig.getMaxSelect())
                .setDiyMinVersion(commentConfig.getDiyMinVersion())
                .setEnableSwitch(commentConfig.getEnableSwitch())
                .setNeedEnableSwitch(commentConfig.getNeedEnableSwitch())
                .setNeedSingleChoiceSwitch(commentConfig.getNeedSingleChoiceSwitch())
                .setSingleChoiceSwitch(enabled)
                .setLimit(commentConfig.getLimit())
                .build();
    }

    /**
     * Flattens a config into the request body, with each boolean becoming 1 for true and 2 for
     * false, so a disabled, optional config sends status 2 and isRequired 2. minSelect goes out as
     * diyStatus and limit as newDiyStatus. The order is sent as its decimal string, so 1105
     * becomes "1105".
     */
    @Override
    public PoiCommentReq buildCommentRequest(DiyOptionConfig diyOptionConfig) {
        if (diyOptionConfig == null) {
            return null;
        }
        PoiCommentReq.OperationCommentBean operationCommentBean = new PoiCommentReq.OperationCommentBean();
        // comments refers to the list returned by getOptions() and is not copied here.
        operationCommentBean.comments = diyOptionConfig.getOptions();
        operationCommentBean.status = diyOptionConfig.getStatus() ? 1 : 2;
        operationCommentBean.isRequired = diyOptionConfig.getRequired() ? 1 : 2;
        operationCommentBean.diyStatus = diyOptionConfig.getMinSelect();
        operationCommentBean.newDiyStatus = diyOptionConfig.getLimit();
        operationCommentBean.type = diyOptionConfig.getOrder() + "";
        operationCommentBean.enableSwitch = diyOptionConfig.getEnableSwitch() ? 1 : 2;
        operationCommentBean.singleChoiceSwitch = diyOptionConfig.getSingleChoiceSwitch() ? 1 : 2;

        PoiCommentReq poiCommentReq = new PoiCommentReq();
        poiCommentReq.operationComment = operationCommentBean;
        return poiCommentReq;
    }

    /**
     * Replaces, in place, the first non-null entry whose order equals toInsert's order. It never
     * adds an entry: if nothing matches, or the list is null or empty, or toInsert is null, the
     * list is left unchanged. For example, with a list of orders [1102, 1105] and a toInsert of
     * order 1105, slot 1 then holds toInsert.
     */
    @Override
    public void insertComment(List<DiyOptionConfig> commentList, DiyOptionConfig toInsert) {
        if (commentList == null || commentList.isEmpty() || toInsert == null) {
            return;
        }
        DiyOptionConfig existingConfig = null;
        for (DiyOptionConfig comment : commentList) {
            if (comment != null && comment.getOrder() == toInsert.getOrder()) {
                existingConfig = comment;
                break;
            }
        }
        if (existingConfig != null) {
            // The loop keeps the matched element rather than its position, so indexOf finds the
            // slot again by equals before set() replaces it.
            int index = commentList.indexOf(existingConfig);
            commentList.set(index, toInsert);
        }
    }
}
