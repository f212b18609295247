package cn.brademex.ui.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivityScanCodeBinding
import cn.brademex.ui.base.BaseActivity
import com.zaldalor.mylibrary.dto.ContactDto
import com.zaldalor.mylibrary.util.UserListLiveData

/**
 * 扫码：交给手机上的扫码应用（相机），扫到的号码（SCAN_RESULT）如选择联系人一样交给发信息页的收信人
 */
class ScanCodeActivity : BaseActivity<ActivityScanCodeBinding>(R.layout.activity_scan_code) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanCodeActivity::class.java))
        }
    }

    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val scanned = it.data?.getStringExtra("SCAN_RESULT")
            if (it.resultCode == RESULT_OK && scanned != null) {
                UserListLiveData.instance.setValue(mutableListOf(ContactDto("", scanned)))
            }
            finish()
        }

    override fun initView() {
        try {
            scanLauncher.launch(Intent("com.google.zxing.client.android.SCAN"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "未找到扫码应用", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun initData() {
    }
}
