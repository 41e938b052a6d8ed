/*
 * Maps a layout resource id to its generated ViewDataBinding for the data binding runtime. A
 * static SparseIntArray turns each of the fourteen R.layout ids into a local number from 1 to 14.
 * The single-view getDataBinder switches on that number, checks the root view's tag against the
 * one expected string and constructs the matching binding. collectDependencies adds the base
 * adapters mapper, and layout ids outside the table give null.
 */
package com;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drawing.webtoon.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids, and values are the case numbers used by both getDataBinder methods.
     * Adding a layout therefore needs an entry here and a matching case; the capacity of 14 equals
     * the entries below.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(14);

    static {
        // Numbers follow the alphabetical order of the layout names and start at 1, because
        // SparseIntArray.get returns 0 for a missing key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_bottom_menu, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_favorite, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_finish_dialog, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_input, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_player, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_policy_dialog, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_popular, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_rating1_dialog, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_rating2_dialog, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.fragment_search, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.item_favorite, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.item_play, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.drawing.webtoon.R.layout.item_playing, 14);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads as 0, which fails the check below and falls through to return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view with no tag cannot be matched to a layout variant, so this throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. For example, fragment_player gives 6, and
            // the view must carry the tag layout/fragment_player_0 to get a PlayerBinding. Any
            // other tag throws IllegalArgumentException naming the layout and the tag received.
            switch(localizedLayoutId) {
                // Binding class names need not follow the layout name: activity_main yields
                // SplashBindingImpl, and fragment_finish_dialog yields SettingsBindingImpl.
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new app.binding.SplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/fragment_bottom_menu_0".equals(tag)) {
                        return new app.binding.BottomMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bottom_menu is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/fragment_favorite_0".equals(tag)) {
                        return new app.binding.FavoriteListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/fragment_finish_dialog_0".equals(tag)) {
                        return new app.binding.SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_finish_dialog is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/fragment_input_0".equals(tag)) {
                        return new app.binding.InputBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/fragment_player_0".equals(tag)) {
                        return new app.binding.PlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_policy_dialog_0".equals(tag)) {
                        return new app.binding.PolicyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policy_dialog is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_popular_0".equals(tag)) {
                        return new app.binding.ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_rating1_dialog_0".equals(tag)) {
                        return new app.binding.RatingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating1_dialog is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_rating2_dialog_0".equals(tag)) {
                        return new app.binding.Rating2DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating2_dialog is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_search_0".equals(tag)) {
                        return new app.binding.SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/item_favorite_0".equals(tag)) {
                        return new app.binding.FavoriteItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/item_play_0".equals(tag)) {
                        return new app.binding.ItemPlayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_play is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_playing_0".equals(tag)) {
                        return new app.binding.ItemPlayingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_playing is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the table, since every numbered case either
        // returns or throws.
        return null;
    }

    /**
     * Multi-root variant: it returns null for a null or empty array. For a known layout it only
     * checks that the first view has a tag, then returns null, since no case here builds a binding
     * from several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        // Same lookup as the single-view method, so unknown ids skip the tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single dependency added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lists the base adapters library mapper, so the runtime can also resolve the layouts that
        // library knows about.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
