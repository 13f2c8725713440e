package androidx.databinding;

/**
 * What data binding's compiler would generate: DataBindingUtil creates it and finds the app's
 * bindings through the mapper registered here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // DataBindingUtil finds every app layout's binding through this one registered mapper.
    addMapper(new app.binding.LayoutBinderMapper());
  }
}
