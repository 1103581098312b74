/*
 * Backs the member detail screen with two server round trips. postLogoutEvent loads the tag
 * library into labels. updateMemberLabels sends the chosen labels for the cached member, then
 * writes them into that cached member, broadcasts the change on RxBus and re-posts memberInfo.
 * Both calls raise the shared loading flag before the request and clear it through
 * doAfterTerminate, and their errors go to the inherited handleException. Every method first asks
 * PatchProxy; when support is reported, the call is forwarded to accessDispatch and the rest of
 * the body is skipped.
 */
package com.sankuai.erp.waiter.ng.member.activity.detail;

import android.arch.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.event.action.MemberLabelUpdateEvent;
import com.sankuai.erp.waiter.ng.member.activity.benefit.BaseMemberBenefitViewModel;
import com.sankuai.erp.waiter.ng.member.api.bean.req.ChangeMemberTagReq;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.ChangeMemberTagResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.TaglibResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.LabelDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.MemberLabelDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.ng.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 会员详情 ViewModel
 */
public class MemberDetailViewModel extends BaseMemberBenefitViewModel {

    /**
     * This single static redirect is passed to every PatchProxy check in the class, including the
     * one in the static toMemberLabels.
     */
    public static ChangeQuickRedirect changeQuickRedirect12;

    /**
     * Receives the tag library list from queryTaglib; it is written only when a non-null response
     * arrives.
     */
    public MutableLiveData<List<LabelDTO>> labels;

