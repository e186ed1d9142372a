/*
 * Lists paired Bluetooth devices, each row showing a name, a class or profile label, a check
 * toggle and a menu icon. The menu icon opens a dialog of six profile checkboxes. For each dialog,
 * ui() binds its views to adapter fields and the profile flags are cleared. Pressing OK passes the
 * ticked labels through showResult into the row text and into chosenProfiles, keyed by device.
 * Binding writes the major-class text first and then overrides it with any stored profile string.
 * The dialog views and flags are adapter-wide fields, so at any moment they describe only the most
 * recently opened popup.
 */
package com.dratevik.bluetoothatcon.adapter;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.dratevik.bluetoothatcon.util.BTMajorDevice;

import java.util.ArrayList;
import java.util.HashMap;

public class PairDeviceAdapter extends RecyclerView.Adapter<PairDeviceAdapter.DeviceHolder> {
    /**
     * Profile label views of the open dialog, reassigned by ui() for each popup; showResult reads
     * their text.
     */
    TextView tvHsp, tvHdp, tvHid, tvPan, tvPbap, tvAdp;
    /**
     * Checkbox images of the open dialog, reassigned by ui() together with the labels.
     */
    ImageView checkADP, checkHdp, checkHid, checkHsp, checkPan, checkPbap;
    /**
     * Profile flags of the open popup. Each popup clears them, as it opens with every box
     * unticked.
     */
    private boolean checkADPs = false;
    private boolean checkHdps = false;
    private boolean checkHids = false;
    private boolean checkPbaps = false;
    private boolean checkPans = false;
    private boolean checkHsps = false;
    /**
     * OK button and title image of the open dialog.
     */
    ImageView tvOk, tvPopProfiles;
    ConstraintLayout popbox;
    Context context;
    /**
     * Shared with the caller with no copy; rows read it by adapter position.
     */
    public ArrayList<BluetoothDevice> pairedDevices;
    /**
     * The profiles last chosen in each device's popup, so a rebound row shows them again.
     */
    private final HashMap<BluetoothDevice, String> chosenProfiles = new HashMap<>();

    public PairDeviceAdapter(Context context, ArrayList<BluetoothDevice> pairedDevices) {
        this.context = context;
        this.pairedDevices = pairedDevices;
    }

    /**
     * Inner rather than static, so the constructor can pass the adapter's context to
     * HelperResizer.
     */
    public class DeviceHolder extends RecyclerView.ViewHolder {
        ImageView imgDProfiles;
        ImageView checkButton;
        TextView deviceBTName;
        TextView deviceBTMajorClass;
        ConstraintLayout pairedList;
        LinearLayout layout;
        /**
         * Held per row and starts false. The row's first tap on its check button shows
         * right_unclicked_button and sets it true.
         */
        private boolean isChecked = false;

        public DeviceHolder(@NonNull View itemView) {
            super(itemView);
            deviceBTName = itemView.findViewById(R.id.tvDName);
            deviceBTMajorClass = itemView.findViewById(R.id.tvDProfile);
            imgDProfiles = itemView.findViewById(R.id.imgPMenu);
            pairedList = itemView.findViewById(R.id.pairedList);
            layout = itemView.findViewById(R.id.linearLayout);
            checkButton = itemView.findViewById(R.id.checkAdPDevices);
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(checkButton, 70, 70, true);
            HelperResizer.setSize(pairedList, 990, 193, true);
            HelperResizer.setSize(imgDProfiles, 67, 67, true);
            HelperResizer.setMargin(pairedList, 0, 30, 0, 0);
            HelperResizer.setMargin(checkButton, 40, 0, 0, 0);
            HelperResizer.setMargin(imgDProfiles, 0, 0, 50, 0);
            HelperResizer.setMargin(layout, 40, 0, 0, 0);

        }
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pairdevicelist, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        holder.deviceBTName.setText(pairedDevices.get(holder.getAdapterPosition()).getName());
        // The row first shows the major device class text from BTMajorDevice. Pressing OK in the
        // profile popup later replaces it with the chosen profile labels, kept for the device.
        holder.deviceBTMajorClass.setText(BTMajorDevice.getBTMajorDeviceClass(pairedDevices.get(holder.getAdapterPosition()).getBluetoothClass().getMajorDeviceClass()));
        // BluetoothDevice hashes and compares by address, so a stored choice is found again even
        // when a different device object for the same address is bound. If OK was pressed with
        // nothing ticked, the stored value is "", and the row shows empty text instead of the
        // class.
        if (chosenProfiles.containsKey(pairedDevices.get(holder.getAdapterPosition()))) {
            holder.deviceBTMajorClass.setText(chosenProfiles.get(pairedDevices.get(holder.getAdapterPosition())));
        }


