/*
 * Binds one inflated layout, R.layout.activity_bluetooth, to typed references for its switch,
 * buttons, check boxes, image, RelativeLayout containers and text views, so callers reach them
 * without their own lookups. Both inflate overloads hand the new tree to bind. bind looks up every
 * required child by resource id in a fixed order. It then either builds the binding through the
 * private constructor or throws on the first id it cannot find. The binding keeps no state beyond
 * final references set once, so it stays tied to the single view tree it was built from.
 */
package com.dratevik.bluetoothatcon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.bluetoothatcon.R;

/**
 * Instances are made only through bind, so a held binding has every field set to a view found
 * under one root, and no field is reassigned after construction.
 */
public final class ActivityBluetoothBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot to satisfy
   * ViewBinding; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final references let callers read and wire the views directly; the NonNull annotation
   * holds because bind refuses to construct when any lookup returns null.
   */
  @NonNull
  public final SwitchCompat bluetoothSwitch;

  @NonNull
  public final Button btnDeviceList;

  @NonNull
  public final Button btnPairD;

  @NonNull
  public final Button btnProfiles;

  @NonNull
  public final Button btnScreenAction;

  @NonNull
  public final CheckBox checkBTon;

  @NonNull
  public final CheckBox checkDConnect;

  @NonNull
  public final CheckBox checkLast;

  @NonNull
  public final CheckBox checkScreenON;

  @NonNull
  public final ImageView imgBTBack;

  /**
   * Declared as RelativeLayout, so each of these ids must sit on a RelativeLayout or a subclass in
   * the layout; a view of another class with the same id makes bind fail with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rLCalls;

  @NonNull
  public final RelativeLayout rLCharge;

  @NonNull
  public final RelativeLayout rLPairD;

  @NonNull
  public final RelativeLayout ralyBT;

  @NonNull
  public final RelativeLayout rlAdvancedOP;

  @NonNull
  public final RelativeLayout rlAutoBTOff;

  @NonNull
  public final RelativeLayout rlAvailDeviceList;

  @NonNull
  public final RelativeLayout rlBtOn;

  @NonNull
  public final RelativeLayout rlDConnect;

  @NonNull
  public final RelativeLayout rlDeviceList;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlProfiles;

  @NonNull
  public final RelativeLayout rlScreenAction;

  @NonNull
  public final RelativeLayout rlScreenON;

  @NonNull
  public final RelativeLayout rlSetLastDevice;

  /**
   * Names that differ only by a trailing 1, such as tvBtOn and tvBtOn1, are separate ids with
   * separate lookups, so both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvAdvancedOP;

  @NonNull
  public final TextView tvAdvancedOP1;

  @NonNull
  public final TextView tvAutoBTOff;

  @NonNull
  public final TextView tvAutoBTOff1;

  @NonNull
  public final TextView tvAvailDeviceList;

  @NonNull
  public final TextView tvAvailDeviceList1;

  @NonNull
  public final TextView tvBTHeader;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBtOn;

  @NonNull
  public final TextView tvBtOn1;

  @NonNull
  public final TextView tvCalls;

  @NonNull
  public final TextView tvCalls1;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCharge1;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDConnect;

  @NonNull
  public final TextView tvDConnect1;

  @NonNull
  public final TextView tvDeviceList;

  @NonNull
  public final TextView tvDeviceList1;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvNotification1;

  @NonNull
  public final TextView tvPairD;

  @NonNull
  public final TextView tvPairD1;

  @NonNull
  public final TextView tvProfiles;

  @NonNull
  public final TextView tvProfiles1;

  @NonNull
  public final TextView tvScreenAction;

  @NonNull
  public final TextView tvScreenON;

  @NonNull
  public final TextView tvScreenON1;

  @NonNull
  public final TextView tvSetLastDevice;

  @NonNull
  public final TextView tvSetLastDevice1;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments with no checks
   * of its own. Callers must pass arguments in exactly this order, because many neighbouring
   * parameters share a type, and a swap among the TextView or RelativeLayout arguments would
   * compile and quietly attach views to the wrong fields.
   */
  private ActivityBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat bluetoothSwitch, @NonNull Button btnDeviceList,
      @NonNull Button btnPairD, @NonNull Button btnProfiles, @NonNull Button btnScreenAction,
      @NonNull CheckBox checkBTon, @NonNull CheckBox checkDConnect, @NonNull CheckBox checkLast,
      @NonNull CheckBox checkScreenON, @NonNull ImageView imgBTBack, @NonNull RelativeLayout rLCalls,
      @NonNull RelativeLayout rLCharge, @NonNull RelativeLayout rLPairD,
      @NonNull RelativeLayout ralyBT, @NonNull RelativeLayout rlAdvancedOP,
      @NonNull RelativeLayout rlAutoBTOff, @NonNull RelativeLayout rlAvailDeviceList,
      @NonNull RelativeLayout rlBtOn, @NonNull RelativeLayout rlDConnect,
      @NonNull RelativeLayout rlDeviceList, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlProfiles, @NonNull RelativeLayout rlScreenAction,
      @NonNull RelativeLayout rlScreenON, @NonNull RelativeLayout rlSetLastDevice,
      @NonNull TextView tvAction, @NonNull TextView tvAdvanced, @NonNull TextView tvAdvancedOP,
      @NonNull TextView tvAdvancedOP1, @NonNull TextView tvAutoBTOff,
      @NonNull TextView tvAutoBTOff1, @NonNull TextView tvAvailDeviceList,
      @NonNull TextView tvAvailDeviceList1, @NonNull TextView tvBTHeader,
      @NonNull TextView tvBluetooth, @NonNull TextView tvBtOn, @NonNull TextView tvBtOn1,
      @NonNull TextView tvCalls, @NonNull TextView tvCalls1, @NonNull TextView tvCharge,
      @NonNull TextView tvCharge1, @NonNull TextView tvControl, @NonNull TextView tvDConnect,
      @NonNull TextView tvDConnect1, @NonNull TextView tvDeviceList, @NonNull TextView tvDeviceList1,
      @NonNull TextView tvEvents, @NonNull TextView tvGeneral, @NonNull TextView tvNotification,
      @NonNull TextView tvNotification1, @NonNull TextView tvPairD, @NonNull TextView tvPairD1,
      @NonNull TextView tvProfiles, @NonNull TextView tvProfiles1,
      @NonNull TextView tvScreenAction, @NonNull TextView tvScreenON, @NonNull TextView tvScreenON1,
      @NonNull TextView tvSetLastDevice, @NonNull TextView tvSetLastDevice1) {
    this.rootView = rootView;
    this.bluetoothSwitch = bluetoothSwitch;
    this.btnDeviceList = btnDeviceList;
    this.btnPairD = btnPairD;
    this.btnProfiles = btnProfiles;
    this.btnScreenAction = btnScreenAction;
    this.checkBTon = checkBTon;
    this.checkDConnect = checkDConnect;
    this.checkLast = checkLast;
    this.checkScreenON = checkScreenON;
    this.imgBTBack = imgBTBack;
    this.rLCalls = rLCalls;
    this.rLCharge = rLCharge;
    this.rLPairD = rLPairD;
    this.ralyBT = ralyBT;
    this.rlAdvancedOP = rlAdvancedOP;
    this.rlAutoBTOff = rlAutoBTOff;
    this.rlAvailDeviceList = rlAvailDeviceList;
    this.rlBtOn = rlBtOn;
    this.rlDConnect = rlDConnect;
    this.rlDeviceList = rlDeviceList;
    this.rlNotification = rlNotification;
    this.rlProfiles = rlProfiles;
    this.rlScreenAction = rlScreenAction;
    this.rlScreenON = rlScreenON;
    this.rlSetLastDevice = rlSetLastDevice;
    this.tvAction = tvAction;
    this.tvAdvanced = tvAdvanced;
    this.tvAdvancedOP = tvAdvancedOP;
    this.tvAdvancedOP1 = tvAdvancedOP1;
    this.tvAutoBTOff = tvAutoBTOff;
    this.tvAutoBTOff1 = tvAutoBTOff1;
    this.tvAvailDeviceList = tvAvailDeviceList;
    this.tvAvailDeviceList1 = tvAvailDeviceList1;
    this.tvBTHeader = tvBTHeader;
    this.tvBluetooth = tvBluetooth;
    this.tvBtOn = tvBtOn;
    this.tvBtOn1 = tvBtOn1;
    this.tvCalls = tvCalls;
    this.tvCalls1 = tvCalls1;
    this.tvCharge = tvCharge;
    this.tvCharge1 = tvCharge1;
    this.tvControl = tvControl;
    this.tvDConnect = tvDConnect;
    this.tvDConnect1 = tvDConnect1;
    this.tvDeviceList = tvDeviceList;
    this.tvDeviceList1 = tvDeviceList1;
    this.tvEvents = tvEvents;
    this.tvGeneral = tvGeneral;
    this.tvNotification = tvNotification;
    this.tvNotification1 = tvNotification1;
    this.tvPairD = tvPairD;
    this.tvPairD1 = tvPairD1;
    this.tvProfiles = tvProfiles;
    this.tvProfiles1 = tvProfiles1;
    this.tvScreenAction = tvScreenAction;
    this.tvScreenON = tvScreenON;
    this.tvScreenON1 = tvScreenON1;
    this.tvSetLastDevice = tvSetLastDevice;
    this.tvSetLastDevice1 = tvSetLastDevice1;
  }

  /**
   * Returns the stored root rather than doing a fresh lookup, so repeated calls give the same
   * ConstraintLayout instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the inflater cannot build
   * layout parameters for the root from a parent, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding over a newly inflated tree; parent may be null only when attachToParent is
   * false, since the attach path calls addView on it.
   */
  @NonNull
  public static ActivityBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that inflate returns the layout's own top view; with
    // true it would return parent, and bind would search and cast the wrong view. Passing parent
    // still lets the inflater create layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_bluetooth, parent, false);
    // addView appends the new root as the parent's last child, keeping the layout parameters made
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and validation happen in bind; inflate only creates the tree and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that holds every required id, not just one made by inflate;
   * it never returns null, and it throws NullPointerException when a view is missing.
   */
  @NonNull
  public static ActivityBluetoothBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so after a break out of this labeled block, id still
    // names the view that was not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.bluetoothSwitch;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is
      // checked against the declared type on assignment, so a view with this id but of another
      // class throws ClassCastException.
      SwitchCompat bluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      // A null result stops the scan at once and later ids are not looked up, so only the first
      // missing id is reported even when several are absent.
      if (bluetoothSwitch == null) {
        break missingId;
      }

      id = R.id.btnDeviceList;
      Button btnDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceList == null) {
        break missingId;
      }

      id = R.id.btnPairD;
      Button btnPairD = ViewBindings.findChildViewById(rootView, id);
      if (btnPairD == null) {
        break missingId;
      }

      id = R.id.btnProfiles;
      Button btnProfiles = ViewBindings.findChildViewById(rootView, id);
      if (btnProfiles == null) {
        break missingId;
      }

      id = R.id.btnScreenAction;
      Button btnScreenAction = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenAction == null) {
        break missingId;
      }

      id = R.id.checkBTon;
      CheckBox checkBTon = ViewBindings.findChildViewById(rootView, id);
      if (checkBTon == null) {
        break missingId;
      }

      id = R.id.checkDConnect;
      CheckBox checkDConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkDConnect == null) {
        break missingId;
      }

      id = R.id.checkLast;
      CheckBox checkLast = ViewBindings.findChildViewById(rootView, id);
      if (checkLast == null) {
        break missingId;
      }

      id = R.id.checkScreenON;
      CheckBox checkScreenON = ViewBindings.findChildViewById(rootView, id);
      if (checkScreenON == null) {
        break missingId;
      }

      // Lookups follow the constructor parameter order: the switch, then buttons, check boxes, the
      // image, the RelativeLayouts and the text views.
      id = R.id.imgBTBack;
      ImageView imgBTBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBTBack == null) {
        break missingId;
      }

      // Within a type, ids are checked in case-sensitive name order. For example, rLPairD comes
      // before ralyBT because uppercase L sorts before lowercase a, so a layout missing both
      // reports rLPairD.
      id = R.id.rLCalls;
      RelativeLayout rLCalls = ViewBindings.findChildViewById(rootView, id);
      if (rLCalls == null) {
        break missingId;
      }

      id = R.id.rLCharge;
      RelativeLayout rLCharge = ViewBindings.findChildViewById(rootView, id);
      if (rLCharge == null) {
        break missingId;
      }

      id = R.id.rLPairD;
      RelativeLayout rLPairD = ViewBindings.findChildViewById(rootView, id);
      if (rLPairD == null) {
        break missingId;
      }

      id = R.id.ralyBT;
      RelativeLayout ralyBT = ViewBindings.findChildViewById(rootView, id);
      if (ralyBT == null) {
        break missingId;
      }

      id = R.id.rlAdvancedOP;
      RelativeLayout rlAdvancedOP = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvancedOP == null) {
        break missingId;
      }

      id = R.id.rlAutoBTOff;
      RelativeLayout rlAutoBTOff = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoBTOff == null) {
        break missingId;
      }

      id = R.id.rlAvailDeviceList;
      RelativeLayout rlAvailDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailDeviceList == null) {
        break missingId;
      }

      id = R.id.rlBtOn;
      RelativeLayout rlBtOn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtOn == null) {
        break missingId;
      }

      id = R.id.rlDConnect;
      RelativeLayout rlDConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDConnect == null) {
        break missingId;
      }

      id = R.id.rlDeviceList;
      RelativeLayout rlDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceList == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlProfiles;
      RelativeLayout rlProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rlProfiles == null) {
        break missingId;
      }

      id = R.id.rlScreenAction;
      RelativeLayout rlScreenAction = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenAction == null) {
        break missingId;
      }

      id = R.id.rlScreenON;
      RelativeLayout rlScreenON = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenON == null) {
        break missingId;
      }

      id = R.id.rlSetLastDevice;
      RelativeLayout rlSetLastDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLastDevice == null) {
        break missingId;
      }

      // Same pattern for the text views. Example: if the layout lacks tvCharge1, every check
      // through tvCharge passes, id becomes R.id.tvCharge1, the lookup returns null, and the
      // exception names that id.
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAdvanced;
      TextView tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tvAdvancedOP;
      TextView tvAdvancedOP = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedOP == null) {
        break missingId;
      }

      id = R.id.tvAdvancedOP1;
      TextView tvAdvancedOP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedOP1 == null) {
        break missingId;
      }

      id = R.id.tvAutoBTOff;
      TextView tvAutoBTOff = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBTOff == null) {
        break missingId;
      }

      id = R.id.tvAutoBTOff1;
      TextView tvAutoBTOff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBTOff1 == null) {
        break missingId;
      }

      id = R.id.tvAvailDeviceList;
      TextView tvAvailDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailDeviceList == null) {
        break missingId;
      }

      id = R.id.tvAvailDeviceList1;
      TextView tvAvailDeviceList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailDeviceList1 == null) {
        break missingId;
      }

      id = R.id.tvBTHeader;
      TextView tvBTHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBTHeader == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvBtOn;
      TextView tvBtOn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtOn == null) {
        break missingId;
      }

      id = R.id.tvBtOn1;
      TextView tvBtOn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtOn1 == null) {
        break missingId;
      }

      id = R.id.tvCalls;
      TextView tvCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvCalls == null) {
        break missingId;
      }

      id = R.id.tvCalls1;
      TextView tvCalls1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCalls1 == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvCharge1;
      TextView tvCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge1 == null) {
        break missingId;
      }

      id = R.id.tvControl;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tvDConnect;
      TextView tvDConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDConnect == null) {
        break missingId;
      }

      id = R.id.tvDConnect1;
      TextView tvDConnect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDConnect1 == null) {
        break missingId;
      }

      id = R.id.tvDeviceList;
      TextView tvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList == null) {
        break missingId;
      }

      id = R.id.tvDeviceList1;
      TextView tvDeviceList1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceList1 == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvNotification1;
      TextView tvNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification1 == null) {
        break missingId;
      }

      id = R.id.tvPairD;
      TextView tvPairD = ViewBindings.findChildViewById(rootView, id);
      if (tvPairD == null) {
        break missingId;
      }

      id = R.id.tvPairD1;
      TextView tvPairD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPairD1 == null) {
        break missingId;
      }

      id = R.id.tvProfiles;
      TextView tvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiles == null) {
        break missingId;
      }

      id = R.id.tvProfiles1;
      TextView tvProfiles1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfiles1 == null) {
        break missingId;
      }

      id = R.id.tvScreenAction;
      TextView tvScreenAction = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenAction == null) {
        break missingId;
      }

      id = R.id.tvScreenON;
      TextView tvScreenON = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenON == null) {
        break missingId;
      }

      id = R.id.tvScreenON1;
      TextView tvScreenON1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenON1 == null) {
        break missingId;
      }

      id = R.id.tvSetLastDevice;
      TextView tvSetLastDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLastDevice == null) {
        break missingId;
      }

      // This is the last check; passing it means every view argument of the constructor is
      // non-null.
      id = R.id.tvSetLastDevice1;
      TextView tvSetLastDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLastDevice1 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout or subclass. It runs only
      // after all children are found, so a wrong root type surfaces here as ClassCastException. A
      // root that is not a ViewGroup never gets this far, because its first lookup already returns
      // null.
      return new ActivityBluetoothBinding((ConstraintLayout) rootView, bluetoothSwitch,
          btnDeviceList, btnPairD, btnProfiles, btnScreenAction, checkBTon, checkDConnect,
          checkLast, checkScreenON, imgBTBack, rLCalls, rLCharge, rLPairD, ralyBT, rlAdvancedOP,
          rlAutoBTOff, rlAvailDeviceList, rlBtOn, rlDConnect, rlDeviceList, rlNotification,
          rlProfiles, rlScreenAction, rlScreenON, rlSetLastDevice, tvAction, tvAdvanced,
          tvAdvancedOP, tvAdvancedOP1, tvAutoBTOff, tvAutoBTOff1, tvAvailDeviceList, tvAvailDeviceList1,
          tvBTHeader, tvBluetooth, tvBtOn, tvBtOn1, tvCalls, tvCalls1, tvCharge, tvCharge1, tvControl,
          tvDConnect, tvDConnect1, tvDeviceList, tvDeviceList1, tvEvents, tvGeneral, tvNotification,
          tvNotification1, tvPairD, tvPairD1, tvProfiles, tvProfiles1, tvScreenAction, tvScreenON,
          tvScreenON1, tvSetLastDevice, tvSetLastDevice1);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view instead of a raw number; it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so a bad layout fails loudly at bind time
    // instead of leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
