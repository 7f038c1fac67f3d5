/*
 * Holds typed references to the five required views of the activity_saved_parkings layout, rooted
 * at a ConstraintLayout. Both inflate overloads build the tree and hand its root to bind. bind
 * finds each view by id and either returns a fully filled instance or throws, naming the first
 * view it could not find.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ActivitySavedParkingsBinding implements ViewBinding {
    /**
     * The layout root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView amNative;

    @NonNull
    public final CardView anim;

    @NonNull
    public final ConstraintLayout nativeContainer;

    @NonNull
    public final RecyclerView savedParkingList;

    @NonNull
    public final TextView title;

    /**
     * Called only from bind once every lookup succeeded. amNative and anim share the type
     * CardView, so swapping them in the call would compile yet bind the wrong card.
     */
    private ActivitySavedParkingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView amNative, @NonNull CardView anim,
            @NonNull ConstraintLayout nativeContainer, @NonNull RecyclerView savedParkingList,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.amNative = amNative;
        this.anim = anim;
        this.nativeContainer = nativeContainer;
        this.savedParkingList = savedParkingList;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedParkingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedParkingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is this layout's root. A true attachToParent
        // then needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_saved_parkings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedParkingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search, so a break leaves it holding the id that was missing.
        // Lookups stop at the first null.
        missingId: {
            id = R.id.am_native;
            CardView amNative = ViewBindings.findChildViewById(rootView, id);
            if (amNative == null) {
                break missingId;
            }

            id = R.id.anim;
            CardView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = R.id.native_container;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.saved_parking_list;
            RecyclerView savedParkingList = ViewBindings.findChildViewById(rootView, id);
            if (savedParkingList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast requires the root to be a
            // ConstraintLayout.
            return new ActivitySavedParkingsBinding((ConstraintLayout) rootView, amNative, anim,
                    nativeContainer, savedParkingList, title);
        }
        // Names the missing view in the exception. For example, a tree lacking saved_parking_list
        // yields a message ending with id/saved_parking_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
