package androidx.databinding;

/** What the data-binding compiler generates for the app: the root mapper DataBindingUtil loads by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solrivan.teacher.DataBinderMapperImpl());
    }
}
