package com.sankuai.ng.member.sdk.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sankuai.ng.member.external.bean.CardInfoParam;
import com.sankuai.ng.member.sdk.callback.CardIdCallback;
import com.sankuai.ng.member.sdk.callback.CardInfoCallback;
import com.sankuai.ng.member.sdk.callback.ChargeCallback;
import com.sankuai.ng.member.sdk.callback.CompleteCallback;
import com.sankuai.ng.member.sdk.callback.IdentityCheckCallback;
import com.sankuai.ng.member.sdk.callback.LabelListCallback;
import com.sankuai.ng.member.sdk.callback.MemberCardCallback;
import com.sankuai.ng.member.sdk.callback.MessageCallback;
import com.sankuai.ng.member.to.CompleteCardInfoTO;
import com.sankuai.ng.member.to.IdentityCheckParam;
import com.sankuai.ng.member.to.MemberCheckTO;
import com.sankuai.ng.member.to.MemberRechargeTO;
import com.sankuai.ng.member.to.MemberSimpleSearchTO;
import com.sankuai.ng.member.to.SimpleCardTO;
import com.sankuai.ng.member.vo.SimpleMemberVO;

import io.reactivex.Observer;

import java.util.List;

/**
 * Member SDK entry points for Android hosts. Deprecated methods are still interface members, so
 * every implementation must provide them.
 */
public interface MemberSdkApi {

    /**
     * 创建员工会员管理页
     */
    @Deprecated
    @NonNull
    Fragment createFragment();

    /**
     * 查询会员详情页信息
     *
     * @param completeCardInfoTOAG 待接收数据的ag<CompleteCardInfoTO>类
     */
    @Deprecated
    void queryCompleteCardInfo(long cardId,Observer<CompleteCardInfoTO> completeCardInfoTOAG);

    /**
     * 打开会员卡
     *
     * @param cardId 卡id
     * @param context 上下文
     */
    @Deprecated
    void openCardPage(long cardId, Context context);

    /**
     * 打开会员卡
     *
     * @param cardId 卡id
     * @param mobile 手机号
     * @param context 上下文
     */
    @Deprecated
    void openCardPageByMobile(long cardId, String mobile, Context context);

    /**
     * 展示搜索会员菜单
     *
     * @param menuText 会员查询内容
     * @param memberCardCallback 卡查询回调
     */
    @Deprecated
    @NonNull
    DialogFragment showMemberSearchDialog(MemberSimpleSearchTO menuText, MemberCardCallback memberCardCallback);

    /**
     * Marks or unmarks memberVO as selected, depending on isSelect.
     */
    void setMemberSelected(SimpleMemberVO memberVO, boolean isSelect);

    /**
     * Binds the given member.
     */
    void bindMember(SimpleMemberVO memberVO);
    /**
     * Variant that also takes a mobile number. The mobile may be null.
     */
    @Deprecated
    void bindMemberWithMobile(SimpleMemberVO memberVO, @Nullable String mobile);

    /**
     * 激活会员卡
     *
     * @param oldInfo 卡信息
     * @param mobile  手机号
     * @param callback 回调
     */
    void activateCard(CardInfoParam oldInfo, String mobile, CardIdCallback callback);

    /**
     * 查询用户简要信息
     *
     * @param param
     * @param aC 需要接收的数据aC<List<SimpleCardTO>>实体类
     */
    void searchSimpleCards(MemberSimpleSearchTO param, Observer<List<SimpleCardTO>> aC);

    /**
     * 查询会员卡
     *
     * @param param 会员搜索to
     * @param memberCardCallback 卡查询回调
     */
    void searchMemberCards(MemberSimpleSearchTO param, MemberCardCallback memberCardCallback);

    /**
     * 卡号校验和处理
     *
     * @param source 源卡号
     */
    @Deprecated
    String formatCardNo(String source);

    /**
     * 请求会员卡联动
     *
     * @param requestCode      请求code码
     * @param cardNo           卡号
     * @param type             联动类型
     * @param cardInfoCallback 客户端回调
     */
    void requestCardAction(int requestCode, String cardNo, int type, CardInfoCallback cardInfoCallback);

    /**
     * 展示换卡或开卡菜单
     *
     * @param fragmentManager  负责调用SDK的fragmentManager
     * @param mActivity        负责调用SDK的Activity上下文
     * @param requestCode      请求code码
     * @param newCardType      换卡类型
     * @param teammate         导购信息
     * @param cardInfoCallback 卡项查询回调
     */
    @NonNull
    @Deprecated
    DialogFragment showCardSelectDialog(@NonNull FragmentManager fragmentManager, @NonNull Context mActivity, int requestCode, String newCardType, int teammate, CardInfoCallback cardInfoCallback);

    /**
     * 展示充值菜单
     *
     * @param fragmentManager  负责调用SDK的fragmentManager
     * @param mActivity        负责调用SDK的Activity上下文
     * @param cardInfoCallback 卡项查询回调
     */
    @NonNull
    @Deprecated
    DialogFragment showChargeDialog(@NonNull FragmentManager fragmentManager, @NonNull Context mActivity, CardInfoCallback cardInfoCallback);

    /**
     * 检查会员身份
     *
     * @param param    掌柜和会员信息实体类
     * @param callback 身份验证回调
     */
    void checkIdentity(IdentityCheckParam param, IdentityCheckCallback callback);

    /**
     * 检查会员信息
     *
     * @param param        会员审核实体类
     * @param callback  校验结果回调
     */
    @NonNull
    @Deprecated
    DialogFragment showMemberCheckDialog(MemberCheckTO param, MessageCallback callback);

    /**
     * 展示卡冲突卡id绑定菜单
     *
     * @param fragmentManager 负责调用SDK的fragmentManager
     * @param findNeedFetchCardId          卡id回调
     * @param confirmTxt               确认文案
     */
    @Deprecated
    @NonNull
    DialogFragment showCardIdDialog(@NonNull FragmentManager fragmentManager, CardIdCallback findNeedFetchCardId, String confirmTxt);

    /**
     * 注册监听
     */
    void registerListener(CompleteCallback byName);

    /**
     * Recharges in the shop given by shopId. The outcome arrives through ChargeCallback as
     * success, a message or a cancel.
     */
    void recharge(String shopId, MemberRechargeTO memberRechargeTO, ChargeCallback callback);

    /**
     * 展示活动选择菜单
     */
    @NonNull
    @Deprecated
    DialogFragment showCampaignDialog(LabelListCallback selectedCampaign, List<Long> usedCampaignLabIds);

    /**
     * 验证会员信息
     */
    void verifyIdentity(IdentityCheckParam param, IdentityCheckCallback identityCheckCallback);

    /**
     * Opens the member page for the given member id and card id.
     */
    @Deprecated
    void openMemberPage(long memberId, long cardId, Context context);

    /**
     * Like openMemberPage, but also passes a mobile number and a status byte.
     */
    @Deprecated
    void openMemberPageWithStatus(long memberId, long cardId, String mobile, byte status, Context context);

}
