package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads, as the Android Gradle plugin generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavetia.driver.DataBinderMapperImpl());
  }
}
