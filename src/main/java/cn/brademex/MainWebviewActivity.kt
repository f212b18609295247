/*
 * Hosts a WebView that loads a chat page, passing the stored username, app name and device brand
 * as an encoded JSON query value, and connects the page's file inputs to the system image picker.
 * Each file-chooser entry point in the WebChromeClient stores the page's callback, resets the
 * trigger flags and calls checkAndRequestPermission. That call either launches the picker, asks
 * for the image-read permission, or shows a dialog leading to the app's settings page. A
 * permission_denied flag in the activity's private preferences remembers a refusal and decides
 * which of these paths runs. Picker results and refusals hand URIs or null to the stored callback
 * and then clear it.
 */
package cn.brademex

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.brademex.breathe.R
import cn.brademex.ui.utils.PreferencesTools
import cn.brademex.utils.GsonTools
import java.util.HashMap

class MainWebviewActivity : AppCompatActivity() {
    private val fileChooserResultCode = 1
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private val permissionRequestCode = 123
    /**
     * Callback from the single-URI openFileChooser overloads; it receives only the first picked
     * URI.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser; it receives the whole array of picked URIs, or null on
     * cancel or denial.
     */
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null
    private lateinit var webView: WebView
    private lateinit var tipsView: TextView

    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    private var permissionRequested = false
    private lateinit var sharedPreferences: SharedPreferences
    private val PREF_KEY_PERMISSION_DENIED = "permission_denied" // 用于记录权限拒绝状态
    /**
     * Runs the 500 ms delayed permission checks on the thread that created the activity.
     */
    private val handler = Handler()
    /**
     * Set only by onShowFileChooser and cleared by the legacy overloads. triggerFileChooser needs
     * it to be non-null, so after a settings visit only the array-based request resumes.
     */
    private var pendingFileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Prevents a second picker for one request. It is set when the picker launches and by
     * cancelFileSelection, and reset to false whenever the page opens a new chooser.
     */
    private var fileChooserTriggered = false

