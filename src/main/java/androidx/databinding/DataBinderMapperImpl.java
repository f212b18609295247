package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app package's mapper so its layouts resolve through this merged mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new cn.brademex.breathe.DataBinderMapperImpl());
  }
}
