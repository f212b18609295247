package cn.brademex.ui.customers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brademex.breathe.R;

/**
 * 拨号盘：号码框（SipUri）、退号键（Erase）、0-9*# 按键和呼叫键（layout_wap_call / itv_wap_call），按键输入到号码框
 */
public class Numpad extends LinearLayout {
    private AddressText address;

    public Numpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.numpad, this);
        ViewGroup keys = findViewById(R.id.layout_keys);
        for (int i = 0; i < keys.getChildCount(); i++) {
            keys.getChildAt(i).setOnClickListener(this::onKey);
        }
    }

    public void setAddressWidget(AddressText address) {
        this.address = address;
    }

    private void onKey(View key) {
        if (address != null) {
            address.append(((TextView) key).getText());
        }
    }
}
