package com.sankuai.sjst.rms.center.sdk.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;

import org.junit.Test;

/** Loading the shop's goods config into the provider the ordering screens read. */
public class GoodsConfigProviderTest {

    @Test
    public void aMethodGroupWithoutMethodsIsLoadedBesideTheOthers() {
        PosMethodGroupV1TO spicy = new PosMethodGroupV1TO().setId(1L)
                .setGoodsMethodList(Lists.newArrayList(new PosMethodV1TO().setId(11L)));
        PosMethodGroupV1TO empty = new PosMethodGroupV1TO().setId(2L);
        PosAllGoodsV1TO allGoods = new PosAllGoodsV1TO().setAllGoodsMethodGroupList(Lists.newArrayList(spicy, empty));

        IGoodsConfigProvider provider = GoodsConfigProvider.newGoodsConfigProvider(allGoods);

        assertEquals(2, provider.getAllMethodGroup().size());
        assertNotNull(provider.findMethodByMethodId(11L));
    }
}
