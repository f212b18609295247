/*
 * Turns layout resource ids into binding objects for 17 layouts and turns root view tags back into
 * layout ids. A static table first maps each R.layout id to an internal id from 1 to 17.
 * getDataBinder switches on that internal id and checks that the view's tag equals the expected
 * "layout/<name>_0" string before building the matching binding class. getLayoutId does the
 * reverse lookup through a HashMap kept in a nested holder class, and convertBrIdToString does the
 * same through a second holder table. All of these tables are static, filled once when their class
 * initialises, and only read after that.
 */
package com.garrotix.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.mylibrary.databinding.ActivityMuYuBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityPasswordGenerationBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityPhotoViewBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityScanBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityScanUtilBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityTranslateBindingImpl;
import com.garrotix.mylibrary.databinding.ActivityWebViewLibBindingImpl;
import com.garrotix.mylibrary.databinding.AdapterChoiceImageBindingImpl;
import com.garrotix.mylibrary.databinding.BannerAdapterBindingImpl;
import com.garrotix.mylibrary.databinding.DialogHintBindingImpl;
import com.garrotix.mylibrary.databinding.DialogSelectTranslateBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutBmiViewBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutDirectionViewBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutRecordViewBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutSearchViewBindingImpl;
import com.garrotix.mylibrary.databinding.LayoutStartViewBindingImpl;
import com.garrotix.mylibrary.databinding.XAdapterNoMoreDataItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 17 with no zero, because the lookup table returns 0 for an absent
   * key and getDataBinder treats any value above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYMUYU = 1;

  private static final int LAYOUT_ACTIVITYPASSWORDGENERATION = 2;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 3;

  private static final int LAYOUT_ACTIVITYSCAN = 4;

  private static final int LAYOUT_ACTIVITYSCANUTIL = 5;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEWLIB = 7;

  private static final int LAYOUT_ADAPTERCHOICEIMAGE = 8;

  private static final int LAYOUT_BANNERADAPTER = 9;

  private static final int LAYOUT_DIALOGHINT = 10;

  private static final int LAYOUT_DIALOGSELECTTRANSLATE = 11;

  private static final int LAYOUT_LAYOUTBMIVIEW = 12;

  private static final int LAYOUT_LAYOUTDIRECTIONVIEW = 13;

  private static final int LAYOUT_LAYOUTRECORDVIEW = 14;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 15;

  private static final int LAYOUT_LAYOUTSTARTVIEW = 16;

  private static final int LAYOUT_XADAPTERNOMOREDATAITEM = 17;

  /**
   * Translates an R.layout resource id into one of the internal ids above; the capacity of 17
   * matches the number of entries the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each line pairs a layout resource with its internal id; a layout added here also needs a
    // matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mu_yu, LAYOUT_ACTIVITYMUYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_generation, LAYOUT_ACTIVITYPASSWORDGENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_util, LAYOUT_ACTIVITYSCANUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_lib, LAYOUT_ACTIVITYWEBVIEWLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choice_image, LAYOUT_ADAPTERCHOICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_adapter, LAYOUT_BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_translate, LAYOUT_DIALOGSELECTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bmi_view, LAYOUT_LAYOUTBMIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_direction_view, LAYOUT_LAYOUTDIRECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_view, LAYOUT_LAYOUTRECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_view, LAYOUT_LAYOUTSTARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x_adapter_no_more_data_item, LAYOUT_XADAPTERNOMOREDATAITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id that is not in the table comes back as 0, for example a layout from another module,
    // and the method then goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before any branch is chosen, so a known layout whose root view has no
      // tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: R.layout.dialog_hint looks up to 10, so the dialog_hint branch runs and
      // builds a DialogHintBindingImpl only when the tag equals "layout/dialog_hint_0"; any other
      // tag throws, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMUYU: {
          // equals is called on the literal, so a tag that is not a String fails the test and
          // reaches the throw below instead of causing a cast error.
          if ("layout/activity_mu_yu_0".equals(tag)) {
            return new ActivityMuYuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mu_yu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDGENERATION: {
          if ("layout/activity_password_generation_0".equals(tag)) {
            return new ActivityPasswordGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_generation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANUTIL: {
          if ("layout/activity_scan_util_0".equals(tag)) {
            return new ActivityScanUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_util is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWLIB: {
          if ("layout/activity_web_view_lib_0".equals(tag)) {
            return new ActivityWebViewLibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOICEIMAGE: {
          if ("layout/adapter_choice_image_0".equals(tag)) {
            return new AdapterChoiceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choice_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADAPTER: {
          if ("layout/banner_adapter_0".equals(tag)) {
            return new BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTRANSLATE: {
          if ("layout/dialog_select_translate_0".equals(tag)) {
            return new DialogSelectTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBMIVIEW: {
          if ("layout/layout_bmi_view_0".equals(tag)) {
            return new LayoutBmiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bmi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIRECTIONVIEW: {
          if ("layout/layout_direction_view_0".equals(tag)) {
            return new LayoutDirectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_direction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDVIEW: {
          if ("layout/layout_record_view_0".equals(tag)) {
            return new LayoutRecordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_record_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIEW: {
          if ("layout/layout_search_view_0".equals(tag)) {
            return new LayoutSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARTVIEW: {
          if ("layout/layout_start_view_0".equals(tag)) {
            return new LayoutStartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_view is invalid. Received: " + tag);
        }
        case  LAYOUT_XADAPTERNOMOREDATAITEM: {
          if ("layout/x_adapter_no_more_data_item_0".equals(tag)) {
            return new XAdapterNoMoreDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for x_adapter_no_more_data_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, because every matched branch either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; null or empty input returns null
   * before any lookup, and the first view's tag is checked the same way as in the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for the 17 listed
    // layouts as well as for unknown ones.
    return null;
  }

  /**
   * Turns a root tag such as "layout/banner_adapter_0" into R.layout.banner_adapter; a null tag,
   * or one absent from the map, gives 0, the same value the lookup table uses to mean no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first runs its static block, so the HashMap is only
    // built when a tag is resolved for the first time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id to its name; SparseArray.get yields null for any id without an entry, which
   * here means every id other than 0 and 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one newly created base-adapters mapper from the androidx data
   * binding library on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built on first use rather than when the outer class loads;
   * the capacity of 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId; its keys are the same 17 strings that getDataBinder
   * compares against, so a change to a key here has to be matched in the switch above, and the
   * reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_mu_yu_0", R.layout.activity_mu_yu);
      sKeys.put("layout/activity_password_generation_0", R.layout.activity_password_generation);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scan_util_0", R.layout.activity_scan_util);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_web_view_lib_0", R.layout.activity_web_view_lib);
      sKeys.put("layout/adapter_choice_image_0", R.layout.adapter_choice_image);
      sKeys.put("layout/banner_adapter_0", R.layout.banner_adapter);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_select_translate_0", R.layout.dialog_select_translate);
      sKeys.put("layout/layout_bmi_view_0", R.layout.layout_bmi_view);
      sKeys.put("layout/layout_direction_view_0", R.layout.layout_direction_view);
      sKeys.put("layout/layout_record_view_0", R.layout.layout_record_view);
      sKeys.put("layout/layout_search_view_0", R.layout.layout_search_view);
      sKeys.put("layout/layout_start_view_0", R.layout.layout_start_view);
      sKeys.put("layout/x_adapter_no_more_data_item_0", R.layout.x_adapter_no_more_data_item);
    }
  }
}
