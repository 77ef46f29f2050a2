/*
 * Wraps the views of the add-address layout in typed fields. Callers get an instance from inflate,
 * which creates the view tree and passes its root to bind, or they call bind directly on a root
 * that is already inflated. bind resolves eight child views by id and hands them, with the root,
 * to the private constructor, so every public field is set once and is never null afterward. A
 * missing view aborts with a NullPointerException that names its id.
 */
package com.gj.GuaJiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gj.GuaJiu.R;
import com.gj.GuaJiu.ui.view.TitleView;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * The layout root as given to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etHouseAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSaveInfo;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull EditText etHouseAddress, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull LinearLayout layoutAddress, @NonNull TitleView title, @NonNull TextView tvAddress,
      @NonNull TextView tvSaveInfo) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etHouseAddress = etHouseAddress;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutAddress = layoutAddress;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; the root is then added by hand. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id that was
    // just looked up.
    missingId: {
      id = R.id.cb_default;
      CheckBox cbDefault = rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_house_address;
      EditText etHouseAddress = rootView.findViewById(id);
      if (etHouseAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other type fails
      // here with ClassCastException.
      return new ActivityAddAddressBinding((LinearLayout) rootView, cbDefault, etHouseAddress,
          etName, etPhoneNumber, layoutAddress, title, tvAddress, tvSaveInfo);
    }
    // Turns the numeric id into its full resource name; for example, a missing et_name yields a
    // name ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
