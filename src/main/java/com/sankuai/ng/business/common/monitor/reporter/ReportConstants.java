/*
 * Names shared by the Leopard reporter, used as a log tag prefix and to build the database file
 * name.
 */
package com.sankuai.ng.business.common.monitor.reporter;

public final class ReportConstants {
    public static final String NAME = "LeopardReport";

    public static final String DB_FILE_NAME = NAME + ".db";

    private ReportConstants() {
    }
}
