/*
 * Gives typed access to the twenty-two child views of the traffic_mine_mid_component_layout layout
 * under a LinearLayout root: six rounded constraint layouts, twelve text views, two edit texts, a
 * spinner and a nested linear layout. Instances come only from bind, which looks up each child by
 * id in a fixed order and throws if any is absent. Both inflate overloads build the view tree
 * first and then pass its root to bind. The constructor is private and every field is final, so a
 * binding holds all its views from creation on and never swaps them.
 */
package com.torrerix.traffic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.traffic.R;

import unnamed.StringDecoder;

public final class TrafficMineMidComponentLayoutBinding implements ViewBinding {
    /**
     * The view handed to bind, exposed only through getRoot; every other field is a descendant of
     * it or the view itself.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under id JTea. The next four rounded layouts come from JTeaa, JTeaas, JTewa and JTewaf
     * in that order, so teasLayout is the JTeaas view.
     */
    @NonNull
    public final RoundConstraintLayout teaLayout;

    @NonNull
    public final RoundConstraintLayout teaaLayout;

    @NonNull
    public final RoundConstraintLayout teasLayout;

    @NonNull
    public final RoundConstraintLayout tewaLayout;

    @NonNull
    public final RoundConstraintLayout tewafLayout;

    /**
     * Found under id cons2.
     */
    @NonNull
    public final RoundConstraintLayout cons2Layout;

    /**
     * Found under id editText, yet it is typed as a TextView, not an input field. editTextwSpinner
     * and editTextwfView come from ids editTextw and editTextwf.
     */
    @NonNull
    public final TextView editTextView;

    @NonNull
    public final Spinner editTextwSpinner;

    @NonNull
    public final TextView editTextwfView;

    /**
     * The two input fields come from ids eeditText and eeditText3.
     */
    @NonNull
    public final EditText eeditTextInput;

    @NonNull
    public final EditText eeditText3Input;

    @NonNull
    public final LinearLayout linearLayout26;

    /**
     * The five mm text views map to the ids mmd, mmdq, mmdqf, mmmd and mmmdd, in field order.
     */
    @NonNull
    public final TextView mmdView;

    @NonNull
    public final TextView mmdqView;

    @NonNull
    public final TextView mmdqfView;

    @NonNull
    public final TextView mmmdView;

    @NonNull
    public final TextView mmmddView;

    @NonNull
    public final TextView textView65;

    /**
     * tx1View to tx4View come from ids tx1 to tx4, and textView65 from the id of the same name.
     */
    @NonNull
    public final TextView tx1View;

    @NonNull
    public final TextView tx2View;

    @NonNull
    public final TextView tx3View;

    @NonNull
    public final TextView tx4View;

