package com.sankuai.meituan.android.knb.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name given to a file downloaded from a web page. */
@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    // A Content-Disposition whose filename= is empty falls back to the name at the end of the url, "a.pdf".
    @Test
    public void emptyDispositionFilenameFallsBackToTheUrlName() {
        assertEquals("a.pdf", UriUtils.parseFileName("http://example.com/files/a.pdf", "attachment; filename=", null));
    }
}
