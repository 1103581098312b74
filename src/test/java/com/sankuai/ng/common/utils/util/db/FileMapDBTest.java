package com.sankuai.ng.common.utils.util.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** String arrays kept in a FileMapDB. */
public class FileMapDBTest {

    @Test
    public void readingAnArrayKeepsTheStoredValue() {
        FileMapDB db = new FileMapDB(null);
        db.putString("tags", "stored");

        db.getStringArray("tags", "default");

        assertEquals("stored", db.getString("tags", null));
    }
}
