/*
 * Lets the user pick one of three dial-press vibrate modes, stored as "0", "1" or "2" under the
 * preference key dial_press_vibrate_mode. initView reads the stored value to preselect a radio
 * button. onCheckedChanged keeps the current choice in toneType. Only the OK button writes
 * toneType back; cancel discards it.
 */
package cn.brademex.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import cn.brademex.breathe.R;
import cn.brademex.ui.utils.PreferencesTools;

public class DialogSettingDialVibrate extends Dialog implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener{

	private RadioGroup tone;
	private String toneType;
	
	public DialogSettingDialVibrate(Context context) {
		super(context, R.style.MyDialog);
		// 设置无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.dialog_dial_vibrate);
		initView();
	}
	
	private void initView() {
		tone = (RadioGroup) findViewById(R.id.radiogroup_dialtone);
		toneType = PreferencesTools.getInstance().getPreferenceStringValue("dial_press_vibrate_mode");
		// A stored value other than the three codes leaves no button checked, and OK then saves
		// that value back unchanged.
		if (toneType.equals("0")) {
			tone.check(R.id.radiobutton_auto);
		} else if(toneType.equals("1")) {
			tone.check(R.id.radiobutton_force);
		} else if(toneType.equals("2")) {
			tone.check(R.id.radiobutton_prevent);
		}
		// The listener is attached after the initial check calls, so preselecting does not go
		// through onCheckedChanged.
		tone.setOnCheckedChangeListener(this);		
		findViewById(R.id.dialog_btn_ok).setOnClickListener(this);
		findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_btn_ok:
			//修改SharePreference的参数
			PreferencesTools.getInstance().setPreferenceStringValue("dial_press_vibrate_mode", toneType);
			dismiss();
			break;
		case R.id.dialog_btn_cancel:
			dismiss();
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// 当选择改变时调用此方法
		if(group == tone){
			
			// An id outside the three cases leaves toneType as it was.
			switch(checkedId){
				case R.id.radiobutton_auto:
					toneType = "0";
					break;
				case R.id.radiobutton_force:
					toneType = "1";
					break;
				case R.id.radiobutton_prevent:
					toneType = "2";
					break;
			}
		}
	}
}
