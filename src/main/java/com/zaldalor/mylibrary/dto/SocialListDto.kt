/*
 * Holds one social-message record with nullable fields and picks a text colour from its status
 * code.
 */
package com.zaldalor.mylibrary.dto

import android.view.View
import androidx.core.content.ContextCompat
import com.zaldalor.mylibrary.R

class SocialListDto(
    var id: String? = null,
    var social_app_name: String? = null,
    var social_account: String? = null,
    var recipient_name: String? = null,
    var content: String? = null,
    var message_date_start: String? = null,
    var message_date_end: String? = null,
    var photos: List<String?>? = null,
    var videos: List<String?>? = null,
    var note: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var status_name: String? = null,
    var status_note: String? = null,
    var status_img: String? = null,
)
{
    /**
     * The View is used only for its context, which resolves the colour resource.
     */
    fun getTextColor(view: View): Int {


        // Status is compared as a string: "1" maps to one colour, "2" and "3" share another, "4"
        // gets a third, and null or any other value falls back to color_333.
        return when (status) {
            "1" -> ContextCompat.getColor(view.context, R.color.color_20BB89)
            "2" -> ContextCompat.getColor(view.context, R.color.color_F5830E)
            "3" -> ContextCompat.getColor(view.context, R.color.color_F5830E)
            "4" -> ContextCompat.getColor(view.context, R.color.color_FF0000)
            else -> ContextCompat.getColor(view.context, R.color.color_333)
        }
    }
}
