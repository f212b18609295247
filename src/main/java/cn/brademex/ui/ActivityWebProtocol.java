package cn.brademex.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityWebViewBinding;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.StringTools;

/**
 * 协议、隐私等网页：打开 DATA_WEB_URL，标题取 DATA_WEB_TITLE，没有则取网页标题
 */
public class ActivityWebProtocol extends BaseActivity<ActivityWebViewBinding> {

    public ActivityWebProtocol() {
        super(R.layout.activity_web_view);
    }

    @Override
    protected void initView() {
        viewInit();
        final String title = getIntent().getStringExtra(ConstValues.DATA_WEB_TITLE);
        if (!StringTools.isNull(title)) {
            setMyTitle(title);
        }
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setAllowFileAccess(false);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (StringTools.isNull(title)) {
                    setMyTitle(pageTitle);
                }
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra(ConstValues.DATA_WEB_URL));
    }

    @Override
    protected void initData() {

    }
}
