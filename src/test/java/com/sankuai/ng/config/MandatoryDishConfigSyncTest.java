package com.sankuai.ng.config;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingsDataTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSkuTO;
import com.sankuai.sjst.rms.cashier.thrift.model.config.ConfigsTO;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A cashier mandatory-dish rule as the local server sends it in the config answer (Thrift binary),
 * parsed by the waiter's config sync into the rule checkout checks orders against and the dish
 * repository the menu reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MandatoryDishConfigSyncTest {

    @Test
    public void mandatoryTeaRuleFromTheServerReachesCheckoutAndTheMenu() throws Exception {
        MDSettingTO rule = new MDSettingTO().setId(31L).setName("tea per guest").setType(1).setRuleType(1)
                .setChannel(new ArrayList<>(Arrays.asList(1))).setTableAreaIds(new ArrayList<>(Arrays.asList(7)))
                .setSkues(new ArrayList<>(Arrays.asList(new MDSkuTO().setId(501L).setSpuId(50L).setName("Tea"))))
                .setEffectiveDateTime(new EffectiveDateTimeTO().setEffectiveType(1)
                        .setEffectiveWeekList(new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7))));
        ConfigsTO configs = new ConfigsTO();
        configs.setMandatoryDishesConfig(new MDSettingsDataTO().setMDSettingTOs(new ArrayList<>(Arrays.asList(rule))));
        byte[] sent = new TSerializer(new TBinaryProtocol.Factory()).serialize(new ConfigRespThrift().setConfigsTO(configs).setCv(8L));
        ConfigRespThrift received = new ConfigRespThrift();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(received, sent);
        StoredConfig.syncWaiter(received);

        IConfigService config = ServiceLocator.getService(IConfigService.class);
        MDSettingTO checked = config.getBaseConfig().getConfigs().getMandatoryDishesConfig().getMDSettingTOs().get(0);
        assertEquals(501L, checked.getSkues().get(0).getId());
        assertEquals(Arrays.asList(7), checked.getTableAreaIds());
        MandatoryDishDetail dish = config.getMandatoryDishesConfig().findById(31L);
        assertEquals("tea per guest", dish.getName());
        assertEquals(Arrays.asList(7), dish.getTags());
        assertEquals(501L, dish.getReferences().get(0).getReferenceId());
    }
}
