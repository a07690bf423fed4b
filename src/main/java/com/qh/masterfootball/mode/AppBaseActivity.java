/*
 * Base activity that registers itself with ApplicationHelper under its simple class name when
 * created and removes that entry when destroyed. It shows a custom action-bar header, or hides the
 * action bar, depending on showTitle. It turns RPC and network failures reported by the QpDroid
 * framework into toasts or log entries. It also reports resume and pause to Umeng analytics and
 * forces default resource configuration. When registered as a touch listener, it closes the screen
 * on a fast rightward swipe.
 */
package com.qh.masterfootball.mode;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.TextView;

import com.qh.masterfootball.R;
import com.qh.masterfootball.dialog.LoadingProgressDialog;
import com.qh.masterfootball.view.ApplicationHelper;
import com.qipai.android.mvc.AsyncWorker;
import com.qipai.android.mvc.QpDroidFragmentActivity;
import com.qipai.core.android.log.LogUtils;
import com.qipai.core.android.rpc.exception.NetworkException;
import com.qipai.core.android.rpc.exception.RemoteServerException;
import com.qipai.core.android.rpc.exception.RpcException;
import com.qipai.core.android.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.SocketTimeoutException;

import org.json.JSONException;

public class AppBaseActivity extends QpDroidFragmentActivity implements View.OnTouchListener {

    /**
     * The tag is taken from BaseActivity, so log entries from this class appear under that class's
     * name.
     */
    private static final String TAG = BaseActivity.class.getName();

    /**
     * Created on the first touch event and released on ACTION_UP, so it is null between gestures.
     */
    private VelocityTracker mVelocityTracker;

    protected ApplicationHelper helper = ApplicationHelper.getInstance();

    /**
     * Minimum swipe speed in pixels per second, because getScrollVelocity computes velocity in
     * 1000 ms units.
     */
    private static final int XSPEED_MIN = 200;

    /**
     * Minimum rightward distance, in raw screen pixels, between the touch-down point and the
     * current move point.
     */
    private static final int XDISTANCE_MIN = 150;

    /**
     * 记录手指按下时的横坐标。
     */
    private float xDown;

