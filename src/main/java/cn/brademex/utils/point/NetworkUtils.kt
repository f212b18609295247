package cn.brademex.utils.point

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.provider.Settings

/**
 * 网络状态监听与设备标识
 */
object NetworkUtils {

    /**
     * 当前是否有可用网络
     */
    @Volatile
    var isAvailable = false
        private set

    private var deviceId = ""

    fun init(app: Application) {
        deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        isAvailable = manager.activeNetwork != null
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isAvailable = true
            }

            override fun onLost(network: Network) {
                isAvailable = false
            }
        })
    }

    @JvmStatic
    fun getDeviceId(): String = deviceId
}
