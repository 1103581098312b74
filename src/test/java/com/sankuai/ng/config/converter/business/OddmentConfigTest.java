package com.sankuai.ng.config.converter.business;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.business.IdNameCodeConfig;
import com.sankuai.ng.config.sdk.business.OddmentConfig;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonSettingDefaultTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentChannelTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentPaymentTypeTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentTypeTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;

/** The oddment (rounding-off) settings the app loads from the config service. */
public class OddmentConfigTest {

    @Test
    public void serverOddmentSettingsBecomeTheAppsOddmentConfig() throws Exception {
        CommonSettingDefaultTO sent = new CommonSettingDefaultTO()
                .setOddmentType(Collections.singletonMap(1, Arrays.asList(
                        new OddmentTypeTO().setType(2).setTypeName("Drop cents").setExample("1.23 -> 1.20").setTipFlag(1))))
                .setOddmentPaymentTypes(Arrays.asList(new OddmentPaymentTypeTO().setType(3).setTypeName("Cash")))
                .setOddmentChannels(Arrays.asList(new OddmentChannelTO().setChannel(1).setChannelName("POS")));
        CommonSettingDefaultTO received = new CommonSettingDefaultTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(received,
                new TSerializer(new TCompactProtocol.Factory()).serialize(sent));

        OddmentConfig config = new CommonSettingDefaultConverter().convert(received);
        IdNameCodeConfig type = config.getOddmentType().get(1).get(0);
        assertEquals(2, type.getId());
        assertEquals("Drop cents", type.getName());
        assertEquals("1.23 -> 1.20", type.getDescription());
        assertEquals("Cash", config.getItemList().get(0).getName());
        assertEquals(1, config.getRuleList().get(0).getId());
    }

    @Test
    public void missingEntriesAreDroppedAndTheLastOfARepeatedKeyWins() {
        List<String> converted = ConverterUtils2.convertList(Arrays.asList("a", null, "skip", "b"),
                s -> "skip".equals(s) ? null : s.toUpperCase());
        assertEquals(Arrays.asList("A", "B"), converted);

        Map<Integer, String> byLength = ConverterUtils2.convertToMap(Arrays.asList("ab", "cd", "e"), s -> s, String::length);
        assertEquals("cd", byLength.get(2));
        assertEquals(Arrays.asList(2, 1), Arrays.asList(byLength.keySet().toArray()));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void loadedSettingsCannotBeChangedByTheirReaders() {
        ConverterUtils2.convertList(Arrays.asList("a"), s -> s).add("b");
    }
}
