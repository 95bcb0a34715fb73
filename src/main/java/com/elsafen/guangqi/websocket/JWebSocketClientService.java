/*
 * Keeps a websocket connection to the message server alive and forwards what arrives.
 * onStartCommand closes any old client and opens a new one on a background thread. It then starts
 * a one-minute heartbeat, enters the foreground with the notification built in onCreate, and takes
 * a partial wake lock. Each text message, plus an empty string when the connection opens, is
 * broadcast to receivers inside the app package and shown as a notification, lighting the screen
 * first if it is off and locked. The heartbeat, connect, reconnect and close methods all share the
 * webSocketClient field, and onDestroy undoes the start steps.
 */
package com.elsafen.guangqi.websocket;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.orhanobut.hawk.Hawk;

import com.elsafen.guangqi.MainActivity;
import com.elsafen.guangqi.R;
import com.elsafen.guangqi.api.ApiService;
import com.elsafen.guangqi.utils.AppConstants;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

public class JWebSocketClientService extends Service {
    /**
     * Replaced by connectWebSocket and set to null by closeWebSocket. It is public, so code
     * holding the service from LocalBinder can reach the connection directly.
     */
    public AppWebSocketClient webSocketClient;
    private JWebSocketClientService.LocalBinder binder = new JWebSocketClientService.LocalBinder();
    /**
     * Static so GrayInnerService can post the same notification. It is built in onCreate, which
     * runs before onStartCommand starts that inner service.
     */
    static Notification foregroundNotification;
    NotificationChannel notificationChannel;
    PowerManager.WakeLock wakeLock;
    /**
     * Used for the channel created in onCreate and for every message notification. On Android 8.0
     * and later, notifications on this id need that channel to exist.
     */
    String channelId = "channel_id_01";
    String channelName = "channel_name_text";
    private Handler handler=new Handler();
    /**
     * Runs every 60 seconds on a handler created on the main thread. A closed client is
     * reconnected on the same object, and a null client is replaced by a new connection. reconnect
     * removes pending heartbeats, but the postDelayed below runs after it returns, so the cycle
     * keeps going.
     */
    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if(webSocketClient!=null){
                if (webSocketClient.isClosed()) {
                    reconnect();
                }
            }else{
                webSocketClient=null;
                connectWebSocket();
            }
            handler.postDelayed(this, 60000);
        }
    };
    @Override
    public IBinder onBind(Intent intent) {
        return  binder;
    }

    /**
     * Returned by onBind, so components in the same process that bind get this service instance
     * itself.
     */
    public class LocalBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }
    /**
     * 获取电源锁，保持该服务在屏幕熄灭时仍然获取CPU时，保持运行
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock()
    {
        // Taken only once per service instance, so repeated onStartCommand calls do not stack
        // acquisitions. The partial lock keeps the CPU running with the screen off and is released
        // in onDestroy.
        if (null == wakeLock)
        {
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock)
            {
                wakeLock.acquire();
            }
        }
    }

    private void wakeScreenAndNotify(String msg){
        KeyguardManager km = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
        boolean b = km.inKeyguardRestrictedInputMode();
//        b表示是否有开启俩锁来管理键盘 如果b为false 表示屏幕是直接显示在用户面前的
        if (b) {
            // A wake lock is taken only when the keyguard is up and the screen is off.
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and the lock is
            // released right after.
            PowerManager pm =(PowerManager)getSystemService(Context.POWER_SERVICE);
            boolean b2 = pm.isScreenOn();
            if (!b2) {
                //获取唤醒锁
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                //点亮屏幕
                wl.acquire();
                //释放
                wl.release();
            }
            showNotification(msg);
        }else{
            //直接显示
            showNotification(msg);
        }
    }

    /**
     * 关闭WebSocket
     */
    private void closeWebSocket(){
        // The field is cleared in finally even if close throws, so the next connectWebSocket
        // always builds a fresh client.
        try {
            if (null != webSocketClient) {
                webSocketClient.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            webSocketClient=null;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        //适配Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //参数依次为渠道ID、渠道名称和重要程度
            notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            //指示灯颜色
            notificationChannel.setLightColor(Color.RED);
            //是否在桌面icon右上角展示小红点
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //注册通知渠道
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            // The foreground notification uses minimum priority on a high-importance channel.
            // Message notifications in showNotification share this channel.
            foregroundNotification=new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_notification).setPriority(Notification.PRIORITY_MIN).build();
        }else {
            foregroundNotification=new Notification.Builder(this).setSmallIcon(R.drawable.ic_notification).setPriority(Notification.PRIORITY_MIN).build();
        }

    }

    @Override
    public void onDestroy() {
        // The heartbeat is stopped before the close, so it cannot open a new connection once the
        // service is gone. The wake lock is released only if it is still held.
        handler.removeCallbacks(heartbeatRunnable);
        closeWebSocket();
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start resets the connection: the pending heartbeat and the old client are dropped
        // before a new client connects. Repeated starts therefore leave one client and one
        // heartbeat.
        handler.removeCallbacks(heartbeatRunnable);
        closeWebSocket();
        connectWebSocket();
        handler.postDelayed(heartbeatRunnable, 60000);//每分钟执行一次
        //如果Android系统版本小于4.3
        if (Build.VERSION.SDK_INT < 18) {
            // API level 18 matches neither of the first two tests and lands in the else. All three
            // branches enter the foreground with id 1001.
            startForeground(1001, foregroundNotification);
        } else if (Build.VERSION.SDK_INT >18 && Build.VERSION.SDK_INT < 25) {
            //API level 18为安卓4.3系统，API level 25为安卓7.1系统
            //如果Android系统版本大于4.3 并且小于7.1，则启动InnerService
            startService(new Intent(this, GrayInnerService.class));
            startForeground(1001, foregroundNotification);
        }
        else {
            //其余版本不启动InnerService
            startForeground(1001, foregroundNotification);
        }
        acquireWakeLock();
        // START_STICKY lets the system recreate the service after it is killed. That runs
        // onStartCommand again, which reconnects.
        return START_STICKY;
    }
    /**
     * 连接WebSocket, over TLS (wss) when the API base URL is https
     */
    private void connectWebSocket() {
        // The stored user id, or an empty string if none is stored, becomes the whole query
        // string. With an https base URL and user id 42, the URI uses wss, the host and port from
        // serverAddress, then ?42.
        String uid= Hawk.get(AppConstants.AppKeys.INSTANCE.userIdKey(),"");
        URI uri ;
        uri  = URI.create((ApiService.Companion.getBaseUrl().startsWith("https") ? "wss://" : "ws://") + serverAddress() + "?"+uid);

        // onMessage and onOpen send the same broadcast action, limited to this package. The open
        // event carries an empty message and an empty notification.
        webSocketClient = new AppWebSocketClient(uri) {
            @Override
            public void onMessage(String msg) {
                Intent intent = new Intent();
                intent.setAction("com.elsafen.guangqi.websocket.content");
                intent.putExtra("message", msg);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                wakeScreenAndNotify(msg);
            }
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Intent intent = new Intent();
                intent.setAction("com.elsafen.guangqi.websocket.content");
                intent.putExtra("message","");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                wakeScreenAndNotify("");
            }

        };
        connectInBackground();
    }

    /**
     * The message server: the system property app.webSocketHost, else the host of the API base URL;
     * port app.webSocketPort, else 9502.
     */
    static String serverAddress() {
        // Only the host of the base URL is used; its scheme, port and path are ignored.
        String host = System.getProperty("app.webSocketHost", URI.create(ApiService.Companion.getBaseUrl()).getHost());
        return host + ":" + System.getProperty("app.webSocketPort", "9502");
    }

    /**
     * 后台连接WebSocket
     */
    private void connectInBackground() {
        // connectBlocking waits for the handshake, so it runs on a new thread. The callers,
        // onStartCommand and the heartbeat, both run on the main thread. An interrupt is only
        // printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    webSocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 开启重连
     */
    private void reconnect() {
        handler.removeCallbacks(heartbeatRunnable);
        // Reuses the existing client object. reconnectBlocking also waits for the handshake, so it
        // runs on its own thread too.
        new Thread() {
            @Override
            public void run() {
                try {
                    webSocketClient.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    /**
     * 使用系统自带通知
     * @param msg 通知内容
     */
    private void showNotification(String msg) {
        // 点击通知触发intent
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);//待跳转页面
        // Request code 0 with FLAG_UPDATE_CURRENT makes each notification reuse one PendingIntent
        // that opens MainActivity. Android 12 requires FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 获取NotificationManager实例
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 实例化NotificationCompat.Builder并设置相关属性
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setAutoCancel(true)
                .setPriority(2)
                //设置小图标
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("服务器")
                .setContentText(msg)
                .setVisibility(1)
                //设置通知时间
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1)
                //点击事件
                .setContentIntent(pendingIntent);
        // In the builder, 2 is PRIORITY_MAX, 1 is VISIBILITY_PUBLIC and -1 is DEFAULT_ALL. The
        // fixed notification id 1 makes each message replace the previous notification instead of
        // stacking.
        Notification mNotification = builder.build();

        // 发送通知
        mNotificationManager.notify(1, mNotification);
    }

    /**
     * 以同一通知ID进入前台后立即停止前台并结束自身
     */
    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // foregroundNotification is set by the outer service's onCreate, which runs before
            // that service starts this one.
            startForeground(1001, foregroundNotification);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
