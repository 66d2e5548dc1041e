package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: it joins the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.galvizo.emstock.DataBinderMapperImpl());
    addMapper(new cn.galvizo.tableview.DataBinderMapperImpl());
    addMapper(new cn.galvizo.emstock.AddedDataBinderMapper());
  }
}
