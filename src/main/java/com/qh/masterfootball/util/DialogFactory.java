/*
 * Entry point for configuring dialogs. MessageBuilder and its nested SheetBuilder collect a
 * request code, a message or action texts, and an extra Bundle through chained setters.
 * dismissLoadingDialog closes a dialog fragment registered under a fixed tag.
 */
package com.qh.masterfootball.util;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogFactory {

  public static MessageBuilder createMessageDialogBuilder() {
    return new MessageBuilder();
  }

  public static void dismissLoadingDialog(FragmentActivity activity) {
    final String tag = "LoadingDialog";
    // No-op when no fragment carries the "LoadingDialog" tag; a fragment under that tag that is
    // not a DialogFragment throws ClassCastException.
    DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) fragment.dismiss();
  }

  public static final class MessageBuilder {

    /**
     * -1 marks an unset code; the setter's annotation accepts only values from 0 upward.
     */
    private int requestCode = -1;
    private String message;

    private boolean isCancelButtonVisible = true;

    private Bundle extra;

    /**
     * Private, so instances come only from createMessageDialogBuilder.
     */
    private MessageBuilder() {
    }

    public MessageBuilder setRequestCode(@IntRange(from = 0L) int requestCode) {
      this.requestCode = requestCode;
      return this;
    }

    public MessageBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    public MessageBuilder setExtra(Bundle extra) {
      this.extra = extra;
      return this;
    }

    public MessageBuilder setCancelButtonVisible(boolean cancelButtonVisible) {
      isCancelButtonVisible = cancelButtonVisible;
      return this;
    }

    public static final class SheetBuilder {

      private int requestCode = -1;
      private List<String> actionTextList;

      private Bundle extra;

      /**
       * Private, so only code inside DialogFactory can create a sheet builder.
       */
      private SheetBuilder() {
        actionTextList = new ArrayList<>();
      }

      public SheetBuilder setRequestCode(@IntRange(from = 0L) int requestCode) {
        this.requestCode = requestCode;
        return this;
      }

      public SheetBuilder addActionText(String text) {
        // Null or empty texts are skipped here, unlike addActionArray, which adds every element,
        // including null or empty ones.
        if (!TextUtils.isEmpty(text)) actionTextList.add(text);
        return this;
      }

      public SheetBuilder addActionArray(String[] actionArray) {
        if (actionArray != null && actionArray.length > 0) {
          for (int i = 0; i < actionArray.length; i++) {
            actionTextList.add(actionArray[i]);
          }
        }
        return this;
      }

      public SheetBuilder setExtra(Bundle extra) {
        this.extra = extra;
        return this;
      }

      public SheetBuilder andThen(DialogConsumer<SheetBuilder> action) {
        // Runs the consumer immediately on this builder, so configuration can be written inline in
        // a call chain.
        action.accept(this);
        return this;
      }
    }

    public interface DialogConsumer<T> {
      void accept(T t);
    }

  }

}
