/*
 * Binds each ContactDto to a row showing a surname derived from the name, the full name and the
 * mobile number, with a null name or mobile shown as empty text. A tap on a row passes that row's
 * data to the optional listener.
 */
package cn.brademex.ui.message

import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.AdapterSelectContactBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.dto.ContactDto
import com.zaldalor.mylibrary.util.getSurname

class SelectContactAdapter(val listener: ContactListener? = null) : XRvBindingPureDataAdapter<ContactDto>(R.layout.adapter_select_contact) {

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int, data: ContactDto) {
        (holder.binding as AdapterSelectContactBinding).apply {
            root.setOnClickListener {
                listener?.contact(data)
            }

            tvSurname.text = data.name.toDefault("").getSurname()
            tvName.text = data.name.toDefault("")
            tvPhone.text = data.mobile.toDefault("")
        }
    }

    /**
     * Receives the tapped contact. When no listener is passed, taps do nothing.
     */
    interface ContactListener {
        fun contact(data: ContactDto)
    }
}
