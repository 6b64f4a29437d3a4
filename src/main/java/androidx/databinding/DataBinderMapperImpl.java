/*
 * Gives DataBindingUtil one mapper for the whole app. The constructor registers each module's and
 * library's mapper, and MergedDataBinderMapper asks them in order and takes the first binding
 * returned. Mappers that these list in collectDependencies, such as the baseAdapters and
 * bindingcollectionadapter2 ones, come in through them rather than being listed here.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name. It merges the mapper of every package
 * that has one; each of those adds the mappers it depends on, and a mapper class is added once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it. A module with bindings
     * needs its mapper added here; otherwise its layouts get no binding unless another registered
     * mapper lists it as a dependency.
     */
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
        addMapper(new com.wellatro.components_game.DataBinderMapperImpl());
        addMapper(new com.elrivia.gsyplayer.DataBinderMapperImpl());
        addMapper(new com.ypx.imagepicker.DataBinderMapperImpl());
        addMapper(new com.ypx.imagepickerdemo.DataBinderMapperImpl());
        addMapper(new com.evretro.components_login.DataBinderMapperImpl());
        addMapper(new com.evretro.module_mine.DataBinderMapperImpl());
        addMapper(new com.evretro.module_search.DataBinderMapperImpl());
        addMapper(new com.example.module_welfare.DataBinderMapperImpl());
        addMapper(new com.wellatro.module_recommend.DataBinderMapperImpl());
        addMapper(new com.wellatro.module_game.DataBinderMapperImpl());
        addMapper(new com.evretro.wbhd.DataBinderMapperImpl());
        addMapper(new com.evretro.library_commonlogic.DataBinderMapperImpl());
        addMapper(new com.evretro.components_mine.DataBinderMapperImpl());
        addMapper(new com.tordatro.umeng.DataBinderMapperImpl());
        addMapper(new com.velnonix.api.tool_download.DataBinderMapperImpl());
        addMapper(new com.wellatro.tool_ad_base.DataBinderMapperImpl());
        addMapper(new com.wellatro.tool_ad_bytedance.DataBinderMapperImpl());
    }
}
