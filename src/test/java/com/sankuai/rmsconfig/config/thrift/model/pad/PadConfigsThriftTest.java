package com.sankuai.rmsconfig.config.thrift.model.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.Test;

/** The pad settings the config service sends and the app reads back through the models' own read/write. */
public class PadConfigsThriftTest {

    private static PadConfigsTO sample() {
        return new PadConfigsTO()
                .setDefaultSpuImg("img.png")
                .setBossRecommend(Arrays.asList(11L, 12L))
                .setDisabledList(Arrays.asList(new DisabledTO().setDisabledType(2).setDisabledIds(Arrays.asList(5L))))
                .setCategoryGroupCode(3)
                .setPadDcPoiWelcomePageTO(new PadDcPoiWelcomePageTO().setWelcomePageSwitch(1).setMainTitle("Welcome"));
    }

    @Test
    public void appReadsTheSettingsTheServerWrote() throws Exception {
        byte[] bytes = new TSerializer(new TCompactProtocol.Factory()).serialize(sample());
        PadConfigsTO read = new PadConfigsTO();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(read, bytes);

        assertEquals(sample(), read);
        assertEquals("Welcome", read.getPadDcPoiWelcomePageTO().getMainTitle());
        assertEquals(Arrays.asList(5L), read.getDisabledList().get(0).getDisabledIds());
        assertTrue(read.isSetCategoryGroupCode());
        assertFalse("a list never sent stays unset", read.isSetSortedList());
    }

    @Test
    public void tupleSchemeCarriesTheSameSettings() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        sample().write(new TTupleProtocol(new TIOStreamTransport(out)));
        PadConfigsTO read = new PadConfigsTO();
        read.read(new TTupleProtocol(new TIOStreamTransport(new ByteArrayInputStream(out.toByteArray()))));

        assertEquals(sample(), read);
    }

    @Test
    public void fieldsOfAnotherStructAreSkippedWhenTheirTypesDiffer() throws Exception {
        // ids 1 and 3 are a string and a list here but ints in the welcome page; id 4 is a string in both
        byte[] bytes = new TSerializer(new TBinaryProtocol.Factory()).serialize(sample().setHotRecommend("hot"));
        PadDcPoiWelcomePageTO read = new PadDcPoiWelcomePageTO();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(read, bytes);

        assertFalse(read.isSetWelcomePageSwitch());
        assertFalse(read.isSetPublicityWordSwitch());
        assertEquals("hot", read.getPublicityWordCategory());
    }

    @Test
    public void javaSerializationCarriesTheModelInCompactForm() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(sample());
        }
        Object read = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        assertEquals(sample(), read);
    }
}
