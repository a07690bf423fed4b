/*
 * Checks two progress-dialog paths in a Robolectric run. The first test follows ProgressDialogUtil
 * through one call sequence: a show for an activity, a second show for the same activity, a show
 * for another activity, then cancel, so its assertions depend on that order. The second test
 * checks that AppBaseActivity's async dialog is a LoadingProgressDialog showing the loading text.
 */
package com.qh.masterfootball.mode;

import static com.qh.masterfootball.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.dialog.LoadingProgressDialog;
import com.qh.masterfootball.util.MyProgressDialog;
import com.qh.masterfootball.util.ProgressDialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void progressDialogIsKeptPerContextAndCancelDismissesIt() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        ProgressDialogUtil.show(first, "", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MyProgressDialog && dialog.isShowing());
        // An empty message gives this default text.
        assertEquals("玩命加载中...", message(dialog));

        // A second show for the same activity keeps the open dialog rather than opening another
        // one; the test does not check whether the new message reaches it.
        ProgressDialogUtil.show(first, "再次", true);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        // A show for a different activity dismisses the first dialog and opens a new one with the
        // given text.
        ProgressDialogUtil.show(second, "加载球队", true);
        Dialog replaced = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, replaced);
        assertFalse(dialog.isShowing());
        assertEquals("加载球队", message(replaced));

        // cancel takes no context, so it acts on whichever dialog was shown last.
        ProgressDialogUtil.cancel();
        assertFalse(replaced.isShowing());
        assertFalse(ProgressDialogUtil.isShow());
    }

    @Test
    public void asyncProgressDialogIsTheLoadingDialog() {
        AppBaseActivity activity = Robolectric.buildActivity(AppBaseActivity.class).setup().get();
        Dialog dialog = activity.showAsyncProgressDialog();
        assertTrue(dialog instanceof LoadingProgressDialog);
        // The test shows the dialog itself before reading the texts in its window.
        dialog.show();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.status_loading)));
    }

    private static String message(Dialog dialog) {
        // Throws if the dialog has no tv_message view or if that view is not a TextView.
        return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }
}
