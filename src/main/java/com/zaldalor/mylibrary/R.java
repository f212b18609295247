package com.zaldalor.mylibrary;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int activity_slide_left_in = 0x7f01000c;
    public static final int activity_slide_left_out = 0x7f01000d;
    public static final int activity_slide_right_in = 0x7f01000e;
    public static final int activity_slide_right_out = 0x7f01000f;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060025;
    public static final int colorAccent = 0x7f060034;
    public static final int colorPrimary = 0x7f060036;
    public static final int colorPrimaryDark = 0x7f060038;
    public static final int colorTheme = 0x7f060039;
    public static final int color_000 = 0x7f06003a;
    public static final int color_00000000 = 0x7f06003b;
    public static final int color_0064ff = 0x7f06003c;
    public static final int color_008fff = 0x7f06003d;
    public static final int color_00eca8 = 0x7f06003e;
    public static final int color_00f3b8 = 0x7f06003f;
    public static final int color_00ffd8 = 0x7f060040;
    public static final int color_00fffe = 0x7f060041;
    public static final int color_00ffffff = 0x7f060042;
    public static final int color_0544DFFF = 0x7f060043;
    public static final int color_057862F9 = 0x7f060044;
    public static final int color_0ccbf2 = 0x7f060046;
    public static final int color_10000 = 0x7f060047;
    public static final int color_10000000 = 0x7f060048;
    public static final int color_107d7c7d = 0x7f060049;
    public static final int color_10E4C3 = 0x7f06004a;
    public static final int color_131c34 = 0x7f06004b;
    public static final int color_19dffd = 0x7f06004c;
    public static final int color_1a1b1a = 0x7f06004d;
    public static final int color_1d1b1c = 0x7f06004e;
    public static final int color_1f212f = 0x7f06004f;
    public static final int color_2000f3b8 = 0x7f060050;
    public static final int color_202b2222 = 0x7f060051;
    public static final int color_205e6470 = 0x7f060052;
    public static final int color_20BB89 = 0x7f060053;
    public static final int color_20d6e0ef = 0x7f060054;
    public static final int color_2b2222 = 0x7f060055;
    public static final int color_30000 = 0x7f060056;
    public static final int color_30000000 = 0x7f060057;
    public static final int color_301a1b1a = 0x7f060058;
    public static final int color_30ffffff = 0x7f060059;
    public static final int color_333 = 0x7f06005a;
    public static final int color_35e6ff = 0x7f06005b;
    public static final int color_398eea = 0x7f06005c;
    public static final int color_3c3b39 = 0x7f06005d;
    public static final int color_3d3d3d = 0x7f06005e;
    public static final int color_40000000 = 0x7f06005f;
    public static final int color_404C9D = 0x7f060060;
    public static final int color_40a0a0a1 = 0x7f060061;
    public static final int color_40ffffff = 0x7f060062;
    public static final int color_41d339 = 0x7f060063;
    public static final int color_44DFFF = 0x7f060064;
    public static final int color_474e5b = 0x7f060065;
    public static final int color_4e5969 = 0x7f060066;
    public static final int color_501f212f = 0x7f060067;
    public static final int color_50272e3b = 0x7f060068;
    public static final int color_503d3d3d = 0x7f06006a;
    public static final int color_509e97ff = 0x7f06006b;
    public static final int color_50e1e9f4 = 0x7f06006c;
    public static final int color_50eef3f6 = 0x7f06006d;
    public static final int color_50ff7e0c = 0x7f06006e;
    public static final int color_5348ff = 0x7f06006f;
    public static final int color_555e6b = 0x7f060070;
    public static final int color_5e6470 = 0x7f060071;
    public static final int color_5f616b = 0x7f060072;
    public static final int color_60000 = 0x7f060073;
    public static final int color_60000000 = 0x7f060074;
    public static final int color_6079768d = 0x7f060075;
    public static final int color_64cffe = 0x7f060076;
    public static final int color_666 = 0x7f060077;
    public static final int color_66cfff = 0x7f060078;
    public static final int color_6b7785 = 0x7f060079;
    public static final int color_701a1b1a = 0x7f06007a;
    public static final int color_70ffffff = 0x7f06007b;
    public static final int color_7862F9 = 0x7f06007c;
    public static final int color_7970ff = 0x7f06007d;
    public static final int color_79768d = 0x7f06007e;
    public static final int color_7a7983 = 0x7f06007f;
    public static final int color_7d7c7d = 0x7f060080;
    public static final int color_7e7e7e = 0x7f060081;
    public static final int color_80000 = 0x7f060082;
    public static final int color_80000000 = 0x7f060083;
    public static final int color_803d3d3d = 0x7f060084;
    public static final int color_858585 = 0x7f060085;
    public static final int color_86909C = 0x7f060086;
    public static final int color_878e9b = 0x7f060087;
    public static final int color_8d8b9c = 0x7f060088;
    public static final int color_999 = 0x7f060089;
    public static final int color_9e97ff = 0x7f06008b;
    public static final int color_DF7518 = 0x7f06008d;
    public static final int color_F5830E = 0x7f06008e;
    public static final int color_FF0000 = 0x7f06008f;
    public static final int color_a0a0a1 = 0x7f060092;
    public static final int color_a7aab9 = 0x7f060093;
    public static final int color_a9aaba = 0x7f060094;
    public static final int color_afff90 = 0x7f060095;
    public static final int color_b4aeae = 0x7f0600a5;
    public static final int color_b4bdc7 = 0x7f0600a6;
    public static final int color_b7baf7 = 0x7f0600a7;
    public static final int color_bbb = 0x7f0600a8;
    public static final int color_bcdcf8 = 0x7f0600aa;
    public static final int color_c5a1ff = 0x7f0600ad;
    public static final int color_c7c7c7 = 0x7f0600ae;
    public static final int color_d6d4d4 = 0x7f0600af;
    public static final int color_d6e0ef = 0x7f0600b0;
    public static final int color_d8d8d8 = 0x7f0600b1;
    public static final int color_ddd = 0x7f0600b2;
    public static final int color_e5e5e5 = 0x7f0600b3;
    public static final int color_e990ff = 0x7f0600b4;
    public static final int color_ea3d75 = 0x7f0600b5;
    public static final int color_eaedf4 = 0x7f0600b6;
    public static final int color_edf2f9 = 0x7f0600b7;
    public static final int color_eee = 0x7f0600b8;
    public static final int color_eef3f6 = 0x7f0600b9;
    public static final int color_efeffd = 0x7f0600ba;
    public static final int color_f0473b = 0x7f0600bb;
    public static final int color_f4f4f4 = 0x7f0600bd;
    public static final int color_f5f5f5 = 0x7f0600be;
    public static final int color_f5fcff = 0x7f0600bf;
    public static final int color_f6f8f9 = 0x7f0600c0;
    public static final int color_f6fcfe = 0x7f0600c1;
    public static final int color_f7f7f7 = 0x7f0600c2;
    public static final int color_f9f9f9 = 0x7f0600c3;
    public static final int color_fafafa = 0x7f0600c4;
    public static final int color_fcfcfc = 0x7f0600c5;
    public static final int color_ff0053 = 0x7f0600c6;
    public static final int color_ff4000 = 0x7f0600c7;
    public static final int color_ff464f = 0x7f0600c8;
    public static final int color_ff6161 = 0x7f0600c9;
    public static final int color_ff7e0c = 0x7f0600ca;
    public static final int color_ff8f2b = 0x7f0600cb;
    public static final int color_ff9701 = 0x7f0600cc;
    public static final int color_ffad53 = 0x7f0600cd;
    public static final int color_fff = 0x7f0600cf;
    public static final int purple_200 = 0x7f06015f;
    public static final int purple_500 = 0x7f060160;
    public static final int purple_700 = 0x7f060161;
    public static final int teal_200 = 0x7f060177;
    public static final int teal_700 = 0x7f060178;
    public static final int transparent = 0x7f06017c;
    public static final int white = 0x7f0601cf;
  }

  public static final class drawable {
    private drawable() {}

    public static final int icon_alipay = 0x7f080346;
    public static final int icon_close_2 = 0x7f08034c;
    public static final int icon_select = 0x7f080362;
    public static final int icon_unselect = 0x7f08036a;
    public static final int icon_wechat = 0x7f08036b;
    public static final int lib_radius_btn_blue = 0x7f080373;
    public static final int lib_radius_btn_eee = 0x7f080374;
    public static final int lib_radius_btn_white = 0x7f080375;
  }

  public static final class id {
    private id() {}

    public static final int banner_view = 0x7f0900be;
    public static final int calendar_view = 0x7f0900e9;
    public static final int dialog_layout_buttons = 0x7f090147;
    public static final int image = 0x7f0901e8;
    public static final int item = 0x7f09020b;
    public static final int iv_close = 0x7f090225;
    public static final int title_bar = 0x7f0903c8;
    public static final int tv_cancel = 0x7f0903ed;
    public static final int tv_content = 0x7f0903ee;
    public static final int tv_ok = 0x7f090405;
    public static final int tv_play = 0x7f090408;
    public static final int tv_sure = 0x7f09041c;
    public static final int tv_title = 0x7f0906be;
    public static final int web_browser = 0x7f09070a;
    public static final int wheel_view = 0x7f09070e;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_lib_web_view = 0x7f0c002b;
    public static final int activity_permission = 0x7f0c0038;
    public static final int banner_ad_adapter = 0x7f0c005b;
    public static final int dialog_banner = 0x7f0c02f8;
    public static final int dialog_hint = 0x7f0c0302;
    public static final int dialog_loading = 0x7f0c0306;
    public static final int dialog_social_software = 0x7f0c030b;
    public static final int dialog_time_select = 0x7f0c030c;
    public static final int x_adapter_no_more_data_item = 0x7f0c03b3;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int bg_marquee = 0x7f0e0001;
    public static final int bg_packet = 0x7f0e0002;
    public static final int bg_packet_2 = 0x7f0e0003;
    public static final int bg_red_packet = 0x7f0e0004;
    public static final int bg_red_packet_item = 0x7f0e0005;
    public static final int bg_red_packet_item_1 = 0x7f0e0006;
    public static final int bg_red_packet_item_2 = 0x7f0e0007;
    public static final int bg_red_packet_item_3 = 0x7f0e0008;
    public static final int bg_red_packet_item_4 = 0x7f0e0009;
    public static final int bg_reward_sign = 0x7f0e000a;
    public static final int bg_withdraw = 0x7f0e000c;
    public static final int button_gray = 0x7f0e000d;
    public static final int button_red = 0x7f0e000e;
    public static final int button_yellow = 0x7f0e000f;
    public static final int ic_claimed = 0x7f0e0017;
    public static final int ic_dialog_close = 0x7f0e001a;
    public static final int ic_packet_got = 0x7f0e001f;
    public static final int ic_play_reward = 0x7f0e0023;
    public static final int ic_play_reward_gray = 0x7f0e0024;
    public static final int ic_play_reward_w = 0x7f0e0025;
    public static final int ic_reward_red = 0x7f0e0026;
    public static final int ic_reward_sign = 0x7f0e0027;
    public static final int ic_sign_but_new_one_bg = 0x7f0e002f;
    public static final int ic_sign_leave_bg = 0x7f0e0030;
    public static final int ic_sign_new_bg = 0x7f0e0031;
    public static final int ic_sign_new_but = 0x7f0e0032;
    public static final int icon_back_right = 0x7f0e003f;
    public static final int icon_home_my = 0x7f0e0042;
    public static final int icon_newpay_select = 0x7f0e0043;
    public static final int icon_play_video = 0x7f0e0044;
    public static final int icon_red_packet_title = 0x7f0e0045;
    public static final int icon_search = 0x7f0e0046;
    public static final int icon_select_color = 0x7f0e0047;
    public static final int icon_select_default = 0x7f0e0048;
    public static final int icon_ti_xian = 0x7f0e0049;
    public static final int img_camera = 0x7f0e004a;
    public static final int iv_back_gray = 0x7f0e004b;
    public static final int zf_icon_vx = 0x7f0e004d;
    public static final int zf_icon_zfb = 0x7f0e004e;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f110006;
    public static final int MyDialog = 0x7f1100ae;
  }
}
