package androidx.databinding;

/**
 * The app's merged mapper that DataBindingUtil loads: it holds the app module's mapper, whose
 * dependencies (the base adapters mapper) are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gallevex.cloudlibrary.DataBinderMapperImpl());
  }
}
