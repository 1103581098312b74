package com.sankuai.ng.business.order.common.data.vo.provider.common;

import static org.junit.Assert.assertTrue;

import com.sankuai.ng.business.order.common.data.to.common.CommonGoodsBase;
import com.sankuai.ng.business.order.common.data.vo.common.GoodsContainerVO;
import com.sankuai.ng.business.order.common.data.vo.common.OrderIconInfo;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.config.impl.commission.CommissionConfigManager;
import com.sankuai.ng.config.sdk.commission.CommPoiStaff;
import com.sankuai.ng.config.sdk.commission.CommissionRuleGroup;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RefundOrderVoProviderTest {

    @Test
    public void convert_commissionShowsStaffNameAndNumber() {
        CommPoiStaff staff = new CommPoiStaff.CommPoiStaffBuilder()
                .setStaffId(7L).setStaffName("张三").setStrStaffNo("001").build();
        CommissionConfigManager.getInstance().applyConfig(new CommissionRuleGroup.CommissionRuleGroupBuilder()
                .setStaffs(Collections.singletonList(staff)).build());
        Goods goods = new Goods();
        goods.setName("宫保鸡丁");
        goods.setDeductionStaffId(Collections.singletonList(7L));

        GoodsContainerVO vo = new RefundOrderVoProvider().convert(
                new Pair<>(new CommonGoodsBase(), Collections.<IGoods>singletonList(goods)));

        List<String> icons = new ArrayList<>();
        for (Pair<?, String> icon : vo.goodsVos.get(0).leftIcons) {
            icons.add(icon.second);
        }
        assertTrue(icons.toString(), icons.contains("提成人：张三 001"));
    }
}
