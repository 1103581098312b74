/*
 * HIDLogger that writes every level to standard output in the same form: a timestamp, then "tag:
 * message", with no level marker. Only the throwable overloads differ. warn prints the full stack
 * trace, while the error overloads print just the throwable's message.
 */
package com.sankuai.erp.hid.log;

import java.text.SimpleDateFormat;

public class ConsoleHIDLogger implements HIDLogger {
  /**
   * Shared by all callers. SimpleDateFormat is not thread-safe, so printTimestamp locks on it. The
   * pattern gives text like "143005:042", printed with no space before the tag.
   */
  private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HHmmss:SSS");

  private void printTimestamp() {
    synchronized (TIME_FORMAT) {
      System.out.print(TIME_FORMAT.format(System.currentTimeMillis()));
    }
  }

  @Override
  public void verbose(String tag, String msg) {
    printTimestamp();
    System.out.println(tag + ": " + msg);
  }

  @Override
  public void info(String tag, String msg) {
    printTimestamp();
    System.out.println(tag + ": " +  msg);
  }

  @Override
  public void debug(String tag, String msg) {
    printTimestamp();
    System.out.println(tag + ": " + msg);
  }

  @Override
  public void notice(String tag, String msg) {
    printTimestamp();
    System.out.println(tag + ": " + msg);
  }

  @Override
  public void warn(String tag, String msg) {
    printTimestamp();
    System.out.println(tag + ": " + msg);
  }

  @Override
  public void warn(String tag, String msg, Throwable tr) {
    printTimestamp();
    System.out.println(tag + ": " + msg + " -> ");
    // The stack trace goes to standard error, not to the standard output used for the line above.
    tr.printStackTrace();
  }

  @Override
  public void error(String tag, String msg) {
    printTimestamp();
    System.out.println(tag + ": " + msg);
  }

  @Override
  public void error(String tag, String msg, Throwable tr) {
    printTimestamp();
    // A null throwable prints as "ex = null"; no stack trace is printed.
    System.out.println(tag + ": " + msg + ", ex = " + (tr == null ? "null" : tr.getMessage()));
  }

  @Override
  public void error(String tag, Throwable tr) {
    printTimestamp();
    System.out.println(tag + ": " + tr.getMessage());
  }
}
