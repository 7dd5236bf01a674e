/*
 * Fills the profile activity's root layout, progress bar and seventeen text input fields from a
 * root view, and nulls all of them on unbind. Every lookup is required, so a missing id or a view
 * that is not a TextInputEditText stops binding with an exception naming the field. No click
 * handlers are wired, so unbind only drops field references. Binding and unbinding are both marked
 * for the main thread.
 */
package com.zenveto.gjc.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zenveto.gjc.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the activity window's decor view as the root, which holds the inflated content only
    // once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // The root layout is taken as a plain View with no type check, unlike every other field here.
    target.parentlayout = Utils.findRequiredView(source, R.id.parentlayout, "field 'parentlayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Inputs are looked up one by one in this order; if one lookup throws, the fields before it
    // stay assigned and the later ones are left unassigned.
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", TextInputEditText.class);
    target.editTextMiddleName = Utils.findRequiredViewAsType(source, R.id.editTextMiddleName, "field 'editTextMiddleName'", TextInputEditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", TextInputEditText.class);
    target.editTextAddress1 = Utils.findRequiredViewAsType(source, R.id.editTextAddress1, "field 'editTextAddress1'", TextInputEditText.class);
    target.editTextAddress2 = Utils.findRequiredViewAsType(source, R.id.editTextAddress2, "field 'editTextAddress2'", TextInputEditText.class);
    target.editTextPostalCode = Utils.findRequiredViewAsType(source, R.id.editTextPostalCode, "field 'editTextPostalCode'", TextInputEditText.class);
    target.editTextState = Utils.findRequiredViewAsType(source, R.id.editTextState, "field 'editTextState'", TextInputEditText.class);
    target.editTextDistrict = Utils.findRequiredViewAsType(source, R.id.editTextDistrict, "field 'editTextDistrict'", TextInputEditText.class);
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.editTextCity, "field 'editTextCity'", TextInputEditText.class);
    target.editTextCountryCode = Utils.findRequiredViewAsType(source, R.id.editTextCountryCode, "field 'editTextCountryCode'", TextInputEditText.class);
    target.editTextMob = Utils.findRequiredViewAsType(source, R.id.editTextMob, "field 'editTextMob'", TextInputEditText.class);
    target.editTextEmailId = Utils.findRequiredViewAsType(source, R.id.editTextEmailId, "field 'editTextEmailId'", TextInputEditText.class);
    target.editTextRollNo = Utils.findRequiredViewAsType(source, R.id.editTextRollNo, "field 'editTextRollNo'", TextInputEditText.class);
    target.editTextFaculty = Utils.findRequiredViewAsType(source, R.id.editTextFaculty, "field 'editTextFaculty'", TextInputEditText.class);
    target.editTextCourse = Utils.findRequiredViewAsType(source, R.id.editTextCourse, "field 'editTextCourse'", TextInputEditText.class);
    target.editTextClass = Utils.findRequiredViewAsType(source, R.id.editTextClass, "field 'editTextClass'", TextInputEditText.class);
    target.editTextDivision = Utils.findRequiredViewAsType(source, R.id.editTextDivision, "field 'editTextDivision'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Because the target reference is cleared before the fields, any later unbind call reaches
    // this check and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves are left as they are.
    target.parentlayout = null;
    target.progressBar = null;
    target.editTextFirstName = null;
    target.editTextMiddleName = null;
    target.editTextLastName = null;
    target.editTextAddress1 = null;
    target.editTextAddress2 = null;
    target.editTextPostalCode = null;
    target.editTextState = null;
    target.editTextDistrict = null;
    target.editTextCity = null;
    target.editTextCountryCode = null;
    target.editTextMob = null;
    target.editTextEmailId = null;
    target.editTextRollNo = null;
    target.editTextFaculty = null;
    target.editTextCourse = null;
    target.editTextClass = null;
    target.editTextDivision = null;
  }
}
