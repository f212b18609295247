// Stand-in for Umeng share (com.umeng.socialize, not served): the platforms; only WeChat is used.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
