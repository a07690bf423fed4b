/*
 * Builds the loading dialog that AppBaseActivity.showAsyncProgressDialog returns. It applies the
 * LoadingDialogProgress theme, fills the window with the loading_progress_dialog layout, and
 * ignores touches outside the dialog.
 */
package com.qh.masterfootball.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qh.masterfootball.R;

public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context) {

        super(context);

        getContext().setTheme(R.style.LoadingDialogProgress);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.loading_progress_dialog, null);

        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setCanceledOnTouchOutside(false);
    }
}
