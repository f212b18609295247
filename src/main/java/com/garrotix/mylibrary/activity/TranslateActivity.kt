package com.garrotix.mylibrary.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.garrotix.mylibrary.R
import com.garrotix.mylibrary.base.BaseBindingDialog
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.garrotix.mylibrary.databinding.ActivityTranslateBinding
import com.garrotix.mylibrary.databinding.DialogSelectTranslateBinding
import com.garrotix.mylibrary.network.LibNetWorkApi
import com.garrotix.mylibrary.util.setOnClickNoDouble

/**
 * 翻译（百度翻译）：选择源语言、目标语言，输入文本后翻译
 */
class TranslateActivity : XBaseBindingActivity<ActivityTranslateBinding>(R.layout.activity_translate) {

    companion object {
        /** 百度翻译语言代码和名称，源语言多一个“自动检测” */
        private val LANGUAGES = listOf(
            "zh" to "中文", "en" to "英语", "yue" to "粤语", "jp" to "日语", "kor" to "韩语",
            "fra" to "法语", "spa" to "西班牙语", "ru" to "俄语", "de" to "德语", "th" to "泰语"
        )
        private val FROM_LANGUAGES = listOf("auto" to "自动检测") + LANGUAGES

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TranslateActivity::class.java))
        }
    }

    private var mFrom = FROM_LANGUAGES[0]
    private var mTo = LANGUAGES[1]

    private val mDialog by lazy { SelectLanguageDialog(this) }

    override fun initView() {
        binding.titleBar.setTitleTxt("翻译")
        showLanguage()
        binding.tvTextForm.setOnClickNoDouble { mDialog.show() }
        binding.tvTextTo.setOnClickNoDouble { mDialog.show() }
        binding.tvSure.setOnClickNoDouble { translate() }
    }

    override fun initData() {
    }

    override fun onCloseActivity() {
    }

    private fun showLanguage() {
        binding.tvTextForm.text = mFrom.second
        binding.tvTextTo.text = mTo.second
    }

    private fun translate() {
        val text = binding.etText.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入要翻译的内容", Toast.LENGTH_SHORT).show()
            return
        }
        LibNetWorkApi.translate(this, text, mFrom.first, mTo.first).subscribe({
            binding.tvContent.text = it.getDataDto()?.joinToString("\n") { dto -> dto.dst.orEmpty() }
        }, {
            Toast.makeText(this, "翻译失败：" + it.message, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * 语言选择弹窗：左边源语言，右边目标语言
     */
    private inner class SelectLanguageDialog(context: Context) :
        BaseBindingDialog<DialogSelectTranslateBinding>(context, R.layout.dialog_select_translate) {

        init {
            initBottomDialog()
        }

        override fun initView() {
            binding.tvTitle.text = "选择语言"
            binding.wheelViewFrom.setCyclic(false)
            binding.wheelViewTo.setCyclic(false)
            binding.wheelViewFrom.adapter = ArrayWheelAdapter(FROM_LANGUAGES.map { it.second })
            binding.wheelViewTo.adapter = ArrayWheelAdapter(LANGUAGES.map { it.second })
            binding.wheelViewFrom.currentItem = FROM_LANGUAGES.indexOf(mFrom)
            binding.wheelViewTo.currentItem = LANGUAGES.indexOf(mTo)
            binding.tvSure.setOnClickNoDouble {
                mFrom = FROM_LANGUAGES[binding.wheelViewFrom.currentItem]
                mTo = LANGUAGES[binding.wheelViewTo.currentItem]
                showLanguage()
                dismiss()
            }
        }

        override fun initData() {
        }
    }
}
