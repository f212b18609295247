package cn.brademex.ui.models;

/**
 * 拨号页轮播图：图片地址和点击打开的链接
 */
public class BannerItem {
    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
