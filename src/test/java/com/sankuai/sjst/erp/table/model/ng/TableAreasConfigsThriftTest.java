package com.sankuai.sjst.erp.table.model.ng;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.junit.Test;

/** The areas and tables of a shop as the table service sends them and the app reads them. */
public class TableAreasConfigsThriftTest {

    private static TableAreasConfigsTO shop() {
        return new TableAreasConfigsTO()
                .setAreas(new ArrayList<>(Arrays.asList(new TableAreaTOV2().setId(7).setName("Hall").setTableCount(1))))
                .setTables(new ArrayList<>(Arrays.asList(new TableTOV2().setId(70001L).setName("A1").setSeats(4)
                        .setAreaId(7).setModifyTime(1700000000000L))));
    }

    @Test
    public void appReadsTheAreasAndTablesTheServerWrote() throws Exception {
        byte[] bytes = new TSerializer(new TBinaryProtocol.Factory()).serialize(shop());
        TableAreasConfigsTO read = new TableAreasConfigsTO();
        new TDeserializer(new TBinaryProtocol.Factory()).deserialize(read, bytes);

        assertEquals(shop(), read);
        TableTOV2 table = read.getTables().get(0);
        assertEquals("A1", table.getName());
        assertEquals(70001L, table.getId());
        assertEquals(1700000000000L, table.getModifyTime());
        assertEquals("Hall", read.getAreas().get(0).getName());
    }

    @Test
    public void deepCopyDoesNotShareTheTables() {
        TableAreasConfigsTO original = shop();
        TableAreasConfigsTO copy = original.deepCopy();
        copy.getTables().get(0).setSeats(8);
        copy.getAreas().clear();

        assertEquals(4, original.getTables().get(0).getSeats());
        assertEquals(1, original.getAreas().size());
    }
}
