// Generated-code stand-in: the data-binding compiler writes this class into the app to hand its mappers to DataBindingUtil.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's layout mapper, so the app's binding classes are found through this
        // class.
        addMapper(new ff.wallpaper.free.fire.LayoutDataBinderMapper());
    }
}
