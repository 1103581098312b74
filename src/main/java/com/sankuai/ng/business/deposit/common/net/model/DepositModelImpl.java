/*
 * Implements DepositApi as a single shared object, turning each deposit operation into a request
 * on RmsDepositApi or LsDepositApi, or into a read of locally held configuration. Every network
 * call obtains its service proxy from NetworkManager and passes the response through
 * ErpObservableTransformer. Many calls then move delivery onto ThreadUtils' scheduler;
 * queryDepositListByIds, getDepositList, getDepositDetails, queryRefundByTradeNo and carryOver do
 * not, so their subscribers receive results on whatever thread the transformer leaves them.
 * Account, status and type lookups are wrapped in Observable.create, so they read configuration
 * only when subscribed. Refund printing first resolves the operator's account name through
 * getAccount, then builds a DepositTemplate and sends it as JSON to the print endpoint.
 */
package com.sankuai.ng.business.deposit.common.net.model;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.constants.DepositStatus;
import com.sankuai.ng.business.deposit.common.net.DepositApi;
import com.sankuai.ng.business.deposit.common.net.api.LsDepositApi;
import com.sankuai.ng.business.deposit.common.net.api.RmsDepositApi;
import com.sankuai.ng.business.deposit.common.net.bean.CarryOverReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBaseTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositDetailReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositDetailTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositListReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositListTO;
import com.sankuai.ng.business.deposit.common.net.bean.PollingQueryRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.PushRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.QueryRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.RefundReq;
import com.sankuai.ng.business.deposit.common.net.bean.RefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.RefundTypesTO;
import com.sankuai.ng.business.deposit.common.net.bean.TradeNoTO;
import com.sankuai.ng.business.deposit.common.utils.DepositUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.deposit.DepositStatus2;
import com.sankuai.ng.config.sdk.deposit.DepositStatusProvider;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;
import com.sankuai.sjst.rms.ls.print.template.DepositTemplate;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An enum with one constant gives a single instance without a hand-written getInstance. It holds
 * no fields, so every call builds its own request.
 */
public enum DepositModelImpl implements DepositApi {
    INSTANCE;

    @Override
    public Observable<DepositListTO> queryDepositListByIds(List<Long> ids) {
        // The request starts from createAloneReq, and only the id list and source are set on it.
        // provideQueryMapByIds then turns it into the query map, which is separate from the
        // keyword-based provideQueryMap.
        DepositListReq req = DepositListReq.createAloneReq();
        req.setIds(ids);
        req.setSource(2);
        Map<String, Object> params = req.provideQueryMapByIds();
        return NetworkManager.getService(RmsDepositApi.class)
                .queryDepositList(params)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<DepositListTO> queryBindAbleDepositList(DepositPurpose purpose, String tableNo, String keyword) {
        DepositListReq req = DepositListReq.createAloneReq();
        req.setQueryTerm(keyword);
        Map<String, Object> params = req.provideQueryMap();
        // Unlike queryDepositListByIds, this call hops onto ThreadUtils' scheduler, so UI-side
        // subscribers receive the list on that scheduler.
        return NetworkManager.getService(RmsDepositApi.class)
                .queryBindableDepositList(params)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<List<DepositBindOperationTO>> bindDeposit(DepositPurpose purpose, String tableNo, List<Long> ids) {
        List<DepositBindOperationReq> params = new ArrayList<>();
        // A null or empty id list is not rejected; an empty request list is still sent to
        // bindDeposits. Each id is paired with the same tableNo, so ids [5, 7] on table "A1"
        // become two requests, (5, A1) and (7, A1).
        if (!CollectionUtils.isEmpty(ids)) {
            for (Long id : ids) {
                params.add(new DepositBindOperationReq(id, tableNo));
            }
        }
        return NetworkManager.getService(RmsDepositApi.class)
                .bindDeposits(params)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<List<DepositBindOperationTO>> unBindDeposit(DepositPurpose purpose, String tableNo, List<Long> ids) {
        List<DepositBindOperationReq> params = new ArrayList<>();
        // Builds requests the same way as bindDeposit, one per id with the shared tableNo, but
        // sends them to unbindDeposits.
        if (!CollectionUtils.isEmpty(ids)) {
            for (Long id : ids) {
                params.add(new DepositBindOperationReq(id, tableNo));
            }
        }
        return NetworkManager.getService(RmsDepositApi.class)
                .unbindDeposits(params)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public DepositStatus2 getDepositConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return null;
        }
        DepositStatusProvider provider = configService.getDepositConfig();
        if (provider == null) {
            return null;
        }
        return provider.getDepositStatus();
    }

    @Override
    public Observable<List<Permission2>> getAccountsList() {
        // Configuration is read inside subscribe, so each subscription takes a fresh snapshot of
        // the role configuration. A missing service, provider, config or item list each yield an
        // empty list instead of an error.
        return Observable.create(new ObservableOnSubscribe<List<Permission2>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Permission2>> emitter) throws Exception {
                List<Permission2> accountList = new ArrayList<>();
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                if (configService == null) {
                    emitter.onNext(accountList);
                    return;
                }
                RoleProvider roleProvider = configService.getRoleConfig();
                if (roleProvider == null) {
                    emitter.onNext(accountList);
                    return;
                }
                RoleConfig roleConfig = roleProvider.getRoleConfig();
                // The cast to raw Collection lets the generic item list pass to
                // CollectionUtils.isEmpty, so a null list and an empty list take the same early
                // exit.
                if (roleConfig == null || CollectionUtils.isEmpty((Collection)(roleConfig.getItems()))) {
                    emitter.onNext(accountList);
                    return;
                }
                accountList.addAll(roleConfig.getItems());
                emitter.onNext(accountList);
            }
        });
    }

