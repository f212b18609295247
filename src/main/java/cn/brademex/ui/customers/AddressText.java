package cn.brademex.ui.customers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 拨号盘的号码输入框，号码由拨号键输入，不弹出软键盘
 */
public class AddressText extends AppCompatEditText {

    public AddressText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }
}
