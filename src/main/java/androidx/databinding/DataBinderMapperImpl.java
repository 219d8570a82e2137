package androidx.databinding;

/**
 * The binding mapper DataBindingUtil starts from. The app's own mapper builds every binding class
 * of the app, so it is found by name, as a feature module's mapper is, and joined on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Must be the app's package name, or none of the app's own bindings is found.
        addMapper("com.evvaza.hepos");
    }
}
