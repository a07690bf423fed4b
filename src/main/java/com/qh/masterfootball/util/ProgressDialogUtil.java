package com.qh.masterfootball.util;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Keeps one shared progress dialog for the whole process.
 */
public class ProgressDialogUtil {
  private static MyProgressDialog dialog;

  public static void show(Context context, String message, boolean canCancel) {
    if (dialog == null) {
      initProgressDialog(context, message, canCancel);
    } else {
      // A dialog is reused only for the identical Context instance. A different context dismisses
      // the old dialog and builds a new one. When the dialog is reused, the new message and
      // canCancel are ignored. The dialog holds the context inside a theme wrapper.
      if (((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
        cancel();
        initProgressDialog(context, message, canCancel);
      }
    }

    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  private static void initProgressDialog(Context context, String message, boolean canCancel) {
    dialog = new MyProgressDialog(context, message, canCancel);
    // Touches outside are always ignored. The back key still follows canCancel.
    dialog.setCanceledOnTouchOutside(false);
  }

  public static void cancel() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      // The reference is cleared only when the dialog was showing. A hidden dialog stays cached
      // for the next show().
      dialog = null;
    }
  }
  
  public static boolean isShow() {
    return dialog != null && dialog.isShowing();
  }
}
