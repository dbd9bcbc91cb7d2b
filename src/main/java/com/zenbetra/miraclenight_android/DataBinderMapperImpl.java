/*
 * Maps six data-binding layouts to their binding classes. getDataBinder turns an R.layout id into
 * a small internal code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the tag expected for that layout and builds the matching binding. getLayoutId goes the
 * other way, from a tag to the R.layout id, and convertBrIdToString names the two binding variable
 * ids. Unknown layouts and tags give null or 0 rather than an error.
 */
package com.zenbetra.miraclenight_android;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenbetra.miraclenight_android.databinding.ItemBasicChannel1BindingImpl;
import com.zenbetra.miraclenight_android.databinding.ItemBasicChannel2BindingImpl;
import com.zenbetra.miraclenight_android.databinding.ItemBasicChannel3BindingImpl;
import com.zenbetra.miraclenight_android.databinding.ItemBasicSelectBindingImpl;
import com.zenbetra.miraclenight_android.databinding.ItemNdsBindingImpl;
import com.zenbetra.miraclenight_android.databinding.ItemPurposeBindingImpl;

/**
 * The app's layout-id -> binding mapper (what the Android Gradle plugin would generate). A data-binding
 * layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * > 0 check in getDataBinder reads 0 as a layout that is not listed here.
   */
  private static final int LAYOUT_ITEMBASICCHANNEL1 = 1;
  private static final int LAYOUT_ITEMBASICCHANNEL2 = 2;
  private static final int LAYOUT_ITEMBASICCHANNEL3 = 3;
  private static final int LAYOUT_ITEMBASICSELECT = 4;
  private static final int LAYOUT_ITEMNDS = 5;
  private static final int LAYOUT_ITEMPURPOSE = 6;

  /**
   * The capacity of 6 matches the six puts below. Adding a layout needs a new code, a put here, a
   * getDataBinder case and a getLayoutId case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_channel_1, LAYOUT_ITEMBASICCHANNEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_channel_2, LAYOUT_ITEMBASICCHANNEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_channel_3, LAYOUT_ITEMBASICCHANNEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_select, LAYOUT_ITEMBASICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nds, LAYOUT_ITEMNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purpose, LAYOUT_ITEMPURPOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_nds maps to 5, while a layout id that is not listed maps to 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // For a listed layout, a root view without a tag is an error rather than a miss.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMBASICCHANNEL1: {
          // A tag naming a different layout, or a suffix other than _0, throws instead of
          // returning null.
          if ("layout/item_basic_channel_1_0".equals(tag)) {
            return new ItemBasicChannel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_channel_1 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBASICCHANNEL2: {
          if ("layout/item_basic_channel_2_0".equals(tag)) {
            return new ItemBasicChannel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_channel_2 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBASICCHANNEL3: {
          if ("layout/item_basic_channel_3_0".equals(tag)) {
            return new ItemBasicChannel3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_channel_3 is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBASICSELECT: {
          if ("layout/item_basic_select_0".equals(tag)) {
            return new ItemBasicSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_select is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNDS: {
          if ("layout/item_nds_0".equals(tag)) {
            return new ItemNdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nds is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPURPOSE: {
          if ("layout/item_purpose_0".equals(tag)) {
            return new ItemPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purpose is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout here has a <merge> root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/item_basic_channel_1_0": return R.layout.item_basic_channel_1;
      case "layout/item_basic_channel_2_0": return R.layout.item_basic_channel_2;
      case "layout/item_basic_channel_3_0": return R.layout.item_basic_channel_3;
      case "layout/item_basic_select_0": return R.layout.item_basic_select;
      case "layout/item_nds_0": return R.layout.item_nds;
      case "layout/item_purpose_0": return R.layout.item_purpose;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR._all and BR.nds are the only variable ids known here; any other id gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.nds: return "nds";
    }
    return null;
  }
}
