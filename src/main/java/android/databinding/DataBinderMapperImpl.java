package android.databinding;

/**
 * The app's merged mapper, which DataBindingUtil binds through.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * addMapper also pulls in every mapper this one reports as a dependency.
   */
  DataBinderMapperImpl() {
    addMapper(new com.fenmelio.xcancar.DataBinderMapperImpl());
  }
}
