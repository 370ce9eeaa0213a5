package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the app's own mapper (and, through it, the library adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvono.employeeportal.DataBinderMapperImpl());
  }
}
