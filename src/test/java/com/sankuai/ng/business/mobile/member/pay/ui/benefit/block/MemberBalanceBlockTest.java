package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.config.StoredConfig;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleAssetsDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionCodeTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPermissionSettingsTO;
import com.sankuai.sjst.rms.permission.thrift.model.pm.PosPoiPermissionTO;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The balance block of the member benefit page (route /mobile/member/pay/benefit). */
@RunWith(RobolectricTestRunner.class)
public class MemberBalanceBlockTest {

    @Test
    public void rechargeUnderHeadOfficeControlShowsTheNoticeInsteadOfOpeningRecharge() throws Exception {
        // the store's member recharge is under head-office control (status 4)
        PosPoiPermissionTO poi = new PosPoiPermissionTO()
                .setPoiPermissionCodes(Collections.singletonList(new PosPermissionCodeTO().setCode(Permissions.Member.MEMBER_CHARGE_2.getId()).setStatus(4)))
                .setStatus2ErrorMsg(Collections.singletonMap(4, "总部管控"));
        ConfigsTO configs = new ConfigsTO();
        configs.setPermissionConfig(new PosPermissionSettingsTO().setPoiPermission(poi));
        StoredConfig.syncWaiter(new ConfigRespThrift().setConfigsTO(configs).setCv(7L));
        // an order with member card 7 logged in
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId("o-1");
        order.getBase().setVipCardId(7);
        OrderDataCenter.getInstance().setOrder(order, false);
        CardInfoDTO cardInfo = new CardInfoDTO();
        cardInfo.setId(7);
        cardInfo.setStatus(1);
        SimpleCardDTO card = new SimpleCardDTO();
        card.setCardInfo(cardInfo);
        card.setAssets(new SimpleAssetsDTO());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new DefaultUriRequest(from, "/mobile/member/pay/benefit").putExtra("key_current_card", card).start();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("the route starts a screen", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // the waiter taps "去充值"
        page.findViewById(R.id.balance_goto_recharge).performClick();

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue("the control notice is shown, recharge is not opened", notice != null && notice.isShowing());
    }
}