        // The listener is reattached on every bind. Each tap flips the flag and swaps the image:
        // false shows the unclicked image and sets true, and true shows the clicked image and sets
        // false. The flag belongs to the holder, not to a device.
        holder.checkButton.setOnClickListener(v -> {
            if (holder.isChecked) {
                holder.checkButton.setImageResource(R.drawable.right_clicked_button);
                holder.isChecked = false;
            } else {
                holder.checkButton.setImageResource(R.drawable.right_unclicked_button);
                holder.isChecked = true;
            }
        });

        // Opens the profile selection popup; OK writes the chosen profiles into the row
        holder.imgDProfiles.setOnClickListener(v -> {
            // A fresh dialog is built on every tap, so no views or listeners carry over from a
            // previous popup.
            final Dialog dialog = new Dialog(context);
            // requestFeature has to run before setContentView, because window features cannot be
            // requested once content is set.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.popup_profiles);

            // Must follow setContentView, because ui() looks its views up in the dialog's content.
            // Every listener and resize call below uses the fields it fills.
            ui(dialog);
            // The flags are adapter fields that outlive the previous dialog, so they are reset
            // here to match the new, unticked boxes.
            checkADPs = checkHdps = checkHids = checkPbaps = checkPans = checkHsps = false;

            // The device is looked up by getAdapterPosition when OK is tapped, so the choice is
            // stored for the row's current place in the list.
            tvOk.setOnClickListener(v1 -> {
                String profiles = showResult();
                holder.deviceBTMajorClass.setText(profiles);
                chosenProfiles.put(pairedDevices.get(holder.getAdapterPosition()), profiles);
                dialog.dismiss();
            });

            // Each of the six checkbox listeners below follows the same pattern: untick to tick
            // sets the clicked image and the flag, and a second tap reverses both. The result
            // depends only on the final flag values, not on how many taps were made.
            checkADP.setOnClickListener(v1 -> {
                if (!checkADPs) {
                    checkADP.setImageResource(R.drawable.right_clicked_button);
                    checkADPs = true;
                } else {
                    checkADP.setImageResource(R.drawable.right_unclicked_button);
                    checkADPs = false;
                }
            });
            checkHdp.setOnClickListener(v1 -> {
                if (!checkHdps) {
                    checkHdp.setImageResource(R.drawable.right_clicked_button);
                    checkHdps = true;
                } else {
                    checkHdp.setImageResource(R.drawable.right_unclicked_button);
                    checkHdps = false;
                }
            });
            checkHid.setOnClickListener(v1 -> {
                if (!checkHids) {
                    checkHid.setImageResource(R.drawable.right_clicked_button);
                    checkHids = true;
                } else {
                    checkHid.setImageResource(R.drawable.right_unclicked_button);
                    checkHids = false;
                }
            });
            checkHsp.setOnClickListener(v1 -> {
                if (!checkHsps) {
                    checkHsp.setImageResource(R.drawable.right_clicked_button);
                    checkHsps = true;
                } else {
                    checkHsp.setImageResource(R.drawable.right_unclicked_button);
                    checkHsps = false;
                }
            });
            checkPan.setOnClickListener(v1 -> {
                if (!checkPans) {
                    checkPan.setImageResource(R.drawable.right_clicked_button);
                    checkPans = true;
                } else {
                    checkPan.setImageResource(R.drawable.right_unclicked_button);
                    checkPans = false;
                }
            });
            checkPbap.setOnClickListener(v1 -> {
                if (!checkPbaps) {
                    checkPbap.setImageResource(R.drawable.right_clicked_button);
                    checkPbaps = true;
                } else {
                    checkPbap.setImageResource(R.drawable.right_unclicked_button);
                    checkPbaps = false;
                }
            });
            // Sizes and margins are applied after the views are bound and before the dialog is
            // shown.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(checkADP, 70, 70, true);
            HelperResizer.setSize(checkHdp, 70, 70, true);
            HelperResizer.setSize(checkHid, 70, 70, true);
            HelperResizer.setSize(checkHsp, 70, 70, true);
            HelperResizer.setSize(checkPan, 70, 70, true);
            HelperResizer.setSize(checkPbap, 70, 70, true);
            HelperResizer.setSize(tvPopProfiles, 203, 39, true);
            HelperResizer.setSize(popbox, 892, 1068, true);
            HelperResizer.setSize(tvOk, 359, 118, true);

            HelperResizer.setMargin(tvOk, 0, 0, 0, 50);
            HelperResizer.setMargin(tvAdp, 70, 70, 0, 0);
            HelperResizer.setMargin(tvHdp, 0, 30, 0, 0);
            HelperResizer.setMargin(tvHid, 0, 30, 0, 0);
            HelperResizer.setMargin(tvHsp, 0, 30, 0, 0);
            HelperResizer.setMargin(tvPan, 0, 30, 0, 0);
            HelperResizer.setMargin(tvPbap, 0, 30, 0, 0);
            HelperResizer.setMargin(tvPopProfiles, 0, 70, 0, 0);
            HelperResizer.setMargin(checkADP, 0, 0, 70, 0);


            // Shown last, once all listeners and sizes are in place.
            dialog.show();
        });

    }


