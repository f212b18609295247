package com.zaldalor.mylibrary.tool

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.R
import com.zaldalor.mylibrary.databinding.ActivityLibWebViewBinding

/**
 * 网页
 */
class WebLibActivity : XBaseBindingActivity<ActivityLibWebViewBinding>(R.layout.activity_lib_web_view) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, title: String = "") {
            val intent = Intent(context, WebLibActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private val mTitle by lazy { intent.getStringExtra("title").toDefault("") }

    override fun initView() {
        binding.activity = this
        binding.titleBar.setTitleTxt(mTitle)
        binding.titleBar.setBackListener { finish() }
        binding.webBrowser.settings.javaScriptEnabled = true
        binding.webBrowser.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // 未指定标题时显示网页标题
                if (mTitle.isEmpty()) binding.titleBar.setTitleTxt(view.title.toDefault(""))
            }
        }
        binding.webBrowser.loadUrl(intent.getStringExtra("url").toDefault(""))
    }

    override fun initData() {

    }

    override fun onCloseActivity() {

    }
}
