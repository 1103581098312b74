/*
 * Drives the member detail screen. It loads a member's card, member profile and tag library, keeps
 * the latest of each in memberInfo, cardInfo and labels, and uses them for id lookups, tag edits
 * and card switching. The loading methods merge several requests into one Observable<Object>, so
 * each subscriber sorts emissions by type as they arrive, in whatever order the merged sources
 * emit, and stores each kind in its field. Every request shows a loading indicator, registers its
 * Disposable through addDisposable and hides the indicator in doAfterTerminate. getMemberId,
 * getCardId, getSelectedLabelIds and setLabels only read the fields, so they depend on an earlier
 * load having stored them.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.common.pay.IMemberComponent;
import com.sankuai.ng.business.mobile.member.common.pay.event.MemberPortraitEvent;
import com.sankuai.ng.business.mobile.member.common.pay.exceptions.MemberLogoutException;
import com.sankuai.ng.business.mobile.member.manager.api.bean.req.ChangeMemberTagReq;
import com.sankuai.ng.business.mobile.member.manager.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.ng.business.mobile.member.manager.contracts.MemberInfoContract;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.LabelDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.member.verification.sdk.to.TaglibResp;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailPresenter extends MemberBasePresenter<MemberInfoContract.MemberInfoView> implements MemberInfoContract.MemberInfoPresenter {

    private static final String TAG = "MemberDetailPresenter";

    private MemberService memberService = new MemberServiceImpl();

    /**
     * Latest member profile. Each load path writes it, and getMemberId, setLabels and
     * getSelectedLabelIds read it.
     */
    private CompleteMemberInfoResp memberInfo;

    /**
     * Latest full card info, read by getCardId and by selectCard's same-card check.
     */
    private CompleteCardInfoDTO cardInfo;

    /**
     * Tag library from queryTaglib; null until one of the loads succeeds.
     */
    private List<LabelDTO> labels;

    @Override
    public void updateCard(SimpleCardDTO lastCard, long memberId) {
        // With a known card, the view gets it at once and the three lookups run for it. Without
        // one, memberId starts the full load, which fetches the card first.
        if (lastCard != null) {
            getView2().showSimpleCard(lastCard);
            //刷新切换的新卡的会员信息
            refreshMember(lastCard);
        } else {
            //获取完整的会员信息
            loadMemberDetail(memberId);
        }
    }

    //会员中心完整会员信息获取
    private void loadMemberDetail(long memberId) {
        showLoading4();
        DealOperations.getMemberOperation()
                .queryCardInfo(memberId)
                .map(new Function<CompleteCardInfoDTO, SimpleCardDTO>() {
                    @Override
                    public SimpleCardDTO apply(CompleteCardInfoDTO cardInfoDTO) throws Exception {
                        // The map step stores cardInfo and updates the view before the merged
                        // profile and tag requests start, so the card is shown even if those later
                        // requests fail.
                        cardInfo = cardInfoDTO;
                        SimpleCardDTO cardDTO = toSimpleCard(cardInfo);
                        getView2().showSimpleCard(cardDTO);
                        getView2().showCardInfo(cardInfoDTO);
                        return cardDTO;
                    }
                }).flatMap(new Function<SimpleCardDTO, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(SimpleCardDTO card) throws Exception {
                return loadMemberLabels(card);
            }
        }).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new MemberObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object response) {
                if (response instanceof CompleteMemberInfoResp) {
                    memberInfo = (CompleteMemberInfoResp) response;
                    getView2().showMemberInfo(memberInfo);
                    //会员卡不超过一张时隐藏进度
                    if (memberInfo != null && memberInfo.getCards() != null && memberInfo.getCards().size() <= 1) {
                        // A cards list of size 0 or 1 hides the progress view; a null list or two
                        // or more cards leave it as it is.
                        getView2().hideProgress();
                    }
                } else if (response instanceof TaglibResp) {
                    labels = ((TaglibResp) response).getLabels();
                }
            }

            // showSuccess runs only when the whole chain completes, after the card, profile and
            // tags have all arrived; an error skips it.
            @Override
            public void onComplete() {
                //会员信息加载完毕
                getView2().showSuccess();
            }
        });
    }

    /**
     * Merges the profile lookup, keyed by the card's memberId, with the tag library request. Both
     * are subscribed at once and emit in arrival order.
     */
    private Observable<Object> loadMemberLabels(SimpleCardDTO card) {
        return Observable.merge(DealOperations.getMemberOperation().queryMemberInfo(card.getCardInfo().getMemberId()),
                memberService.queryTaglib());
    }

    /**
     * Builds a SimpleCardDTO holding only the card info and assets of the full card; its other
     * fields keep their defaults.
     */
    private SimpleCardDTO toSimpleCard(CompleteCardInfoDTO cardInfo) {
        SimpleCardDTO simpleCardDTO = new SimpleCardDTO();
        simpleCardDTO.setCardInfo(cardInfo.getCardInfo());
        simpleCardDTO.setAssets(cardInfo.getAssets());
        return simpleCardDTO;
    }

    private void refreshMember(SimpleCardDTO lastCard) {
        showLoading4();
        // This subscriber defines no onComplete and never hides the progress view; it only stores
        // and shows each result as it comes.
        loadCardDetails(lastCard)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                }).subscribe(new MemberObserver<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Object response) {

                if (response instanceof CompleteMemberInfoResp) {
                    memberInfo = (CompleteMemberInfoResp) response;
                    getView2().showMemberInfo(memberInfo);
                } else if (response instanceof CompleteCardInfoDTO) {
                    cardInfo = (CompleteCardInfoDTO) response;
                    getView2().showCardInfo(cardInfo);
                } else if (response instanceof TaglibResp) {
                    labels = ((TaglibResp) response).getLabels();
                }
            }
        });
    }

    /**
     * Three lookups merged into one stream: the profile by the card's memberId, the full card by
     * the card's id, and the tag library. Subscribers tell the results apart with instanceof.
     */
    private Observable<Object> loadCardDetails(SimpleCardDTO lastCard) {
        return Observable.merge(DealOperations
                        .getMemberOperation()
                        .queryMemberInfo(lastCard.getCardInfo().getMemberId()),
                DealOperations
                        .getMemberOperation()
                        .queryCardInfo(lastCard.getCardInfo().getId()),
                memberService.queryTaglib());
    }

    @Override
    public long getMemberId() {
        // Returns -1 until a profile with member info has been stored.
        if (memberInfo != null && memberInfo.getMemberInfo() != null) {
            return memberInfo.getMemberInfo().getId();
        }
        return -1;
    }

    @Override
    public long getCardId() {
        if (cardInfo != null && cardInfo.getCardInfo() != null) {
            return cardInfo.getCardInfo().getId();
        }
        return -1;
    }

    /**
     * Refreshes only the labels field; the view is not told when the new labels arrive.
     */
    private void loadLabels() {
        showLoading4();
        memberService.queryTaglib().doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new MemberObserver<TaglibResp>() {
            @Override
            public void onSuccess(TaglibResp response) {
                labels = response.getLabels();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }


        });
    }

    @Override
    public List<LabelDTO> getLabels() {
        //如果未获取到标签，重新请求
        if (CollectionUtils.isEmpty(labels)) {
            // The reload is asynchronous, so this call still returns the current empty or null
            // list, and only a later call sees the new labels.
            loadLabels();
        }
        return labels;
    }

    @Override
    public void setLabels(List<LabelDTO> labels) {
        // Without a loaded profile there is no member id to send, so the update stops with a
        // toast.
        if (memberInfo == null || memberInfo.getMemberInfo() == null) {
            showToast5("会员信息为空，更新失败");
            return;
        }
        showLoading4();
        final ChangeMemberTagReq req = new ChangeMemberTagReq();
        req.memberId = memberInfo.getMemberInfo().getId();
        req.memberName = memberInfo.getMemberInfo().getName();
        // The chosen labels are converted once here. The success handler reuses req.labels, so the
        // view, the cached portrait and the event all carry the list that was sent.
        req.labels = toMemberLabels(labels);

        //发送网络请求
        memberService.changeMemberTag(req).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new MemberObserver<ChangeMemberTagResp>() {
            @Override
            public void onSuccess(ChangeMemberTagResp resp) {
                // After success, the local copy is patched instead of reloaded. The portrait's
                // labels are replaced when a portrait exists, the profile is passed to
                // setMemberInfo, and a MemberPortraitEvent carrying the member id and portrait is
                // posted on RxBus.
                getView2().showMemberLabels(req.labels);
                //更新会员的标签
                if (memberInfo.getPortraitInfo() != null) {
                    memberInfo.getPortraitInfo().setMemberLabels(req.labels);
                }
                DealOperations.getMemberOperation().setMemberInfo(memberInfo);
                showToast5("更新成功");
                //发送会员画像更新事件
                RxBus.getInstance().post(new MemberPortraitEvent(memberInfo.getMemberInfo().getId(), memberInfo.getPortraitInfo()));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    /**
     * Keeps only each label's id and name, in input order.
     */
    private List<MemberLabelDTO> toMemberLabels(List<LabelDTO> labels) {
        List<MemberLabelDTO> memberLabels = new ArrayList<>();
        for (LabelDTO labelDTO : labels) {
            memberLabels.add(new MemberLabelDTO(labelDTO.getId(), labelDTO.getName()));
        }
        return memberLabels;
    }

    @Override
    public List<Long> getSelectedLabelIds() {
        // Every missing piece yields a new empty list, so callers never get null. Example: a
        // portrait holding labels with ids 3 and 7 gives [3, 7].
        if (memberInfo == null) {
            return new ArrayList<>();
        }

        if (memberInfo.getPortraitInfo() == null || memberInfo.getPortraitInfo().getMemberLabels() == null) {
            return new ArrayList<>();
        }

        List<MemberLabelDTO> memberLabels = memberInfo.getPortraitInfo().getMemberLabels();
        List<Long> selectedLabelIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(memberLabels)) {
            return selectedLabelIds;
        }

        for (MemberLabelDTO labelDTO : memberLabels) {
            selectedLabelIds.add(labelDTO.getLabelId());
        }
        return selectedLabelIds;
    }

    @Override
    public void submit() {
        // If no IMemberComponent is registered, nothing else happens, not even the loading
        // indicator; only the log line records it.
        IMemberComponent component = ServiceLocator.getService(IMemberComponent.class);
        LogHelper.info(TAG, "退出登录：component == null" + (component == null));
        if (component != null) {
            showLoading4();
            // The available amount itself is ignored; a successful lookup only shows the progress
            // view.
            component.queryAvailableAmount()
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideLoading();
                        }
                    })
                    .subscribe(new MemberObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            getView2().showProgress();
                        }

                        @Override
                        public void showError(ApiException e) {
                            // A MemberLogoutException cause ends in exitPage; any other error
                            // only shows its message.
                            if (e.getCause() instanceof MemberLogoutException) {
                                getView2().exitPage();
                            } else {
                                getView2().showMessage(e.getErrorMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void selectCard(final SimpleCardDTO card) {
        if (card == null || card.getCardInfo() == null) {
            LogHelper.error("会员卡信息异常");
            return;
        }
        IMemberComponent component = ServiceLocator.getService(IMemberComponent.class);
        if (component != null) {
            // Picking the card already stored in cardInfo stops with a toast before any request is
            // made.
            if (cardInfo != null && cardInfo.getCardInfo() != null && card.getCardInfo().getId() == cardInfo.getCardInfo().getId()) {
                showToast5("相同会员卡，无需切换");
                return;
            }
            showLoading4();
            // The picked card is shown before the pay-amount lookup, so it stays on screen even if
            // that lookup fails.
            getView2().showSimpleCard(card);
            component.queryCardPayAmount(card)
                    .flatMap(new Function<Integer, ObservableSource<Object>>() {
                        @Override
                        public ObservableSource<Object> apply(Integer integer) throws Exception {
                            // The pay-amount value is discarded, and its success only gates the
                            // three detail lookups for the new card. An error in that lookup skips
                            // them and goes to showError.
                            return loadCardDetails(card);
                        }
                    })
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            hideLoading();
                        }
                    })
                    .subscribe(new MemberObserver<Object>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void onSuccess(Object response) {
                            if (response instanceof CompleteMemberInfoResp) {
                                memberInfo = (CompleteMemberInfoResp) response;
                                getView2().showMemberInfo(memberInfo);
                            } else if (response instanceof CompleteCardInfoDTO) {
                                cardInfo = (CompleteCardInfoDTO) response;
                                getView2().showCardInfo(cardInfo);
                            } else if (response instanceof TaglibResp) {
                                labels = ((TaglibResp) response).getLabels();
                            }
                        }

                        @Override
                        public void showError(ApiException e) {
                            // Same error rule as submit: a MemberLogoutException cause closes the
                            // page, and any other error shows its message.
                            if (e.getCause() instanceof MemberLogoutException) {
                                getView2().exitPage();
                            } else {
                                getView2().showMessage(e.getErrorMsg());
                            }
                        }
                    });
        }
    }

}
