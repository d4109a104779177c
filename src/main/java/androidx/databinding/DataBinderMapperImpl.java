package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: the data-binding compiler generates it per app as a
 * MergedDataBinderMapper over the app's own mapper (which in turn names the library mappers it
 * depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miralio.project.selvolor.DataBinderMapperImpl());
  }
}
