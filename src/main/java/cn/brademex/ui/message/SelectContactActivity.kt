/*
 * Shows the device's contacts in a list, filters them as the user types, and returns the tapped
 * contact to whoever observes UserListLiveData. getData asks ContactUtil for the contacts, keeps
 * the full set in mList and shows it in the adapter. Each edit of the search box runs search,
 * which builds a new list from mList. Tapping a row posts a one-item list and closes the screen.
 */
package cn.brademex.ui.message

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import cn.brademex.breathe.R
import cn.brademex.breathe.databinding.ActivitySelectContactBinding
import cn.brademex.ui.base.BaseActivity
import com.zaldalor.mylibrary.base.initAdapter
import com.zaldalor.mylibrary.base.linear
import com.garrotix.mylibrary.util.toDefault
import com.zaldalor.mylibrary.base.verDivider
import com.zaldalor.mylibrary.dto.ContactDto
import com.zaldalor.mylibrary.util.ContactUtil
import com.zaldalor.mylibrary.util.UserListLiveData

class SelectContactActivity : BaseActivity<ActivitySelectContactBinding>(R.layout.activity_select_contact) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectContactActivity::class.java))
        }
    }

    override fun initView() {
        binding.activity = this
        binding.recycleView.linear().initAdapter(mAdapter).verDivider(0.5f, R.color.color_10000)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }
        })
        getData()
    }

    val mAdapter: SelectContactAdapter by lazy {
        SelectContactAdapter(object : SelectContactAdapter.ContactListener {
            override fun contact(data: ContactDto) {
                val list = mutableListOf<ContactDto>()
                list.add(data)
                // The selection is posted as a list holding only the tapped contact, and finish
                // follows right after, so the result is delivered as the screen closes.
                UserListLiveData.instance.setValue(list)
                finish()
            }
        })
    }

    var mList: MutableList<ContactDto> = mutableListOf()
    private fun getData() {
        ContactUtil.getContactList(this, object : ContactUtil.ContactsListener {
            override fun contact(list: List<ContactDto>) {
                // mList holds the unfiltered contacts so every search starts from the full set;
                // addAll appends, so each callback adds to whatever is already there.
                mList.addAll(list)
                mAdapter.setDatas(list)
            }
        })
    }

    fun search(text: String) {
        val list = mutableListOf<ContactDto>()
        if (text.isNotEmpty()) {
            mList.forEach {
                // This is a case-sensitive substring match on either name or mobile, with
                // toDefault("") giving the fallback for each field. For example, "138" matches
                // mobile "13800001111", but "ann" does not match the name "Ann".
                if (it.name.toDefault("").indexOf(text) >= 0 || it.mobile.toDefault("").indexOf(text) >= 0) {
                    list.add(it)
                }
            }
        } else {
            // Empty search text restores the complete loaded list.
            list.addAll(mList)
        }

        mAdapter.setDatas(list)
    }

    override fun initData() {

    }

}
