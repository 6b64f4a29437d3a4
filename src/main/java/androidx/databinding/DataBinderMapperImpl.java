package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name. It merges the mapper of every package
 * that has one; each of those adds the mappers it depends on, and a mapper class is added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app2.dfhondoctor.common.DataBinderMapperImpl());
        addMapper(new com.arialyy.aria.DataBinderMapperImpl());
        addMapper(new com.arialyy.aria.core.DataBinderMapperImpl());
        addMapper(new com.arialyy.aria.http.DataBinderMapperImpl());
        addMapper(new com.ethanhua.skeleton.DataBinderMapperImpl());
        addMapper(new com.kingja.loadsir.DataBinderMapperImpl());
        addMapper(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        addMapper(new xm.xxg.http.DataBinderMapperImpl());
        addMapper(new com.wellatro.components_ad.DataBinderMapperImpl());
        addMapper(new com.wellatro.components_download.DataBinderMapperImpl());
    }
}
