/*
 * Styled progress dialog whose text shows the given message, or a fallback loading text when the
 * message is null or empty.
 */
package com.qh.masterfootball.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.qh.masterfootball.R;

public class MyProgressDialog extends Dialog {

  private TextView tvMessage;

  public MyProgressDialog(@NonNull Context context, String message, boolean isCancelable) {
    super(context, R.style.MyProgressDialog);
    // Must precede the lookup below, or tv_message is not found.
    setContentView(R.layout.dialog_progress_simple);
    tvMessage = (TextView) findViewById(R.id.tv_message);
    setCancelable(isCancelable);
    tvMessage.setText(TextUtils.isEmpty(message) ? "玩命加载中..." : message);
  }
}
