/*
 * Inflates the home activity layout and binds its pager, the tab bar and the publish icon. The tab
 * bar is an included layout, so its root view is passed to HomeTabLayoutBinding.bind and the
 * returned binding is stored instead of the raw view. The three lookups run in order, and the
 * first null ends the chain with that view's id in the error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrelor.miaokaigong.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HomeActivityBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ViewPager2 pager;

    public final HomeTabLayoutBinding homeTab;

    public final ImageView publishTabIcon;

    public HomeActivityBinding(ConstraintLayout root, ViewPager2 pager, HomeTabLayoutBinding homeTab, ImageView publishTabIcon) {
        this.root = root;
        this.pager = pager;
        this.homeTab = homeTab;
        this.publishTabIcon = publishTabIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HomeActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_home, null, false);
        int id = R.id.homePager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.homePager);
        if (pager != null) {
            id = R.id.homeTab;
            View homeTab = ViewBindings.findChildViewById(root, R.id.homeTab);
            if (homeTab != null) {
                // Only reached when homeTab was found, so bind never receives null here.
                HomeTabLayoutBinding binding_homeTab = HomeTabLayoutBinding.bind(homeTab);
                id = R.id.publishTabIcon;
                ImageView publishTabIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.publishTabIcon);
                if (publishTabIcon != null) {
                    return new HomeActivityBinding((ConstraintLayout) root, pager, binding_homeTab, publishTabIcon);
                }
            }
        }
        // Any null lookup above falls through to here. id then holds that view's id, for example
        // R.id.publishTabIcon when only the icon is absent, and getResourceName turns it into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
