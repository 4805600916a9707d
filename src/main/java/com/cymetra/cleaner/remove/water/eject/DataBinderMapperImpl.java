/*
 * Maps layout resource ids to data-binding classes for the single bindable layout,
 * item_select_language. It also lists the base-adapters mapper as a dependency. Lookups for any
 * other layout, and for multi-root layouts, return null.
 */
package com.cymetra.cleaner.remove.water.eject;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ItemSelectLanguageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSELECTLANGUAGE = 1;

  /**
   * Translates R layout ids to local constants. SparseIntArray returns 0 for a missing key, which
   * the check below reads as "not handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSELECTLANGUAGE: {
          // The tag must match this string exactly. A view from that layout carrying any other tag
          // is rejected, not bound.
          if ("layout/item_select_language_0".equals(tag)) {
            return new ItemSelectLanguageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No multi-root layouts are handled, so this always returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // The reverse lookup: any other tag gives 0.
    return "layout/item_select_language_0".equals(tag) ? R.layout.item_select_language : 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}
