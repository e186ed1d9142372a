/*
 * Turns a major device class value into the short label shown for a device, with "Unknown" for any
 * value that is not one of the listed major constants.
 */
package com.dratevik.bluetoothatcon.util;

import android.bluetooth.BluetoothClass;

/**
 * Names the major device classes of BluetoothClass.Device.Major for the paired-device rows.
 */
public class BTMajorDevice {

    /**
     * Matches exact constants only. A full class value such as 0x020C has the major part PHONE
     * (0x0200), but it is not a case here and yields "Unknown", so callers must pass the major
     * part alone.
     */
    public static String getBTMajorDeviceClass(int major) {
        switch (major) {
            case BluetoothClass.Device.Major.AUDIO_VIDEO:
                return "Audio/Video";
            case BluetoothClass.Device.Major.COMPUTER:
                return "Computer";
            case BluetoothClass.Device.Major.HEALTH:
                return "Health";
            case BluetoothClass.Device.Major.IMAGING:
                return "Imaging";
            case BluetoothClass.Device.Major.MISC:
                return "Misc";
            case BluetoothClass.Device.Major.NETWORKING:
                return "Networking";
            case BluetoothClass.Device.Major.PERIPHERAL:
                return "Peripheral";
            case BluetoothClass.Device.Major.PHONE:
                return "Phone";
            case BluetoothClass.Device.Major.TOY:
                return "Toy";
            case BluetoothClass.Device.Major.WEARABLE:
                return "Wearable";
            case BluetoothClass.Device.Major.UNCATEGORIZED:
                return "Uncategorized";
            default:
                return "Unknown";
        }
    }
}
