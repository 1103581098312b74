package android.databinding;

/**
 * The app's merged mapper, as the data binding compiler generates it: the module mappers that
 * have layouts (DataBindingUtil loads this class by name).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.sankuai.erp.waiter.ng.DataBinderMapperImpl());
        addMapper(new com.sankuai.ng.checkout.service.DataBinderMapperImpl());
    }
}
