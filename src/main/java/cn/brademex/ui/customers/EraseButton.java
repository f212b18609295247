package cn.brademex.ui.customers;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 退号键：点击删掉号码最后一位，长按清空
 */
public class EraseButton extends AppCompatImageView {

    public EraseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddressWidget(AddressText address) {
        setOnClickListener(v -> {
            Editable text = address.getText();
            if (text != null && text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        });
        setOnLongClickListener(v -> {
            address.setText("");
            return true;
        });
    }
}
