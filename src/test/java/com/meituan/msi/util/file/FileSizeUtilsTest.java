package com.meituan.msi.util.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileSizeUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Asking the size of a file not yet written answers 0B and leaves no file behind. */
    @Test
    public void theSizeOfAMissingFileCreatesNoFile() {
        File missing = new File(folder.getRoot(), "later.txt");

        assertEquals("0B", FileSizeUtils.getReadableSize(missing.getPath()));
        assertFalse(missing.exists());
    }
}
