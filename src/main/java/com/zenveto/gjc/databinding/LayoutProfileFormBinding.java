/*
 * Binds the profile form layout, whose root is a ScrollView, to seventeen final TextInputEditText
 * fields for name, contact, address and study details. Callers reach each input through these
 * fields instead of searching the tree. Both inflate overloads load the layout and pass its root
 * to bind, which is the only path that builds an instance. bind looks up the seventeen ids one
 * after another and returns a binding only if all are present. Otherwise it throws with the
 * resource name of the first id it could not find, so a partly matching layout never yields a
 * half-filled binding.
 */
package com.zenveto.gjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenveto.gjc.R;

public final class LayoutProfileFormBinding implements ViewBinding {
  /**
   * The field is private, but getRoot returns this same ScrollView, which is the view to add to a
   * window or container.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps the views found
   * when bind ran. A newly inflated tree needs its own bind call.
   */
  @NonNull
  public final TextInputEditText editTextAddress1;

  @NonNull
  public final TextInputEditText editTextAddress2;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputEditText editTextClass;

  @NonNull
  public final TextInputEditText editTextCountryCode;

  @NonNull
  public final TextInputEditText editTextCourse;

  @NonNull
  public final TextInputEditText editTextDistrict;

  @NonNull
  public final TextInputEditText editTextDivision;

  @NonNull
  public final TextInputEditText editTextEmailId;

  @NonNull
  public final TextInputEditText editTextFaculty;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextMiddleName;

  @NonNull
  public final TextInputEditText editTextMob;

  @NonNull
  public final TextInputEditText editTextPostalCode;

  @NonNull
  public final TextInputEditText editTextRollNo;

  @NonNull
  public final TextInputEditText editTextState;

  /**
   * The constructor is private and takes the views in the same order bind finds them. Keep the
   * argument order in step with the call in bind when adding or removing a field.
   */
  private LayoutProfileFormBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextAddress1, @NonNull TextInputEditText editTextAddress2,
      @NonNull TextInputEditText editTextCity, @NonNull TextInputEditText editTextClass,
      @NonNull TextInputEditText editTextCountryCode, @NonNull TextInputEditText editTextCourse,
      @NonNull TextInputEditText editTextDistrict, @NonNull TextInputEditText editTextDivision,
      @NonNull TextInputEditText editTextEmailId, @NonNull TextInputEditText editTextFaculty,
      @NonNull TextInputEditText editTextFirstName, @NonNull TextInputEditText editTextLastName,
      @NonNull TextInputEditText editTextMiddleName, @NonNull TextInputEditText editTextMob,
      @NonNull TextInputEditText editTextPostalCode, @NonNull TextInputEditText editTextRollNo,
      @NonNull TextInputEditText editTextState) {
    this.rootView = rootView;
    this.editTextAddress1 = editTextAddress1;
    this.editTextAddress2 = editTextAddress2;
    this.editTextCity = editTextCity;
    this.editTextClass = editTextClass;
    this.editTextCountryCode = editTextCountryCode;
    this.editTextCourse = editTextCourse;
    this.editTextDistrict = editTextDistrict;
    this.editTextDivision = editTextDivision;
    this.editTextEmailId = editTextEmailId;
    this.editTextFaculty = editTextFaculty;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMiddleName = editTextMiddleName;
    this.editTextMob = editTextMob;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextRollNo = editTextRollNo;
    this.editTextState = editTextState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the explicit addView
    // below. This way the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_profile_form, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here would throw on addView, so
      // callers asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileFormBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first missing view's id.
    int id;
    // Each step stores the id before its lookup, so a break at any point leaves id naming the view
    // that was not found.
    missingId: {
      // The checks follow field order. If both editTextCity and editTextState were missing, the
      // loop would stop at editTextCity, and only that name would appear in the message.
      id = R.id.editTextAddress1;
      TextInputEditText editTextAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress1 == null) {
        break missingId;
      }

      id = R.id.editTextAddress2;
      TextInputEditText editTextAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress2 == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextClass;
      TextInputEditText editTextClass = ViewBindings.findChildViewById(rootView, id);
      if (editTextClass == null) {
        break missingId;
      }

      id = R.id.editTextCountryCode;
      TextInputEditText editTextCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCountryCode == null) {
        break missingId;
      }

      id = R.id.editTextCourse;
      TextInputEditText editTextCourse = ViewBindings.findChildViewById(rootView, id);
      if (editTextCourse == null) {
        break missingId;
      }

      id = R.id.editTextDistrict;
      TextInputEditText editTextDistrict = ViewBindings.findChildViewById(rootView, id);
      if (editTextDistrict == null) {
        break missingId;
      }

      id = R.id.editTextDivision;
      TextInputEditText editTextDivision = ViewBindings.findChildViewById(rootView, id);
      if (editTextDivision == null) {
        break missingId;
      }

      id = R.id.editTextEmailId;
      TextInputEditText editTextEmailId = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailId == null) {
        break missingId;
      }

      id = R.id.editTextFaculty;
      TextInputEditText editTextFaculty = ViewBindings.findChildViewById(rootView, id);
      if (editTextFaculty == null) {
        break missingId;
      }

      // The name fields are checked after the address and study fields. Their absence is reported
      // only when every earlier id was found.
      id = R.id.editTextFirstName;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextMiddleName;
      TextInputEditText editTextMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMiddleName == null) {
        break missingId;
      }

      id = R.id.editTextMob;
      TextInputEditText editTextMob = ViewBindings.findChildViewById(rootView, id);
      if (editTextMob == null) {
        break missingId;
      }

      id = R.id.editTextPostalCode;
      TextInputEditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.editTextRollNo;
      TextInputEditText editTextRollNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextRollNo == null) {
        break missingId;
      }

      // This is the last of the seventeen lookups. Getting past it means every required input
      // exists under the root.
      id = R.id.editTextState;
      TextInputEditText editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a tree with any other root type throws
      // ClassCastException even when all seventeen children exist.
      return new LayoutProfileFormBinding((ScrollView) rootView, editTextAddress1, editTextAddress2,
          editTextCity, editTextClass, editTextCountryCode, editTextCourse, editTextDistrict,
          editTextDivision, editTextEmailId, editTextFaculty, editTextFirstName, editTextLastName,
          editTextMiddleName, editTextMob, editTextPostalCode, editTextRollNo, editTextState);
    }
    // The integer id becomes a package:type/entry name, which is more useful in a crash log than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
