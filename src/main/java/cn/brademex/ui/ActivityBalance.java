/*
 * Shows the phone-bill balance screen for the stored phone number and lets the user open the
 * recharge log list. On start, the number is shown, placeholder text is set, and a balance request
 * is sent through CallApiService. The text reply fills the balance and validity views and sets the
 * "user_type" preference.
 */
package cn.brademex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityBalanceBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.StringTools;

import com.zaldalor.mylibrary.util.user.SPUtil;

public class ActivityBalance extends BaseActivity<ActivityBalanceBinding> implements  View.OnClickListener {

    private TextView tvNumber, tvBalance, tvValidate;
    private CallApiService mCallApiService = new CallApiService();

    public ActivityBalance() {
        super(R.layout.activity_balance);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // viewInit must run before query, because query writes to tvBalance and tvValidate, which
        // viewInit looks up; in the reverse order those fields would still be null.
        viewInit();
        query();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("话费查询");
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvNumber.setText(PreferencesTools.getInstance().getPhoneNumber());
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvValidate = (TextView) findViewById(R.id.tv_validate);
        findViewById(R.id.layout_call_list).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.layout_call_list) {
            startActivity(new Intent(ActivityBalance.this, ActivityRechargeLogList.class));
        }
    }

    private void query() {
        tvBalance.setText("正在查询...");
        tvValidate.setText("正在查询...");
        // The balance lookup uses the same stored phone number that viewInit shows, so the screen
        // and the request always refer to one number.
        mCallApiService.getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String responseCode, String apiResponse) {
                // Android views may only be changed on the UI thread, so the reply is handled
                // there whichever thread delivers it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(StringTools.isNull(apiResponse)){
                            tvBalance.setText("网络错误");
                            tvValidate.setText("");
                        } else if(apiResponse.indexOf(",")>0) {
                            String balance = StringTools.getValue(apiResponse, "", ",");
                            String validate = StringTools.getValue(apiResponse, ",", "");
                            tvBalance.setText(balance);
                            tvValidate.setText(validate);
                            // "user_type" is 1 only when the reply splits into balance and
                            // validity; any other non-empty reply stores 0.
                            SPUtil.getInstance().putInt("user_type", 1);
                        } else {
                            tvBalance.setText(apiResponse);
                            tvValidate.setText("");
                            SPUtil.getInstance().putInt("user_type", 0);
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String code, ReturnData mResponse) {

            }
        });
    }
}
