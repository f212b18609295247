/*
 * Shows an untitled agreement dialog that cannot be cancelled; its body text has two clickable
 * phrases in blue with an underline. Tapping either phrase starts ActivityWebProtocol with a fixed
 * address passed under ConstValues.DATA_WEB_URL. initView runs from onCreate once the layout is
 * set and builds one SpannableString. setkeywordClickable finds each phrase by regex and passes
 * its range to setClickTextView, which attaches the span and sets the text again. Each of the two
 * buttons calls the optional LibitDialogListener and then dismisses the dialog.
 */
package cn.brademex.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.ui.ActivityWebProtocol;
import cn.brademex.ui.utils.MyClickableSpan;
import cn.brademex.utils.ConstValues;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialogProtocol extends Dialog implements View.OnClickListener {

    private TextView tvContent;
    private Button btnOk;
    private Button btnCancel;

    /**
     * May be null; onClick checks it before each call.
     */
    private LibitDialogListener listener;

    public DialogProtocol(Context context, LibitDialogListener listener) {
        super(context, R.style.MyDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside touches cannot close the dialog, so the two buttons are the
        // only way out.
        setCancelable(false);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_protocol);

        initView();
    }


    private void initView() {
        tvContent = (TextView) findViewById(R.id.tv_content);
        btnOk = (Button) findViewById(R.id.dialog_btn_ok);
        btnOk.setOnClickListener(this);
        btnCancel = (Button) findViewById(R.id.dialog_btn_cancel);
        btnCancel.setOnClickListener(this);
        // Both setkeywordClickable calls below change this same object, so both spans end up on
        // one shared text.
        SpannableString ss = new SpannableString("在使用本产品之前，请您阅读本产品相关的《用户协议》和《隐私协议》，点击‘同意’表示您已经完全清楚并接受各种条款。");
        tvContent.setText(ss);
        setkeywordClickable(tvContent, ss, Pattern.compile("《用户协议》"), new MyClickableSpan(new MyClickableSpan.OnTextViewClickListener() {

            // Runs when the phrase is tapped; nothing here dismisses the dialog, so it stays open
            // under the started activity.
            @Override
            public void clickTextView() {
                //用内部浏览器打开链接
                Intent intent = new Intent(getContext(), ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_URL, "https://docs.example/webapi/getad.jsp?adid=178");
                getContext().startActivity(intent);

            }

            @Override
            public void setStyle(TextPaint textPaint) {
                textPaint.setColor(Color.BLUE);//设置文字颜色
                textPaint.setUnderlineText(true);//设置带下划线
            }
        }));

        setkeywordClickable(tvContent, ss, Pattern.compile("《隐私协议》"), new MyClickableSpan(new MyClickableSpan.OnTextViewClickListener() {

            @Override
            public void clickTextView() {
                //用内部浏览器打开链接
                Intent intent = new Intent(getContext(), ActivityWebProtocol.class);
                intent.putExtra(ConstValues.DATA_WEB_URL, "https://docs.example/webapi/getad.jsp?adid=179");
                getContext().startActivity(intent);

            }

            @Override
            public void setStyle(TextPaint textPaint) {
                textPaint.setColor(Color.BLUE);//设置文字颜色
                textPaint.setUnderlineText(true);//设置带下划线
            }
        }));
    }

    /**
     * Runs the pattern over the plain text and skips empty matches. For each match the start comes
     * from indexOf on the matched string, so the range is that string's first occurrence: 《用户协议》
     * gives a six-character span that includes the brackets.
     */
    public void setkeywordClickable(final TextView textView, final SpannableString sp, Pattern patternString, ClickableSpan clickableSpan) {
        Matcher matcher = patternString.matcher(sp.toString());
        while (matcher.find()) {//查找所有符合正则表达式的
            String phoneNumer = matcher.group();
            if (!"".equals(phoneNumer)) {
                int i = sp.toString().indexOf(phoneNumer);
                setClickTextView(textView, sp, i, i + phoneNumer.length(), clickableSpan);//给查找到的内容设置点击效果

            }
        }
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
     * Without LinkMovementMethod the ClickableSpan would be drawn but would not respond to taps.
     */
    public void setClickTextView(TextView textView, SpannableString sp, int start, int end, ClickableSpan clickableSpan) {
        sp.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
        textView.setMovementMethod(LinkMovementMethod.getInstance());//使其生效，即可点击

    }


    @Override
    public void onClick(View v) {
        // Each button calls the listener first and then dismisses, so the callback runs while the
        // dialog is still showing.
        switch (v.getId()) {
            case R.id.dialog_btn_ok:
                if (listener != null) {
                    listener.onOkClick();
                }
                dismiss();
                break;
            case R.id.dialog_btn_cancel:

                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
            default:
                break;
        }
    }

    /**
     * Callbacks for the two buttons; one of them fires for each press, just before the dialog
     * closes.
     */
    public interface LibitDialogListener {
        void onOkClick();

        void onCancelClick();
    }

}
