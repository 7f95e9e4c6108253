/*
 * Maps data-binding layout tags and variable ids for a module that, as set up here, creates no
 * bindings of its own. Tag lookups go through LayoutIdMap and id names through BrIdMap.
 * collectDependencies gives the binding framework two further mappers to consult.
 */
package com.valtaza.cartoonutil.lib;

import binding.BrIdMap;
import binding.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty and never filled here, so get returns 0 for every layout id and the tag checks
     * below never fire.
     */
    public static final SparseIntArray tagRequiredIds;

    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    public final List collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }

    public final String convertBrIdToString(int id) {
        return BrIdMap.names.get(id);
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // While the map stays empty this always returns null.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = LayoutIdMap.ids.get(tag);
            // A null tag and an unknown tag both give 0.
            return layoutId == null ? 0 : layoutId.intValue();
        }
    }

    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returns null for a null or empty array. It throws only when the layout needs a tag and
        // the first view has none.
        if (view == null || view.length == 0 || tagRequiredIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }
}
