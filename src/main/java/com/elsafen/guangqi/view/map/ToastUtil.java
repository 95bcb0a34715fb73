/*
 * Shows toasts for the app and turns map-service result codes into readable messages. showerror
 * maps a code to text by throwing an AMapException with that text and catching it in the same
 * method. It then shows the text as a long toast and writes a framed block to the info log through
 * logError and print. showShortToast keeps one shared toast whose view is swapped on each call,
 * and a handler cancels it one second after the latest call. The static fields mToast and mHandler
 * are shared by every caller, and the handler binds to the looper of the thread that first
 * initialises the class.
 */
package com.elsafen.guangqi.view.map;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class ToastUtil {

    public final static String TAG = "AMAP_ERROR";
    /**
     * Width in characters of the log frame: LINE holds this many LINE_CHAR characters, and
     * printLog pads each bordered row to exactly this width.
     */
    final static int LENGTH = 80;
    final static String LINE_CHAR = "=";
    /**
     * The one toast reused by showShortToast. It is null when none is showing or after
     * dismissRunnable has cancelled it, which makes the next call build a fresh toast.
     */
    private static Toast mToast;

    /**
     * Created when the class is initialised, so it posts to that thread's looper. The first use of
     * ToastUtil has to happen on a thread with a looper, such as the main thread.
     */
    private static Handler mHandler = new Handler();

    /**
     * Cancels the shared toast and clears the reference. showShortToast removes and reposts it on
     * every call, so it only runs one second after the last call.
     */
    private static Runnable dismissRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mToast != null)
            {
                mToast.cancel();
                mToast = null;
            }
        }
    };

    final static String BOARD_CHAR = "|";

    static String LINE;

    /**
     * Builds LINE once at class load: 80 copies of "=".
     */
    static
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++)
        {
            sb.append(LINE_CHAR);
        }
        LINE = sb.toString();
    }

    /**
     * 记录错误信息
     *
     * @param errorMessage 错误信息
     * @param errorCode    错误码
     */
    private static void logError(String errorMessage, int errorCode)
    {
        // The message and code are printed between full-width rules and followed by fixed help
        // lines, each as its own log entry.
        print(LINE);
        print("                                   错误信息                                     ");
        print(LINE);
        print(errorMessage);
        print("错误码: " + errorCode);
        print("                                                                               ");
        print("如果需要更多信息，请根据错误码到以下地址进行查询");
        print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
        print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
        print(LINE);
    }

    /**
     * @param lineChar 要输出的内容
     */
    private static void print(final String lineChar)
    {
            // Every line goes to the info level under TAG, so the whole error block can be
            // filtered by that tag.
            Log.i(TAG, lineChar);
    }

    /**
     * 按行宽加边框输出，超长部分换行继续输出
     *
     * @param msg 要输出的内容
     */
    private static void printLog(final String msg)
    {
        int length = msg.length();
        // Messages shorter than 78 characters fit in one row: a border, the text, spaces up to 78
        // characters, and a closing border, 80 in total. A 10-character message gets 68 spaces.
        if (length < LENGTH - 2)
        {

            StringBuilder sb = new StringBuilder();
            sb.append(BOARD_CHAR).append(msg);
            for (int i = 0; i < LENGTH - 2 - msg.length(); i++)
            {
                sb.append(" ");
            }
            sb.append(BOARD_CHAR);
            print(sb.toString());
        }
        else
        {
            // Longer messages print their first 78 characters as a full row and recurse on the
            // rest. A 100-character message yields one full row, then a row of 22 characters plus
            // 56 spaces. A message of exactly 78 characters also takes this branch, so it is
            // followed by a row of blanks.
            print(BOARD_CHAR + msg.substring(0, LENGTH - 2) + BOARD_CHAR);
            printLog(msg.substring(LENGTH - 2));
        }
    }

    public static void show(Context context, int resId)
    {
        // The literal 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, resId, 1).show();
    }

    public static void show(Context context, String text)
    {
        Toast.makeText(context, text, 1).show();
    }

    public static void showShortToast(Context context, String text)
    {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setBackgroundColor(0xff000000);
        tv.setPadding(10, 10, 10, 10);
        // When a toast already exists, its pending dismissal is dropped and only the view is
        // replaced. Quick successive calls therefore keep one toast on screen instead of queuing
        // several.
        if (mToast != null)
        {
            mHandler.removeCallbacks(dismissRunnable);
            mToast.setView(tv);
        }
        else
        {
            mToast = new Toast(context);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.BOTTOM, 0, 150);
            mToast.setView(tv);
        }

        // Dismissal is scheduled 1000 ms after this call, independent of LENGTH_SHORT, so the
        // toast lasts one second after the latest text.
        mHandler.postDelayed(dismissRunnable, 1000);
        mToast.show();
    }

    public static void showerror(Context context, int rCode)
    {
        // Each known code becomes text by throwing an AMapException with that message. The catch
        // below shows and logs it, so no exception leaves this method.
        try
        {
            if (rCode == 2100)
            {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            }
            else if (rCode == 2101)
            {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            }
            else if (rCode == 4000)
            {
                throw new AMapException("短串分享认证失败");
            }
            else if (rCode == 4001)
            {
                throw new AMapException("短串请求失败");
            }
            // A code not matched by the chained checks or by a switch falls through to the next
            // switch. Only the last switch has a default, so every code outside the lists reaches
            // it.
            switch (rCode)
            {
                case 1001:
                    throw new AMapException("用户签名未通过");
                case 1002:
                    throw new AMapException("用户key不正确或过期");
                case 1003:
                    throw new AMapException("请求服务不存在");
                case 1004:
                    throw new AMapException("访问已超出日访问量");
                case 1005:
                    throw new AMapException("用户访问过于频繁");
                case 1006:
                    throw new AMapException("用户IP无效");
                case 1007:
                    throw new AMapException("用户域名无效");
                case 1008:
                    throw new AMapException("用户MD5安全码未通过");
                case 1009:
                    throw new AMapException("请求key与绑定平台不符");
                case 1010:
                    throw new AMapException("IP访问超限");
                case 1011:
                    throw new AMapException("服务不支持https请求");
                case 1012:
                    throw new AMapException("权限不足，服务请求被拒绝");
                case 1013:
                    throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                case 1806:
                    throw new AMapException("http或socket连接失败 - ConnectionException");
            }
            switch (rCode)
            {
                case 1100:
                    throw new AMapException("请求服务响应错误");
                case 1101:
                    throw new AMapException("引擎返回数据异常");
                case 1102:
                    throw new AMapException("服务端请求链接超时");
                case 1103:
                    throw new AMapException("读取服务结果超时");
            }
            switch (rCode)
            {
                case 1200:
                    throw new AMapException("请求参数非法");
                case 1201:
                    throw new AMapException("缺少必填参数");
                case 1202:
                    throw new AMapException("请求协议非法");
                case 1203:
                    throw new AMapException("其他未知错误");
            }
            switch (rCode)
            {
                case 1800:
                    throw new AMapException("没有对应的错误");
                case 1801:
                    throw new AMapException("协议解析错误 - ProtocolException");
                case 1802:
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                case 1803:
                    throw new AMapException("url异常 - MalformedURLException");
                case 1804:
                    throw new AMapException("未知主机 - UnKnowHostException");
            }
            switch (rCode)
            {
                case 1900:
                    throw new AMapException("未知错误");
                case 1901:
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                case 1902:
                    throw new AMapException("IO 操作异常 - IOException");
                case 1903:
                    throw new AMapException("空指针异常 - NullPointException");
            }
            switch (rCode)
            {
                case 2000:
                    throw new AMapException("tableID格式不正确不存在");
                case 2001:
                    throw new AMapException("ID不存在");
                case 2002:
                    throw new AMapException("服务器维护中");
                case 2003:
                    throw new AMapException("key对应的tableID不存在");
            }
            switch (rCode)
            {
                case 2200:
                    throw new AMapException("已开启自动上传");
                case 2201:
                    throw new AMapException("USERID非法");
                case 2202:
                    throw new AMapException("NearbyInfo对象为空");
                case 2203:
                    throw new AMapException("两次单次上传的间隔低于7秒");
                case 2204:
                    throw new AMapException("Point为空，或与前次上传的相同");
            }
            switch (rCode)
            {
                case 3000:
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 3001:
                    throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                case 3002:
                    throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                case 3003:
                    throw new AMapException("起点终点距离过长");
                default:
                    // Unknown codes show the bare code in a long toast and log a generic
                    // query-failed message with it.
                    Toast.makeText(context, "错误码：" + rCode, 1).show();
                    logError("查询失败", rCode);
                    break;
            }

        }
        catch (Exception e)
        {
            // The message here is the text of the AMapException thrown for the matched code.
            Toast.makeText(context, e.getMessage(), 1).show();
            logError(e.getMessage(), rCode);
        }
    }
}
