/*
 * Data-binding mapper with no layouts of its own, as its empty LAYOUT_IDS shows;
 * collectDependencies hands lookups on to the base-adapters mapper from the data-binding library.
 */
package com.dranonor.asta.riyad_salihin;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

}
