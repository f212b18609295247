/*
 * Requests contact read and write permissions from an activity or a fragment. Once they are
 * granted, it reads every phone row from the contacts provider into name and number pairs and
 * hands them to the listener. All calls share one cache: the first complete read fills it, later
 * calls return it without querying, and a failed read empties it so the next call reads again. A
 * refusal produces no callback.
 */
package com.zaldalor.mylibrary.util

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.garrotix.mylibrary.util.OnPermissionCallBackListener
import com.garrotix.mylibrary.util.PermissionXUtil
import com.zaldalor.mylibrary.dto.ContactDto

object ContactUtil {
    /**
     * This cache is shared by both getContactList overloads and getList, and that same mutable
     * instance is what callers receive.
     */
    private val list: MutableList<ContactDto> = mutableListOf()

    interface ContactsListener {
        fun contact(list: List<ContactDto>)
    }

    fun getContactList(activity: AppCompatActivity, listener: ContactsListener? = null) {
        val list = mutableListOf<String>()
        list.add(Manifest.permission.WRITE_CONTACTS)
        list.add(Manifest.permission.READ_CONTACTS)
        PermissionXUtil.requestAnyPermission(activity, list, object : OnPermissionCallBackListener {
            override fun onAgree() {
                // With a null listener, the safe call skips evaluating its argument, so no query
                // runs at all.
                listener?.contact(getContactListAll(activity))
            }

            override fun onDisAgree() {}
        })
    }

    fun getContactList(fragment: Fragment, listener: ContactsListener? = null) {
        val list = mutableListOf<String>()
        list.add(Manifest.permission.WRITE_CONTACTS)
        list.add(Manifest.permission.READ_CONTACTS)
        PermissionXUtil.requestAnyPermission(fragment, list, object : OnPermissionCallBackListener {
            override fun onAgree() {
                // If the fragment has lost its context by the time permission is granted, neither
                // the read nor the callback happens.
                fragment.context?.let {
                    listener?.contact(getContactListAll(it))
                }
            }

            override fun onDisAgree() {

            }
        })
    }

    /**
     * Stays empty until a permission-granted read has succeeded; this method requests nothing and
     * queries nothing itself.
     */
    fun getList(): List<ContactDto> {
        return list
    }

    private fun getContactListAll(context: Context): List<ContactDto> {
        // A non-empty cache is returned as it is, so contacts added after the first read are never
        // seen.
        if (list.size > 0)
            return list
        // The query returns one row per phone number, so a contact with two numbers yields two
        // entries.
        val cursor: Cursor? = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf("display_name", "sort_key", "contact_id", "data1"),
            null,
            null,
            null
        )
        cursor?.run {
            try {
                while (moveToNext()) {
                    val nameIndex = getColumnIndex("display_name")
                    val phoneName = if (nameIndex >= 0) {
                        getString(nameIndex)
                    } else {
                        ""
                    }
                    val phoneNumberIndex = getColumnIndex("data1")
                    val phoneNumber = if (phoneNumberIndex >= 0) {
                        getString(phoneNumberIndex)
                    } else {
                        ""
                    }
                    // Spaces are stripped, so "555 123 4567" is stored as "5551234567".
                    list.add(ContactDto(phoneName, phoneNumber.replace(" ", "")))
                }
            } catch (e: Exception) {
                list.clear() // 读取不完整时不缓存，下次重新读取
            } finally {
                close()
            }
        }
        return list
    }
}
