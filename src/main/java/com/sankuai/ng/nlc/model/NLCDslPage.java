package com.sankuai.ng.nlc.model;

import com.sankuai.ng.common.annotation.Keep;

/**
 * A page described by the server's low-code DSL (the initialize wizard's configured page). It is
 * read from JSON (PageLoader2) and handed to the view as a whole; nothing reads its fields here.
 */
@Keep
public class NLCDslPage {
}
