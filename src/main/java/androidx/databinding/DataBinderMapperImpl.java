package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it lists the app's mapper, which in
 * turn lists the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's mapper is added here, and the app's layouts resolve through it.
        addMapper(new com.telvivo.beststory.bestof9.DataBinderMapperImpl());
    }
}
