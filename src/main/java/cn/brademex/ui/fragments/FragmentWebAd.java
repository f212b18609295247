package cn.brademex.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 以内容id打开网页的页签：内容接口返回的 text 即网页地址（同 FragmentWeb 的 data.id 方式）
 */
public class FragmentWebAd extends FragmentWeb {

    public static Fragment newInstance(String id) {
        FragmentWebAd fragment = new FragmentWebAd();
        Bundle bundle = new Bundle();
        bundle.putString("data.id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
