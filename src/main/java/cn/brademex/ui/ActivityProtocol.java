/*
 * Shows the user agreement: reuses the news layout and its binding, sets the title and fills
 * tvContent from the protocol string resource.
 */
package cn.brademex.ui;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.ActivityNewsBinding;
import cn.brademex.ui.base.BaseActivity;

public class ActivityProtocol extends BaseActivity<ActivityNewsBinding> {
    public ActivityProtocol() {
        super(R.layout.activity_news);
    }

    @Override
    protected void initView() {
        viewInit();
        setMyTitle("用户协议");
        binding.tvContent.setText(R.string.protocol);
    }

    @Override
    protected void initData() {

    }
}
