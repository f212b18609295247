package cn.brademex.ui.events;

/**
 * 数据变化通知（EventBus）
 */
public class DataChangeEvent {
    private final String dataName;
    private final String data;

    public DataChangeEvent(String dataName) {
        this(dataName, null);
    }

    public DataChangeEvent(String dataName, String data) {
        this.dataName = dataName;
        this.data = data;
    }

    public String getDataName() {
        return dataName;
    }

    public String getData() {
        return data;
    }
}
