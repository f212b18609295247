package cn.brademex.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.brademex.breathe.R;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.ActivityPay;
import cn.brademex.ui.base.MyBaseFragment;
import cn.brademex.ui.models.AdItem;
import cn.brademex.utils.ConstValues;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.LogTools;
import cn.brademex.utils.StringTools;
import cn.brademex.utils.WebJumpUtil;

import com.google.gson.JsonObject;

public class FragmentWeb extends MyBaseFragment implements View.OnClickListener{
    private View mRootView;
    private WebView mWebView;
    private String mTitle;
    private String mUrl;
    /**
     * Ad id used when no URL is given; it is stored under the plain key "data.id".
     */
    private String mAdId;
    private CallApiService mCallApiService = new CallApiService();

    /**
     * 创建对象
     * @param title 标题
     * @param url 加载网页
     * @param adId 广告id，如果有网页地址，就不用跟广告id了
     */
    public static FragmentWeb newInstance(String title, String url, String adId){
        // Null arguments are left out of the bundle, so onCreate reads them back as null.
        FragmentWeb fragment = new FragmentWeb();
        Bundle bundle = new Bundle();
        if(title != null)
            bundle.putString(ConstValues.DATA_WEB_TITLE, title);
        if(url != null)
            bundle.putString(ConstValues.DATA_WEB_URL, url);
        if(adId != null)
            bundle.putString("data.id", adId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            mTitle = getArguments().getString(ConstValues.DATA_WEB_TITLE);
            mUrl = getArguments().getString(ConstValues.DATA_WEB_URL);
            mAdId = getArguments().getString("data.id");
        }

        // Only warns the user when neither a URL nor an ad id was passed.
        if(StringTools.isNull(mUrl) && StringTools.isNull(mAdId)){
            Toast.makeText(getAttachedActivity(), "网页地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_web, container, false);
        viewInit(mRootView);
        // With no ad id the URL is loaded at once; otherwise query must fetch the URL before
        // anything loads.
        if(StringTools.isNull(mAdId))
            loadUrl(mUrl);
        else
            query();
        return mRootView;
    }
    
    /**
     * Replaces mUrl, so the page loaded here becomes the one on which onPageFinished hides the
     * back icon.
     */
    public void loadUrl(String url){
        //加载网页
        this.mUrl = url;
        mWebView.loadUrl(mUrl);

    }

    private void query(){
        // The result may arrive off the main thread, so the UI work below is posted with
        // runOnUiThread.
        mCallApiService.doGet(ApiConfig.getContentUrl(mAdId), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String data) {
                // The response can arrive after the fragment has left its activity, and there is
                // no activity to post to then.
                if (getAttachedActivity() == null) return; // 页面已关闭
                getAttachedActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject jsonObj = GsonTools.fromJson(data, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonObj, "status");
                        String msg = GsonTools.parseJsonNodeAsString(jsonObj, "msg");
                        // A status of 1 means success; any other value, or none, shows the
                        // server's msg in a toast.
                        if(status != null && status.equals(1)){
                            JsonObject datas = GsonTools.parseJsonNodeAsObject(jsonObj, "datas");
                            // Converts the "datas" node back to JSON text so Gson can map it onto
                            // AdItem.
                            AdItem adItem = GsonTools.fromJson(GsonTools.toJson(datas), AdItem.class);
                            if(adItem != null){
                                String title = adItem.getTitle();
                                if(!StringTools.isNull(title))
                                    setMyTitle(title);
                                // The ad's text field is used as the page URL.
                                mUrl = adItem.getText();
                                loadUrl(mUrl);
                            }
                        }else
                            Toast.makeText(getAttachedActivity(), "获取数据失败："+msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData data) {

            }
        });
    }

    @Override
    protected void viewInit(View rootView) {
        super.viewInit(rootView);
        //页面title
        if(!StringTools.isNull(mTitle))
            setMyTitle(mTitle);
        if(ivBack != null)
            ivBack.setOnClickListener(this);

        //加载网页控件
        mWebView = rootView.findViewById(R.id.webview);
        // JavaScript is on, while file access and saved passwords are off.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.clearCache(true);
        // Removes these built-in JavaScript interfaces so page scripts cannot call them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        //清除浏览历史
        mWebView.clearHistory();
        //地理定位支持
        mWebView.getSettings().setGeolocationEnabled(true);
        //支持数据库访问
        mWebView.getSettings().setDatabaseEnabled(true);
        // The geolocation database is kept in the app's private "database" directory.
        String databasePath = getAttachedActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setGeolocationDatabasePath(databasePath);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The loaded page's own title replaces whatever title was set before.
                setMyTitle(title);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                super.onJsConfirm(view, url, message, result);
                return false;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Asks the user for each origin; the final false in invoke means the choice is not
                // remembered.
                new AlertDialog.Builder(getAttachedActivity())
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(url.startsWith("shop://")){
                    LogTools.info(getClass(), "页面加载onPageStarted："+url+",mUrl:"+mUrl);
                    //地址以此打头时，就产生套餐订购
                    String id = StringTools.getValue(url, "shop/", "");
                    Intent intent = new Intent(getAttachedActivity(), ActivityPay.class);
                    intent.putExtra("data.id", id);
                    startActivity(intent);
                }
                if(StringTools.isNull(url) || !url.startsWith("http"))
                    loadUrl(ApiConfig.getShopOrderUrl());

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //关闭等待
                mRootView.findViewById(R.id.layout_web_waiting).setVisibility(View.GONE);
                if(StringTools.isNull(url) || !url.startsWith("http"))
                    loadUrl(ApiConfig.getShopOrderUrl());

                if(ivBack != null){
                    // The back icon is hidden on the page last passed to loadUrl and shown on any
                    // page reached from it.
                    if(!StringTools.isNull(mUrl) && mUrl.equals(url))
                        ivBack.setVisibility(View.INVISIBLE);
                    else
                        ivBack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page with the bad certificate; the shop order page is
                // loaded in its place.
                handler.cancel();
                loadUrl(ApiConfig.getShopOrderUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("market://details?id=")){
                    String packageName = url.replace("market://details?id=", "");
                    WebJumpUtil.openAppMarket(view.getContext(), packageName);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The title-bar back icon moves back in the WebView's history, not out of the fragment.
        if(view.getId() == R.id.iv_back)
            mWebView.goBack();
    }

    /**
     * 是否能够返回
     */
    public boolean canGoBack(){
        return mWebView.canGoBack();
    }

    public void goBack(){
        mWebView.goBack();
    }
}
