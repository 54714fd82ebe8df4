package com.dortevex.jouz.ota.s6020;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

/**
 * Base of a BLE firmware upgrader: the device's address, the patch file and the callback that
 * reports progress and the final status (0 is success).
 */
public abstract class OtaUpgrader {
    protected Context mContext;
    protected String mAddress;
    protected String mPatchFilePath;
    protected Callback mCallback;

    public interface Callback {
        void onProgress(int realSize, int percent);

        void onFinish(int status);
    }

    public OtaUpgrader(Context context) {
        mContext = context;
    }

    public OtaUpgrader(Context context, String address, String patchFilePath, Callback callback) {
        this(context);
        mAddress = address;
        mPatchFilePath = patchFilePath;
        mCallback = callback;
    }

    public abstract void start();

    public abstract void stop();

    public abstract int getPatchSize();

    /** 0 for a successful GATT operation, else the GATT status itself. */
    public int convertGattStatus(int status) {
        return status == BluetoothGatt.GATT_SUCCESS ? 0 : status;
    }
}
