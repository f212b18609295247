package cn.brademex.ui.contacts;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录访问
 */
public abstract class ContactsWrapper {
    private static ContactsWrapper instance;

    public static ContactsWrapper getInstance() {
        if (instance == null) {
            instance = new ContactsUtils14();
        }
        return instance;
    }

    public abstract Bitmap getContactPhoto(Context ctxt, Uri uri, boolean hiRes, Integer defaultResource);

    public abstract ArrayList<PhoneInfo> getPhoneNumbers(Context ctxt, String contactId);

    public abstract Cursor searchContact(Context ctxt, CharSequence constraint);

    public abstract List<ContentValues> getAllContactsList(Activity activity);

    public abstract List<ContentValues> getContactsList(Activity activity, String keyContacts);

    public abstract SpannableStringBuilder getSpanNumberString(String numberStr, String keyNumber);

    public abstract SpannableStringBuilder getSpanNameString(String name, String keyNumber);

    /**
     * 号码对应的联系人姓名，没有则返回号码本身
     */
    public String getContactNameByNumber(Context ctxt, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = ctxt.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        String name = number;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name;
    }

    /**
     * 是否可当作按键数字（数字、拨号符号或键盘字母）
     */
    protected boolean usefulAsDigits(CharSequence cons) {
        for (int i = 0; i < cons.length(); i++) {
            char c = cons.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                    || " -().+#*".indexOf(c) >= 0) {
                continue;
            }
            return false;
        }
        return true;
    }

    public static class PhoneInfo {
        private final String number;
        private final String type;

        public PhoneInfo(String number, String type) {
            this.number = number;
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }
    }
}
