/*
 * Shows a customer-service chat page in a WebView, loaded from a URL whose query carries JSON with
 * the user name, app name and device brand. The chrome client passes the page's file-chooser
 * requests to a system picker and returns the chosen file through onActivityResult. Page
 * permission requests are answered only when the origin's host matches the chat URL's host. An
 * audio-capture request is kept in audioRequest until the runtime RECORD_AUDIO result arrives.
 * Each pending callback is kept in a field and cleared once it has been answered.
 */
package cn.brademex.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.brademex.breathe.R;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.ui.utils.StatusBarUtil;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.WebJumpUtil;

import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaldalor.mylibrary.util.PermissionDetectionUtil;

import java.util.HashMap;
import java.util.Map;

public class ActivityNewKeFu extends AppCompatActivity {
    WebView webView;
    TextView title;
    /**
     * Makes onPageStarted reload the URL at most once.
     */
    Boolean isLoadUrl = false;
    int REQUEST_SELECT_FILE = 100;
    /**
     * The page's pending file-chooser callback; it is stored before the picker opens and answered
     * in onActivityResult.
     */
    ValueCallback<Uri[]> filePathCallback;
    PermissionRequest audioRequest; // 等待录音权限结果的网页请求

    public static void start(Context context){
        context.startActivity(new Intent(context, ActivityNewKeFu.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_kefu);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        webView = findViewById(R.id.web_view);
        title = findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(v -> ActivityNewKeFu.this.finish());

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        webView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = webView.getSettings();


        webSettings.setJavaScriptEnabled(true);

        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        //设置自适应屏幕
        webSettings.setUseWideViewPort(true);

        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放

        // Pages loaded from file URLs may not read other file URLs or reach any other origin.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The screen title follows the title of each page once it has finished loading.
                title.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Flushes the cookie store at the start of every page.
                syncCookie(url);
                // The flag is set before calling loadUrl, so the second page start this causes
                // does not trigger another reload.
                if (!isLoadUrl) {
                    isLoadUrl = true;
                    view.loadUrl(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("market://details?id=")) {
                    String packageName = url.replace("market://details?id=", "");
                    WebJumpUtil.openAppMarket(ActivityNewKeFu.this, packageName);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webView.addJavascriptInterface(this, "");
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);

        webView.setDrawingCacheEnabled(true);

        webView.loadUrl(getUrl());
    }

    /**
     * Builds the customer map, turns it into JSON and encodes it with Uri.encode so the braces,
     * quotes and non-ASCII keys survive in the query string. onPermissionRequest also calls it to
     * get the host that requests are compared against.
     */
    public String getUrl(){
        Map<String, String> cs = new HashMap<>();
        cs.put("用户名", PreferencesTools.getInstance().getUsername());
        cs.put("APP名称", getString(com.umeng.R.string.app_name));
        cs.put("手机", Build.BRAND);
        return "https://kefu.example/chat.html?channelId=YOUR_CHANNEL_ID&customer=" + Uri.encode(GsonTools.toJson(cs));
    }

    private void syncCookie(String domains) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.flush();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the file-chooser request code are handled here.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (filePathCallback == null) {
                return;
            }
            // A cancelled pick answers the page with null.
            if (resultCode != RESULT_OK) {
                filePathCallback.onReceiveValue(null);
                return;
            }
            // Wraps the single chosen Uri as the array the page expects.
            Uri[] results = new Uri[]{data.getData()};
            filePathCallback.onReceiveValue(results);
            // Cleared so a later result with the same code finds no callback and returns early.
            filePathCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 88888 is the code used when onPermissionRequest asks for RECORD_AUDIO.
        if (requestCode == 88888 && audioRequest != null) {
            // Only RECORD_AUDIO was asked for, so the first result decides it; when granted, every
            // resource the page asked for is granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                audioRequest.grant(audioRequest.getResources());
            } else {
                audioRequest.deny();
            }
            audioRequest = null;
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stored before either branch, because the picker may open only after the asynchronous
            // permission check.
            ActivityNewKeFu.this.filePathCallback = filePathCallback;
            // A result of 0 from the photo-permission check opens the picker at once; any other
            // value runs detection, which opens the picker in its callback.
            if (PermissionDetectionUtil.INSTANCE.checkAnyPermission(ActivityNewKeFu.this, PermissionDetectionUtil.INSTANCE.getPhotoPermissions()) == 0) {
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                    // Returning true tells the WebView that this code now owns the callback.
                    return true;
                } catch (ActivityNotFoundException e) {
                    // With no app able to pick a file, the page is answered with null at once.
                    filePathCallback.onReceiveValue(null);
                    return true;
                }
            } else {
                PermissionDetectionUtil.INSTANCE.detection(ActivityNewKeFu.this, () -> {
                    Intent intent = fileChooserParams.createIntent();
                    try {
                        startActivityForResult(intent, REQUEST_SELECT_FILE);
                    } catch (ActivityNotFoundException e) {
                        filePathCallback.onReceiveValue(null);
                    }
                });
            }
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Only http or https origins whose host equals the chat URL's host, ignoring case, are
            // answered; any other request is neither granted nor denied here.
            String origin = request.getOrigin().toString();
            String originHost = request.getOrigin().getHost();
            String pageHost = Uri.parse(getUrl()).getHost();
            if ((origin.startsWith("https://") || origin.startsWith("http://"))
                    && originHost != null && originHost.equalsIgnoreCase(pageHost)) {
                // Audio capture also needs the runtime RECORD_AUDIO permission, so the request is
                // held until that result arrives; other resources are granted at once.
                if (containsString(request.getResources(), "android.webkit.resource.AUDIO_CAPTURE")) {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        audioRequest = request;
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 88888);
                    } else {
                        request.grant(request.getResources());
                    }
                } else {
                    request.grant(request.getResources());
                }
            }
        }

        /**
         * 扩容缓存
         */
        @Override
        public void onExceededDatabaseQuota(String url,String databaseIdentifier,long quota,long estimatedSize,long totalUsedQuota,WebStorage.QuotaUpdater quotaUpdater){
            // Raises the storage quota to twice the size the page estimated, e.g. an estimate of 5
            // MB is given a quota of 10 MB.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }
    }

    /**
     * Linear search using equals; the array and its elements must not be null.
     */
    public boolean containsString(String[] array, String str) {
        for (String e : array) {
            if (e.equals(str)) {
                return true;
            }
        }
        return false;
    }
}
