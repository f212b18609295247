package cn.brademex.ui.models;

/**
 * 广告/内容条目（getcontent、getnews 接口的 datas）
 */
public class AdItem {
    private String id;
    private String title;
    private String text;
    private Long createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
