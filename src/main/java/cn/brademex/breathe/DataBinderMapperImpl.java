/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for this app's
 * 52 bound layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * private number from 1 to 52. getDataBinder switches on that number, checks that the root view's
 * tag names the same layout, and constructs the matching binding from the given component and
 * view. getLayoutId runs the other way, from a tag string to the resource id, and
 * convertBrIdToString turns a binding variable id into its name; both read tables held in nested
 * classes. collectDependencies returns mappers for three other modules, so a caller can consult
 * them for layouts this class does not know. All tables are static, filled once and afterwards
 * only read.
 */
package cn.brademex.breathe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brademex.breathe.databinding.ActivityAboutBindingImpl;
import cn.brademex.breathe.databinding.ActivityAgoraCallBindingImpl;
import cn.brademex.breathe.databinding.ActivityBalanceBindingImpl;
import cn.brademex.breathe.databinding.ActivityCalculatorBindingImpl;
import cn.brademex.breathe.databinding.ActivityChangePwdBindingImpl;
import cn.brademex.breathe.databinding.ActivityConsigneeListBindingImpl;
import cn.brademex.breathe.databinding.ActivityFindPwdBindingImpl;
import cn.brademex.breathe.databinding.ActivityKefu2BindingImpl;
import cn.brademex.breathe.databinding.ActivityLauncherBindingImpl;
import cn.brademex.breathe.databinding.ActivityLoginBindingImpl;
import cn.brademex.breathe.databinding.ActivityMainBindingImpl;
import cn.brademex.breathe.databinding.ActivityManagementBindingImpl;
import cn.brademex.breathe.databinding.ActivityMessageBindingImpl;
import cn.brademex.breathe.databinding.ActivityMySmsDetailBindingImpl;
import cn.brademex.breathe.databinding.ActivityNewKefuBindingImpl;
import cn.brademex.breathe.databinding.ActivityNewsBindingImpl;
import cn.brademex.breathe.databinding.ActivityPayBindingImpl;
import cn.brademex.breathe.databinding.ActivityProvicyBindingImpl;
import cn.brademex.breathe.databinding.ActivityRechargeLogListBindingImpl;
import cn.brademex.breathe.databinding.ActivityRecycleViewBindingImpl;
import cn.brademex.breathe.databinding.ActivityRegisterBindingImpl;
import cn.brademex.breathe.databinding.ActivityScanCodeBindingImpl;
import cn.brademex.breathe.databinding.ActivitySelectContactBindingImpl;
import cn.brademex.breathe.databinding.ActivityUnregisterBindingImpl;
import cn.brademex.breathe.databinding.ActivityVideoPlayBindingImpl;
import cn.brademex.breathe.databinding.ActivityWaitingBindingImpl;
import cn.brademex.breathe.databinding.ActivityWebBindingImpl;
import cn.brademex.breathe.databinding.ActivityWebViewBindingImpl;
import cn.brademex.breathe.databinding.ActivityWxBindPhoneBindingImpl;
import cn.brademex.breathe.databinding.AdapterCircleImageBindingImpl;
import cn.brademex.breathe.databinding.AdapterConsigneeListBindingImpl;
import cn.brademex.breathe.databinding.AdapterHomeTabBindingImpl;
import cn.brademex.breathe.databinding.AdapterRechargeListBindingImpl;
import cn.brademex.breathe.databinding.AdapterRechargeListNewBindingImpl;
import cn.brademex.breathe.databinding.AdapterRechargeLogListNewBindingImpl;
import cn.brademex.breathe.databinding.AdapterSelectContactBindingImpl;
import cn.brademex.breathe.databinding.AdapterSendListBindingImpl;
import cn.brademex.breathe.databinding.AdapterSmsDetailListBindingImpl;
import cn.brademex.breathe.databinding.AdapterSmsPackageBindingImpl;
import cn.brademex.breathe.databinding.AdapterSocialListBindingImpl;
import cn.brademex.breathe.databinding.BannerAdapterBindingImpl;
import cn.brademex.breathe.databinding.DialogDialBindingImpl;
import cn.brademex.breathe.databinding.DialogHintBindingImpl;
import cn.brademex.breathe.databinding.DialogOrderPlayBindingImpl;
import cn.brademex.breathe.databinding.DialogSmsOrderPlayBindingImpl;
import cn.brademex.breathe.databinding.DialogVerifyAgreementBindingImpl;
import cn.brademex.breathe.databinding.FragmentCalculatorBindingImpl;
import cn.brademex.breathe.databinding.FragmentDialerBindingImpl;
import cn.brademex.breathe.databinding.FragmentPassMessageBindingImpl;
import cn.brademex.breathe.databinding.FragmentRechargesBindingImpl;
import cn.brademex.breathe.databinding.FragmentSendMessageBindingImpl;
import cn.brademex.breathe.databinding.FragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers every call the same way; all lookups go
 * through the static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts", so no constant may be 0. Each
   * value must also be unique, since each one labels its own switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAGORACALL = 2;

  private static final int LAYOUT_ACTIVITYBALANCE = 3;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 5;

  private static final int LAYOUT_ACTIVITYCONSIGNEELIST = 6;

  private static final int LAYOUT_ACTIVITYFINDPWD = 7;

  private static final int LAYOUT_ACTIVITYKEFU2 = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMANAGEMENT = 12;

  private static final int LAYOUT_ACTIVITYMESSAGE = 13;

  private static final int LAYOUT_ACTIVITYMYSMSDETAIL = 14;

  private static final int LAYOUT_ACTIVITYNEWKEFU = 15;

  private static final int LAYOUT_ACTIVITYNEWS = 16;

  private static final int LAYOUT_ACTIVITYPAY = 17;

  private static final int LAYOUT_ACTIVITYPROVICY = 18;

  private static final int LAYOUT_ACTIVITYRECHARGELOGLIST = 19;

  private static final int LAYOUT_ACTIVITYRECYCLEVIEW = 20;

  private static final int LAYOUT_ACTIVITYREGISTER = 21;

  private static final int LAYOUT_ACTIVITYSCANCODE = 22;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 23;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 24;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 25;

  private static final int LAYOUT_ACTIVITYWAITING = 26;

  private static final int LAYOUT_ACTIVITYWEB = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYWXBINDPHONE = 29;

  /**
   * Numbers follow alphabetical order of the layout names, activities first and then the list item
   * layouts from 30 to 40. Lookups depend only on each value being positive and unique, not on
   * this order.
   */
  private static final int LAYOUT_ADAPTERCIRCLEIMAGE = 30;

  private static final int LAYOUT_ADAPTERCONSIGNEELIST = 31;

  private static final int LAYOUT_ADAPTERHOMETAB = 32;

  private static final int LAYOUT_ADAPTERRECHARGELIST = 33;

  private static final int LAYOUT_ADAPTERRECHARGELISTNEW = 34;

  private static final int LAYOUT_ADAPTERRECHARGELOGLISTNEW = 35;

  private static final int LAYOUT_ADAPTERSELECTCONTACT = 36;

  private static final int LAYOUT_ADAPTERSENDLIST = 37;

  private static final int LAYOUT_ADAPTERSMSDETAILLIST = 38;

  private static final int LAYOUT_ADAPTERSMSPACKAGE = 39;

  private static final int LAYOUT_ADAPTERSOCIALLIST = 40;

  private static final int LAYOUT_BANNERADAPTER = 41;

  /**
   * Dialog layouts take numbers 42 to 46.
   */
  private static final int LAYOUT_DIALOGDIAL = 42;

  private static final int LAYOUT_DIALOGHINT = 43;

  private static final int LAYOUT_DIALOGORDERPLAY = 44;

  private static final int LAYOUT_DIALOGSMSORDERPLAY = 45;

  private static final int LAYOUT_DIALOGVERIFYAGREEMENT = 46;

  /**
   * Fragment layouts take the last numbers, 47 to 52.
   */
  private static final int LAYOUT_FRAGMENTCALCULATOR = 47;

  private static final int LAYOUT_FRAGMENTDIALER = 48;

  private static final int LAYOUT_FRAGMENTPASSMESSAGE = 49;

  private static final int LAYOUT_FRAGMENTRECHARGES = 50;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 51;

  /**
   * The highest number, 52, equals the count of layouts and the capacity given to both lookup
   * tables. Adding a layout takes a new constant, a put in the static block below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTUSER = 52;

  /**
   * Translates a resource id, which can be any large int, into the dense range 1 to 52 used by the
   * switch in getDataBinder. The array is sized for all 52 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, before any method can read the table, so lookups
    // never see a partly filled map. For example, R.layout.activity_main maps to 11, which selects
    // the activity_main case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agora_call, LAYOUT_ACTIVITYAGORACALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consignee_list, LAYOUT_ACTIVITYCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pwd, LAYOUT_ACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu2, LAYOUT_ACTIVITYKEFU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management, LAYOUT_ACTIVITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sms_detail, LAYOUT_ACTIVITYMYSMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_kefu, LAYOUT_ACTIVITYNEWKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provicy, LAYOUT_ACTIVITYPROVICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_log_list, LAYOUT_ACTIVITYRECHARGELOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_view, LAYOUT_ACTIVITYRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting, LAYOUT_ACTIVITYWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_bind_phone, LAYOUT_ACTIVITYWXBINDPHONE);
    // Item layouts used by list and pager adapters start here and take numbers 30 to 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_circle_image, LAYOUT_ADAPTERCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consignee_list, LAYOUT_ADAPTERCONSIGNEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_tab, LAYOUT_ADAPTERHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_list, LAYOUT_ADAPTERRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_list_new, LAYOUT_ADAPTERRECHARGELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recharge_log_list_new, LAYOUT_ADAPTERRECHARGELOGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_contact, LAYOUT_ADAPTERSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_send_list, LAYOUT_ADAPTERSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_detail_list, LAYOUT_ADAPTERSMSDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sms_package, LAYOUT_ADAPTERSMSPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_social_list, LAYOUT_ADAPTERSOCIALLIST);
    // banner_adapter does not begin with "adapter_", so it sorts after that group and takes 41.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    // Dialog layouts, 42 to 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dial, LAYOUT_DIALOGDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_play, LAYOUT_DIALOGORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sms_order_play, LAYOUT_DIALOGSMSORDERPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_agreement, LAYOUT_DIALOGVERIFYAGREEMENT);
    // Fragment layouts, 47 to 52.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculator, LAYOUT_FRAGMENTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialer, LAYOUT_FRAGMENTDIALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pass_message, LAYOUT_FRAGMENTPASSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharges, LAYOUT_FRAGMENTRECHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of the 52
   * known layouts, so a caller can try other mappers. It throws when the layout is known but the
   * view has no tag, or carries the tag of a different layout. Each successful call constructs a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray.get, for example an id owned by one of the
    // dependency modules. The check on the next line turns that 0 into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with a foreign layout
      // id gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is reported as a RuntimeException, not as a
      // null result, so the caller cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the tag must equal "layout/<name>_0" for the layout that
      // layoutId named, otherwise an IllegalArgumentException reports the tag it received. There
      // is no default branch. The lookup only yields 1 to 52 and each has a case, so control never
      // leaves the switch without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal means a tag of another type, such as an Integer,
          // compares false and falls through to the exception instead of failing on a cast.
          // Example: the tag "layout/activity_about_0" builds ActivityAboutBindingImpl, while
          // "layout/activity_about_1" throws.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the id says activity_about but the view carries a different tag, for
          // instance a view inflated from activity_main passed together with
          // R.layout.activity_about.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGORACALL: {
          if ("layout/activity_agora_call_0".equals(tag)) {
            return new ActivityAgoraCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agora_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATOR: {
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSIGNEELIST: {
          if ("layout/activity_consignee_list_0".equals(tag)) {
            return new ActivityConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWD: {
          if ("layout/activity_find_pwd_0".equals(tag)) {
            return new ActivityFindPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
        }
        // The digit in kefu2 stays part of the layout name and only the trailing "_0" is added, so
        // the expected tag is "layout/activity_kefu2_0".
        case  LAYOUT_ACTIVITYKEFU2: {
          if ("layout/activity_kefu2_0".equals(tag)) {
            return new ActivityKefu2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEMENT: {
          if ("layout/activity_management_0".equals(tag)) {
            return new ActivityManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSMSDETAIL: {
          if ("layout/activity_my_sms_detail_0".equals(tag)) {
            return new ActivityMySmsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sms_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWKEFU: {
          if ("layout/activity_new_kefu_0".equals(tag)) {
            return new ActivityNewKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVICY: {
          if ("layout/activity_provicy_0".equals(tag)) {
            return new ActivityProvicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provicy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGELOGLIST: {
          if ("layout/activity_recharge_log_list_0".equals(tag)) {
            return new ActivityRechargeLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_log_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLEVIEW: {
          if ("layout/activity_recycle_view_0".equals(tag)) {
            return new ActivityRecycleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycle_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout/activity_unregister_0".equals(tag)) {
            return new ActivityUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITING: {
          if ("layout/activity_waiting_0".equals(tag)) {
            return new ActivityWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting is invalid. Received: " + tag);
        }
        // Matching is exact, so a view tagged "layout/activity_web_view_0" is rejected here even
        // though it starts with the same words; that tag belongs to the case that follows.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXBINDPHONE: {
          if ("layout/activity_wx_bind_phone_0".equals(tag)) {
            return new ActivityWxBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCIRCLEIMAGE: {
          if ("layout/adapter_circle_image_0".equals(tag)) {
            return new AdapterCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_circle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONSIGNEELIST: {
          if ("layout/adapter_consignee_list_0".equals(tag)) {
            return new AdapterConsigneeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consignee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMETAB: {
          if ("layout/adapter_home_tab_0".equals(tag)) {
            return new AdapterHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_tab is invalid. Received: " + tag);
        }
        // The plain and "_new" recharge list layouts are separate entries with separate numbers,
        // 33 and 34. A view tagged "layout/adapter_recharge_list_new_0" passed with this id throws
        // rather than being built.
        case  LAYOUT_ADAPTERRECHARGELIST: {
          if ("layout/adapter_recharge_list_0".equals(tag)) {
            return new AdapterRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELISTNEW: {
          if ("layout/adapter_recharge_list_new_0".equals(tag)) {
            return new AdapterRechargeListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECHARGELOGLISTNEW: {
          if ("layout/adapter_recharge_log_list_new_0".equals(tag)) {
            return new AdapterRechargeLogListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recharge_log_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTCONTACT: {
          if ("layout/adapter_select_contact_0".equals(tag)) {
            return new AdapterSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSENDLIST: {
          if ("layout/adapter_send_list_0".equals(tag)) {
            return new AdapterSendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSDETAILLIST: {
          if ("layout/adapter_sms_detail_list_0".equals(tag)) {
            return new AdapterSmsDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSMSPACKAGE: {
          if ("layout/adapter_sms_package_0".equals(tag)) {
            return new AdapterSmsPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sms_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSOCIALLIST: {
          if ("layout/adapter_social_list_0".equals(tag)) {
            return new AdapterSocialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_social_list is invalid. Received: " + tag);
        }
        // The banner item layout is matched like the others, so its tag is
        // "layout/banner_adapter_0".
        case  LAYOUT_BANNERADAPTER: {
          if ("layout/banner_adapter_0".equals(tag)) {
            return new BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIAL: {
          if ("layout/dialog_dial_0".equals(tag)) {
            return new DialogDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPLAY: {
          if ("layout/dialog_order_play_0".equals(tag)) {
            return new DialogOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSORDERPLAY: {
          if ("layout/dialog_sms_order_play_0".equals(tag)) {
            return new DialogSmsOrderPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_order_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFYAGREEMENT: {
          if ("layout/dialog_verify_agreement_0".equals(tag)) {
            return new DialogVerifyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATOR: {
          if ("layout/fragment_calculator_0".equals(tag)) {
            return new FragmentCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALER: {
          if ("layout/fragment_dialer_0".equals(tag)) {
            return new FragmentDialerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSMESSAGE: {
          if ("layout/fragment_pass_message_0".equals(tag)) {
            return new FragmentPassMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGES: {
          if ("layout/fragment_recharges_0".equals(tag)) {
            return new FragmentRechargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDMESSAGE: {
          if ("layout/fragment_send_message_0".equals(tag)) {
            return new FragmentSendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
        }
        // Last of the 52 cases. Number 52 is the highest value the lookup can return, so every
        // reachable number has been covered by this point.
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every known number either returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. It uses the same id translation, but
   * only the tag of the first view in the array is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the read of views[0] below never
    // goes out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an id from another module yields 0 and ends
    // in the null result at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so none of this module's layouts is built from a view array. Every
      // call that passes the tag check ends with null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. It returns 0, never null, for
   * a null tag or for any string not in the table. For example, "layout/activity_main_0" gives
   * R.layout.activity_main, while "layout/activity_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises its map, so the 52 tag strings are put
    // into it only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: returning the Integer as an int without it would throw a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 to "_all", 1 to "activity", 2 to "dto" and 3 to
   * "fragment". Any other id, such as 4 or -1, returns null, because SparseArray.get yields null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup, like InnerLayoutIdLookup, is filled on its first use rather than when this
    // class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other modules, so a caller can ask them about layout ids and tags
   * that this class answers with null or 0. Each call creates a new list and new mapper instances.
   * The androidx base adapters mapper comes first, followed by the two library mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrotix.mylibrary.DataBinderMapperImpl());
    result.add(new com.zaldalor.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it only on its first reference, which happens inside
   * convertBrIdToString, so the table is not built until a name is needed. The ids run from 0 to 3
   * without gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", and the other three ids follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dto");
      sKeys.put(3, "fragment");
    }
  }

  /**
   * Holds the tag-to-resource-id map that getLayoutId reads. Every key is the exact tag string
   * that the matching case in getDataBinder expects, so the two lists must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap given an initial capacity of 52, written only in the static block below and
     * afterwards only read.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example,
      // "layout/activity_about_0" maps back to R.layout.activity_about, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_agora_call_0", R.layout.activity_agora_call);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_calculator_0", R.layout.activity_calculator);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_consignee_list_0", R.layout.activity_consignee_list);
      sKeys.put("layout/activity_find_pwd_0", R.layout.activity_find_pwd);
      sKeys.put("layout/activity_kefu2_0", R.layout.activity_kefu2);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_management_0", R.layout.activity_management);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_sms_detail_0", R.layout.activity_my_sms_detail);
      sKeys.put("layout/activity_new_kefu_0", R.layout.activity_new_kefu);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_provicy_0", R.layout.activity_provicy);
      sKeys.put("layout/activity_recharge_log_list_0", R.layout.activity_recharge_log_list);
      sKeys.put("layout/activity_recycle_view_0", R.layout.activity_recycle_view);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_unregister_0", R.layout.activity_unregister);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_waiting_0", R.layout.activity_waiting);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wx_bind_phone_0", R.layout.activity_wx_bind_phone);
      sKeys.put("layout/adapter_circle_image_0", R.layout.adapter_circle_image);
      sKeys.put("layout/adapter_consignee_list_0", R.layout.adapter_consignee_list);
      sKeys.put("layout/adapter_home_tab_0", R.layout.adapter_home_tab);
      sKeys.put("layout/adapter_recharge_list_0", R.layout.adapter_recharge_list);
      sKeys.put("layout/adapter_recharge_list_new_0", R.layout.adapter_recharge_list_new);
      sKeys.put("layout/adapter_recharge_log_list_new_0", R.layout.adapter_recharge_log_list_new);
      sKeys.put("layout/adapter_select_contact_0", R.layout.adapter_select_contact);
      sKeys.put("layout/adapter_send_list_0", R.layout.adapter_send_list);
      sKeys.put("layout/adapter_sms_detail_list_0", R.layout.adapter_sms_detail_list);
      sKeys.put("layout/adapter_sms_package_0", R.layout.adapter_sms_package);
      sKeys.put("layout/adapter_social_list_0", R.layout.adapter_social_list);
      sKeys.put("layout/banner_adapter_0", R.layout.banner_adapter);
      sKeys.put("layout/dialog_dial_0", R.layout.dialog_dial);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_order_play_0", R.layout.dialog_order_play);
      sKeys.put("layout/dialog_sms_order_play_0", R.layout.dialog_sms_order_play);
      sKeys.put("layout/dialog_verify_agreement_0", R.layout.dialog_verify_agreement);
      sKeys.put("layout/fragment_calculator_0", R.layout.fragment_calculator);
      sKeys.put("layout/fragment_dialer_0", R.layout.fragment_dialer);
      sKeys.put("layout/fragment_pass_message_0", R.layout.fragment_pass_message);
      sKeys.put("layout/fragment_recharges_0", R.layout.fragment_recharges);
      sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
    }
  }
}
