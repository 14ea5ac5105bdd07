package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app's mapper and those the app's
 * mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixbetec.mods.DataBinderMapperImpl());
  }
}
