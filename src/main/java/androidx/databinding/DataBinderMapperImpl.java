package androidx.databinding;

/** The mapper DataBindingUtil instantiates: it hands on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // All binding lookups for this app's layouts are passed to the mapper in the app package.
    addMapper(new com.veltara.android.DataBinderMapperImpl());
  }
}