    /**
     * Launcher for the app-details settings screen; its result re-checks the permission.
     */
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_webview)
        webView = findViewById(R.id.webView)
        tipsView = findViewById(R.id.tv_tips)

        // 配置 WebView
        configureWebView()

        // 设置 ActivityResultLauncher
        setupActivityResultLaunchers()


        // 加载 URL
        webView.loadUrl(getUrl())

        // Per-activity private preferences holding the permission_denied flag, which
        // checkAndRequestPermission and onResume read.
        sharedPreferences = getPreferences(MODE_PRIVATE)


        // Registered in onCreate because ActivityResult launchers must be registered before the
        // activity reaches STARTED.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 在设置页面返回后检查权限
            Log.d("MainWebviewActivity", "Settings ActivityResult received")
            checkPermissionAfterSettings() // 调用权限检查方法
        }
    }

    /**
     * 获取 URL
     */
    fun getUrl():String {
        // Collects username, app name and device brand, turns them into JSON with GsonTools, then
        // applies Uri.encode so the braces, quotes and non-ASCII characters survive as the
        // customer query value.
        var map = HashMap<String,String>()
        map.put("用户名",PreferencesTools.getInstance().getUsername())
        map.put("APP名称",getString(R.string.app_name))
        map.put("手机",Build.BRAND)
        return "https://chat.example/chat.html?channelId=YOUR_CHANNEL_ID&customer="+ Uri.encode(GsonTools.toJson(map))
    }

    /**
     * Enables JavaScript and DOM storage for the chat page and allows file and content URI access.
     * The plain WebViewClient keeps navigation inside this WebView.
     */
    private fun configureWebView() {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
        }
        webView.webViewClient = WebViewClient()
        // The chooser entry points below share one pattern: store the callback, reset
        // fileChooserTriggered, and run checkAndRequestPermission.
        webView.webChromeClient = object : WebChromeClient() {
            // 处理 HTML5 文件上传 (推荐使用的方法)
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                Log.d("MainWebviewActivity", "onShowFileChooser called")
                // The callback is stored twice. uploadMessageArray receives the picker result, and
                // pendingFileChooserCallback lets triggerFileChooser resume the request after a
                // return from settings.
                uploadMessageArray = filePathCallback
                pendingFileChooserCallback = filePathCallback // 保存 callback
                fileChooserTriggered = false // 重置状态
                permissionRequested = false // 重置权限请求状态
                checkAndRequestPermission()
                // Returning true tells the WebView that this activity owns the callback, so it
                // must later receive a value or null.
                return true
            }

            // 处理旧版本 Android 的文件上传 (@Deprecated)
            @SuppressLint("WebViewClientOnReceivedSslError")
            @Deprecated("")
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                Log.d("MainWebviewActivity", "openFileChooser (deprecated) called")
                uploadMessage = uploadMsg
                // Cleared so that triggerFileChooser, after a settings round trip, does not launch
                // the picker for this single-URI request.
                pendingFileChooserCallback = null
                fileChooserTriggered = false // 重置状态
                permissionRequested = false // 重置权限请求状态
                checkAndRequestPermission()
            }

            // 另一个旧版本的文件上传方法 (@Deprecated)，用于处理更老的版本
            @SuppressLint("WebViewClientOnReceivedSslError")
            @Deprecated("")
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                Log.d("MainWebviewActivity", "openFileChooser (deprecated) called")
                uploadMessage = uploadMsg
                pendingFileChooserCallback = null
                fileChooserTriggered = false // 重置状态
                permissionRequested = false // 重置权限请求状态
                checkAndRequestPermission()
            }

            // 另一个旧版本的文件上传方法 (@Deprecated)，用于处理更老的版本
            @SuppressLint("WebViewClientOnReceivedSslError")
            @Deprecated("")
            open fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
                Log.d("MainWebviewActivity", "openFileChooser (deprecated) called")
                uploadMessage = uploadMsg
                pendingFileChooserCallback = null
                fileChooserTriggered = false // 重置状态
                permissionRequested = false // 重置权限请求状态
                checkAndRequestPermission()
            }
        }
    }

    private fun setupActivityResultLaunchers() {
        // Converts the picker result into URIs. A single data URI wins over clipData. With
        // multiple selections each clipData item becomes one array element, so three picked images
        // give an array of three.
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            Log.d("MainWebviewActivity", "ActivityResultLauncher result: ${result.resultCode}")

            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                var results: Array<Uri>? = null

                // Check if multiple files were selected
                if (data != null) {
                    if (data.data != null) {
                        // Single file selected
                        results = arrayOf(data.data!!)
                    } else if (data.clipData != null) {
                        // Multiple files selected
                        val count = data.clipData!!.itemCount
                        results = Array(count) {
                            index -> data.clipData!!.getItemAt(index).uri
                        }
                    }
                }
                // The array callback takes priority. The single-URI callback gets only element 0,
                // or null when no URI came back. A RESULT_OK with no data intent delivers null.
                if (uploadMessageArray != null) {
                    uploadMessageArray?.onReceiveValue(results) // Pass the array of Uri
                    uploadMessageArray = null // Reset
                    Log.d(
                        "MainWebviewActivity",
                        "Received file(s) from ActivityResultLauncher"
                    )
                } else if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(results?.get(0)) // Pass the first Uri
                    uploadMessage = null // Reset
                    Log.d("MainWebviewActivity", "Received file from ActivityResultLauncher")
                }
            } else {
                Log.d("MainWebviewActivity", "ActivityResultLauncher cancelled")
                // A cancelled or failed picker still resolves the page's callback, with null.
                cancelFileSelection()
            }
        }
    }

    private fun checkAndRequestPermission() {
        // From API 33 (TIRAMISU), READ_MEDIA_IMAGES takes the place of READ_EXTERNAL_STORAGE for
        // images, so the permission name depends on the running SDK.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        val permissionDenied = sharedPreferences.getBoolean(PREF_KEY_PERMISSION_DENIED, false) // 获取是否已拒绝过

        // Decision order matters. A stored denial goes to the settings dialog even if the
        // permission is now granted. Without a stored denial, a granted permission launches the
        // picker and a missing one is requested.
        if (!permissionDenied && checkPermission(permission)) {
            Log.d("MainWebviewActivity", "Permission already granted")
            launchFileChooserIntent()
        } else if (permissionDenied) {
            // 用户之前已拒绝过权限授予弹出dialog
            Log.d("MainWebviewActivity", "Permission permanently denied")
            showPermissionDeniedDialog()
        } else {
            Log.d("MainWebviewActivity", "Requesting permission")
            showPermissionExplanationDialog()
        }
    }


    private fun launchFileChooserIntent() {
        Log.d("MainWebviewActivity", "launchFileChooserIntent called")
        // Launches at most once per request, and only while a callback is waiting. The intent asks
        // for openable images with multiple selection allowed.
        if(!fileChooserTriggered && (pendingFileChooserCallback != null || uploadMessage != null)){
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"

            // 允许选择多个文件
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

            // Set before launching so that a repeated call cannot open a second picker.
            fileChooserTriggered = true // 标记你已经触发了
            fileChooserLauncher.launch(intent)
            Log.d("MainWebviewActivity", "FileChooser launched")
        }else{
            Log.w("MainWebviewActivity", "FileChooser already triggered or no pending callback")
        }
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d("MainWebviewActivity", "onRequestPermissionsResult called: $requestCode")
        permissionRequested = true // 标记权限请求已完成
        if (requestCode == permissionRequestCode) {
            // Only the first grant result is checked, since chooseFromLibrary requests a single
            // permission. An empty array, from an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                Log.d("MainWebviewActivity", "Permission granted")
                tipsView.visibility = View.GONE
                // 重置拒绝状态
                sharedPreferences.edit().putBoolean(PREF_KEY_PERMISSION_DENIED,false).apply()
                launchFileChooserIntent()
            } else {
                // 权限被拒绝
                tipsView.visibility = View.GONE
                Log.d("MainWebviewActivity", "Permission denied")
                // Any denial, even a first one, sets the flag. The next chooser request then shows
                // the settings dialog instead of the system prompt.
                sharedPreferences.edit().putBoolean(PREF_KEY_PERMISSION_DENIED,true).apply()
                Log.d("MainWebviewActivity", "Permission permanently denied")
                cancelFileSelection()
            }
        }
    }

    /**
     * Offers the app-details settings page, and settingsLauncher runs checkPermissionAfterSettings
     * on return. Cancel resolves the page's callback with null.
     */
    private fun showPermissionDeniedDialog() {
        tipsView.visibility = View.GONE
        AlertDialog.Builder(this)
            .setTitle("权限请求")
            .setMessage("需要存储权限才能上传图片。请在应用设置中授予权限。")
            .setPositiveButton("前往设置") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI selects this app's own details page.
                intent.data = Uri.fromParts("package", packageName, null)
                settingsLauncher.launch(intent)
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                cancelFileSelection()
            }.show()

    }

    // 显示权限提示并请求权限
    private fun showPermissionExplanationDialog() {
        // Shows the tip text while the system permission prompt is open;
        // onRequestPermissionsResult hides it again on both grant and denial.
        tipsView.visibility = View.VISIBLE
        chooseFromLibrary()
    }

    // 请求相册读取权限
    private fun chooseFromLibrary() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // The answer arrives in onRequestPermissionsResult under permissionRequestCode.
        requestPermission(arrayOf(permission),permissionRequestCode)
    }

    /**
     * Resolves whichever callback is pending with null so the page's file input is released, then
     * clears every stored callback.
     */
    private fun cancelFileSelection() {
        Log.d("MainWebviewActivity", "cancelFileSelection called")
        uploadMessage?.onReceiveValue(null)
        uploadMessageArray?.onReceiveValue(null)
        uploadMessage = null
        uploadMessageArray = null
        pendingFileChooserCallback = null
        // Marking the request as triggered blocks late launchFileChooserIntent or
        // triggerFileChooser calls until the page opens a new chooser, which resets the flag.
        fileChooserTriggered = true
    }


    // 在 onResume 方法中添加权限重新请求逻辑
    override fun onResume() {
        super.onResume()
        Log.d("MainWebviewActivity", "onResume called")
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        val permissionDenied = sharedPreferences.getBoolean(PREF_KEY_PERMISSION_DENIED, false) // 获取是否已拒绝过
        // Asks again only when three things hold: the permission is still missing, a denial is
        // stored, and a callback is still pending. The request is posted 500 ms later.
        if (!checkPermission(permission) && permissionDenied && (uploadMessageArray != null || uploadMessage != null)) {
            // 权限仍然被拒绝且有待上传的文件，再次请求权限
            Log.d("MainWebviewActivity", "Permission denied, try to show dialog")
            handler.postDelayed({
                Log.d("MainWebviewActivity", "showPermissionDeniedDialog called from onResume")
                chooseFromLibrary()
            }, 500)

        }
    }


    // 添加一个方法来检查权限并触发文件选择器 (有延迟检查)
    private fun checkPermissionAfterSettings() {
        Log.d("MainWebviewActivity", "checkPermissionAfterSettings called")
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // 延迟检查权限，等待系统处理
        handler.postDelayed({
            val granted = checkPermission(permission)
            // The stored flag is overwritten with the current state, so granting in settings
            // clears an earlier denial and anything else sets it.
            sharedPreferences.edit().putBoolean(PREF_KEY_PERMISSION_DENIED,!granted).apply()

            if (granted) {
                Log.d("MainWebviewActivity", "Permission granted after settings (delayed)")
                triggerFileChooser()
            } else {
                Log.d("MainWebviewActivity", "Permission still denied after settings (delayed)")
                cancelFileSelection()
            }
        }, 500) // 延迟 500 毫秒
    }

    private fun triggerFileChooser() {
        Log.d("MainWebviewActivity", "triggerFileChooser called. fileChooserTriggered: $fileChooserTriggered, pendingFileChooserCallback: ${pendingFileChooserCallback != null}")
        // Needs a pending callback from onShowFileChooser. launchFileChooserIntent sets
        // fileChooserTriggered itself, so the lines after it only repeat that mark and drop the
        // callback reference.
        if (!fileChooserTriggered && pendingFileChooserCallback != null) {
            launchFileChooserIntent()
            pendingFileChooserCallback = null // 使用后立即清空，防止重复触发
            fileChooserTriggered = true
            Log.d("MainWebviewActivity", "FileChooser triggered")
        } else {
            Log.w("MainWebviewActivity", "FileChooser already triggered or no pending callback")
        }
    }


}
