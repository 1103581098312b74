/*
 * Delayed task that compiles and records bytecode for one bundle, and is named after that bundle.
 */
package com.meituan.android.mrn.bytecode.hermes;

import com.meituan.android.mrn.engine.MRNBundle;
import com.meituan.android.mrn.utils.worker.Task;

/**
 * 创建Hermes ByteCode任务
 */
public class CreateByteCodeTask extends Task {

  private static final String HBC_PREFIX = "hbc_";

  private MRNBundle bundle;
  private HermesByteCodeManager manager;

  public CreateByteCodeTask(HermesByteCodeManager manager, MRNBundle bundle) {
    super(getTaskName(bundle));

    this.bundle = bundle;
    this.manager = manager;
  }

  @Override
  protected void execute() {
    // The checks run again here because a file may have appeared, or the whitelist may have
    // changed, since the task was scheduled.
    if (!manager.canCreateByteCode(bundle, true)) {
      return;
    }

    manager.recordByteCode(bundle);
  }

  public static String getTaskName(MRNBundle bundle) {
    // A bundle whose complete name is X gives "hbc_X"; a null bundle gives just "hbc_".
    return HBC_PREFIX + (bundle == null ? "" : bundle.getCompleteName());
  }
}
