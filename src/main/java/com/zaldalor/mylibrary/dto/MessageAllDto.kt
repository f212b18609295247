/*
 * Holds counts and profile details as nullable strings, plus two boolean checks over them.
 */
package com.zaldalor.mylibrary.dto

import com.garrotix.mylibrary.util.toDefault

class MessageAllDto(
    var total_num: String? = null,
    var num: String? = null,
    var social_total_num: String? = null,
    var social_num: String? = null,
    var nickname: String? = null,
    var head_img: String? = null,
    var mobile: String? = null,
    var is_has_card_id: String? = null,
) {

    /**
     * The comparison is on strings, so only exactly "1" is true; null, "0" or "01" give false.
     */
    fun isHasCardId(): Boolean{
        return is_has_card_id == "1"
    }

    /**
     * An empty mobile gives false; a null mobile makes let yield null, which goes to toDefault
     * with false.
     */
    fun isHasMobile(): Boolean{
        return mobile?.let { it.length > 0 }.toDefault(false)
    }
}
