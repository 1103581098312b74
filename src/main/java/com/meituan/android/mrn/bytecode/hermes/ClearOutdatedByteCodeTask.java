/*
 * Background task, queued by the manager's constructor after the configured delay, that deletes
 * bytecode of bundles unused for longer than the configured number of days.
 */
package com.meituan.android.mrn.bytecode.hermes;

import com.meituan.android.mrn.utils.worker.Task;

/**
 * 后台清除过期的ByteCode的任务
 */
public class ClearOutdatedByteCodeTask extends Task {
  private HermesByteCodeManager manager;

  public ClearOutdatedByteCodeTask(HermesByteCodeManager manager) {
    super("ClearOutOfDateHermesByteCode");
    this.manager = manager;
  }

  @Override
  protected void execute() {
    manager.removeOutOfDateByteCode();
  }
}
