/*
 * Shows an about screen with the app's version name, four rows that each open ActivityWebProtocol
 * with a fixed page address (two rows also pass a title), and an embedded WebView that shows mUrl.
 * initView wires the rows and initData sets up the browser. A WebViewClient keeps the embedded
 * browser on mUrl: a later page start for any other address sends the view back to mUrl and opens
 * that address in WebLibActivity instead.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityAboutBinding;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.utils.ConstValues;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaldalor.mylibrary.tool.WebLibActivity;
import com.zaldalor.mylibrary.util.AndroidUtil;
import com.zaldalor.mylibrary.util.LogUtils;

public class ActivityAbout extends BaseActivity<ActivityAboutBinding> implements View.OnClickListener {
    /**
     * Page shown in the embedded browser. onPageStarted compares each started address with it by
     * exact string equality, so a trailing slash or an extra parameter counts as a different page.
     */
    String mUrl = "https://gq.vendor.example/webapi/getad.jsp?adid=174";

    TextView tvAppVersion;
    /**
     * Set on the first onPageStarted and never cleared, so only the very first page start is
     * handled as the initial load.
     */
    boolean isLoadUrl = false;

    public ActivityAbout() {
        super(R.layout.activity_about);
    }

    @Override
    protected void initView() {
        viewInit();
        findViewById(R.id.layout_provicy).setOnClickListener(this);
        findViewById(R.id.layout_protocol).setOnClickListener(this);
        findViewById(R.id.layout_use_message).setOnClickListener(this);
        findViewById(R.id.layout_message_share).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("关于我们");
        tvAppVersion = (TextView) findViewById(R.id.tv_app_version);
        // The label is "Ver " plus whatever AndroidUtil returns, so a version name of 1.2.0 shows
        // as Ver 1.2.0.
        tvAppVersion.setText("Ver " + AndroidUtil.getVersionName(this));
    }

    @Override
    public void onClick(View view) {
        // Each row ID maps to one fixed address. Any other ID does nothing. Rows that send no
        // DATA_WEB_TITLE extra leave the title up to ActivityWebProtocol.
        switch (view.getId()) {
            case R.id.layout_provicy://隐私政策
                Intent intent = new Intent(this, ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_URL, "https://gq.vendor.example/webapi/getad.jsp?adid=179");
                startActivity(intent);
                break;
            case R.id.layout_protocol://用户协议
                Intent protocolIntent = new Intent(this, ActivityWebProtocol.class);
                protocolIntent.putExtra(ConstValues.DATA_WEB_URL, "https://gq.vendor.example/webapi/getad.jsp?adid=178");
                startActivity(protocolIntent);
                break;
            case R.id.layout_use_message://用户信息说明
                Intent mesIntent = new Intent(this, ActivityWebProtocol.class);
                mesIntent.putExtra(ConstValues.DATA_WEB_TITLE, "个人信息收集与使用清单");
                mesIntent.putExtra(ConstValues.DATA_WEB_URL, "https://hou.vendor.example/webapi/getad.jsp?adid=221");
                startActivity(mesIntent);
                break;
            case R.id.layout_message_share://个人信息共享
                Intent shareIntent = new Intent(this, ActivityWebProtocol.class);
                shareIntent.putExtra(ConstValues.DATA_WEB_TITLE, "个人第三方信息共享清单");
                shareIntent.putExtra(ConstValues.DATA_WEB_URL, "https://hou.vendor.example/webapi/getad.jsp?adid=222");
                startActivity(shareIntent);
                break;
        }
    }

    private void load() {
        binding.webBrowser.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        binding.webBrowser.setBackgroundColor(Color.parseColor("#ffffff"));
        WebSettings webSettings = binding.webBrowser.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        // With LOAD_NO_CACHE, each load fetches the page from the network instead of a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(2);

        binding.webBrowser.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // On the first start, the flag is false, so it is set and the same address is
                // loaded again. That second start then matches mUrl and falls through with no
                // action.
                if (!isLoadUrl) {
                    isLoadUrl = true;
                    view.loadUrl(url);
                } else {
                    //打开网页并识别
                    if (!url.equals(mUrl)) {
                        // Any other address, such as a tapped link or a redirect away from mUrl,
                        // returns this view to mUrl. The address is then opened in WebLibActivity
                        // with an empty string as the last argument.
                        view.loadUrl(mUrl);
                        LogUtils.e(url, "url====");
                        WebLibActivity.start(view.getContext(), url, "");
                    }
                }
            }
        });

        binding.webBrowser.setLongClickable(true);
        binding.webBrowser.setScrollbarFadingEnabled(true);
        binding.webBrowser.setDrawingCacheEnabled(true);
        // This starts the first load. Every later navigation goes through the client set above.
        binding.webBrowser.loadUrl(mUrl);
    }
}
