/*
 * Gives typed access to the activity_splash layout, whose only bound child is a NeumorphTextView
 * with id snoozzTitle. inflate inflates the layout and passes the root to bind, which returns a
 * binding only if that view is found and the root is a ConstraintLayout.
 */
package com.peltabex.quicknap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltabex.quicknap.R;

import soup.neumorphism.NeumorphTextView;

/**
 * A view binding implementation, providing type safe references to the splash activity's layout
 * views.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by id snoozzTitle. The field name equals the id because the id has no underscores.
     */
    @NonNull
    public final NeumorphTextView snoozzTitle;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphTextView snoozzTitle) {
        this.rootView = rootView;
        this.snoozzTitle = snoozzTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies LayoutParams. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Breaks out to the error below when the view is missing.
        int id;
        missingId:
        {
            id = R.id.snoozzTitle;
            NeumorphTextView snoozzTitle = ViewBindings.findChildViewById(rootView, id);
            if (snoozzTitle == null) {
                break missingId;
            }

            // The lookup runs before this cast, so a missing title is reported before a wrong root
            // type would throw ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, snoozzTitle);
        }
        // Names the missing id, e.g. "Missing required view with ID:
        // com.peltabex.quicknap:id/snoozzTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
