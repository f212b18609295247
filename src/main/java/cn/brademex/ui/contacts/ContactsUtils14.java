/*
 * Reads phone contacts through the Android contacts provider for a dialer-style search: contact
 * photos, every callable number of one contact, and lists of matching contacts. getContactsList is
 * the entry point for lists. An empty key yields all contacts with a phone number. Otherwise
 * searchContact queries the provider's phone filter, and searchContactByChineseName matches the
 * key inside display names only when that filter returns no rows. Each list entry is a
 * ContentValues with the same four keys (id, name, number and sort_key), a leading +86 is removed
 * from numbers, and highlighting is passed straight to StringTools.
 */
package cn.brademex.ui.contacts;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;

import cn.brademex.ui.utils.SystemToolsFactory;
import cn.brademex.utils.StringTools;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ContactsUtils14 extends ContactsWrapper {
    /**
     * Mimetype of SIP address data rows; getPhoneNumbers queries it only when the platform reports
     * Gingerbread compatibility.
     */
    private static final String GINGER_SIP_TYPE = "vnd.android.cursor.item/sip_address";

    /**
     * Shared order for phone queries: the provider's primary sort key, compared with the device
     * locale's collation.
     */
    private static final String SORT_ORDER = ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC";

    /**
     * Column positions inside PROJECTION_PHONE. They must stay in step with its order, and
     * getContactsList also reads position 6, the sort key.
     */
    public static final int CONTACT_ID_INDEX=1;
    public static final int TYPE_INDEX=2;
    public static final int NUMBER_INDEX=3;
    public static final int LABEL_INDEX=4;
    public static final int NAME_INDEX=5;


    /**
     * Columns for phone filter results. Position 0 is the row id and position 6 the primary sort
     * key.
     */
    private static final String[] PROJECTION_PHONE = {
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
    };

    public ContactsUtils14() {
    }

    /**
     * Decodes the contact's stored photo from uri. When no bitmap results, it falls back to the
     * bitmap of the drawable defaultResource, which must then be a BitmapDrawable or the cast
     * throws.
     */
    @Override
    public Bitmap getContactPhoto(Context context, Uri uri, boolean hiRes, Integer defaultResource) {
        InputStream input = ContactsContract.Contacts
                .openContactPhotoInputStream(context.getContentResolver(), uri);
        Bitmap data=BitmapFactory.decodeStream(input);
        // The stream is closed after decoding. A failing close is ignored because the bitmap has
        // already been built.
        try {
            if (input != null) input.close();
        } catch (IOException e) {
        }
        if (data==null) {
            BitmapDrawable photoDefault = (BitmapDrawable) context.getResources().getDrawable(defaultResource);

            if (photoDefault!=null) {
                data = photoDefault.getBitmap();
            }
        }
        return data;
    }

    /**
     * Gathers every callable address of one contact from up to three queries, in this order: phone
     * rows with their type, IM rows whose custom protocol is sip, and, on Gingerbread or later,
     * rows of the sip_address mimetype. The latter two sources get the type "sip", and duplicates
     * across sources are all kept.
     */
    @Override
    public ArrayList<PhoneInfo> getPhoneNumbers(Context context, String contactId) {
        ArrayList<PhoneInfo> list = new ArrayList<PhoneInfo>();

        Cursor c = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[] { contactId }, null);

        while (c.moveToNext()) {
            list.add(new PhoneInfo(c.getString(c
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)), c
                    .getString(c
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))));
        }
        c.close();

        // add sip stored as custom im protocol
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[] {
                        contactId, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE },
                        null);
        while (cursor.moveToNext()) {
            // Only IM entries with protocol PROTOCOL_CUSTOM count. Their CUSTOM_PROTOCOL text must
            // equal sip ignoring case, so SIP or Sip also match, and the IM data value becomes the
            // number.
            if ((cursor.getInt(cursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Im.PROTOCOL)) == ContactsContract.CommonDataKinds.Im.PROTOCOL_CUSTOM)
                    && ("sip").equalsIgnoreCase(cursor.getString(cursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL)))) {
                list.add(new PhoneInfo(cursor.getString(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Im.DATA)),
                        "sip"));
            }
        }
        cursor.close();

        if (SystemToolsFactory.getInstance().isCompatible(Build.VERSION_CODES.GINGERBREAD)) {
            // add sip addresses stored with the sip_address mimetype
            cursor = context.getContentResolver().query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                    new String[] {
                            contactId, GINGER_SIP_TYPE },
                            null);
            while (cursor.moveToNext()) {
                list.add(new PhoneInfo(cursor.getString(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS)),
                        "sip"));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Asks the provider's phone filter URI for rows matching key, sorted by SORT_ORDER, and
     * returns that cursor for both outcomes of the keypad check.
     */
    @Override
    public Cursor searchContact(Context context, CharSequence key) {

        final Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
                Uri.encode(key == null ? null : key.toString()));

        String filter = "";
        if (key != null) {
            String keyString = key.toString();

            // Keypad letters are turned into their digits, so key "abc" becomes "222". filter is
            // set only when this changed the text, so an all-digit key like "123" leaves it empty.
            if (usefulAsDigits(keyString)) {
                String digitsFilter = android.telephony.PhoneNumberUtils.convertKeypadLettersToDigits(keyString);

                if (!digitsFilter.equals(keyString)) {
                    filter = digitsFilter.trim();
                }
            }
        }
        Cursor cursor = context.getContentResolver().query(uri, PROJECTION_PHONE, null,null, SORT_ORDER);

        // 按键数字过滤时构造的行未合并到返回结果中
        if (filter.length()>0){

            // Row values follow the first six PROJECTION_PHONE columns: id -1, contact id -1, type
            // 0, the key as both number and name, and a no-break space as the label.
            MatrixCursor c = new MatrixCursor(PROJECTION_PHONE,1);

            MatrixCursor.RowBuilder row = c.newRow();
            row.add(-1);
            row.add(-1L);
            row.add(0);
            row.add(key);
            row.add("\u00A0");
            row.add(key);
            return cursor;
        }else{
            return cursor;
        }

    }

    /**
     * Fallback search over all data rows whose display name contains chinese as a substring; for
     * example "wang" becomes the LIKE argument "%wang%". Results keep the projection order, so
     * contact id is column 1, display name column 3 and sort key column 6, which getContactsList
     * relies on.
     */
    public Cursor searchContactByChineseName(Activity activity,String chinese){

        Uri uri = Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "");
