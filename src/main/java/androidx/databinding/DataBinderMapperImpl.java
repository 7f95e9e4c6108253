package androidx.databinding;

/**
 * Normally generated: DataBindingUtil instantiates this class and asks it for bindings. It merges
 * the app's mapper with those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
