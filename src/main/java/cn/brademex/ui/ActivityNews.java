/*
 * Shows one content item chosen by an id passed in the intent. initView reads the id and a
 * show-time flag, then finishes at once if the id is empty. Otherwise it binds the views and sends
 * a GET request. The string response is parsed on the UI thread. A status of 1 fills the title,
 * text and creation time; any other outcome shows a toast with the server's msg.
 */
package cn.brademex.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityNewsBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.models.AdItem;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;
import cn.brademex.utils.TimeTools;

import com.google.gson.JsonObject;

public class ActivityNews extends BaseActivity<ActivityNewsBinding> {

    /**
     * Content id from the data.id extra; query builds the request URL from it.
     */
    private String adId;
    private TextView tvContent;
    private TextView tvTime;
    private CallApiService mCallApiService = new CallApiService();
    /**
     * Whether the creation time is visible; defaults to true when the data.bool extra is absent.
     */
    private Boolean showTime = true;
    public ActivityNews() {
         super(R.layout.activity_news);
    }

    @Override
    protected void initView() {
        adId =  getIntent().getStringExtra("data.id");
        showTime = getIntent().getBooleanExtra("data.bool", true);
        if(StringTools.isNull(adId)){
            // Returning after finish keeps viewInit and query from running without an id.
            Toast.makeText(this, "id不能为空", Toast.LENGTH_SHORT).show();finish();return;
        }
        // viewInit must come before query so tvContent and tvTime are bound before the response
        // handler writes to them.
        viewInit();
        query();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void viewInit() {
        super.viewInit();
        tvContent = (TextView)findViewById(R.id.tv_content);
        tvTime = (TextView)findViewById(R.id.tv_time);
    }

    private void query() {
        // Only the string-body overload of the callback does anything; the ReturnData overload is
        // left empty.
        mCallApiService.doGet(ApiConfig.getContentUrl(adId), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String requestTag, ReturnData returnData) {
            }

            @Override
            public void apiResponse(String requestTag, String responseBody) {
                // Posted to the UI thread because the handler sets view text and shows toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject json = GsonTools.fromJson(responseBody, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(json, "status");
                        final String msg = GsonTools.parseJsonNodeAsString(json, "msg");
                        // Success needs a status field equal to 1. A missing status (null) or any
                        // other value falls through to the toast. For example, a status of 0 with
                        // msg x shows the failure prefix followed by x.
                        if(status != null && status.equals(1)) {
                            JsonObject dataJson = GsonTools.parseJsonNodeAsObject(json, "datas");
                            // The datas object is serialized back to a JSON string, then parsed
                            // into AdItem.
                            AdItem data = GsonTools.fromJson(GsonTools.toJson(dataJson), AdItem.class);
                            if(data != null) {
                                String title = data.getTitle();
                                // The screen title changes only when the item's title is
                                // non-empty; otherwise the existing title stays.
                                if(!StringTools.isNull(title)) setMyTitle(title);
                                tvContent.setText(data.getText());
                                // createTime is converted to a long and formatted by TimeTools.
                                // The text is set even when showTime then hides the view.
                                tvTime.setText(TimeTools.getDateTimeString(data.getCreateTime().longValue()));
                                tvTime.setVisibility(!showTime ? View.GONE : View.VISIBLE);

                            }
                        } else {
                            Toast.makeText(ActivityNews.this, "获取数据失败：" + msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });
    }
}
