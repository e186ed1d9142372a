package com.dratevik.bluetoothatcon.util;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

/**
 * The paired devices that PairedDeviceList lists. The Bluetooth screen's ScreenReceiver connects
 * to the last of them.
 */
public class PairedArrayList {
    public static ArrayList<BluetoothDevice> pairDeviceList = new ArrayList<>();
}
