/*
 * Shows the privacy statement from a bundled HTML asset in a WebView that is configured before
 * loading. JavaScript, DOM storage, database and geolocation are on, while file access and saved
 * passwords are off. The cache and history are cleared, and three named JavaScript interfaces are
 * removed.
 */
package cn.brademex.ui;

import android.content.Context;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityProvicyBinding;
import cn.brademex.ui.base.BaseActivity;

public class ActivityProvicy extends BaseActivity<ActivityProvicyBinding> {

    public ActivityProvicy() {
        super(R.layout.activity_provicy);
    }

    @Override
    protected void initView() {
        setMyTitle("隐私声明");


        binding.webview.getSettings().setJavaScriptEnabled(true);

        binding.webview.getSettings().setAllowFileAccess(false);
        binding.webview.getSettings().setSavePassword(false);
        binding.webview.clearCache(true);
        // Removes these named bridge objects before any page loads.
        binding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webview.removeJavascriptInterface("accessibility");
        binding.webview.removeJavascriptInterface("accessibilityTraversal");
        //设置编码
        binding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        //清除历史记录
        binding.webview.clearHistory();

        //设置定位的数据库路径
        binding.webview.getSettings().setGeolocationEnabled(true);
        binding.webview.getSettings().setDatabaseEnabled(true);
        // Geolocation data goes in the app-private database directory from getDir, which creates
        // it if absent.
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        binding.webview.getSettings().setGeolocationDatabasePath(dir);

        //启用DOM存储
        binding.webview.getSettings().setDomStorageEnabled(true);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                super.onJsConfirm(view, url, message, result);
                // Returning false leaves the confirm dialog to the WebView's default handling.
                return false;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Grants location to every origin that asks, with retain false so the grant is not
                // remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }


        });

        // Loaded last so every setting above applies to this page.
        binding.webview.loadUrl("file:///android_asset/provicy/index.html");

    }

    @Override
    protected void initData() {

    }
}
