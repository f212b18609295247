/*
 * Shows the user account screen: each time the fragment resumes it shows the stored username,
 * fetches the current notice from the news endpoint, and then queries and shows the balance for
 * the stored phone number. The two network calls are chained: the news callback always calls
 * query(), so the balance request is sent only after the news response arrives, whatever its
 * status. The news callback fills adItem, and the notification row reads it on click. Both
 * callbacks hand their work to the UI thread of the attached activity before touching views or
 * fields.
 */
package cn.brademex.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.brademex.MainWebviewActivity;
import cn.brademex.breathe.R;
import cn.brademex.models.ReturnData;
import cn.brademex.services.ApiConfig;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.ActivityManagement;
import cn.brademex.ui.ActivityNews;
import cn.brademex.ui.ActivityRechargeLogList;
import cn.brademex.ui.base.MyBaseFragment;
import cn.brademex.ui.models.AdItem;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;
import cn.brademex.utils.StringTools;

import com.google.gson.JsonObject;
import com.garrotix.mylibrary.util.LoadImageUtil;
import com.zaldalor.mylibrary.util.user.SPUtil;

public class FragmentUser extends MyBaseFragment implements View.OnClickListener {
    private ImageView ivHead;
    private TextView tvUserId;
    private TextView tvPrice;
    /**
     * One service instance is shared by the news request and the balance request.
     */
    private CallApiService mCallApiService = new CallApiService();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user, container, false);
        viewInit(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so a username changed elsewhere is
        // shown when the user returns.
        tvUserId.setText(PreferencesTools.getInstance().getUsername());
        initData();
    }

    @Override
    protected void viewInit(View rootView) {
        // The views are bound here, and onResume depends on tvUserId already being set.
        super.viewInit(rootView);
        ivHead = rootView.findViewById(R.id.iv_head);
        tvUserId = rootView.findViewById(R.id.tv_user_id);
        tvPrice = rootView.findViewById(R.id.tv_price);

        rootView.findViewById(R.id.layout_call_ticket).setOnClickListener(this);
        rootView.findViewById(R.id.layout_notification).setOnClickListener(this);
        rootView.findViewById(R.id.layout_help).setOnClickListener(this);
        rootView.findViewById(R.id.layout_kefu).setOnClickListener(this);
        rootView.findViewById(R.id.layout_management).setOnClickListener(this);

        // The launcher icon resource is passed as the image to show in the head view.
        LoadImageUtil.loadImageUrl(ivHead, R.mipmap.ic_launcher_phone, 99f);
    }

    private void initData() {
        mCallApiService.doGet(ApiConfig.getNewsUrl(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String data) {
                // The response arrives on a non-UI thread, so parsing, the adItem write and
                // query() run on the UI thread.
                getAttachedActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JsonObject jsonObj = GsonTools.fromJson(data, JsonObject.class);
                        Integer status = GsonTools.parseJsonNodeAsInt(jsonObj, "status");
                        // Only status 1 replaces adItem. On any other status, or a null status,
                        // the previous notice (or null) is kept, and the notification row then
                        // shows a toast.
                        if(status != null && status.equals(1)){
                            JsonObject datas = GsonTools.parseJsonNodeAsObject(jsonObj, "datas");
                            // The "datas" node is serialized back to JSON and deserialized as
                            // AdItem.
                            adItem = GsonTools.fromJson(GsonTools.toJson(datas), AdItem.class);
                        }
                        // Runs outside the status check, so the balance refresh happens even when
                        // the news response is rejected.
                        query();
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData data) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //通话记录
            case R.id.layout_call_ticket:
                Intent intent = new Intent(getAttachedActivity(), ActivityRechargeLogList.class);
                startActivity(intent);
                break;
            //帮助
            case R.id.layout_help:
                // Help opens the news screen with the configured help id and the flag false.
                intent = new Intent(getAttachedActivity(), ActivityNews.class);
                intent.putExtra("data.id", ApiConfig.getHelpId());
                intent.putExtra("data.bool", false);
                startActivity(intent);
                break;
            //客服
            case R.id.layout_kefu:
                intent = new Intent(getAttachedActivity(), MainWebviewActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_management:
                intent = new Intent(getAttachedActivity(), ActivityManagement.class);
                startActivity(intent);
                break;
            //公告
            case R.id.layout_notification:
                // adItem stays null until a news response with status 1 has arrived.
                if(adItem != null){
                    intent = new Intent(getAttachedActivity(), ActivityNews.class);
                    intent.putExtra("data.id", adItem.getId());
                    startActivity(intent);
                }else
                    Toast.makeText(getAttachedActivity(), "暂无公告", Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void query() {
        // Placeholder text stays visible until the balance callback replaces it.
        tvPrice.setText("正在查询...");
        mCallApiService.getBalance(PreferencesTools.getInstance().getPhoneNumber(), "y", new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String tag, String data) {
                getAttachedActivity().runOnUiThread(() -> {

                    // An empty or null response is shown as a network error, and user_type is left
                    // unchanged.
                    if(StringTools.isNull(data)) {
                        tvPrice.setText("网络错误");
                    }else {
                        int k = data.indexOf(",");
                        // A comma at index 1 or later selects this branch. For example, "12.50,3"
                        // has k = 4, so the text before the comma is shown and user_type becomes
                        // 1. "12.50" gives k = -1 and ",3" gives k = 0, so both fall to the else
                        // branch.
                        if(k>0){
                            String price = StringTools.getValue(data, "", ",");
                            String cou = StringTools.getValue(data, ",", "");
                            tvPrice.setText(price);
                            SPUtil.getInstance().putInt("user_type", 1);
                        }else{
                            tvPrice.setText(data);
                            // The whole response is shown as-is, and user_type is stored as 0.
                            SPUtil.getInstance().putInt("user_type", 0);
                        }
                    }
                });
            }

            @Override
            public void apiResponse(String tag, ReturnData data) {

            }
        });
    }

    /**
     * Written only on the UI thread by the news callback and read by onClick.
     */
    AdItem adItem;
}
