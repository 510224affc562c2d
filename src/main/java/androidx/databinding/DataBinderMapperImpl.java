package androidx.databinding;

/**
 * The mapper DataBindingUtil looks for: it joins the app's own layouts' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.wx100_14.DataBinderMapperImpl());
    }
}
