/*
 * Static helpers for dp conversion, regex validation, app-store launch, permission-gated device
 * id, clipboard copy, full-width to half-width text, URL query parsing, text coloring, number
 * formatting and storage paths. getIMEI relies on islacksOfPermission, getUrlParam on
 * truncateUrlPage, and getPictureFilePath on getFolderPath.
 */
package com.qh.masterfootball.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.qh.masterfootball.R;
import com.qipai.core.android.log.LogUtils;
import com.qipai.core.android.utils.StringUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
  public final static String SdCardPath = "file://";
  /**
   * Matches one or more digits only: "123" passes, while "", "-1" and "1.5" fail.
   */
  private static final String validateNumber = "^\\d+$";
  /***
   * 验证身份证格式1(15位或18位数字)
   */
  private static final String validIdentityCard = "^(\\d{14}|\\d{17})(\\d|[xX])$";
  /**
   * matches() requires the whole string to fit: at least two letters, digits, '-' or '_', ending
   * in a letter or digit, so "ab-1" passes while "a.b" and "a-" fail.
   */
  private static final String web_url = "^([a-zA-Z0-9-\\_]+[a-zA-Z0-9])";
  private static final String TAG = "Utils";


  /**
   * The float result is truncated toward zero: 10 dp at density 1.5 gives 15, and 3 dp at 1.5
   * gives 4 (4.5 truncated).
   */
  public static int dp2px(int dp, Context context) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        context.getResources().getDisplayMetrics());
  }

  public static void fromMarket(Context ctx) {
    try {
      Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      // Needed because ctx may not be an Activity, and starting from a non-Activity context
      // without this flag throws.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      ctx.startActivity(intent);
    } catch (Exception e) {
      Toast.makeText(ctx, R.string.error_open_soft_shop, Toast.LENGTH_LONG).show();
      LogUtils.e("", e.getMessage());
    }
  }

  /**
   * 密码长度 6-19
   */
  public static boolean validatePasswordLength(String password) {
    return StringUtils.isNotEmpty(password) && password.length() > 5
        && password.length() < 20;
  }

  public static boolean isValidIdentityCard(String identityCard) {
    Pattern p = Pattern.compile(validIdentityCard);
    Matcher m = p.matcher(identityCard);
    return m.matches();
  }

  public static boolean isValidNumber(String number) {
    Pattern p = Pattern.compile(validateNumber);
    Matcher m = p.matcher(number);
    return m.matches();
  }

  public static boolean isWebUrl(String weburl) {
    Pattern p = Pattern.compile(web_url);
    Matcher m = p.matcher(weburl);
    return m.matches();
  }

  /**
   * 获取手机串号
   */
  private static String[] PERMISSION = {
      "android.permission.READ_PHONE_STATE",
  };

  @SuppressLint({"MissingPermission"})
  public static String getIMEI(Context context) {
    String imei = "";
    // Returns "" when READ_PHONE_STATE is denied on API 23+; below that the check reports the
    // permission as granted.
    if (!islacksOfPermission(context, PERMISSION[0])) {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      imei = tm.getDeviceId();
    }

    return imei;
  }

  private static boolean islacksOfPermission(Context mContext, String permission) {
    // Runtime permissions exist only from API 23; earlier ones are granted at install, so false is
    // returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //如果 API level 是大于等于 23(Android 6.0) 时
      //判断是否具有权限
      if (ContextCompat.checkSelfPermission(mContext,
          permission) == android.content.pm.PackageManager.PERMISSION_DENIED) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }


  /**
   * 时间戳转时间
   */
  public static Date getDateTime(long mseconds) {
    return new Date(mseconds * 1000);
  }

  //--将字符串拷贝入剪切板--//

  @SuppressLint("NewApi")
  public static void clipboardManager(String text, Context context) {

    if (!StringUtils.isEmpty(text)) {
      // 低于Android3.0版本
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        ClipboardManager cmb = (ClipboardManager) context
            .getSystemService(Context.CLIPBOARD_SERVICE);
        // This branch trims the text; the newer branch copies it untrimmed, so leading and
        // trailing spaces survive only on API 11+.
        cmb.setText(text.trim());
      }
      // 高于Android3.0的版本
      else {
        android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context
            .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(cd);
        if (clipboardManager.hasPrimaryClip()) {
          clipboardManager.getPrimaryClip().getItemAt(0).getText();
        }

      }
    }
  }

  /**
   * 转半角的函数(DBC case)
   *
   * @param input 任意字符串
   * @return 半角字符串
   *
   *         全角空格为12288，半角空格为32 其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
   */
  public static String ToDBC(String input) {
    char[] c = input.toCharArray();
    for (int i = 0; i < c.length; i++) {
      if (c[i] == 12288) {
        c[i] = (char) 32;
        continue;
      }
      // Bounds are exclusive, covering 65281 to 65374: '０' (65296) becomes '0' (48).
      if (c[i] > 65280 && c[i] < 65375) c[i] = (char) (c[i] - 65248);
    }
    return new String(c);
  }

  public static boolean lastUrlCheck(String url) {
    // Any string starting with "http" passes, which already includes "https"; only the one listed
    // prefix is excluded.
    return (url.startsWith("http") || url.startsWith("https"))
        && !url.startsWith("http://wpa.qq.com/");
  }

  /**
   * 解析url参数
   */
  public static Map<String, String> getUrlParam(String URL) {
    // Keys and values come from the lower-cased query: "a?X=1&y&x=2" gives {x=2, y=""}, where a
    // later duplicate key overwrites the earlier one. With "k=a=b" only "a" is kept as the value.
    Map<String, String> mapRequest = new HashMap<>();
    String strUrlParam;
    strUrlParam = truncateUrlPage(URL);
    if (strUrlParam == null) {
      return mapRequest;
    }
    String[] arrSplit;
    arrSplit = strUrlParam.split("[&]");
    for (String strSplit : arrSplit) {
      String[] arrSplitEqual;
      arrSplitEqual = strSplit.split("[=]");

      //解析出键值
      if (arrSplitEqual.length > 1) {
        //正确解析
        mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

      } else {
        // A bare key maps to ""; an empty segment, as in "a&&b", is skipped.
        if (!"".equals(arrSplitEqual[0])) {
          //只有参数没有值，值记为空串
          mapRequest.put(arrSplitEqual[0], "");
        }
      }
    }
    return mapRequest;
  }

  private static String truncateUrlPage(String strURL) {
    String strAllParam = null;
    String[] arrSplit;

    strURL = strURL.trim().toLowerCase();

    arrSplit = strURL.split("[?]");
    // Returns the text between the first '?' and any second one: "p?a=1" gives "a=1" and "p?a?b"
    // gives "a"; "p" and "p?" give null.
    if (strURL.length() > 1 && arrSplit.length > 1 && arrSplit[1] != null) {
      strAllParam = arrSplit[1];
    }

    return strAllParam;
  }

  /**
   * 判断软件是否已安装
   */

  public static boolean isInstallByread(String packageName) {
    return new File("/data/data/" + packageName).exists();
  }

  //组合TextView颜色变化
  public static void changeTextViewColor(Activity act, TextView tv, int color, int start, int end) {
    if (tv != null) {
      // start and end are character offsets into the current text; outside its bounds setSpan
      // throws IndexOutOfBoundsException. A null tv is a no-op.
      SpannableString ss = new SpannableString(tv.getText()); //定义一个SpannableString
      ForegroundColorSpan span = new ForegroundColorSpan(act.getResources().getColor(
          color)); //获取span
      ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置指定位置颜色
      tv.setText(ss);
    }
  }

  /**
   * 处理.0结尾问题
   */
  public static String doubleTrans(double num) {
    // Whole values lose the decimal part: 3.0 gives "3", while 3.5 gives "3.5".
    if (Math.round(num) - num == 0) {
      return String.valueOf((long) num);
    }
    return String.valueOf(num);
  }


  /**
   * 获取文件存储路径
   */
  public static String getFolderPath(String folder) {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folder;

    File f = new File(path);
    if (!f.exists()) {
      // mkdir creates only the final directory level; the path is returned whether or not creation
      // succeeded.
      f.mkdir();
    }
    return path;
  }

  /**
   * 获取图片文件存储路径
   *
   * @return String
   */
  public static String getPictureFilePath() {
    StringBuffer sb = new StringBuffer();
    sb.append(getFolderPath("image")).append("/");
    // The name is the current millisecond count, so two calls within the same millisecond return
    // the same path.
    sb.append(System.currentTimeMillis()).append(".jpg");
    LogUtils.d(TAG, "path : " + sb.toString());

    return sb.toString();
  }

}
