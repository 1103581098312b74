package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.service.ScanOrderService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.scanorder.bean.DcDish;
import com.sankuai.erp.waiter.ng.scanorder.bean.DcOrder;
import com.sankuai.erp.waiter.ng.scanorder.bean.DishVO;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDetailContract;
import com.sankuai.erp.waiter.ng.scanorder.contract.MessageDishDetailContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * The message detail pages' presenter: the call-waiter and pay pages confirm their message; the
 * order page reloads it, lists its dishes and rejects the order.
 */
public class MessageDetailPresenterImpl implements MessageDetailContract.ActionBarListener,
        MessageDishDetailContract.Presenter {

    private static final String TAG = "MessageDetailPresenterImpl";

    private MessageDetailContract.DishDetailView actionView;
    private MessageDishDetailContract.DishDetailView dishView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public MessageDetailPresenterImpl(MessageDetailContract.DishDetailView view) {
        this.actionView = view;
    }

    public MessageDetailPresenterImpl(MessageDishDetailContract.DishDetailView view) {
        this.dishView = view;
    }

    @Override
    public void confirmMessage(long messageId, int status, String remark) {
        subscriptions.add(ServiceFactory.create(ScanOrderService.class).updateMessageStatus(body(messageId, status, remark))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (actionView == null) {
                        return;
                    }
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        actionView.onConfirmSuccess(response.getData());
                    } else {
                        actionView.reportDuration();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "消息处理失败 id=" + messageId, e);
                    if (actionView != null) {
                        actionView.reportDuration();
                    }
                }));
    }

    @Override
    public void detachView() {
        subscriptions.clear();
        actionView = null;
    }

    /**
     * One line per dish (its spec as the type) and, for a combo, one line per dish of the combo
     * under the combo's name; the total is unit price times count.
     */
    @Override
    public List<DishVO> getDishList(DcOrder order) {
        List<DishVO> result = new ArrayList<>();
        if (order == null || order.getDishes() == null) {
            return result;
        }
        for (DcDish dish : order.getDishes()) {
            if (dish == null || dish.getSkues() == null) {
                continue;
            }
            for (DcDish.Sku sku : dish.getSkues()) {
                DishVO vo = new DishVO();
                vo.setName(TextUtils.isEmpty(sku.getSkuName()) ? sku.getSpuName() : sku.getSkuName());
                vo.setDishType(sku.getComboGroupId() > 0 ? dish.getSpuName() : readValues(sku.getSpecs()));
                vo.setCount(sku.getCount());
                vo.setTotalPrice(sku.getPrice() * sku.getCount());
                vo.setComment(readValues(sku.getAttrs()));
                result.add(vo);
            }
        }
        return result;
    }

    @Override
    public void loadMessageDetail(long messageId) {
        subscriptions.add(ServiceFactory.create(ScanOrderService.class).queryMessageDetail(messageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (dishView == null) {
                        return;
                    }
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        dishView.onMessageDetailLoaded(response.getData());
                    } else {
                        dishView.reportDuration();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "消息详情查询失败 id=" + messageId, e);
                    if (dishView != null) {
                        dishView.reportDuration();
                    }
                }));
    }

    @Override
    public void updateMessageStatus(long messageId, int status, String remark) {
        subscriptions.add(ServiceFactory.create(ScanOrderService.class).updateMessageStatus(body(messageId, status, remark))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (dishView == null) {
                        return;
                    }
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        dishView.onMessageDenied(response.getData());
                    } else {
                        dishView.reportDuration();
                    }
                }, e -> {
                    LoganLogger.error(TAG, "消息状态更新失败 id=" + messageId, e);
                    if (dishView != null) {
                        dishView.reportDuration();
                    }
                }));
    }

    @Override
    public void release() {
        subscriptions.clear();
        dishView = null;
    }

    private static Map<String, Object> body(long messageId, int status, String remark) {
        Map<String, Object> body = new HashMap<>();
        body.put("messageId", messageId);
        body.put("status", status);
        body.put("remark", remark);
        return body;
    }

    /**
     * The values of a {"label":"value"} JSON object joined by "、"; the text itself when it is no
     * such object.
     */
    private static String readValues(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            if (!element.isJsonObject()) {
                return json;
            }
            JsonObject object = element.getAsJsonObject();
            List<String> values = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                values.add(entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            }
            return TextUtils.join("、", values);
        } catch (RuntimeException e) {
            return json;
        }
    }
}
