package cn.brademex.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityWebBinding;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.utils.ConstValues;

/**
 * 打开轮播图等链接的网页，标题取网页标题
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(ConstValues.DATA_WEB_URL, url);
        context.startActivity(intent);
    }

    public WebActivity() {
        super(R.layout.activity_web);
    }

    @Override
    protected void initView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.titleBar.setTitleTxt(title);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra(ConstValues.DATA_WEB_URL));
    }

    @Override
    protected void initData() {

    }
}