    /**
     * 记录手指移动时的横坐标。
     */
    private float xMove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry is keyed by the simple class name, and onDestroy removes it by the same key,
        // so the two must stay in step.
        helper.addActivity(getClass().getSimpleName(), this);
        if (getActionBar() != null) {
            // The up arrow is turned off and the default title cleared before deciding whether to
            // show the custom header.
            getActionBar().setDisplayHomeAsUpEnabled(false);
            getActionBar().setTitle("");
            if (showTitle()) {
                setActionBarLayout(getActionBarCustomViewId());
            } else {
                getActionBar().hide();
            }
        }
    }

    /**
     * 自定义标题栏布局id
     */
    protected int getActionBarCustomViewId() {
        return R.layout.action_bar_header;
    }

    /**
     * 子类是否显示标题栏
     */
    protected boolean showTitle() {
        return true;
    }

    /**
     * 设置标题栏布局
     */
    public void setActionBarLayout(int layoutId) {
        ActionBar actionBar = getActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            LayoutInflater inflator = (LayoutInflater) this.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent ignores the XML root's layout params, so the
            // ActionBar.LayoutParams below supply the full-size layout.
            View v = inflator.inflate(layoutId, null);
            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(v, layout);
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    protected void onDestroy() {
        helper.remove(getClass().getSimpleName());
        super.onDestroy();
    }

    /**
     * 标题栏左侧按钮点击事件
     */
    public void topLeftClick(View view) {
        this.finish();
    }

    /**
     * 标题栏右侧按钮点击事件
     */
    public void topRightClick(View view) {

    }

    /**
     * 标题栏右侧按钮之二点击事件
     */
    public void topRightTwoClick(View view) {

    }

    @Override
    public void setTitle(int resourceId) {
        // Resolves the string, then delegates so both overloads write to the same header view.
        setTitle(getString(resourceId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes only into the custom header's title_value TextView. super.setTitle is
        // never called, so without a custom view this does nothing.
        if (getActionBar() != null && getActionBar().getCustomView() != null) {
            TextView titleView = (TextView) getActionBar().getCustomView().findViewById(R.id.title_value);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    /**
     * 接口访问产生异常统一处理
     *
     * @param e RpcException
     */
    @Override
    protected void handleRpcException(RpcException e) {
        // The description is preferred over the message. If both are empty, the generic
        // error_remote text is shown.
        String message = e.getDescription();
        String code = e.getMessage();
        if (StringUtils.isNotEmpty(message)) {
            LogUtils.e(TAG, message);
            makeToast(message);
        } else if (StringUtils.isNotEmpty(code)) {
            LogUtils.e(TAG, code);
            makeToast(code);
        } else {
            makeToast(R.string.error_remote);
        }
    }

    /**
     * 接口访问非预知异常统一处理
     *
     * @param e Exception
     */
    @Override
    protected void handleUnknownException(Exception e) {
        super.handleUnknownException(e);
        // A JSON parse failure wrapped as the cause shows the generic remote error. Other
        // exceptions that have a message are only logged, and error_unknow is shown only when the
        // message is empty.
        if (e.getCause() instanceof JSONException) {
            makeToast(R.string.error_remote);
        } else {
            String message = e.getMessage();
            if (StringUtils.isNotEmpty(message)) {
                LogUtils.e(TAG, message);
            } else {
                LogUtils.e(TAG, message);
                makeToast(R.string.error_unknow);
            }
        }
    }

    /**
     * 接口访问产生远程服务异常统一处理
     *
     * @param e RemoteServerException
     */
    @Override
    protected void handleRemoteServerException(RemoteServerException e) {
        // The framework's handling runs first, then the server message is shown, or error_remote
        // if the message is empty.
        super.handleRemoteServerException(e);
        String message = e.getMessage();
        if (StringUtils.isNotEmpty(message)) {
            LogUtils.e(TAG, message);
            makeToast(message);
        } else {
            makeToast(R.string.error_remote);
        }
    }

    /**
     * 接口访问处理用户登录超时异常
     *
     * @param asyncWorker AsyncWorker
     */
    @Override
    protected void handleLogonTimeoutException(final AsyncWorker<?> asyncWorker) {
        super.handleLogonTimeoutException(asyncWorker);
    }

    /**
     * 显示异步提交对话框
     */
    @Override
    protected Dialog showAsyncProgressDialog() {
        // Builds a new LoadingProgressDialog on every call.
        return new LoadingProgressDialog(this);
    }

    /**
     * 处理设备没有开启网络,应用程序调用远程服务方法时抛出的异常,该异常主要
     * 会在应用程序非活动状态时抛出。
     *
     * @param exception NetworkException
     */
    @Override
    protected void showNetworkUnavailableTip(final NetworkException exception) {
        // Both the offline and the timeout callbacks go through the same cause-based dispatcher
        // below.
        showNetworkErrorLayout(exception);
    }

    /**
     * 当应用程序调用远程服务方法时如果发生网络超时,该异常主要会在应用程序
     * 非活动状态时抛出。
     *
     * @param exception NetworkException
     */
    @Override
    protected void showRequestTimeoutTip(final NetworkException exception) {
        showNetworkErrorLayout(exception);
    }

    protected void showNetworkErrorLayout(final NetworkException exception) {
        // Timeout and JSON causes show a toast, while interrupted and nested RPC causes are only
        // logged. Any other cause shows error_network, and only when the helper reports that the
        // app is not in online mode.
        if (exception.getCause() instanceof SocketTimeoutException) {
            makeToast(R.string.error_socket_timeout);
        } else if (exception.getCause() instanceof JSONException) {
            makeToast(R.string.error_remote);
        } else if (exception.getCause() instanceof InterruptedException) {
            LogUtils.e(TAG, exception.getMessage());
        } else if (exception.getCause() instanceof RpcException) {
            LogUtils.e(TAG, exception.getMessage());
        } else {
            if (!helper.isOnlineMode()) {
                makeToast(R.string.error_network);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the MobclickAgent.onPause call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void makeToast(int resId) {
        super.makeToast(resId);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // setToDefaults sets fontScale to 1, and this is pushed into the resources on every call,
        // so the system font-size setting never scales this activity's text.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //根据不同的event，动态调用方法
        createVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指按下的x坐标
                xDown = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                //手指移动时的x坐标
                xMove = event.getRawX();
                //手指移动距离
                int distanceX = (int) (xMove - xDown);
                //获取顺时速度
                int xSpeed = getScrollVelocity();
                //当移动距离大于最小值并且滑动速度大于最小速度时，关闭当前页面
                if (distanceX > XDISTANCE_MIN && xSpeed > XSPEED_MIN) {
                    this.finish();
                }
                break;
            case MotionEvent.ACTION_UP:
                //回收VelocityTracker对象
                recycleVelocityTracker();
                break;
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true;
    }

    /**
     * 创建VelocityTracker对象，并将触摸响应事件加入到VelocityTracker当中。
     *
     * @param event 内含触摸响应事件
     */

    private void createVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    /**
     * 回收VelocityTracker对象。
     */
    private void recycleVelocityTracker() {
        // mVelocityTracker is never null here, because onTouch calls createVelocityTracker before
        // looking at the action.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
    }

    /**
     * 获取手指在content界面滑动的速度。
     *
     * @return 滑动速度，以每秒钟移动了多少像素值为单位。
     */

    private int getScrollVelocity() {
        //1000为安卓返回顺时速度的单位，1000为每秒
        mVelocityTracker.computeCurrentVelocity(1000);

        // Truncated to int and then made absolute, so direction is lost; only distanceX decides
        // direction.
        int velocity = (int) mVelocityTracker.getXVelocity();
        //返回绝对值
        return Math.abs(velocity);
    }

    @Override
    protected void appWillQuit() {
        super.appWillQuit();
    }

    @Override
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
