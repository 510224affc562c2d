/*
 * Maps layout resource ids to data-binding classes for four layouts and back again. getDataBinder
 * turns a layout id into a local code 1–4 through layoutCodes, checks the root view's tag string,
 * then builds the matching binding. getLayoutId does the reverse, from tag to layout id through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. collectDependencies adds the base adapters mapper as the one dependency.
 */
package com.example.wx100_14;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.wx100_14.databinding.ActivitySettingBindingImpl;
import com.example.wx100_14.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.example.wx100_14.databinding.FragmentMsgBindingImpl;
import com.example.wx100_14.databinding.MmActivityFeedbackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key that is absent, so local codes start at 1 and 0 means
   * the layout is not handled here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(com.example.fourteen.R.layout.activity_setting, 1);
    layoutCodes.put(com.example.fourteen.R.layout.bga_adapter_item_databinding_dummy, 2);
    layoutCodes.put(com.example.fourteen.R.layout.fragment_msg, 3);
    layoutCodes.put(com.example.fourteen.R.layout.mm_activity_feedback, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_msg gives 3, so case 3 runs and the tag must equal
    // "layout/fragment_msg_0". An unlisted id gives 0 and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          // The layout matched but the tag did not, so this throws rather than returning null.
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
            return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/mm_activity_feedback_0".equals(tag)) {
            return new MmActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mm_activity_feedback is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding, so a handled
      // layout either throws on a missing tag or returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the map give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not among the six listed, so callers can
    // receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "feedBackHandler");
      sKeys.put(5, "settingHandler");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. A tag maps to a
     * layout id here, and that id maps to its local code in layoutCodes.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_setting_0", com.example.fourteen.R.layout.activity_setting);
      sKeys.put("layout/bga_adapter_item_databinding_dummy_0", com.example.fourteen.R.layout.bga_adapter_item_databinding_dummy);
      sKeys.put("layout/fragment_msg_0", com.example.fourteen.R.layout.fragment_msg);
      sKeys.put("layout/mm_activity_feedback_0", com.example.fourteen.R.layout.mm_activity_feedback);
    }
  }
}
