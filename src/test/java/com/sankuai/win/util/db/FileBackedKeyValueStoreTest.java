package com.sankuai.win.util.db;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Storing a string array in the file-backed store. */
public class FileBackedKeyValueStoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void storedStringArrayIsReadBack() throws Exception {
        FileBackedKeyValueStore store = new FileBackedKeyValueStore(new File(tmp.getRoot(), "prefs").getPath());

        store.putStringArray("tables", "A1", "B2");

        assertArrayEquals(new String[] {"A1", "B2"}, store.getStringArray("tables", "none"));
    }
}
