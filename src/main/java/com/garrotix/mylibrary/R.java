package com.garrotix.mylibrary;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int activity_slide_left_in = 2130771980;

    public static final int activity_slide_left_out = 2130771981;

    public static final int activity_slide_right_in = 2130771982;

    public static final int activity_slide_right_out = 2130771983;

    public static final int dialog_bottom_in = 2130771997;

    public static final int dialog_bottom_out = 2130771998;
  }

  public static final class animator {
    private animator() {}

    public static final int stick_animation_2 = 2130837510;
  }

  public static final class attr {
    private attr() {}

    public static final int WidthOrHeight = 2130968578;

    public static final int backColor = 2130968639;

    public static final int bvBMI = 2130968689;

    public static final int bvImgSrc = 2130968690;

    public static final int cbiCheckImgSrc = 2130968715;

    public static final int cbiCheckUnImgSrc = 2130968716;

    public static final int cbiIsChecked = 2130968717;

    public static final int circle2Bgmargin = 2130968724;

    public static final int columnSize = 2130968753;

    public static final int dv_cornerBottomLeft = 2130968828;

    public static final int dv_cornerBottomRight = 2130968829;

    public static final int dv_cornerTopLeft = 2130968830;

    public static final int dv_cornerTopRight = 2130968831;

    public static final int dv_corners = 2130968832;

    public static final int dv_direction = 2130968833;

    public static final int dv_finished_color = 2130968834;

    public static final int dv_hasText = 2130968835;

    public static final int dv_hasline = 2130968836;

    public static final int dv_max = 2130968837;

    public static final int dv_progress = 2130968838;

    public static final int dv_text_color = 2130968839;

    public static final int dv_unfinished_color = 2130968840;

    public static final int ios = 2130968909;

    public static final int isFixed = 2130968910;

    public static final int itvImgHeight = 2130968914;

    public static final int itvImgSelectColor = 2130968915;

    public static final int itvImgSelectSrc = 2130968916;

    public static final int itvImgUnSelectColor = 2130968917;

    public static final int itvImgUnSelectSrc = 2130968918;

    public static final int itvImgWidth = 2130968919;

    public static final int itvShowLocal = 2130968920;

    public static final int itvSpace = 2130968921;

    public static final int itvText = 2130968922;

    public static final int itvTextIsBold = 2130968923;

    public static final int itvTextSelectColor = 2130968924;

    public static final int itvTextSize = 2130968925;

    public static final int itvTextUnSelectColor = 2130968926;

    public static final int leftSwipe = 2130969008;

    public static final int lineSpacing2 = 2130969011;

    public static final int max = 2130969031;

    public static final int ratio = 2130969144;

    public static final int ringColor = 2130969155;

    public static final int ringMax = 2130969156;

    public static final int ringProgressColor = 2130969157;

    public static final int ringStyle = 2130969158;

    public static final int ringTextIsDisplayable = 2130969159;

    public static final int ringWidth = 2130969160;

    public static final int roundColor = 2130969163;

    public static final int roundProgressColor = 2130969165;

    public static final int roundWidth = 2130969166;

    public static final int rv_Max_Second = 2130969167;

    public static final int rv_Min_Second = 2130969168;

    public static final int scaleItemCount = 2130969171;

    public static final int scaleSize = 2130969172;

    public static final int scaleWidth = 2130969173;

    public static final int selectedBg = 2130969186;

    public static final int shapeBackgroundColor = 2130969192;

    public static final int shapeBorderColor = 2130969193;

    public static final int shapeBorderWidth = 2130969194;

    public static final int shapeCornerBottomLeft = 2130969195;

    public static final int shapeCornerBottomRight = 2130969196;

    public static final int shapeCornerTopLeft = 2130969197;

    public static final int shapeCornerTopRight = 2130969198;

    public static final int shapeCorners = 2130969199;

    public static final int shapeGradientAngle = 2130969200;

    public static final int shapeGradientCenterColor = 2130969201;

    public static final int shapeGradientEndColor = 2130969202;

    public static final int shapeGradientStartColor = 2130969203;

    public static final int startAngle = 2130969288;

    public static final int stv_image_width = 2130969321;

    public static final int stv_is_click = 2130969322;

    public static final int stv_is_show_bg = 2130969323;

    public static final int stv_padding = 2130969324;

    public static final int stv_type = 2130969325;

    public static final int style = 2130969326;

    public static final int sv_back_color = 2130969334;

    public static final int sv_corners = 2130969335;

    public static final int sv_hint = 2130969336;

    public static final int sv_hint_color = 2130969337;

    public static final int sv_image_width = 2130969338;

    public static final int sv_input_hint_text = 2130969339;

    public static final int sv_input_max_length = 2130969340;

    public static final int sv_no_input_hint_text = 2130969341;

    public static final int sv_text_color = 2130969342;

    public static final int sv_text_size = 2130969343;

    public static final int swipeEnable = 2130969344;

    public static final int switchState = 2130969347;

    public static final int tagSpacing = 2130969468;

    public static final int textIsDisplayable = 2130969490;

    public static final int textStateCheckedColor = 2130969496;

    public static final int textStateDefaultColor = 2130969497;

    public static final int textStateEnableColor = 2130969498;

    public static final int textStatePressedColor = 2130969499;

    public static final int textStateSelectedColor = 2130969500;

    public static final int unselectedBg = 2130969562;

    public static final int xpiHeightRatio = 2130969620;

    public static final int xpiIsWidthTarget = 2130969621;

    public static final int xpiWidthRatio = 2130969622;

    public static final int xplHeightRatio = 2130969623;

    public static final int xplIsWidthTarget = 2130969624;

    public static final int xplWidthRatio = 2130969625;

    public static final int xtbBackIconColor = 2130969626;

    public static final int xtbBackIconIsShow = 2130969627;

    public static final int xtbIsWindowTranslucentStatus = 2130969628;

    public static final int xtbLeftImgPaddingLeft = 2130969629;

    public static final int xtbLeftImgPaddingRight = 2130969630;

    public static final int xtbLeftImgSrc = 2130969631;

    public static final int xtbRightImgColor = 2130969632;

    public static final int xtbRightImgHeight = 2130969633;

    public static final int xtbRightImgSrc = 2130969634;

    public static final int xtbRightImgWidth = 2130969635;

    public static final int xtbRightShowView = 2130969636;

    public static final int xtbRightText = 2130969637;

    public static final int xtbRightTxtColor = 2130969638;

    public static final int xtbRightTxtIsBold = 2130969639;

    public static final int xtbRightTxtSize = 2130969640;

    public static final int xtbTitleText = 2130969641;

    public static final int xtbTitleTxtColor = 2130969642;
  }

  public static final class color {
    private color() {}

    public static final int app_divider_color = 2131099680;

    public static final int black = 2131099685;

    public static final int color_000 = 2131099706;

    public static final int color_00f3b8 = 2131099711;

    public static final int color_333 = 2131099738;

    public static final int color_50333 = 2131099753;

    public static final int color_666 = 2131099767;

    public static final int color_86909C = 2131099782;

    public static final int color_999 = 2131099785;

    public static final int color_9ac6e1 = 2131099786;

    public static final int color_9ebf6a = 2131099788;

    public static final int color_FF8800 = 2131099793;

    public static final int color_bbbbbb = 2131099817;

    public static final int color_eef3f6 = 2131099833;

    public static final int color_f15c4d = 2131099836;

    public static final int color_f4f4f4 = 2131099837;

    public static final int color_f7f7f7 = 2131099842;

    public static final int color_ffbc5c = 2131099854;

    public static final int color_fff = 2131099855;

    public static final int focus_light = 2131099867;

    public static final int lw_divider_color = 2131099908;

    public static final int lw_edit_bg_color = 2131099909;

    public static final int lw_progress_dialog_color = 2131099910;

    public static final int lw_transparent = 2131099911;

    public static final int lw_txt_color_1 = 2131099912;

    public static final int lw_txt_color_3 = 2131099913;

    public static final int lw_txt_color_8 = 2131099914;

    public static final int lw_txt_write_color = 2131099915;

    public static final int lw_write_color = 2131099916;

    public static final int main_red_light_color = 2131099917;

    public static final int main_yellow_sub_color = 2131099918;

    public static final int purple_200 = 2131099999;

    public static final int purple_500 = 2131100000;

    public static final int purple_700 = 2131100001;

    public static final int teal_200 = 2131100023;

    public static final int teal_700 = 2131100024;

    public static final int transparent = 2131100028;

    public static final int white = 2131100111;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_select_password = 2131231137;

    public static final int bg_web_progress_bar = 2131231141;

    public static final int ic_download_pic = 2131231550;

    public static final int icon_bfz1 = 2131231559;

    public static final int icon_convert = 2131231565;

    public static final int icon_copy = 2131231566;

    public static final int icon_mic = 2131231569;

    public static final int icon_p_end = 2131231579;

    public static final int icon_p_start = 2131231580;

    public static final int icon_search = 2131231585;

    public static final int icon_select_no = 2131231587;

    public static final int icon_select_yes = 2131231588;

    public static final int icon_sjx = 2131231589;

    public static final int icon_start = 2131231591;

    public static final int icon_start_bg = 2131231592;

    public static final int icon_z = 2131231596;

    public static final int icon_zz = 2131231597;

    public static final int img_camera = 2131231600;

    public static final int ps_image_placeholder = 2131231704;

    public static final int refresh_loading = 2131231843;

    public static final int seekbar_drawable = 2131231844;

    public static final int svg_left_jiantou = 2131231849;

    public static final int svg_search_clear = 2131231850;

    public static final int tool_icon_close2 = 2131231854;

    public static final int wooden = 2131231978;
  }

  public static final class id {
    private id() {}

    public static final int BL_TR = 2131296257;

    public static final int BOTTOM_TOP = 2131296258;

    public static final int BR_TL = 2131296259;

    public static final int FILL = 2131296275;

    public static final int Height = 2131296283;

    public static final int LEFT_RIGHT = 2131296284;

    public static final int RIGHT_LEFT = 2131296293;

    public static final int STROKE = 2131296302;

    public static final int TL_BR = 2131296311;

    public static final int TOP_BOTTOM = 2131296312;

    public static final int TO_TEXT_BOTTOM = 2131296313;

    public static final int TO_TEXT_LEFT = 2131296314;

    public static final int TO_TEXT_RIGHT = 2131296315;

    public static final int TO_TEXT_TOP = 2131296316;

    public static final int TR_BL = 2131296317;

    public static final int VIEW_CLICK = 2131296320;

    public static final int VIEW_IMAGE = 2131296321;

    public static final int VIEW_SHOW = 2131296322;

    public static final int VIEW_SHOW_NO_CLICK = 2131296323;

    public static final int VIEW_TEXT = 2131296324;

    public static final int Width = 2131296327;

    public static final int atb_back_iv = 2131296408;

    public static final int atb_title_tv = 2131296409;

    public static final int banner = 2131296443;

    public static final int bottomToTop = 2131296457;

    public static final int close = 2131296531;

    public static final int data = 2131296565;

    public static final int dbv = 2131296569;

    public static final int et_captcha = 2131296614;

    public static final int et_text = 2131296628;

    public static final int et_text_1 = 2131296629;

    public static final int et_text_2 = 2131296630;

    public static final int finish = 2131296638;

    public static final int image = 2131296744;

    public static final int item = 2131296779;

    public static final int iv_clear = 2131296797;

    public static final int iv_close = 2131296805;

    public static final int iv_copy = 2131296806;

    public static final int iv_icon = 2131296810;

    public static final int iv_img = 2131296813;

    public static final int iv_mu_gun = 2131296816;

    public static final int iv_mu_yu = 2131296817;

    public static final int iv_save_image_photo = 2131296825;

    public static final int iv_search = 2131296826;

    public static final int iv_z_down = 2131296833;

    public static final int iv_z_up = 2131296834;

    public static final int layout = 2131296842;

    public static final int layout_1 = 2131296843;

    public static final int layout_2 = 2131296844;

    public static final int layout_3 = 2131296845;

    public static final int layout_4 = 2131296846;

    public static final int layout_5 = 2131296847;

    public static final int layout_in_record = 2131296860;

    public static final int layout_in_record_play = 2131296861;

    public static final int layout_item = 2131296863;

    public static final int layout_psw = 2131296879;

    public static final int layout_record = 2131296881;

    public static final int layout_seek = 2131296886;

    public static final int layout_text = 2131296892;

    public static final int layout_title = 2131296893;

    public static final int leftToRight = 2131296904;

    public static final int ll_img_choose = 2131296919;

    public static final int loading_view = 2131296923;

    public static final int open = 2131296988;

    public static final int record_view = 2131297065;

    public static final int record_view_play = 2131297066;

    public static final int refresh_gif = 2131297072;

    public static final int refresh_status_tv = 2131297073;

    public static final int rightToLeft = 2131297079;

    public static final int rl_del = 2131297084;

    public static final int seek_bar = 2131297117;

    public static final int start_1 = 2131297163;

    public static final int start_2 = 2131297164;

    public static final int start_3 = 2131297165;

    public static final int start_4 = 2131297166;

    public static final int start_5 = 2131297167;

    public static final int start_bg_1 = 2131297168;

    public static final int start_bg_2 = 2131297169;

    public static final int start_bg_3 = 2131297170;

    public static final int start_bg_4 = 2131297171;

    public static final int start_bg_5 = 2131297172;

    public static final int text = 2131297207;

    public static final int title_bar = 2131297224;

    public static final int topToBottom = 2131297236;

    public static final int tv_big_letter = 2131297260;

    public static final int tv_cancel = 2131297261;

    public static final int tv_content = 2131297262;

    public static final int tv_create = 2131297263;

    public static final int tv_length = 2131297275;

    public static final int tv_now_num = 2131297282;

    public static final int tv_num = 2131297283;

    public static final int tv_number = 2131297284;

    public static final int tv_ok = 2131297285;

    public static final int tv_psw = 2131297292;

    public static final int tv_psw_length = 2131297293;

    public static final int tv_small_letter = 2131297300;

    public static final int tv_special_character = 2131297305;

    public static final int tv_sure = 2131297308;

    public static final int tv_text_1 = 2131297311;

    public static final int tv_text_2 = 2131297312;

    public static final int tv_text_3 = 2131297313;

    public static final int tv_text_4 = 2131297314;

    public static final int tv_text_form = 2131297457;

    public static final int tv_text_to = 2131297809;

    public static final int tv_time = 2131297978;

    public static final int tv_time_tips = 2131297979;

    public static final int tv_tips = 2131297981;

    public static final int tv_title = 2131297982;

    public static final int tv_voice_second = 2131297987;

    public static final int un_finish = 2131298014;

    public static final int view = 2131298028;

    public static final int view_1 = 2131298030;

    public static final int view_2 = 2131298031;

    public static final int view_3 = 2131298032;

    public static final int view_4 = 2131298033;

    public static final int view_NONE = 2131298034;

    public static final int web_browser = 2131298058;

    public static final int wheel_view_from = 2131298063;

    public static final int wheel_view_to = 2131298064;

    public static final int zxing_barcode_surface = 2131298088;

    public static final int zxing_status_view = 2131298097;

    public static final int zxing_viewfinder_view = 2131298098;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_mu_yu = 2131492913;

    public static final int activity_password_generation = 2131492917;

    public static final int activity_photo_view = 2131492921;

    public static final int activity_scan = 2131492926;

    public static final int activity_scan_util = 2131492928;

    public static final int activity_translate = 2131492932;

    public static final int activity_web_view_lib = 2131492938;

    public static final int adapter_choice_image = 2131492941;

    public static final int banner_adapter = 2131492956;

    public static final int content_scan = 2131493617;

    public static final int dialog_hint = 2131493634;

    public static final int dialog_select_translate = 2131493641;

    public static final int layout_app_title_bar = 2131493692;

    public static final int layout_bmi_view = 2131493695;

    public static final int layout_direction_view = 2131493697;

    public static final int layout_record_view = 2131493699;

    public static final int layout_search_view = 2131493700;

    public static final int layout_smart_footer_loading = 2131493701;

    public static final int layout_smart_refresh_header = 2131493702;

    public static final int layout_start_view = 2131493703;

    public static final int scroll_picker_default_item_layout = 2131493754;

    public static final int x_adapter_no_more_data_item = 2131493811;
  }

  public static final class style {
    private style() {}

    public static final int AppBaseTheme = 2131820549;

    public static final int BottomAnimation = 2131820709;

    public static final int MenuTextStyle = 2131820717;

    public static final int NoSpaceActionBarTheme = 2131820719;

    public static final int Theme_AppCompat_Light_NoActionBar = 2131820837;

    public static final int Theme_AppCompat_NoActionBar = 2131820838;

    public static final int ToolBar_Title = 2131820850;

    public static final int Toolbar_SubTitle = 2131820851;

    public static final int dialog_float_translucent = 2131820937;

    public static final int lw_AppProgressDialog = 2131820939;

    public static final int lw_EdittextAlertDialog = 2131820940;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BMIView = new int[] {
      com.garrotix.mylibrary.R.attr.bvBMI,
      com.garrotix.mylibrary.R.attr.bvImgSrc
    };

    public static final int BMIView_bvBMI = 0;

    public static final int BMIView_bvImgSrc = 1;

    public static final int[] CheckBoxImageView = new int[] {
      com.garrotix.mylibrary.R.attr.cbiCheckImgSrc,
      com.garrotix.mylibrary.R.attr.cbiCheckUnImgSrc,
      com.garrotix.mylibrary.R.attr.cbiIsChecked
    };

    public static final int CheckBoxImageView_cbiCheckImgSrc = 0;

    public static final int CheckBoxImageView_cbiCheckUnImgSrc = 1;

    public static final int CheckBoxImageView_cbiIsChecked = 2;

    public static final int[] DirectionView = new int[] {
      com.garrotix.mylibrary.R.attr.dv_cornerBottomLeft,
      com.garrotix.mylibrary.R.attr.dv_cornerBottomRight,
      com.garrotix.mylibrary.R.attr.dv_cornerTopLeft,
      com.garrotix.mylibrary.R.attr.dv_cornerTopRight,
      com.garrotix.mylibrary.R.attr.dv_corners,
      com.garrotix.mylibrary.R.attr.dv_direction,
      com.garrotix.mylibrary.R.attr.dv_finished_color,
      com.garrotix.mylibrary.R.attr.dv_hasText,
      com.garrotix.mylibrary.R.attr.dv_hasline,
      com.garrotix.mylibrary.R.attr.dv_max,
      com.garrotix.mylibrary.R.attr.dv_progress,
      com.garrotix.mylibrary.R.attr.dv_text_color,
      com.garrotix.mylibrary.R.attr.dv_unfinished_color
    };

    public static final int DirectionView_dv_cornerBottomLeft = 0;

    public static final int DirectionView_dv_cornerBottomRight = 1;

    public static final int DirectionView_dv_cornerTopLeft = 2;

    public static final int DirectionView_dv_cornerTopRight = 3;

    public static final int DirectionView_dv_corners = 4;

    public static final int DirectionView_dv_direction = 5;

    public static final int DirectionView_dv_finished_color = 6;

    public static final int DirectionView_dv_hasText = 7;

    public static final int DirectionView_dv_hasline = 8;

    public static final int DirectionView_dv_max = 9;

    public static final int DirectionView_dv_progress = 10;

    public static final int DirectionView_dv_text_color = 11;

    public static final int DirectionView_dv_unfinished_color = 12;

    public static final int[] FlowTagView = new int[] {
      com.garrotix.mylibrary.R.attr.columnSize,
      com.garrotix.mylibrary.R.attr.isFixed,
      com.garrotix.mylibrary.R.attr.lineSpacing2,
      com.garrotix.mylibrary.R.attr.tagSpacing
    };

    public static final int FlowTagView_columnSize = 0;

    public static final int FlowTagView_isFixed = 1;

    public static final int FlowTagView_lineSpacing2 = 2;

    public static final int FlowTagView_tagSpacing = 3;

    public static final int[] ImageTextView = new int[] {
      com.garrotix.mylibrary.R.attr.itvImgHeight,
      com.garrotix.mylibrary.R.attr.itvImgSelectColor,
      com.garrotix.mylibrary.R.attr.itvImgSelectSrc,
      com.garrotix.mylibrary.R.attr.itvImgUnSelectColor,
      com.garrotix.mylibrary.R.attr.itvImgUnSelectSrc,
      com.garrotix.mylibrary.R.attr.itvImgWidth,
      com.garrotix.mylibrary.R.attr.itvShowLocal,
      com.garrotix.mylibrary.R.attr.itvSpace,
      com.garrotix.mylibrary.R.attr.itvText,
      com.garrotix.mylibrary.R.attr.itvTextIsBold,
      com.garrotix.mylibrary.R.attr.itvTextSelectColor,
      com.garrotix.mylibrary.R.attr.itvTextSize,
      com.garrotix.mylibrary.R.attr.itvTextUnSelectColor
    };

    public static final int ImageTextView_itvImgHeight = 0;

    public static final int ImageTextView_itvImgSelectColor = 1;

    public static final int ImageTextView_itvImgSelectSrc = 2;

    public static final int ImageTextView_itvImgUnSelectColor = 3;

    public static final int ImageTextView_itvImgUnSelectSrc = 4;

    public static final int ImageTextView_itvImgWidth = 5;

    public static final int ImageTextView_itvShowLocal = 6;

    public static final int ImageTextView_itvSpace = 7;

    public static final int ImageTextView_itvText = 8;

    public static final int ImageTextView_itvTextIsBold = 9;

    public static final int ImageTextView_itvTextSelectColor = 10;

    public static final int ImageTextView_itvTextSize = 11;

    public static final int ImageTextView_itvTextUnSelectColor = 12;

    public static final int[] RatioImageView = new int[] {
      com.garrotix.mylibrary.R.attr.WidthOrHeight,
      com.garrotix.mylibrary.R.attr.ratio
    };

    public static final int RatioImageView_WidthOrHeight = 0;

    public static final int RatioImageView_ratio = 1;

    public static final int[] RecordView = new int[] {
      com.garrotix.mylibrary.R.attr.rv_Max_Second,
      com.garrotix.mylibrary.R.attr.rv_Min_Second
    };

    public static final int RecordView_rv_Max_Second = 0;

    public static final int RecordView_rv_Min_Second = 1;

    public static final int[] RingProgressBar = new int[] {
      com.garrotix.mylibrary.R.attr.ringColor,
      com.garrotix.mylibrary.R.attr.ringMax,
      com.garrotix.mylibrary.R.attr.ringProgressColor,
      com.garrotix.mylibrary.R.attr.ringStyle,
      com.garrotix.mylibrary.R.attr.ringTextIsDisplayable,
      com.garrotix.mylibrary.R.attr.ringWidth
    };

    public static final int RingProgressBar_ringColor = 0;

    public static final int RingProgressBar_ringMax = 1;

    public static final int RingProgressBar_ringProgressColor = 2;

    public static final int RingProgressBar_ringStyle = 3;

    public static final int RingProgressBar_ringTextIsDisplayable = 4;

    public static final int RingProgressBar_ringWidth = 5;

    public static final int[] RoundProgressBar = new int[] {
      com.garrotix.mylibrary.R.attr.backColor,
      com.garrotix.mylibrary.R.attr.max,
      com.garrotix.mylibrary.R.attr.roundColor,
      com.garrotix.mylibrary.R.attr.roundProgressColor,
      com.garrotix.mylibrary.R.attr.roundWidth,
      com.garrotix.mylibrary.R.attr.startAngle,
      com.garrotix.mylibrary.R.attr.style,
      com.garrotix.mylibrary.R.attr.textIsDisplayable
    };

    public static final int RoundProgressBar_backColor = 0;

    public static final int RoundProgressBar_max = 1;

    public static final int RoundProgressBar_roundColor = 2;

    public static final int RoundProgressBar_roundProgressColor = 3;

    public static final int RoundProgressBar_roundWidth = 4;

    public static final int RoundProgressBar_startAngle = 5;

    public static final int RoundProgressBar_style = 6;

    public static final int RoundProgressBar_textIsDisplayable = 7;

    public static final int[] SearchView = new int[] {
      android.R.attr.focusable,
      android.R.attr.maxWidth,
      android.R.attr.inputType,
      android.R.attr.imeOptions,
      2130968738,
      2130968754,
      2130968797,
      2130968890,
      2130968899,
      2130968931,
      2130969136,
      2130969137,
      2130969179,
      2130969180,
      2130969328,
      2130969333,
      com.garrotix.mylibrary.R.attr.sv_back_color,
      com.garrotix.mylibrary.R.attr.sv_corners,
      com.garrotix.mylibrary.R.attr.sv_hint,
      com.garrotix.mylibrary.R.attr.sv_hint_color,
      com.garrotix.mylibrary.R.attr.sv_image_width,
      com.garrotix.mylibrary.R.attr.sv_input_hint_text,
      com.garrotix.mylibrary.R.attr.sv_input_max_length,
      com.garrotix.mylibrary.R.attr.sv_no_input_hint_text,
      com.garrotix.mylibrary.R.attr.sv_text_color,
      com.garrotix.mylibrary.R.attr.sv_text_size,
      2130969584
    };

    public static final int SearchView_android_focusable = 0;

    public static final int SearchView_android_imeOptions = 3;

    public static final int SearchView_android_inputType = 2;

    public static final int SearchView_android_maxWidth = 1;

    public static final int SearchView_closeIcon = 4;

    public static final int SearchView_commitIcon = 5;

    public static final int SearchView_defaultQueryHint = 6;

    public static final int SearchView_goIcon = 7;

    public static final int SearchView_iconifiedByDefault = 8;

    public static final int SearchView_layout = 9;

    public static final int SearchView_queryBackground = 10;

    public static final int SearchView_queryHint = 11;

    public static final int SearchView_searchHintIcon = 12;

    public static final int SearchView_searchIcon = 13;

    public static final int SearchView_submitBackground = 14;

    public static final int SearchView_suggestionRowLayout = 15;

    public static final int SearchView_sv_back_color = 16;

    public static final int SearchView_sv_corners = 17;

    public static final int SearchView_sv_hint = 18;

    public static final int SearchView_sv_hint_color = 19;

    public static final int SearchView_sv_image_width = 20;

    public static final int SearchView_sv_input_hint_text = 21;

    public static final int SearchView_sv_input_max_length = 22;

    public static final int SearchView_sv_no_input_hint_text = 23;

    public static final int SearchView_sv_text_color = 24;

    public static final int SearchView_sv_text_size = 25;

    public static final int SearchView_voiceIcon = 26;

    public static final int[] ShapeConstraintLayout = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int[] ShapeConstraintLayoutLayer = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeConstraintLayoutLayer_shapeBackgroundColor = 0;

    public static final int ShapeConstraintLayoutLayer_shapeBorderColor = 1;

    public static final int ShapeConstraintLayoutLayer_shapeBorderWidth = 2;

    public static final int ShapeConstraintLayoutLayer_shapeCornerBottomLeft = 3;

    public static final int ShapeConstraintLayoutLayer_shapeCornerBottomRight = 4;

    public static final int ShapeConstraintLayoutLayer_shapeCornerTopLeft = 5;

    public static final int ShapeConstraintLayoutLayer_shapeCornerTopRight = 6;

    public static final int ShapeConstraintLayoutLayer_shapeCorners = 7;

    public static final int ShapeConstraintLayoutLayer_shapeGradientAngle = 8;

    public static final int ShapeConstraintLayoutLayer_shapeGradientCenterColor = 9;

    public static final int ShapeConstraintLayoutLayer_shapeGradientEndColor = 10;

    public static final int ShapeConstraintLayoutLayer_shapeGradientStartColor = 11;

    public static final int ShapeConstraintLayout_shapeBackgroundColor = 0;

    public static final int ShapeConstraintLayout_shapeBorderColor = 1;

    public static final int ShapeConstraintLayout_shapeBorderWidth = 2;

    public static final int ShapeConstraintLayout_shapeCornerBottomLeft = 3;

    public static final int ShapeConstraintLayout_shapeCornerBottomRight = 4;

    public static final int ShapeConstraintLayout_shapeCornerTopLeft = 5;

    public static final int ShapeConstraintLayout_shapeCornerTopRight = 6;

    public static final int ShapeConstraintLayout_shapeCorners = 7;

    public static final int ShapeConstraintLayout_shapeGradientAngle = 8;

    public static final int ShapeConstraintLayout_shapeGradientCenterColor = 9;

    public static final int ShapeConstraintLayout_shapeGradientEndColor = 10;

    public static final int ShapeConstraintLayout_shapeGradientStartColor = 11;

    public static final int[] ShapeEditText = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeEditText_shapeBackgroundColor = 0;

    public static final int ShapeEditText_shapeBorderColor = 1;

    public static final int ShapeEditText_shapeBorderWidth = 2;

    public static final int ShapeEditText_shapeCornerBottomLeft = 3;

    public static final int ShapeEditText_shapeCornerBottomRight = 4;

    public static final int ShapeEditText_shapeCornerTopLeft = 5;

    public static final int ShapeEditText_shapeCornerTopRight = 6;

    public static final int ShapeEditText_shapeCorners = 7;

    public static final int ShapeEditText_shapeGradientAngle = 8;

    public static final int ShapeEditText_shapeGradientCenterColor = 9;

    public static final int ShapeEditText_shapeGradientEndColor = 10;

    public static final int ShapeEditText_shapeGradientStartColor = 11;

    public static final int[] ShapeFrameLayout = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeFrameLayout_shapeBackgroundColor = 0;

    public static final int ShapeFrameLayout_shapeBorderColor = 1;

    public static final int ShapeFrameLayout_shapeBorderWidth = 2;

    public static final int ShapeFrameLayout_shapeCornerBottomLeft = 3;

    public static final int ShapeFrameLayout_shapeCornerBottomRight = 4;

    public static final int ShapeFrameLayout_shapeCornerTopLeft = 5;

    public static final int ShapeFrameLayout_shapeCornerTopRight = 6;

    public static final int ShapeFrameLayout_shapeCorners = 7;

    public static final int ShapeFrameLayout_shapeGradientAngle = 8;

    public static final int ShapeFrameLayout_shapeGradientCenterColor = 9;

    public static final int ShapeFrameLayout_shapeGradientEndColor = 10;

    public static final int ShapeFrameLayout_shapeGradientStartColor = 11;

    public static final int[] ShapeImageView = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeImageView_shapeBackgroundColor = 0;

    public static final int ShapeImageView_shapeBorderColor = 1;

    public static final int ShapeImageView_shapeBorderWidth = 2;

    public static final int ShapeImageView_shapeCornerBottomLeft = 3;

    public static final int ShapeImageView_shapeCornerBottomRight = 4;

    public static final int ShapeImageView_shapeCornerTopLeft = 5;

    public static final int ShapeImageView_shapeCornerTopRight = 6;

    public static final int ShapeImageView_shapeCorners = 7;

    public static final int ShapeImageView_shapeGradientAngle = 8;

    public static final int ShapeImageView_shapeGradientCenterColor = 9;

    public static final int ShapeImageView_shapeGradientEndColor = 10;

    public static final int ShapeImageView_shapeGradientStartColor = 11;

    public static final int[] ShapeLinearLayout = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeLinearLayout_shapeBackgroundColor = 0;

    public static final int ShapeLinearLayout_shapeBorderColor = 1;

    public static final int ShapeLinearLayout_shapeBorderWidth = 2;

    public static final int ShapeLinearLayout_shapeCornerBottomLeft = 3;

    public static final int ShapeLinearLayout_shapeCornerBottomRight = 4;

    public static final int ShapeLinearLayout_shapeCornerTopLeft = 5;

    public static final int ShapeLinearLayout_shapeCornerTopRight = 6;

    public static final int ShapeLinearLayout_shapeCorners = 7;

    public static final int ShapeLinearLayout_shapeGradientAngle = 8;

    public static final int ShapeLinearLayout_shapeGradientCenterColor = 9;

    public static final int ShapeLinearLayout_shapeGradientEndColor = 10;

    public static final int ShapeLinearLayout_shapeGradientStartColor = 11;

    public static final int[] ShapeRelativeLayout = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeRelativeLayout_shapeBackgroundColor = 0;

    public static final int ShapeRelativeLayout_shapeBorderColor = 1;

    public static final int ShapeRelativeLayout_shapeBorderWidth = 2;

    public static final int ShapeRelativeLayout_shapeCornerBottomLeft = 3;

    public static final int ShapeRelativeLayout_shapeCornerBottomRight = 4;

    public static final int ShapeRelativeLayout_shapeCornerTopLeft = 5;

    public static final int ShapeRelativeLayout_shapeCornerTopRight = 6;

    public static final int ShapeRelativeLayout_shapeCorners = 7;

    public static final int ShapeRelativeLayout_shapeGradientAngle = 8;

    public static final int ShapeRelativeLayout_shapeGradientCenterColor = 9;

    public static final int ShapeRelativeLayout_shapeGradientEndColor = 10;

    public static final int ShapeRelativeLayout_shapeGradientStartColor = 11;

    public static final int[] ShapeTextView = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor,
      com.garrotix.mylibrary.R.attr.textStateCheckedColor,
      com.garrotix.mylibrary.R.attr.textStateDefaultColor,
      com.garrotix.mylibrary.R.attr.textStateEnableColor,
      com.garrotix.mylibrary.R.attr.textStatePressedColor,
      com.garrotix.mylibrary.R.attr.textStateSelectedColor
    };

    public static final int ShapeTextView_shapeBackgroundColor = 0;

    public static final int ShapeTextView_shapeBorderColor = 1;

    public static final int ShapeTextView_shapeBorderWidth = 2;

    public static final int ShapeTextView_shapeCornerBottomLeft = 3;

    public static final int ShapeTextView_shapeCornerBottomRight = 4;

    public static final int ShapeTextView_shapeCornerTopLeft = 5;

    public static final int ShapeTextView_shapeCornerTopRight = 6;

    public static final int ShapeTextView_shapeCorners = 7;

    public static final int ShapeTextView_shapeGradientAngle = 8;

    public static final int ShapeTextView_shapeGradientCenterColor = 9;

    public static final int ShapeTextView_shapeGradientEndColor = 10;

    public static final int ShapeTextView_shapeGradientStartColor = 11;

    public static final int ShapeTextView_textStateCheckedColor = 12;

    public static final int ShapeTextView_textStateDefaultColor = 13;

    public static final int ShapeTextView_textStateEnableColor = 14;

    public static final int ShapeTextView_textStatePressedColor = 15;

    public static final int ShapeTextView_textStateSelectedColor = 16;

    public static final int[] ShapeView = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int ShapeView_shapeBackgroundColor = 0;

    public static final int ShapeView_shapeBorderColor = 1;

    public static final int ShapeView_shapeBorderWidth = 2;

    public static final int ShapeView_shapeCornerBottomLeft = 3;

    public static final int ShapeView_shapeCornerBottomRight = 4;

    public static final int ShapeView_shapeCornerTopLeft = 5;

    public static final int ShapeView_shapeCornerTopRight = 6;

    public static final int ShapeView_shapeCorners = 7;

    public static final int ShapeView_shapeGradientAngle = 8;

    public static final int ShapeView_shapeGradientCenterColor = 9;

    public static final int ShapeView_shapeGradientEndColor = 10;

    public static final int ShapeView_shapeGradientStartColor = 11;

    public static final int[] SideBar = new int[] {
      com.garrotix.mylibrary.R.attr.scaleItemCount,
      com.garrotix.mylibrary.R.attr.scaleSize,
      com.garrotix.mylibrary.R.attr.scaleWidth
    };

    public static final int SideBar_scaleItemCount = 0;

    public static final int SideBar_scaleSize = 1;

    public static final int SideBar_scaleWidth = 2;

    public static final int[] StarView = new int[] {
      com.garrotix.mylibrary.R.attr.stv_image_width,
      com.garrotix.mylibrary.R.attr.stv_is_click,
      com.garrotix.mylibrary.R.attr.stv_is_show_bg,
      com.garrotix.mylibrary.R.attr.stv_padding,
      com.garrotix.mylibrary.R.attr.stv_type
    };

    public static final int StarView_stv_image_width = 0;

    public static final int StarView_stv_is_click = 1;

    public static final int StarView_stv_is_show_bg = 2;

    public static final int StarView_stv_padding = 3;

    public static final int StarView_stv_type = 4;

    public static final int[] SwipeMenuView = new int[] {
      com.garrotix.mylibrary.R.attr.ios,
      com.garrotix.mylibrary.R.attr.leftSwipe,
      com.garrotix.mylibrary.R.attr.swipeEnable
    };

    public static final int SwipeMenuView_ios = 0;

    public static final int SwipeMenuView_leftSwipe = 1;

    public static final int SwipeMenuView_swipeEnable = 2;

    public static final int[] SwitchButton = new int[] {
      com.garrotix.mylibrary.R.attr.circle2Bgmargin,
      com.garrotix.mylibrary.R.attr.selectedBg,
      com.garrotix.mylibrary.R.attr.switchState,
      com.garrotix.mylibrary.R.attr.unselectedBg
    };

    public static final int SwitchButton_circle2Bgmargin = 0;

    public static final int SwitchButton_selectedBg = 1;

    public static final int SwitchButton_switchState = 2;

    public static final int SwitchButton_unselectedBg = 3;

    public static final int[] XAppTitleBar = new int[] {
      com.garrotix.mylibrary.R.attr.xtbBackIconColor,
      com.garrotix.mylibrary.R.attr.xtbBackIconIsShow,
      com.garrotix.mylibrary.R.attr.xtbIsWindowTranslucentStatus,
      com.garrotix.mylibrary.R.attr.xtbLeftImgPaddingLeft,
      com.garrotix.mylibrary.R.attr.xtbLeftImgPaddingRight,
      com.garrotix.mylibrary.R.attr.xtbLeftImgSrc,
      com.garrotix.mylibrary.R.attr.xtbRightImgColor,
      com.garrotix.mylibrary.R.attr.xtbRightImgHeight,
      com.garrotix.mylibrary.R.attr.xtbRightImgSrc,
      com.garrotix.mylibrary.R.attr.xtbRightImgWidth,
      com.garrotix.mylibrary.R.attr.xtbRightShowView,
      com.garrotix.mylibrary.R.attr.xtbRightText,
      com.garrotix.mylibrary.R.attr.xtbRightTxtColor,
      com.garrotix.mylibrary.R.attr.xtbRightTxtIsBold,
      com.garrotix.mylibrary.R.attr.xtbRightTxtSize,
      com.garrotix.mylibrary.R.attr.xtbTitleText,
      com.garrotix.mylibrary.R.attr.xtbTitleTxtColor
    };

    public static final int XAppTitleBar_xtbBackIconColor = 0;

    public static final int XAppTitleBar_xtbBackIconIsShow = 1;

    public static final int XAppTitleBar_xtbIsWindowTranslucentStatus = 2;

    public static final int XAppTitleBar_xtbLeftImgPaddingLeft = 3;

    public static final int XAppTitleBar_xtbLeftImgPaddingRight = 4;

    public static final int XAppTitleBar_xtbLeftImgSrc = 5;

    public static final int XAppTitleBar_xtbRightImgColor = 6;

    public static final int XAppTitleBar_xtbRightImgHeight = 7;

    public static final int XAppTitleBar_xtbRightImgSrc = 8;

    public static final int XAppTitleBar_xtbRightImgWidth = 9;

    public static final int XAppTitleBar_xtbRightShowView = 10;

    public static final int XAppTitleBar_xtbRightText = 11;

    public static final int XAppTitleBar_xtbRightTxtColor = 12;

    public static final int XAppTitleBar_xtbRightTxtIsBold = 13;

    public static final int XAppTitleBar_xtbRightTxtSize = 14;

    public static final int XAppTitleBar_xtbTitleText = 15;

    public static final int XAppTitleBar_xtbTitleTxtColor = 16;

    public static final int[] XProportionConstraintLayout = new int[] {
      com.garrotix.mylibrary.R.attr.xplHeightRatio,
      com.garrotix.mylibrary.R.attr.xplIsWidthTarget,
      com.garrotix.mylibrary.R.attr.xplWidthRatio
    };

    public static final int XProportionConstraintLayout_xplHeightRatio = 0;

    public static final int XProportionConstraintLayout_xplIsWidthTarget = 1;

    public static final int XProportionConstraintLayout_xplWidthRatio = 2;

    public static final int[] XProportionFrameLayout = new int[] {
      com.garrotix.mylibrary.R.attr.xplHeightRatio,
      com.garrotix.mylibrary.R.attr.xplIsWidthTarget,
      com.garrotix.mylibrary.R.attr.xplWidthRatio
    };

    public static final int XProportionFrameLayout_xplHeightRatio = 0;

    public static final int XProportionFrameLayout_xplIsWidthTarget = 1;

    public static final int XProportionFrameLayout_xplWidthRatio = 2;

    public static final int[] XProportionImageView = new int[] {
      com.garrotix.mylibrary.R.attr.xpiHeightRatio,
      com.garrotix.mylibrary.R.attr.xpiIsWidthTarget,
      com.garrotix.mylibrary.R.attr.xpiWidthRatio
    };

    public static final int XProportionImageView_xpiHeightRatio = 0;

    public static final int XProportionImageView_xpiIsWidthTarget = 1;

    public static final int XProportionImageView_xpiWidthRatio = 2;

    public static final int[] XProportionLinearLayout = new int[] {
      com.garrotix.mylibrary.R.attr.xplHeightRatio,
      com.garrotix.mylibrary.R.attr.xplIsWidthTarget,
      com.garrotix.mylibrary.R.attr.xplWidthRatio
    };

    public static final int XProportionLinearLayout_xplHeightRatio = 0;

    public static final int XProportionLinearLayout_xplIsWidthTarget = 1;

    public static final int XProportionLinearLayout_xplWidthRatio = 2;

    public static final int[] XProportionRelativeLayout = new int[] {
      com.garrotix.mylibrary.R.attr.xplHeightRatio,
      com.garrotix.mylibrary.R.attr.xplIsWidthTarget,
      com.garrotix.mylibrary.R.attr.xplWidthRatio
    };

    public static final int XProportionRelativeLayout_xplHeightRatio = 0;

    public static final int XProportionRelativeLayout_xplIsWidthTarget = 1;

    public static final int XProportionRelativeLayout_xplWidthRatio = 2;

    public static final int[] XShapeCommonlyView = new int[] {
      com.garrotix.mylibrary.R.attr.shapeBackgroundColor,
      com.garrotix.mylibrary.R.attr.shapeBorderColor,
      com.garrotix.mylibrary.R.attr.shapeBorderWidth,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerBottomRight,
      com.garrotix.mylibrary.R.attr.shapeCornerTopLeft,
      com.garrotix.mylibrary.R.attr.shapeCornerTopRight,
      com.garrotix.mylibrary.R.attr.shapeCorners,
      com.garrotix.mylibrary.R.attr.shapeGradientAngle,
      com.garrotix.mylibrary.R.attr.shapeGradientCenterColor,
      com.garrotix.mylibrary.R.attr.shapeGradientEndColor,
      com.garrotix.mylibrary.R.attr.shapeGradientStartColor
    };

    public static final int XShapeCommonlyView_shapeBackgroundColor = 0;

    public static final int XShapeCommonlyView_shapeBorderColor = 1;

    public static final int XShapeCommonlyView_shapeBorderWidth = 2;

    public static final int XShapeCommonlyView_shapeCornerBottomLeft = 3;

    public static final int XShapeCommonlyView_shapeCornerBottomRight = 4;

    public static final int XShapeCommonlyView_shapeCornerTopLeft = 5;

    public static final int XShapeCommonlyView_shapeCornerTopRight = 6;

    public static final int XShapeCommonlyView_shapeCorners = 7;

    public static final int XShapeCommonlyView_shapeGradientAngle = 8;

    public static final int XShapeCommonlyView_shapeGradientCenterColor = 9;

    public static final int XShapeCommonlyView_shapeGradientEndColor = 10;

    public static final int XShapeCommonlyView_shapeGradientStartColor = 11;
  }
}
