/*
 * Shows the contact-support screen: a WebView that loads a support page bundled in the app assets,
 * plus a wait button that opens ActivityNewKeFu. The layout resource passed to the base class
 * supplies the binding used for both views.
 */
package cn.brademex.ui;

import android.content.Context;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityKefu2Binding;
import cn.brademex.ui.base.BaseActivity;

/**
 * 联系客服界面
 */
public class ActivityKefu2 extends BaseActivity<ActivityKefu2Binding> implements View.OnClickListener {

    /**
     * The layout id must match ActivityKefu2Binding, since the base class inflates this layout
     * into the generic binding.
     */
    public ActivityKefu2() {
        super(R.layout.activity_kefu2);
    }



    @Override
    protected void initView() {
        viewInit();
        setMyTitle("联系客服");
        binding.btnWait.setOnClickListener(this);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setAllowFileAccess(false);
        binding.webview.getSettings().setSavePassword(false);
        // Cached data and history are cleared before any load, so each visit starts from a fresh
        // copy of the page.
        binding.webview.clearCache(true);
        binding.webview.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webview.removeJavascriptInterface("accessibility");
        binding.webview.removeJavascriptInterface("accessibilityTraversal");
        binding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webview.clearHistory();
        binding.webview.getSettings().setGeolocationEnabled(true);
        binding.webview.getSettings().setDatabaseEnabled(true);
        // Geolocation permission decisions are stored in a private app directory named database,
        // created by getDir if it is missing.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        binding.webview.getSettings().setGeolocationDatabasePath(dir);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebChromeClient(new WebChromeClient() {
                                      @Override
                                      public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                                          super.onJsConfirm(view, url, message, result);
                                          return false;
                                      }

                                      // The invoke arguments grant location access to the
                                      // requesting origin and do not keep that grant across
                                      // sessions.
                                      @Override
                                      public void onGeolocationPermissionsShowPrompt(String origin,
                                                                                     GeolocationPermissions.Callback callback) {
                                          // 接受地理位置信息的权限
                                          callback.invoke(origin, true, false);
                                          super.onGeolocationPermissionsShowPrompt(origin, callback);
                                      }
                                  }
        );

        // The page comes from the app's assets folder, so it loads without network access.
        binding.webview.loadUrl("file:///android_asset/kefu/index.html");

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id, so any other view given this listener is ignored.
        if (v.getId() == R.id.btn_wait) {
            ActivityNewKeFu.start(this);
        }
    }
}
