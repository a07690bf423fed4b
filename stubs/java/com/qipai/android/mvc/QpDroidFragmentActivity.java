// Stand-in for com.qipai.android.mvc.QpDroidFragmentActivity (not served by any registry): a
// FragmentActivity with the remote-call error hooks that subclasses override, and toasts.
package com.qipai.android.mvc;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.qipai.core.android.log.LogUtils;
import com.qipai.core.android.rpc.exception.NetworkException;
import com.qipai.core.android.rpc.exception.RemoteServerException;
import com.qipai.core.android.rpc.exception.RpcException;

public class QpDroidFragmentActivity extends FragmentActivity {

    private static final String TAG = "QpDroidFragmentActivity";

    protected void handleRpcException(RpcException e) {
        LogUtils.e(TAG, "rpc: " + e.getMessage() + " " + e.getDescription());
    }

    protected void handleUnknownException(Exception e) {
        LogUtils.e(TAG, "unknown: " + e);
    }

    protected void handleRemoteServerException(RemoteServerException e) {
        LogUtils.e(TAG, "remote server: " + e.getMessage());
    }

    protected void handleLogonTimeoutException(AsyncWorker<?> asyncWorker) {
        LogUtils.e(TAG, "logon timeout");
    }

    /**
     * The dialog shown while a call runs; none by default.
     */
    protected Dialog showAsyncProgressDialog() {
        return null;
    }

    protected void showNetworkUnavailableTip(NetworkException exception) {
        LogUtils.e(TAG, "network unavailable: " + exception.getMessage());
    }

    protected void showRequestTimeoutTip(NetworkException exception) {
        LogUtils.e(TAG, "request timeout: " + exception.getMessage());
    }

    protected void appWillQuit() {
    }

    public void makeToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void makeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
