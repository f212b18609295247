package com.zaldalor.mylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.mylibrary.databinding.ActivityLibWebViewBindingImpl;
import com.zaldalor.mylibrary.databinding.ActivityPermissionBindingImpl;
import com.zaldalor.mylibrary.databinding.BannerAdAdapterBindingImpl;
import com.zaldalor.mylibrary.databinding.DialogBannerBindingImpl;
import com.zaldalor.mylibrary.databinding.DialogLoadingBindingImpl;
import com.zaldalor.mylibrary.databinding.DialogSocialSoftwareBindingImpl;
import com.zaldalor.mylibrary.databinding.DialogTimeSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLIBWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_BANNERADADAPTER = 3;

  private static final int LAYOUT_DIALOGBANNER = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_DIALOGSOCIALSOFTWARE = 6;

  private static final int LAYOUT_DIALOGTIMESELECT = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lib_web_view, LAYOUT_ACTIVITYLIBWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_adapter, LAYOUT_BANNERADADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_banner, LAYOUT_DIALOGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social_software, LAYOUT_DIALOGSOCIALSOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_select, LAYOUT_DIALOGTIMESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIBWEBVIEW: {
          if ("layout/activity_lib_web_view_0".equals(tag)) {
            return new ActivityLibWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lib_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERADADAPTER: {
          if ("layout/banner_ad_adapter_0".equals(tag)) {
            return new BannerAdAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_ad_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANNER: {
          if ("layout/dialog_banner_0".equals(tag)) {
            return new DialogBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOCIALSOFTWARE: {
          if ("layout/dialog_social_software_0".equals(tag)) {
            return new DialogSocialSoftwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_social_software is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESELECT: {
          if ("layout/dialog_time_select_0".equals(tag)) {
            return new DialogTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_select is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_lib_web_view_0", R.layout.activity_lib_web_view);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/banner_ad_adapter_0", R.layout.banner_ad_adapter);
      sKeys.put("layout/dialog_banner_0", R.layout.dialog_banner);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_social_software_0", R.layout.dialog_social_software);
      sKeys.put("layout/dialog_time_select_0", R.layout.dialog_time_select);
    }
  }
}
