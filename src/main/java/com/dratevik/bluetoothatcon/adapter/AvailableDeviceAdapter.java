/*
 * Shows a RecyclerView list of Bluetooth devices, each row with a name, an address and a pair
 * button that alternates between bonding and unbonding the device. Bonding calls the hidden
 * createBond through reflection. Once the bond is made and the hidden isConnected reports true,
 * ForegroundService is started, either right away or from a bond-state broadcast receiver.
 * Unbonding calls removeBond and then stops that service. The device list is held by reference, so
 * the caller's ArrayList is what binding and getItemCount read. Each row's toggle state lives in
 * its DeviceHolder.
 */
package com.dratevik.bluetoothatcon.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.bluetoothatcon.R;
import com.dratevik.bluetoothatcon.helperResizer.HelperResizer;
import com.dratevik.bluetoothatcon.service.ForegroundService;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AvailableDeviceAdapter extends RecyclerView.Adapter<AvailableDeviceAdapter.DeviceHolder> {
    /**
     * Receives the result of the connection check made after each successful bond.
     */
    private boolean isCon = false;
    Context context;
    /**
     * Public and shared with the caller with no copy, so rows always reflect the caller's list;
     * after changing it, the caller must notify the adapter for the rows to follow.
     */
    public ArrayList<BluetoothDevice> availableDevices;
    public AvailableDeviceAdapter(Context context, ArrayList<BluetoothDevice> availableDevices) {
        this.context = context;
        this.availableDevices = availableDevices;
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.available_device_list, parent, false);
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {


        // BluetoothDevice.getName can return null, for example before the remote name is known, so
        // a fixed fallback label is shown instead.
        if (availableDevices.get(holder.getAdapterPosition()).getName() == null) {
            holder.deviceBTName.setText("Unkonwn");
        } else {
            holder.deviceBTName.setText(availableDevices.get(holder.getAdapterPosition()).getName());
        }
        holder.deviceAddress.setText(availableDevices.get(holder.getAdapterPosition()).getAddress());

        // Toggles between pairing and unpairing the device on each tap
        holder.imgPairDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device is looked up by getAdapterPosition() at tap time rather than the
                // bound position, so the tap acts on the row's current place in the list.
                // A pair or unpair call that fails leaves the row as it was.
                if (holder.status){
                    if (!pairDevice(availableDevices.get(holder.getAdapterPosition()))) {
                        return;
                    }
                    holder.imgPairDevice.setImageResource(R.drawable.unpair_button);
                    Toast.makeText(context, "Pair Device With \n"+availableDevices.get(holder.getAdapterPosition()).getName()
                            +" - "+availableDevices.get(holder.getAdapterPosition()).getAddress(),Toast.LENGTH_SHORT).show();
                holder.status = false;
            }
            else {
                if (!unpairDevice(availableDevices.get(holder.getAdapterPosition()))) {
                    return;
                }
                holder.imgPairDevice.setImageResource(R.drawable.pair_button);
                    Toast.makeText(context, "UnPair Device With \n"+availableDevices.get(holder.getAdapterPosition()).getName()
                            +" - "+availableDevices.get(holder.getAdapterPosition()).getAddress(),Toast.LENGTH_SHORT).show();
                holder.status = true;

            }
            }
        });//setOnClickListener


    }


    /**
     * The row count follows the shared list's size at each call.
     */
    @Override
    public int getItemCount() {
        return availableDevices.size();
    }


    /**
     * Static holder: its views are looked up and sized once per inflated row, then reused across
     * binds.
     */
    public static class DeviceHolder extends RecyclerView.ViewHolder{
        TextView deviceBTName;
        TextView deviceAddress;
        ImageView imgPairDevice;
        ConstraintLayout availList;
        LinearLayout linearPairLayout;
        /**
         * One flag per row: after a pair tap on a row, that row's next tap takes the unpair
         * branch, and the reverse.
         */
        Boolean status = true;
        public DeviceHolder(@NonNull View itemView) {
            super(itemView);
            deviceBTName = itemView.findViewById(R.id.tvDPairName);
            deviceAddress = itemView.findViewById(R.id.tvDAddress);
            imgPairDevice = itemView.findViewById(R.id.imgPairDevice);
            availList = itemView.findViewById(R.id.availList);
            linearPairLayout = itemView.findViewById(R.id.linearPairLayout);
            // Called before the setSize and setMargin calls that follow, on every new holder.
            HelperResizer.getheightandwidth(itemView.getContext());
            HelperResizer.setSize(availList,990,193, true);
            HelperResizer.setSize(imgPairDevice,108,112, true);
            HelperResizer.setMargin(linearPairLayout, 50, 0, 0, 0);
            HelperResizer.setMargin(imgPairDevice, 0, 0, 50, 0);
            HelperResizer.setMargin(availList,30,30,30,0);



        }
    }

    /**
     * Returns true once createBond was invoked without throwing, whether or not the service then
     * starts. It returns false when the reflective call, or an immediate isConnected check,
     * throws. On false, the click handler leaves the button image and status unchanged.
     */
    private boolean pairDevice(BluetoothDevice device) {
        try {
            Log.d("pairDevice()", "Start Pairing...");
            device.getClass().getMethod("createBond").invoke(device);
            Log.d("pairDevice()", "Pairing finished.");
            // The assignment stores the result in isCon and tests it in one step. The service
            // starts only if the device reports connected once it is bonded: right away when
            // createBond returns with the bond made, else when the bond broadcast comes.
            // If the reflective lookup fails, the IllegalStateException lands in the catch below
            // and no service starts.
            if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                // A new receiver is registered on each pairing that is still bonding. It ignores
                // broadcasts for other devices and intermediate BOND_BONDING updates, and
                // unregisters itself on this device's first final state. For example, a BONDING to
                // BONDED change starts the service if the device is connected, while BONDING to
                // BOND_NONE shows the "not connected" toast.
                context.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context c, Intent intent) {
                        // A missing extra yields ERROR, which is not BOND_BONDING, so for this
                        // device it counts as final and takes the toast path.
                        int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                        // BluetoothDevice.equals compares hardware addresses, so the broadcast's
                        // own device instance still matches the captured one.
                        if (device.equals(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE))
                                && state != BluetoothDevice.BOND_BONDING) {
                            context.unregisterReceiver(this);
                            if (state == BluetoothDevice.BOND_BONDED && (isCon = isConnected(device))) {
                                startService();
                            } else {
                                Toast.makeText(context, "Device Not Connected", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            } else if (isCon=isConnected(device)){
                startService();
            }
            else {
                Toast.makeText(context, "Device Not Connected", Toast.LENGTH_SHORT).show();
            }
            return true;
        } catch (Exception e) {
            Log.e("pairDevice()", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Invokes the hidden removeBond and then stops the service whether or not it was running. It
     * returns false only when reflection throws, leaving the row's toggle unchanged.
     */
    private boolean unpairDevice(BluetoothDevice device) {
        try {
            Log.d("unpairDevice()", "Start Un-Pairing...");
            device.getClass().getMethod("removeBond").invoke(device);
            Log.d("unpairDevice()", "Un-Pairing finished.");
            stopService();
            return true;
        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Started only from pairDevice, after the connection check has passed.
     */
    public void startService() {
        Intent serviceIntent = new Intent(context,ForegroundService.class);
        context.startService(serviceIntent);
    }

    /**
     * Stopping a service that isn't running has no effect, so unpairing can call this
     * unconditionally.
     */
    public void stopService() {
        Intent serviceIntent = new Intent(context,ForegroundService.class);
        context.stopService(serviceIntent);
    }

    // Uses the hidden BluetoothDevice.isConnected() via reflection
    public static boolean isConnected(BluetoothDevice device) {
        try {
            Method m = device.getClass()
                    .getMethod("isConnected");
            return (Boolean) m.invoke(device);
        } catch (Exception e) {
            // Checked reflection exceptions are wrapped in an unchecked exception. As a result,
            // this method needs no throws clause, and pairDevice's broad catch still handles them.
            throw new IllegalStateException(e);
        }
    }



}