    public MemberDetailViewModel() {
        // When this check succeeds the constructor returns before labels is created, so the field
        // stays null in that case.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect12, false, "8e2624680d91d8765401b207955155c3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect12, false, "8e2624680d91d8765401b207955155c3", new Class[0], Void.TYPE);
            return;
        }
        this.labels = new MutableLiveData<>();
    }

    public void postLogoutEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect12, false, "5de7838311e6e1305a4c7552db01596d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect12, false, "5de7838311e6e1305a4c7552db01596d", new Class[0], Void.TYPE);
            return;
        }
        // The flag is raised before subscribing, and hideLoading3 lowers it again through
        // doAfterTerminate.
        loading.setValue(true);
        // doAfterTerminate runs after the stream ends with either a result or an error, so loading
        // is cleared on both paths without either handler touching it.
        MemberManager.getInstance().queryTaglib().doAfterTerminate(this::hideLoading3).subscribe(this::handleTaglibResp, this::onLabelsError);
    }

    public final void hideLoading3() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect12, false, "5f349641c5243f8ad6c2b103c569698e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect12, false, "5f349641c5243f8ad6c2b103c569698e", new Class[0], Void.TYPE);
        } else {
            loading.setValue(false);
        }
    }

    public final void handleTaglibResp(TaglibResp resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect12, false, "e195fa0319d14c70ae84270f56e54e82", 4611686018427387904L, new Class[]{TaglibResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect12, false, "e195fa0319d14c70ae84270f56e54e82", new Class[]{TaglibResp.class}, Void.TYPE);
            return;
        }
        // A null response leaves labels unchanged, so observers receive nothing rather than a null
        // list.
        if (resp == null) {
            return;
        }
        // setValue is only allowed on the main thread, so this handler must be delivered there;
        // resp.labels is passed through as is, even when it is null or empty.
        labels.setValue(resp.labels);
    }

    public final void onLabelsError(Throwable throwable) {
        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect12, false, "fa7a1c2bcb94a654532225157a76fef6", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect12, false, "fa7a1c2bcb94a654532225157a76fef6", new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Error reporting is delegated to the base class; loading is cleared separately by
        // hideLoading3.
        handleException(throwable);
    }

    public void updateMemberLabels(List<LabelDTO> labelMap) {
        if (PatchProxy.isSupport(new Object[]{labelMap}, this, changeQuickRedirect12, false, "0de29b241fc72ed28d09060d352d5fc8", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{labelMap}, this, changeQuickRedirect12, false, "0de29b241fc72ed28d09060d352d5fc8", new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Without cached member info no request is sent and loading is never raised; the failure
        // is reported through handleException.
        if (memberInfo.getValue() == null) {
            handleException(new Throwable("会员信息为空，更新失败"));
            return;
        }
        loading.setValue(true);
        ChangeMemberTagReq req = new ChangeMemberTagReq();
        // The member id and name both come from the cached response's memberInfo, so that object
        // must be populated before this call.
        req.memberId = memberInfo.getValue().memberInfo.id;
        req.memberName = memberInfo.getValue().memberInfo.name;
        req.labels = toMemberLabels(labelMap);
        // The success lambda captures req, so the labels applied locally are exactly the ones that
        // were sent, not anything read from the response.
        MemberManager.getInstance().changeMemberTag(req).doAfterTerminate(this::dismissLoading).subscribe(
                resp -> onChangeTagSuccess(req, resp), this::onChangeTagError);
    }

    public final void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect12, false, "797ebe3b2b6eecd9d47ae106a157da81", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect12, false, "797ebe3b2b6eecd9d47ae106a157da81", new Class[0], Void.TYPE);
        } else {
            loading.setValue(false);
        }
    }

    public final void onChangeTagSuccess(ChangeMemberTagReq req, ChangeMemberTagResp resp) {
        if (PatchProxy.isSupport(new Object[]{req, resp}, this, changeQuickRedirect12, false, "91e9b6ca1bab87a93d60823202f45585", 4611686018427387904L, new Class[]{ChangeMemberTagReq.class, ChangeMemberTagResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{req, resp}, this, changeQuickRedirect12, false, "91e9b6ca1bab87a93d60823202f45585", new Class[]{ChangeMemberTagReq.class, ChangeMemberTagResp.class}, Void.TYPE);
            return;
        }
        // The response body is ignored; success alone triggers the local update with req.labels.
        updatePortraitLabels(req.labels);
    }

    public final void onChangeTagError(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect12, false, "eed2d6c57449378d1a36ebc843d400da", 4611686018427387904L, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect12, false, "eed2d6c57449378d1a36ebc843d400da", new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        handleException(e);
    }

    /**
     * Builds a new list holding one MemberLabelDTO per input, keeping the same order and copying
     * only id and name. For example, labels (1, "A") and (2, "B") become two MemberLabelDTO
     * objects in that order. An empty list gives an empty result, and a null list throws when the
     * loop starts.
     */
    public static final List<MemberLabelDTO> toMemberLabels(List<LabelDTO> labelDTOList) {
        if (PatchProxy.isSupport(new Object[]{labelDTOList}, null, changeQuickRedirect12, true, "cf4d18c31792d463143444367a190b2e", 4611686018427387904L, new Class[]{List.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{labelDTOList}, null, changeQuickRedirect12, true, "cf4d18c31792d463143444367a190b2e", new Class[]{List.class}, List.class);
        }
        List<MemberLabelDTO> result = new ArrayList<>();
        for (LabelDTO labelDTO : labelDTOList) {
            result.add(new MemberLabelDTO(labelDTO.id, labelDTO.name));
        }
        return result;
    }

    /**
     * Writes the new labels into the cached member, broadcasts a MemberLabelUpdateEvent, then re-posts
     * memberInfo so observers see the change.
     */
    private void updatePortraitLabels(List<MemberLabelDTO> labels) {
        if (PatchProxy.isSupport(new Object[]{labels}, this, changeQuickRedirect12, false, "9ce1d6e4744205c0a2e076724d5f6a73", 4611686018427387904L, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{labels}, this, changeQuickRedirect12, false, "9ce1d6e4744205c0a2e076724d5f6a73", new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (memberInfo.getValue() == null) {
            return; //ignore
        }
        try {
            // Mutates the cached response in place instead of building a new one; a null
            // portraitInfo throws here and skips the event and the re-post.
            memberInfo.getValue().portraitInfo.memberLabels = labels;
            CompleteMemberInfoResp resp = memberInfo.getValue();
            if (resp != null) {
                // The event carries the member id and the same portraitInfo object that now holds
                // the new labels.
                RxBus.getInstance().post(new MemberLabelUpdateEvent(resp.memberInfo.id, resp.portraitInfo));
            }
            // Posts the same instance back, so observers are notified even though the reference
            // has not changed; postValue delivers on the main thread later, not immediately.
            memberInfo.postValue(memberInfo.getValue());
        } catch (NullPointerException e) {
            LoganLogger.logException(e);
        }
    }
}
