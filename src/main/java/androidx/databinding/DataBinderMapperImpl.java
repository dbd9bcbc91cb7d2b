package androidx.databinding;

/**
 * DataBindingUtil's static initializer instantiates this class, which the Android Gradle plugin
 * normally generates: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenbetra.miraclenight_android.DataBinderMapperImpl());
    }
}
