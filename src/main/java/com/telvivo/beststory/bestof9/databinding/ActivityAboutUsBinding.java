/*
 * Gives typed access to the four required views of the about-us layout. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each id under that root in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws with the name
 * of the first id it could not find. Instances hold only these final references.
 */
package com.telvivo.beststory.bestof9.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvivo.beststory.bestof9.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final ImageView icBack;

    public final LinearLayout llTop;

    public final Toolbar toolbar;

    public final AppCompatTextView txtVersion;

    private ActivityAboutUsBinding(LinearLayout rootView, ImageView icBack, LinearLayout llTop,
            Toolbar toolbar, AppCompatTextView txtVersion) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.llTop = llTop;
        this.toolbar = toolbar;
        this.txtVersion = txtVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent nothing is attached, and the root's layout_* attributes have no parent to
     * resolve against.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps root as the layout's own top view.
        // With true, the inflater would return parent, and bind would search and cast the wrong
        // view. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutUsBinding bind(View rootView) {
        // On the first missing view, leaves the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.ic_back;
            ImageView icBack = rootView.findViewById(id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_version;
            AppCompatTextView txtVersion = rootView.findViewById(id);
            if (txtVersion == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here, not the missing-view error.
            return new ActivityAboutUsBinding((LinearLayout) rootView, icBack, llTop, toolbar,
                    txtVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
