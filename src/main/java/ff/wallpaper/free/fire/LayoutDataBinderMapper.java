/*
 * Maps data-binding layout resource ids to the binding classes that wrap inflated views. ID_LOOKUP
 * turns a resource id into an index from 1 to 19. getDataBinder then checks the root view's tag
 * string for that layout and constructs the matching binding, throwing if the tag is missing or
 * differs. Layout ids not in the table yield null. The array variant returns null for every input
 * that does not throw. collectDependencies names the base adapters mapper as a further mapper to
 * consult.
 */
package ff.wallpaper.free.fire;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.databinding.AddListBindingImpl;
import ff.wallpaper.free.fire.databinding.ButtonsBinding;
import ff.wallpaper.free.fire.databinding.BannerListBinding;
import ff.wallpaper.free.fire.databinding.EmptyLayoutBinding;
import ff.wallpaper.free.fire.databinding.GotButtonBinding;
import ff.wallpaper.free.fire.databinding.ItemPhotoListBindingImpl;
import ff.wallpaper.free.fire.databinding.ListBindingImpl;
import ff.wallpaper.free.fire.databinding.MainBinding;
import ff.wallpaper.free.fire.databinding.MainFragmentBindingImpl;
import ff.wallpaper.free.fire.databinding.NetworkErrorBindingImpl;
import ff.wallpaper.free.fire.databinding.NoInternetBinding;
import ff.wallpaper.free.fire.databinding.OptionPhotoItemBindingImpl;
import ff.wallpaper.free.fire.databinding.PhotoHorizontalItemBindingImpl;
import ff.wallpaper.free.fire.databinding.PhotoItemBinding;
import ff.wallpaper.free.fire.databinding.ProItemBinding;
import ff.wallpaper.free.fire.databinding.ReserveBindingImpl;
import ff.wallpaper.free.fire.databinding.SettingBinding;
import ff.wallpaper.free.fire.databinding.ShowBinding;
import ff.wallpaper.free.fire.databinding.SplashBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for an absent key, and the indices start at 1, so 0 marks a
     * layout this mapper does not handle. The capacity equals the 19 entries.
     */
    private static final SparseIntArray ID_LOOKUP = new SparseIntArray(19);
    static {
        ID_LOOKUP.put(R.layout.activity_add_photo , 1);
        ID_LOOKUP.put(R.layout.activity_net_error , 2);
        ID_LOOKUP.put(R.layout.activity_photo_list , 3);
        ID_LOOKUP.put(R.layout.activity_reserve_photo , 4);
        ID_LOOKUP.put(R.layout.activity_show_photo , 5);
        ID_LOOKUP.put(R.layout.activity_start_load , 6);
        ID_LOOKUP.put(R.layout.activity_wall_main , 7);
        ID_LOOKUP.put(R.layout.dialog_how_use , 8);
        ID_LOOKUP.put(R.layout.dialog_notice_use_first , 9);
        ID_LOOKUP.put(R.layout.dialog_thanks_author , 10);
        ID_LOOKUP.put(R.layout.frag_photo , 11);
        ID_LOOKUP.put(R.layout.frag_wall_setting , 12);
        ID_LOOKUP.put(R.layout.item_photo , 13);
        ID_LOOKUP.put(R.layout.item_photo_list , 14);
        ID_LOOKUP.put(R.layout.nav_top_view , 15);
        ID_LOOKUP.put(R.layout.option_photo_item , 16);
        ID_LOOKUP.put(R.layout.photo_horizontal_item , 17);
        ID_LOOKUP.put(R.layout.show_image_error , 18);
        ID_LOOKUP.put(R.layout.view_empty , 19);
    }
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId)
    {
        // For example, R.layout.item_photo gives 13 and reaches case 13, while an unlisted id
        // gives 0, skips the switch and returns null.
        int localizedLayoutId = ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A listed layout whose root has no tag is treated as an error, not as a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each case expects the tag "layout/<name>_0". Because equals is called on the
                    // literal, a non-String tag fails the test and leads to the exception rather
                    // than a ClassCastException.
                    if("layout/activity_add_photo_0".equals(tag)) {
                        return new AddListBindingImpl(bindingComponent, view);
                    }
                    // A wrong tag throws instead of returning null, so the caller gets no binding
                    // of the wrong class for this view.
                    throw new IllegalArgumentException("The tag for activity_add_photo is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_net_error_0".equals(tag)) {
                        return new NetworkErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_net_error is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_photo_list_0".equals(tag)) {
                        return new ListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_reserve_photo_0".equals(tag)) {
                        return new ReserveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reserve_photo is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_show_photo_0".equals(tag)) {
                        // Binding classes are matched by case index and not by name, so any edit
                        // to the table above must keep each index and its case in step.
                        return new ShowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_photo is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_start_load_0".equals(tag)) {
                        return new SplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start_load is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/activity_wall_main_0".equals(tag)) {
                        return new MainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wall_main is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/dialog_how_use_0".equals(tag)) {
                        return new GotButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_how_use is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/dialog_notice_use_first_0".equals(tag)) {
                        return new ProItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice_use_first is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/dialog_thanks_author_0".equals(tag)) {
                        return new ButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_thanks_author is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/frag_photo_0".equals(tag)) {
                        return new BannerListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_photo is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/frag_wall_setting_0".equals(tag)) {
                        return new SettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for frag_wall_setting is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/item_photo_0".equals(tag)) {
                        return new PhotoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/item_photo_list_0".equals(tag)) {
                        return new ItemPhotoListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_list is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/nav_top_view_0".equals(tag)) {
                        return new MainFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_top_view is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/option_photo_item_0".equals(tag)) {
                        return new OptionPhotoItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for option_photo_item is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/photo_horizontal_item_0".equals(tag)) {
                        return new PhotoHorizontalItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_horizontal_item is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/show_image_error_0".equals(tag)) {
                        return new NoInternetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for show_image_error is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/view_empty_0".equals(tag)) {
                        return new EmptyLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from ID_LOOKUP, because every case either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from failing.
        if(views == null || views.length == 0) {
            return null;
        }
        int    localizedLayoutId = ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. With a non-null tag the method still returns null
            // for every layout in the table.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The returned mappers are consulted as well, so layout ids that map to 0 here can still
        // be resolved by the base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
