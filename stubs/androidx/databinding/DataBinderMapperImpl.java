// Stand-in for the AndroidX data-binding runtime in this project, not the real library.
// The top mapper that DataBindingUtil uses; as the build-generated one would, it adds the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    // The app's generated mapper, loaded by name because the stand-ins are compiled apart from the app.
    static final String APP_MAPPER = "melvitro.shoot.yalla.com.melvitro.newapp.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        addMapper(APP_MAPPER);
    }
}
