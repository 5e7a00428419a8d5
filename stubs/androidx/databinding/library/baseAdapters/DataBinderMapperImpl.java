// Stand-in for the data binding base adapters' DataBinderMapperImpl (not served).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
