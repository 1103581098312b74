package com.sankuai.win.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reading part of a file. */
public class FileUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readRangeFromOffsetGivesTheRestOfTheFile() throws Exception {
        File file = tmp.newFile("data");
        FileUtil.writeText(file.getPath(), "hello world");

        assertEquals("world", new String(FileUtil.readRange(file, 6, 0), "UTF-8"));
    }
}