    @Override
    public Observable<Permission2> getAccount(int accountId) {
        return Observable.create(new ObservableOnSubscribe<Permission2>() {
            @Override
            public void subscribe(ObservableEmitter<Permission2> emitter) throws Exception {
                IConfigService configService = ServiceLocator.getService(IConfigService.class);
                if (configService == null) {
                    emitter.onNext(null);
                    return;
                }
                RoleProvider roleProvider = configService.getRoleConfig();
                if (roleProvider == null) {
                    emitter.onNext(null);
                    return;
                }
                RoleConfig roleConfig = roleProvider.getRoleConfig();
                if (roleConfig == null || CollectionUtils.isEmpty((Collection)(roleConfig.getItems()))) {
                    emitter.onNext(null);
                    return;
                }
                // Returns the first non-null account whose id equals accountId; entries that are
                // null are skipped instead of failing the scan.
                for (Permission2 account : roleConfig.getItems()) {
                    if (account != null && accountId == account.getId()) {
                        emitter.onNext(account);
                        return;
                    }
                }
                emitter.onNext(null);
            }
        });
    }

    @Override
    public Observable<List<DepositStatus>> getAllDepositStatus() {
        return Observable.create(new ObservableOnSubscribe<List<DepositStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DepositStatus>> emitter) throws Exception {
                // The statuses are listed in a fixed order, which is the order callers receive
                // them in; adding a DepositStatus constant does not add it here.
                List<DepositStatus> list = new ArrayList<>();
                list.add(DepositStatus.CREATED);
                list.add(DepositStatus.CHARGED);
                list.add(DepositStatus.CHARGE_FAILED);
                list.add(DepositStatus.CONSUMED);
                list.add(DepositStatus.REFUNDING);
                list.add(DepositStatus.REFUND);
                list.add(DepositStatus.CARRY_OVER);
                emitter.onNext(list);
            }
        });
    }

    @Override
    public Observable<List<DepositPurpose>> getAllType() {
        return Observable.create(new ObservableOnSubscribe<List<DepositPurpose>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DepositPurpose>> emitter) throws Exception {
                // Only these three purposes are offered, in this order, regardless of what else
                // DepositPurpose defines.
                List<DepositPurpose> list = new ArrayList<>();
                list.add(DepositPurpose.DIY);
                list.add(DepositPurpose.BANQUET_RESERVATION);
                list.add(DepositPurpose.DINNER_RESERVATION);
                emitter.onNext(list);
            }
        });
    }

    @Override
    public Observable<List<DepositBaseTO>> getDepositList(DepositListReq req) {
        return NetworkManager.getService(RmsDepositApi.class)
                .queryDepositList(req.provideQueryMap())
                .compose(ErpObservableTransformer.<DepositListTO>transform())
                .map(new Function<DepositListTO, List<DepositBaseTO>>() {
                    @Override
                    public List<DepositBaseTO> apply(DepositListTO response) throws Exception {
                        List<DepositBaseTO> list = new ArrayList<>();
                        // A null response or an empty deposit list maps to a new empty list, so
                        // subscribers never see a null list. Otherwise each element is copied into
                        // a fresh ArrayList.
                        if (response == null || CollectionUtils.isEmpty((Collection)(response.getDepositBaseList()))) {
                            return list;
                        }
                        for (DepositBaseTO to : response.getDepositBaseList()) {
                            list.add(to);
                        }
                        return list;
                    }
                });
    }

    @Override
    public Observable<DepositDetailTO> getDepositDetails(long id) {
        DepositDetailReq req = new DepositDetailReq();
        req.setId(id);
        return NetworkManager.getService(RmsDepositApi.class)
                .queryDepositDetail(req.provideQueryMap())
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<RefundTypesTO> queryRefundTypes(long id) {
        return NetworkManager.getService(RmsDepositApi.class)
                .queryRefundTypes(id)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }
    @Override
    public Observable<List<RefundTypesTO>> queryRefundTypes(List<Long> depositIds) {
        // An empty or null id list is sent as the literal "[]". Otherwise the list's string form
        // is sent; for an ArrayList of 12 and 34 that is "[12, 34]".
        String queryTerm = CollectionUtils.isEmpty(depositIds) ? "[]" : String.valueOf(depositIds);
        return NetworkManager.getService(RmsDepositApi.class)
                .queryBatchRefundTypes(queryTerm)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<TradeNoTO> getTradeNo() {
        return NetworkManager.getService(RmsDepositApi.class)
                .fetchTradeNo()
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<RefundTO> refund(RefundReq refundReq) {
        return NetworkManager.getService(RmsDepositApi.class)
                .refundCapitalOrder(refundReq)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<List<RefundTO>> refund(List<RefundReq> refundReqList) {
        return NetworkManager.getService(RmsDepositApi.class)
                .batchRefundCapitalOrders(refundReqList)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<QueryRefundTO> queryRefund(long depositNo) {
        // The first two arguments are fixed, and only depositNo varies between calls.
        return NetworkManager.getService(RmsDepositApi.class)
                .queryRefundStatus(1, 0l, depositNo)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<PollingQueryRefundTO> queryRefundByTradeNo(long tradeNo) {
        // Looks up refund progress by trade number rather than deposit number and does not switch
        // schedulers, so the caller decides where polling results are handled.
        return NetworkManager.getService(RmsDepositApi.class)
                .queryPollingRefundStatus(tradeNo)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<Object> carryOver(CarryOverReq req) {
        return NetworkManager.getService(RmsDepositApi.class)
                .carryOver(req)
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    public Observable<EmptyTO> printRefundTicket(final PushRefundTO refundTo) {
        // The printed Operate section uses accName, so a blank name is filled from the account
        // matching accId before printing. refundTo is mutated in place, and its name is only set
        // when a matching account is found.
        if (StringUtils.isEmpty(refundTo.getAccName())) {
            return getAccount(refundTo.getAccId())
                    .flatMap(new Function<Permission2, ObservableSource<EmptyTO>>() {
                        @Override
                        public ObservableSource<EmptyTO> apply(Permission2 account) throws Exception {
                            if (account != null) {
                                refundTo.setAccName(account.getName());
                            }
                            return realPrintRefundTicket(refundTo);
                        }
                    });
        }
        return realPrintRefundTicket(refundTo);
    }

    /**
     * Maps the refund push fields onto a DepositTemplate; the shop name comes from UserCenter2
     * instead of refundTo.
     */
    private Observable<EmptyTO> realPrintRefundTicket(PushRefundTO refundTo) {
        DepositTemplate template = new DepositTemplate();
        template.setPoiName(UserCenter2.getInstance().getPoiName());
        template.setDepositNo(refundTo.getDepositNo());
        String type = refundTo.getPurposeName();
        // The deposit type text is the purpose name with the book-name wording swapped through
        // replaceBookName, based on the purpose and display name.
        template.setDepositType(DepositUtils.replaceBookName(refundTo.getPurpose(), type, refundTo.getDisplayName()));
        template.setComment(refundTo.getBaseComment());
        template.setReceiptNo(refundTo.getPaperNo());
        String name = refundTo.getDisplayName();
        // An empty display name falls back to DepositUtils.getDefaultName for the deposit's type,
        // so the template always receives a name from that resolver.
        template.setName(StringUtils.isEmpty(name) ? DepositUtils.getDefaultName(refundTo.getType()) : name);
        template.setUserName(refundTo.getCustomerName());
        template.setPhoneNo(refundTo.getCustomerMobile());
        List<DepositTemplate.Pay> payList = new ArrayList<>();
        // The ticket shows exactly one payment line, and its total equals that single amount, so
        // the detail and the sum always match.
        payList.add(new DepositTemplate.Pay(refundTo.getPayTypeName(), refundTo.getAmount()));
        template.setPayDetail(new DepositTemplate.PayDetail(payList, refundTo.getAmount()));
        template.setReason(refundTo.getRecordComment());
        // accName here may have been filled by printRefundTicket just before this call;
        // createdTime is printed as the operation time.
        template.setOperate(new Operate(refundTo.getAccName(), refundTo.getCreatedTime()));

        PrintTO to = new PrintTO();
        // The print service receives the template as a Gson JSON string in PrintTO.template, so
        // template field names form the wire format.
        to.template = GsonUtils.toJson(template);

        return NetworkManager.getService(LsDepositApi.class)
                .printDepositRefund(to)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler());
    }

}
