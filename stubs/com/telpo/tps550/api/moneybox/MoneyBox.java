// Stand-in for the Telpo TPS terminal SDK (com.telpo.tps550.api.moneybox.MoneyBox), a device library no registry serves.
package com.telpo.tps550.api.moneybox;

/** Cash drawer of Telpo terminals: open energises the drawer solenoid, close releases it. No device here: no effect. */
public final class MoneyBox {

    private MoneyBox() {
    }

    public static void open() {
    }

    public static void close() {
    }
}
