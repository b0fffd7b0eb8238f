/*
 * Registers the app module's own layout mapper when the object is built, so lookups by layout id
 * reach that module's bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: this app's layouts, then those of the libraries they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drateno.DataBinderMapperImpl());
  }
}
