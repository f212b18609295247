/*
 * Saves one ConfigDto as JSON under the key "ConfigDto" and rebuilds it from that string on each
 * getter call, so every ad id or count read parses the whole stored object again. Each getter
 * passes its field through toDefault with "" or 0.
 */
package com.zaldalor.mylibrary.util.ad

import com.garrotix.mylibrary.util.GsonUtil
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dto.ConfigDto
import com.zaldalor.mylibrary.util.user.SPUtil

object AdConfigUtil {
    fun setConfigDto(dto: ConfigDto) {
        // Replaces the whole stored config; fields from an earlier save are not merged in.
        SPUtil.getInstance().putString("ConfigDto", GsonUtil.GsonString(dto))
    }

    @JvmStatic
    fun getConfigDto(): ConfigDto {
        // Before anything is saved, the fallback text "{}" is parsed, so no field comes from
        // storage.
        return GsonUtil.GsonToBean(SPUtil.getInstance().getString("ConfigDto", "{}"), ConfigDto::class.java)
    }

    /**
     * 广告 appid
     */
    fun getAdAppId(): String {
        return getConfigDto().AdAppId.toDefault("")
    }

    /**
     * 开屏
     */
    @JvmStatic
    fun getAdSpreadId(): String {
        return getConfigDto().Adspread.toDefault("")
    }

    /**
     * 激励广告
     */
    fun getRewardId(): String {
        return getConfigDto().rewardId.toDefault("")
    }

    /**
     * 插屏
     */
    @JvmStatic
    fun getInsertScreenId(): String {
        return getConfigDto().InsertScreenId.toDefault("")
    }

    /**
     * 同一时间 几条广告
     */
    @JvmStatic
    fun getHomeAdNum(): Int {
        return getConfigDto().home_ad_num.toDefault(0)
    }

    /**
     * 切页时 广告多少次后弹一次
     */
    @JvmStatic
    fun getInterstitialAdNum(): Int {
        return getConfigDto().interstitial_ad_num.toDefault(0)
    }

    @JvmStatic
    fun getAdTime(): Int {
        return getConfigDto().ad_time.toDefault(0)
    }
}