    /**
     * Private, so bind is the only caller; it stores each argument in the field at the same
     * position and checks nothing, relying on bind to pass only views it has already found.
     */
    private TrafficMineMidComponentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RoundConstraintLayout teaLayout,
            @NonNull RoundConstraintLayout teaaLayout, @NonNull RoundConstraintLayout teasLayout,
            @NonNull RoundConstraintLayout tewaLayout,
            @NonNull RoundConstraintLayout tewafLayout, @NonNull RoundConstraintLayout cons2Layout,
            @NonNull TextView editTextView, @NonNull Spinner editTextwSpinner,
            @NonNull TextView editTextwfView, @NonNull EditText eeditTextInput,
            @NonNull EditText eeditText3Input, @NonNull LinearLayout linearLayout26,
            @NonNull TextView mmdView, @NonNull TextView mmdqView, @NonNull TextView mmdqfView,
            @NonNull TextView mmmdView, @NonNull TextView mmmddView, @NonNull TextView textView65,
            @NonNull TextView tx1View, @NonNull TextView tx2View, @NonNull TextView tx3View,
            @NonNull TextView tx4View) {
        this.rootLayout = rootView;
        this.teaLayout = teaLayout;
        this.teaaLayout = teaaLayout;
        this.teasLayout = teasLayout;
        this.tewaLayout = tewaLayout;
        this.tewafLayout = tewafLayout;
        this.cons2Layout = cons2Layout;
        this.editTextView = editTextView;
        this.editTextwSpinner = editTextwSpinner;
        this.editTextwfView = editTextwfView;
        this.eeditTextInput = eeditTextInput;
        this.eeditText3Input = eeditText3Input;
        this.linearLayout26 = linearLayout26;
        this.mmdView = mmdView;
        this.mmdqView = mmdqView;
        this.mmdqfView = mmdqfView;
        this.mmmdView = mmmdView;
        this.mmmddView = mmmddView;
        this.textView65 = textView65;
        this.tx1View = tx1View;
        this.tx2View = tx2View;
        this.tx3View = tx3View;
        this.tx4View = tx4View;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up the children in field declaration order, searching rootView and its descendants.
     * The first lookup that returns null ends the search, so if both JTeaa and tx4 are missing
     * only JTeaa is reported. A view of the wrong class under an id fails its typed assignment
     * with ClassCastException instead.
     */
    @NonNull
    public static TrafficMineMidComponentLayoutBinding bind(@NonNull View rootView) {
        RoundConstraintLayout JTea;
        RoundConstraintLayout JTeaa;
        RoundConstraintLayout JTeaas;
        RoundConstraintLayout JTewa;
        RoundConstraintLayout JTewaf;
        RoundConstraintLayout cons2;
        TextView editText;
        Spinner editTextw;
        TextView editTextwf;
        EditText eeditText;
        EditText eeditText3;
        LinearLayout linearLayout26;
        TextView mmd;
        TextView mmdq;
        TextView mmdqf;
        TextView mmmd;
        TextView mmmdd;
        TextView textView65;
        TextView tx1;
        TextView tx2;
        TextView tx3;
        TextView tx4;
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            JTea = rootView.findViewById(R.id.JTea);
            if (JTea == null) {
                id = R.id.JTea;
                break missingId;
            }
            JTeaa = rootView.findViewById(R.id.JTeaa);
            if (JTeaa == null) {
                id = R.id.JTeaa;
                break missingId;
            }
            JTeaas = rootView.findViewById(R.id.JTeaas);
            if (JTeaas == null) {
                id = R.id.JTeaas;
                break missingId;
            }
            JTewa = rootView.findViewById(R.id.JTewa);
            if (JTewa == null) {
                id = R.id.JTewa;
                break missingId;
            }
            JTewaf = rootView.findViewById(R.id.JTewaf);
            if (JTewaf == null) {
                id = R.id.JTewaf;
                break missingId;
            }
            cons2 = rootView.findViewById(R.id.cons2);
            if (cons2 == null) {
                id = R.id.cons2;
                break missingId;
            }
            editText = rootView.findViewById(R.id.editText);
            if (editText == null) {
                id = R.id.editText;
                break missingId;
            }
            editTextw = rootView.findViewById(R.id.editTextw);
            if (editTextw == null) {
                id = R.id.editTextw;
                break missingId;
            }
            editTextwf = rootView.findViewById(R.id.editTextwf);
            if (editTextwf == null) {
                id = R.id.editTextwf;
                break missingId;
            }
            eeditText = rootView.findViewById(R.id.eeditText);
            if (eeditText == null) {
                id = R.id.eeditText;
                break missingId;
            }
            eeditText3 = rootView.findViewById(R.id.eeditText3);
            if (eeditText3 == null) {
                id = R.id.eeditText3;
                break missingId;
            }
            linearLayout26 = rootView.findViewById(R.id.linearLayout26);
            if (linearLayout26 == null) {
                id = R.id.linearLayout26;
                break missingId;
            }
            mmd = rootView.findViewById(R.id.mmd);
            if (mmd == null) {
                id = R.id.mmd;
                break missingId;
            }
            mmdq = rootView.findViewById(R.id.mmdq);
            if (mmdq == null) {
                id = R.id.mmdq;
                break missingId;
            }
            mmdqf = rootView.findViewById(R.id.mmdqf);
            if (mmdqf == null) {
                id = R.id.mmdqf;
                break missingId;
            }
            mmmd = rootView.findViewById(R.id.mmmd);
            if (mmmd == null) {
                id = R.id.mmmd;
                break missingId;
            }
            mmmdd = rootView.findViewById(R.id.mmmdd);
            if (mmmdd == null) {
                id = R.id.mmmdd;
                break missingId;
            }
            textView65 = rootView.findViewById(R.id.textView65);
            if (textView65 == null) {
                id = R.id.textView65;
                break missingId;
            }
            tx1 = rootView.findViewById(R.id.tx1);
            if (tx1 == null) {
                id = R.id.tx1;
                break missingId;
            }
            tx2 = rootView.findViewById(R.id.tx2);
            if (tx2 == null) {
                id = R.id.tx2;
                break missingId;
            }
            tx3 = rootView.findViewById(R.id.tx3);
            if (tx3 == null) {
                id = R.id.tx3;
                break missingId;
            }
            tx4 = rootView.findViewById(R.id.tx4);
            if (tx4 == null) {
                id = R.id.tx4;
                break missingId;
            }
            // Reached only when all twenty-two lookups succeeded. The cast requires rootView
            // itself to be a LinearLayout, otherwise ClassCastException is thrown here.
            return new TrafficMineMidComponentLayoutBinding((LinearLayout) rootView, JTea, JTeaa,
                    JTeaas, JTewa, JTewaf, cons2, editText, editTextw, editTextwf, eeditText, eeditText3,
                    linearLayout26, mmd, mmdq, mmdqf, mmmd, mmmdd, textView65, tx1, tx2, tx3, tx4);
        }
        // Turns the numeric id into its full package:type/entry name for the message. An id these
        // resources do not know makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message ends with that resource name, so a crash report shows which id the
        // layout lacks.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }

    /**
     * Inflates with no parent and attaches nothing, so the root's layout_ attributes produce no
     * layout params until it is added somewhere.
     */
    @NonNull
    public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrafficMineMidComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which is the view bind needs. The parent is still passed so the root's layout
        // attributes yield matching layout params.
        View root = inflater.inflate(R.layout.traffic_mine_mid_component_layout, parent, false);
        // Attaching is done by hand; either way the binding wraps the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
