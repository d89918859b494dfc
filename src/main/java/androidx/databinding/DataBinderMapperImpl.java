package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; generated in an Android build. It adds the app's
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.honeywell.hch.mobilesubphone.DataBinderMapperImpl());
  }
}
