package cn.brademex.ui.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击文字，点击和样式交给监听
 */
public class MyClickableSpan extends ClickableSpan {
    private final OnTextViewClickListener listener;

    public MyClickableSpan(OnTextViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.clickTextView();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        listener.setStyle(ds);
    }

    public interface OnTextViewClickListener {
        void clickTextView();

        void setStyle(TextPaint textPaint);
    }
}
