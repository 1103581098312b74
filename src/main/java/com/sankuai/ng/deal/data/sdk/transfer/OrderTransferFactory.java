/*
 * Builds an RxJava transformer that maps each emitted Thrift object to a model, choosing a
 * converter from ConverterFactory by the object's runtime type. An OrderTO is first handed to the
 * order monitor service, when one is registered, and is then converted. Objects of any other type
 * pass through unchanged.
 */
package com.sankuai.ng.deal.data.sdk.transfer;

import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.apache.thrift.TBase;

public final class OrderTransferFactory {

    private OrderTransferFactory() {
    }

    /**
     * 用于Thrift 转 SDK数据模型的操作符
     */
    public static <T extends TBase, R> ObservableTransformer<T, R> createConverter() {
        // A new transformer is created on every call, and none of them holds any state.
        return new ObservableTransformer<T, R>() {
            @NonNull
            @Override
            public ObservableSource<R> apply(@NonNull Observable<T> upstream) {
                // map runs once for each item. An exception thrown inside it, from the monitor or
                // a converter, ends the stream with an error, as with any RxJava map. In RxJava 2,
                // a null result from a converter is also signalled as an error rather than being
                // emitted.
                return upstream.map(new Function<T, R>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public R apply(@NonNull T thriftObj) throws Exception {
                        // The instanceof tests run in order and the first match wins. A new branch
                        // for a supertype placed above a subtype would take that subtype's
                        // objects.
                        if (thriftObj instanceof OrderTO) {
                            IOrderMonitorService orderMonitorService = DealDataService.getOrderMonitorService();
                            // The monitor check is skipped when no service is registered. Its
                            // outcome is not used, and conversion goes ahead either way.
                            if (orderMonitorService != null) {
                                orderMonitorService.checkOrderGoodsData((OrderTO) thriftObj);
                            }
                            // The cast to R is unchecked. If the converter's result does not match
                            // the R the caller expects, a ClassCastException appears only where
                            // the value is used downstream.
                            return (R) ConverterFactory.getOrderConverter().from((OrderTO) thriftObj);
                        } else if (thriftObj instanceof OrderBase) {
                            return (R) ConverterFactory.getOrderItemConverter().from((OrderBase) thriftObj);
                        } else if (thriftObj instanceof com.sankuai.sjst.rms.ls.order.bo.OrderDiscount) {
                            return (R) ConverterFactory.getDiscountConverter().from((com.sankuai.sjst.rms.ls.order.bo.OrderDiscount) thriftObj);
                        } else if (thriftObj instanceof OrderGoodsAttr) {
                            return (R) ConverterFactory.getGoodsConverter().from((OrderGoodsAttr) thriftObj);
                        } else if (thriftObj instanceof OrderGoodsAttrValue) {
                            return (R) ConverterFactory.getGoodsSkuConverter().from((OrderGoodsAttrValue) thriftObj);
                        } else if (thriftObj instanceof com.sankuai.sjst.rms.ls.order.bo.OrderPay) {
                            return (R) ConverterFactory.getPayConverter().from((com.sankuai.sjst.rms.ls.order.bo.OrderPay) thriftObj);
                        } else {
                            // An unmatched type is passed on as the same object, so R must then be
                            // a type of the input itself.
                            return (R) thriftObj;
                        }
                    }
                });
            }

        };
    }
}
