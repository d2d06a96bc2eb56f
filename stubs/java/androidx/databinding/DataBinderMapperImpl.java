// The app-wide data-binding mapper that the data-binding compiler generates and DataBindingUtil loads by this name:
// it merges the app module's mapper (com.ixrerex.android.fusion.DataBinderMapperImpl, which names its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrerex.android.fusion.DataBinderMapperImpl());
  }
}