    @Override
    public int getItemCount() {
        return pairedDevices.size();
    }

    /**
     * Fills the adapter-wide view fields from the given dialog's content. It must be called after
     * that dialog's setContentView, and it overwrites the views of any earlier popup.
     */
    public void ui(Dialog dialog) {
        popbox = dialog.findViewById(R.id.popbox);
        tvOk = dialog.findViewById(R.id.tvPopProfilesOk);
        checkADP = dialog.findViewById(R.id.imgCheckAdp);
        checkHsp = dialog.findViewById(R.id.imgCheckHsp);
        checkHdp = dialog.findViewById(R.id.imgCheckHdp);
        checkHid = dialog.findViewById(R.id.imgCheckHid);
        checkPan = dialog.findViewById(R.id.imgCheckPan);
        checkPbap = dialog.findViewById(R.id.imgCheckPbap);
        tvAdp = dialog.findViewById(R.id.checkADP);
        tvHsp = dialog.findViewById(R.id.checkHsp);
        tvHdp = dialog.findViewById(R.id.checkHdp);
        tvHid = dialog.findViewById(R.id.checkHid);
        tvPan = dialog.findViewById(R.id.checkPan);
        tvPbap = dialog.findViewById(R.id.checkPbap);
        tvPopProfiles = dialog.findViewById(R.id.tvPopProfiles);

    }

    // Joins the labels of all checked profiles with ", "; empty when none is checked
    public String showResult() {
        // null marks "no label yet", so the first ticked label gets no leading separator. Labels
        // are always joined in the fixed order ADP, HSP, HDP, HID, PAN, PBAP, whatever order they
        // were ticked in. For example, with PAN and then HSP ticked, the result is the HSP label,
        // ", ", then the PAN label.
        String result;
        if (checkADPs) {
            result = tvAdp.getText().toString();
        } else {
            result = null;
        }
        if (checkHsps) {
            if (result == null) {
                result = tvHsp.getText().toString();
            } else {
                result = result + ", " + tvHsp.getText().toString();
            }
        }
        if (checkHdps) {
            if (result == null) {
                result = tvHdp.getText().toString();
            } else {
                result = result + ", " + tvHdp.getText().toString();
            }
        }
        if (checkHids) {
            if (result == null) {
                result = tvHid.getText().toString();
            } else {
                result = result + ", " + tvHid.getText().toString();
            }
        }
        if (checkPans) {
            if (result == null) {
                result = tvPan.getText().toString();
            } else {
                result = result + ", " + tvPan.getText().toString();
            }
        }
        if (checkPbaps) {
            if (result == null) {
                result = tvPbap.getText().toString();
            } else {
                result = result + ", " + tvPbap.getText().toString();
            }
        }

        // Converts the no-tick null into an empty string, so callers always receive a non-null
        // value to show and store.
        String text = "";
        if (result != null) {
            text = result;
        }
        Log.d("TAG", "showResult: " + text);
        return text;
    }

}
