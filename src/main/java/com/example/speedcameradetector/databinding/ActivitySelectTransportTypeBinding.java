/*
 * Holds typed references to the fourteen required views of the activity_select_transport_type
 * layout, whose root is a ConstraintLayout. Either inflate overload builds the tree and passes its
 * root to bind, or bind is called directly on an existing tree. bind looks up the views one at a
 * time by id and creates the instance only when all of them are present. The fields are final and
 * assigned once in the private constructor, so none of them is ever null.
 */
package com.example.speedcameradetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.speedcameradetector.R;

public final class ActivitySelectTransportTypeBinding implements ViewBinding {
    /**
     * The layout's root, cast to ConstraintLayout in bind and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView amNative;

    @NonNull
    public final CardView anim;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView illus;

    @NonNull
    public final ConstraintLayout nativeContainer;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final ImageView typeBike;

    @NonNull
    public final ImageView typeCar;

    @NonNull
    public final ImageView typeCycle;

    @NonNull
    public final TextView typeNinty;

    @NonNull
    public final TextView typeOnetwenty;

    @NonNull
    public final TextView typeSixty;

    /**
     * Only bind calls this, after every view was found. There are five ImageView and six TextView
     * parameters, plus amNative and anim as two CardView parameters, so the order must match the
     * call in bind: a swap of same-typed views compiles but binds the wrong view.
     */
    private ActivitySelectTransportTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView amNative, @NonNull CardView anim, @NonNull ImageView back,
            @NonNull ImageView illus, @NonNull ConstraintLayout nativeContainer,
            @NonNull TextView nextBtn, @NonNull TextView title, @NonNull TextView title2,
            @NonNull ImageView typeBike, @NonNull ImageView typeCar, @NonNull ImageView typeCycle,
            @NonNull TextView typeNinty, @NonNull TextView typeOnetwenty,
            @NonNull TextView typeSixty) {
        this.rootView = rootView;
        this.amNative = amNative;
        this.anim = anim;
        this.back = back;
        this.illus = illus;
        this.nativeContainer = nativeContainer;
        this.nextBtn = nextBtn;
        this.title = title;
        this.title2 = title2;
        this.typeBike = typeBike;
        this.typeCar = typeCar;
        this.typeCycle = typeCycle;
        this.typeNinty = typeNinty;
        this.typeOnetwenty = typeOnetwenty;
        this.typeSixty = typeSixty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivitySelectTransportTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTransportTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root rather than the parent,
        // which bind needs. Attaching happens afterwards by hand.
        View root = inflater.inflate(R.layout.activity_select_transport_type, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectTransportTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id before searching, so a break leaves id pointing at the first
        // view in this order that was not found. No later lookups run.
        missingId: {
            id = R.id.am_native;
            // findChildViewById searches the views below rootView, and the result is cast to the
            // declared type. A view with this id but a different class throws ClassCastException
            // rather than being reported as missing.
            CardView amNative = ViewBindings.findChildViewById(rootView, id);
            if (amNative == null) {
                break missingId;
            }

            id = R.id.anim;
            CardView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.illus;
            ImageView illus = ViewBindings.findChildViewById(rootView, id);
            if (illus == null) {
                break missingId;
            }

            id = R.id.native_container;
            ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }

            id = R.id.next_btn;
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.type_bike;
            ImageView typeBike = ViewBindings.findChildViewById(rootView, id);
            if (typeBike == null) {
                break missingId;
            }

            id = R.id.type_car;
            ImageView typeCar = ViewBindings.findChildViewById(rootView, id);
            if (typeCar == null) {
                break missingId;
            }

            id = R.id.type_cycle;
            ImageView typeCycle = ViewBindings.findChildViewById(rootView, id);
            if (typeCycle == null) {
                break missingId;
            }

            id = R.id.type_ninty;
            TextView typeNinty = ViewBindings.findChildViewById(rootView, id);
            if (typeNinty == null) {
                break missingId;
            }

            id = R.id.type_onetwenty;
            TextView typeOnetwenty = ViewBindings.findChildViewById(rootView, id);
            if (typeOnetwenty == null) {
                break missingId;
            }

            id = R.id.type_sixty;
            TextView typeSixty = ViewBindings.findChildViewById(rootView, id);
            if (typeSixty == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root must be a
            // ConstraintLayout, or this cast throws.
            return new ActivitySelectTransportTypeBinding((ConstraintLayout) rootView, amNative,
                    anim, back, illus, nativeContainer, nextBtn, title, title2, typeBike, typeCar,
                    typeCycle, typeNinty, typeOnetwenty, typeSixty);
        }
        // Resolves the id to its resource name for the message. For example, if every view up to
        // type_car is found but type_cycle is not, the message ends with id/type_cycle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
