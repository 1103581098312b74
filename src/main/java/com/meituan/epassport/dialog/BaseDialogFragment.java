package com.meituan.epassport.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Base of the SDK's own dialogs (captcha, progress, account choice).
 */
public class BaseDialogFragment extends DialogFragment {
}
