package androidx.databinding;

/**
 * Hand-written form of the mapper the data binding build generates in this package, which
 * DataBindingUtil loads: it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Layouts of the app are looked up through the mapper added here.
        addMapper(new com.cymetra.cleaner.remove.water.eject.DataBinderMapperImpl());
    }
}
