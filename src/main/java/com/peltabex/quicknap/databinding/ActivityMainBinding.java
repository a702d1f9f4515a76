/*
 * Gives typed access to the child views of the activity_main layout. Both inflate methods inflate
 * that layout and hand the root to bind, which can also be called on a root inflated elsewhere.
 * bind looks up eight children by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id that was not
 * found. The private constructor sets every field once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.peltabex.quicknap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peltabex.quicknap.R;

import soup.neumorphism.NeumorphImageView;

/**
 * A view binding implementation, providing type safe references to the main activity's layout views.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind fills it by casting the view it receives, so it is
     * always the same object as rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout bannerLayout;
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final NeumorphImageView imageCustom;
    @NonNull
    public final ImageView ivCurSongImage;
    @NonNull
    public final ImageView ivPlayPause;
    /**
     * Not looked up by id: bind assigns the root itself here, so rootLayout and getRoot() refer to
     * one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView snoozzTitleMain;
    @NonNull
    public final View viewSong;
    @NonNull
    public final ViewPager2 vpSong;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     * The arguments are positional and several share a type, so the call in bind must keep this
     * parameter order.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull FrameLayout bannerLayout, @NonNull FrameLayout flFragmentContainer,
                                @NonNull NeumorphImageView imageCustom,
                                @NonNull ImageView ivCurSongImage, @NonNull ImageView ivPlayPause,
                                @NonNull ConstraintLayout rootLayout,
                                @NonNull TextView snoozzTitleMain, @NonNull View viewSong,
                                @NonNull ViewPager2 vpSong) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.flFragmentContainer = flFragmentContainer;
        this.imageCustom = imageCustom;
        this.ivCurSongImage = ivCurSongImage;
        this.ivPlayPause = ivPlayPause;
        this.rootLayout = rootLayout;
        this.snoozzTitleMain = snoozzTitleMain;
        this.viewSong = viewSong;
        this.vpSong = vpSong;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root element's
     * layout_ attributes are not turned into LayoutParams and the view stays detached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so a non-null parent only supplies layout params;
        // attaching happens below, and attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Breaks out to the error below on the first missing view.
        int id;
        missingId:
        {
            id = R.id.bannerLayout;
            // Returns null when no view under rootView has this id. A view of another class under
            // the id fails instead with ClassCastException at this assignment, because the result
            // type is taken from the variable.
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.flFragmentContainer;
            FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.imageCustom;
            NeumorphImageView imageCustom = ViewBindings.findChildViewById(rootView, id);
            if (imageCustom == null) {
                break missingId;
            }

            id = R.id.ivCurSongImage;
            ImageView ivCurSongImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCurSongImage == null) {
                break missingId;
            }

            id = R.id.ivPlayPause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            // The root itself is cast here, with no lookup. Because this runs after the first five
            // lookups, a wrong root type shows up as ClassCastException only when those five views
            // exist; a missing one is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.snoozz_title_main;
            TextView snoozzTitleMain = ViewBindings.findChildViewById(rootView, id);
            if (snoozzTitleMain == null) {
                break missingId;
            }

            id = R.id.viewSong;
            View viewSong = ViewBindings.findChildViewById(rootView, id);
            if (viewSong == null) {
                break missingId;
            }

            // The id vpSong gives field vpSong; renaming the id in the layout renames this R.id
            // constant.
            id = R.id.vpSong;
            ViewPager2 vpSong = ViewBindings.findChildViewById(rootView, id);
            if (vpSong == null) {
                break missingId;
            }

            // The same root object is passed twice, as rootView and rootLayout. This cast cannot
            // fail, since the one above already succeeded.
            return new ActivityMainBinding((ConstraintLayout) rootView, bannerLayout,
                    flFragmentContainer, imageCustom, ivCurSongImage, ivPlayPause, rootLayout,
                    snoozzTitleMain, viewSong, vpSong);
        }
        // id still holds the lookup that failed, so only the first missing view is named, e.g.
        // "Missing required view with ID: com.peltabex.quicknap:id/vpSong".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
