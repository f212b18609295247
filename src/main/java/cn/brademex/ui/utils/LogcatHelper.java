package cn.brademex.ui.utils;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把本进程的 logcat 输出保存到应用目录 logs/ 下的文件
 */
public class LogcatHelper {
    private static LogcatHelper instance;
    private final File logDir;
    private java.lang.Process logcat;

    private LogcatHelper(Context context) {
        logDir = new File(context.getFilesDir(), "logs");
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogcatHelper(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void start() {
        if (logcat != null) {
            return;
        }
        logDir.mkdirs();
        final File file = new File(logDir, "logcat-" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + ".log");
        try {
            logcat = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time", "--pid=" + Process.myPid()});
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        final InputStream in = logcat.getInputStream();
        new Thread(() -> {
            try (OutputStream out = new FileOutputStream(file, true)) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                // 进程已结束
            }
        }, "LogcatHelper").start();
    }

    public synchronized void stop() {
        if (logcat != null) {
            logcat.destroy();
            logcat = null;
        }
    }
}
