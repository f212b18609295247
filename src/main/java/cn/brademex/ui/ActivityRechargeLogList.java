/*
 * Fetches the signed-in user's recharge log from the API and shows it in a list, or shows an
 * empty-state view when nothing comes back. initView binds the list and empty views through
 * viewInit, then starts the request in getData. initData attaches the list adapter, and the
 * success handler later fills that same adapter. Both result handlers move onto the UI thread
 * before they touch any view.
 */
package cn.brademex.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityRechargeLogListBinding;
import cn.brademex.models.ReturnData;
import cn.brademex.services.CallApiService;
import cn.brademex.services.HttpThirdApiResponseCallback;
import cn.brademex.ui.adapters.NewRechargeLogListAdapter;
import cn.brademex.ui.base.BaseActivity;
import cn.brademex.ui.models.RechargeLogItem;
import cn.brademex.ui.utils.PreferencesTools;
import cn.brademex.utils.GsonTools;

import com.google.gson.reflect.TypeToken;
import com.zaldalor.mylibrary.base.RecyclerUtil;

import java.lang.reflect.Type;
import java.util.List;

public class ActivityRechargeLogList extends BaseActivity<ActivityRechargeLogListBinding> {


    private RecyclerView mRecyclerView;

    private View mEmptyView;
    /**
     * One service instance, created with the activity and reused for each request it makes.
     */
    private CallApiService mCallApiService = new CallApiService();

    public ActivityRechargeLogList() {
        super(R.layout.activity_recharge_log_list);
    }

    @Override
    protected void initView() {
        // The views must be bound first, because the response handlers read mRecyclerView and
        // mEmptyView.
        viewInit();
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setMyTitle("我的话单");
        mRecyclerView = findViewById(R.id.recycler_view);
        mEmptyView = findViewById(R.id.tv_listview_empty);

    }

    @Override
    protected void initData() {
        NewRechargeLogListAdapter mAdapter = new NewRechargeLogListAdapter();
        int grey = R.color.color_app_e8e8e8;
        RecyclerUtil.initAdapterLinear(mRecyclerView, mAdapter, 1f, grey);
    }

    public void getData() {
        // The request is keyed by the username stored in preferences.
        mCallApiService.getRechargeLogList(PreferencesTools.getInstance().getUsername(), new HttpThirdApiResponseCallback() {
            @Override
            public void apiResponse(String apiName, String data) {

                // Views may only be changed on the UI thread, so parsing and updates are posted
                // there.
                runOnUiThread(() -> {
                    Type type = new TypeToken<List<RechargeLogItem>>() {
                    }.getType();
                    List<RechargeLogItem> mList = GsonTools.fromJson(data, type);
                    ((NewRechargeLogListAdapter) mRecyclerView.getAdapter()).setDatas(mList);
                    // A null result and an empty list both hide the list, so the empty view shows.
                    mRecyclerView.setVisibility(mList != null && mList.size() > 0 ? View.VISIBLE : View.GONE);
                    mEmptyView.setVisibility(mList == null || mList.size() == 0 ? View.VISIBLE : View.GONE);
                });
            }


            @Override
            public void apiResponse(String apiName, ReturnData errMessage) {
                runOnUiThread(() -> {
                    // On failure the list is hidden whatever it showed before, and a short error
                    // toast appears.
                    mRecyclerView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                    Toast.makeText(ActivityRechargeLogList.this, "获取充值记录失败", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

}