//        首先是 显示名 包含给定 汉字
        String wherelike = ContactsContract.Data.DISPLAY_NAME + " LIKE ?";
        String[] selectionArgs = { "%" + chinese + "%" };
        // 查询列
        String[] projection = { ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.Data.DATA1,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.Data.PHOTO_ID,
                ContactsContract.Data.LOOKUP_KEY ,ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY};
        String selection = "";
        //ContactsContract.Data.DATA1 关联多项内容，多个类型 只要不为空 即可查询
        selection += "(mimetype='vnd.android.cursor.item/phone_v2' AND data1 IS NOT NULL ) ";
        // IM rows count when data5, the protocol, is -1 (custom) and data6, the custom protocol
        // name, is exactly sip or csip. Their data1 holds the address.
        selection += " OR (mimetype='vnd.android.cursor.item/im'  AND data5=-1 AND data6='sip')";
        selection += " OR (mimetype='vnd.android.cursor.item/im'  AND data5=-1 AND data6='csip')";

        // The type alternatives are wrapped in parentheses so that their ORs stay inside the AND
        // with the name checks. The LIKE value arrives through selectionArgs rather than being
        // pasted into the text.
        selection="display_name IS NOT NULL  AND ("+selection+") AND  ( "+wherelike+" ) " ;


        return activity.getContentResolver().query(uri,
                projection,
                selection,
                selectionArgs , ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY+" COLLATE LOCALIZED ASC");

    }

    /**
     * Lists contacts flagged with a phone number, ordered by localized sort key. number is always
     * empty here because only the contacts table is read. A null cursor or no rows gives an empty
     * list.
     */
    @Override
    public List<ContentValues> getAllContactsList(Activity activity) {
        //读取全部有电话号码的联系人
        Uri phoneuri = ContactsContract.Contacts.CONTENT_URI;
        String[] phoneProjection = {
                android.provider.BaseColumns._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.SORT_KEY_PRIMARY
        };

        Cursor phones = activity.getContentResolver().query(
                phoneuri, phoneProjection,
                ContactsContract.Contacts.HAS_PHONE_NUMBER +"='1'",
                null, ContactsContract.Contacts.SORT_KEY_PRIMARY+" COLLATE LOCALIZED ASC");
        List<ContentValues> contentList = new ArrayList<ContentValues>();

        //移动到第一行
        if (phones!= null&&phones.moveToFirst()) {
            do {

                ContentValues value=new ContentValues();

                //取得联系人ID

                String contactId = phones.getString(0);

                //取得联系人名字

                String name = phones.getString(1);

                String sort_key=phones.getString(2);



                value.put("id", contactId);
                value.put("name", name);
                value.put("number", "");
                value.put("sort_key", sort_key);

                contentList.add(value);


            } while (phones.moveToNext());
        }
        if (phones != null) {
            phones.close();
        }
        return contentList;
    }

    /**
     * Builds the entry list for a search key. The filter search wins whenever it returns at least
     * one row; otherwise the name search runs. In both branches StringTools.resetCache and then
     * checkHanzi are called with the key before any row is read.
     */
    @Override
    public List<ContentValues> getContactsList(Activity activity,String keyContacts) {

        //处理全部联系人的情况
        if(StringTools.isNull(keyContacts)){
            return getAllContactsList(activity);
        }

        List<ContentValues> contentList = new ArrayList<ContentValues>();

        Cursor phones=searchContact(activity,keyContacts);
        //只要phones返回本地结果就使用本地结果。
        if(phones!=null && phones.getCount() > 0){
            StringTools.resetCache();
            StringTools.checkHanzi(keyContacts);
            //移动到第一行

            if (phones.moveToFirst()) {

                do {

                    ContentValues value=new ContentValues();

                    //取得联系人ID

                    String contactId = phones.getString(CONTACT_ID_INDEX);

                    //取得联系人名字

                    String name = phones.getString(NAME_INDEX);

                    //取得电话号码

                    String number = phones.getString(NUMBER_INDEX).trim();
                    // Position 6 is SORT_KEY_PRIMARY in PROJECTION_PHONE.
                    String sort_key=phones.getString(6);

                    // A +86 prefix is cut off, so "+86123456" is stored as "123456". Other numbers
                    // are stored trimmed but otherwise unchanged.
                    if(number.startsWith("+86")){

                        value.put("id", contactId);
                        value.put("name", name);
                        value.put("number", number.substring(3));
                        value.put("sort_key", sort_key);
                    }else{

                        value.put("id", contactId);
                        value.put("name", name);
                        value.put("number", number);
                        value.put("sort_key", sort_key);
                    }


                    contentList.add(value);


                } while (phones.moveToNext());

            }
            phones.close();
        }else{
            // The empty filter cursor is closed before phones is reused for the name search.
            if (phones != null) {
                phones.close();
            }
            //在读取拼音联系人为空的情况下就读取 中文联系人
            phones=searchContactByChineseName(activity, keyContacts);
            StringTools.resetCache();
            StringTools.checkHanzi(keyContacts);
            if(phones!=null){
                if (phones.moveToFirst()) {

                    do {
                        ContentValues value=new ContentValues();

                        String contactId =  phones.getString(CONTACT_ID_INDEX);

                        String name = phones.getString(3);

                        // The number is looked up by column name. Phone.NUMBER is the data1
                        // column, which the name search projects.
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String sort_key=phones.getString(6);
                        //SIP转化为 PhoneNumber
                        number=StringTools.convertToCallPhoneNumber(number);

                        if(number.startsWith("+86")){
                            value.put("id", contactId);
                            value.put("name", name);
                            value.put("number", number.substring(3));
                            value.put("sort_key", sort_key);
                        }else{

                            value.put("id", contactId);
                            value.put("name", name);
                            value.put("number", number);
                            value.put("sort_key", sort_key);
                        }
                        contentList.add(value);
                    } while (phones.moveToNext());
                }
                phones.close();
            }

        }
        return contentList;
    }

   /**
    * Both span helpers only delegate to StringTools with the same arguments.
    */
   @Override
    public SpannableStringBuilder getSpanNumberString(String numberStr,String keyNumber) {
        return StringTools.getSpanNumberString(numberStr,keyNumber);
    }

    @Override
    public SpannableStringBuilder getSpanNameString(String name,String keyNumber) {
        return StringTools.getSpanNameString(name,keyNumber);
    }
}
