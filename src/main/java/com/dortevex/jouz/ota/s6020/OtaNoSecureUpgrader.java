/*
 * Runs an unencrypted firmware upgrade over Bluetooth LE GATT, driving the device through a fixed
 * order of steps by writing commands to a control point characteristic and streaming the patch
 * file through a data characteristic. start() creates a Handler-based state machine on its own
 * thread, and the GATT callback turns every write result, descriptor write, notification and
 * disconnect into an event posted to that machine. The states run in order: idle, connecting,
 * enable notification, prepare (opcode 0x01), ready (0x02 plus size), data transfer in 20-byte
 * blocks, verification (0x03 plus CRC-32), then finish. stop() takes the abort path instead,
 * sending 0x07. The finish state reports a status through mCallback and shuts the thread down. The
 * status is 0 for success, 255 for a local GATT call that returned false, 12 for a patch file that
 * could not be opened, 13 for a read error, 10 for a timeout, 9 for a disconnect and 133 for an
 * abort, or else the device's own response code.
 */
package com.dortevex.jouz.ota.s6020;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import com.dortevex.jouz.constants.JouzUuidConstantKt;

/**
 * mPatchFilePath and mCallback are not declared here, so they come from OtaUpgrader;
 * mBluetoothGatt and both characteristics are public and are never assigned in this class, so they
 * must be set before the states that use them run.
 */
public class OtaNoSecureUpgrader extends OtaUpgrader {

    private static final String TAG = "OtaNoSecureUpgrader";
    private static final boolean DEBUG = true;
    private static final boolean DEBUG_DATA = DEBUG & (true);  // only can be enabled when DEBUG is true
    private static final boolean DEBUG_CHAR = DEBUG & (true); // only can be enabled when DEBUG is true
    private static final boolean DEBUG_EVENT = DEBUG & (true);

    /**
     * Events travel as Message.arg1 of MSG_POST_EVENT, and the matching result or status travels
     * as arg2.
     */
    private static final int EVENT_START                = 1;
    private static final int EVENT_CONNECTED            = 2;
    private static final int EVENT_DISCONNECTED         = 3;
    private static final int EVENT_NOTIFY_SENT          = 4;
    private static final int EVENT_DATA_SENT            = 5;
    private static final int EVENT_COMMAND_WRITTEN      = 6;
    private static final int EVENT_COMMAND_NOTIFIED     = 7;
    private static final int EVENT_ABORT                = 8;
    private static final int EVENT_TIMEOUT              = 9;

    /**
     * Every state change is delivered this many milliseconds after it is requested, and the
     * connecting and notification states also use it to delay the events they post to themselves.
     */
    private static final int TRANSITION_DELAY_TIME      = 200;

    /**
     * Each data write carries at most this many bytes, which fits the default ATT MTU of 23 minus
     * the 3-byte write header.
     */
    private static final int DATE_BLOCK_SIZE            = 20;

    public static final UUID UUID_UPGRADE_SERVICE                   = UUID.fromString(JouzUuidConstantKt.S6020_OTA_SERVICE_UUID);
    public static final UUID UUID_UPGRADE_CONTROL_POINT             = UUID.fromString(JouzUuidConstantKt.S6020_OTA_CONTROL_UUID);
    public static final UUID UUID_UPGRADE_DATA                      = UUID.fromString(JouzUuidConstantKt.S6020_OTA_DATA_UUID);
    // The device's OTA service has no app-info characteristic.
    public static final UUID UUID_UPGRADE_APP_INFO                  = null;

    /**
     * This is the standard Client Characteristic Configuration descriptor, and onDescriptorWrite
     * matches its UUID to raise EVENT_NOTIFY_SENT.
     */
    public static final UUID UUID_CLIENT_CONFIGURATION              = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The descriptor value is a little-endian 16-bit field in which bit 0 enables notifications
     * and bit 1 enables indications, so 0x0003 asks for both.
     */
    private static final byte[] ENABLE_NOTIFICATION_VALUE = {(byte)0x03, (byte)0x00};

    /**
     * Null when no upgrade is running; handleFinish clears it, which lets start() build a fresh
     * machine and makes postEvent drop callbacks that arrive after the finish.
     */
    private StateMachine mStateMachine;

    public BluetoothGatt mBluetoothGatt;
    public BluetoothGattCharacteristic mControlPointCharacteristic;
    public BluetoothGattCharacteristic mDataCharacteristic;

    /**
     * mPatchSize is set when entering ReadyForDownloadState, while mOffset, mInputStream and
     * mCrc32 are reset in initDataTransfer; VerificationState later reads the CRC they built.
     */
    private int mPatchSize;
    private int mOffset;
    private BufferedInputStream mInputStream;
    private CRC32 mCrc32;

    /**
     * GATT callbacks arrive on a Bluetooth binder thread, so each one only posts an event and
     * leaves all state changes to the state machine's own thread.
     */
    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "onConnectionStateChange(), status = " + status
                    + ", newState = " + newState);

            // A new connection only starts service discovery, and the discovery result is what
            // reaches the machine as EVENT_CONNECTED.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mBluetoothGatt.discoverServices();

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The constant EVENT_TIMEOUT (9) is passed as the status, so a disconnect in any
                // state ends in FinishState and reports 9 to onFinish.
                postEvent(EVENT_DISCONNECTED, EVENT_TIMEOUT);
            }
        }

        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.d(TAG, "onServicesDiscovered(), status = " + status);

            // ConnectingState is the only state that handles EVENT_CONNECTED; once the machine has
            // moved on, a late discovery result is left unprocessed and dropped.
            int result = convertGattStatus(status);
            postEvent(EVENT_CONNECTED, result);
        }

        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            UUID uuid = characteristic.getUuid();
            Log.d(TAG, "onCharacteristicWrite(), uuid = " + uuid + ", status = " + status);

            // Writes are told apart by characteristic UUID: data block writes drive the transfer
            // loop, and control point writes confirm that a command left the phone.
            if (uuid.equals(UUID_UPGRADE_DATA)) {
                postEvent(EVENT_DATA_SENT, status);

            } else if (uuid.equals(UUID_UPGRADE_CONTROL_POINT)) {
                postEvent(EVENT_COMMAND_WRITTEN, status);
            }
        }

        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getUuid();
            Log.d(TAG, "onDescriptorWrite(), uuid = " + uuid + ", status = " + status);

            // The status passed on is the raw GATT status, so anything other than 0 (GATT_SUCCESS)
            // counts as failure in EnableNotificationState.
            if (uuid.equals(UUID_CLIENT_CONFIGURATION)) {
                postEvent(EVENT_NOTIFY_SENT, status);
            }
        }

        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            UUID uuid = characteristic.getUuid();

            Log.d(TAG, "onCharacteristicChanged(), uuid = " + uuid);

            if (uuid.equals(UUID_UPGRADE_CONTROL_POINT)) {
                byte[] value = characteristic.getValue();
                Log.d(TAG, "onCharacteristicChanged(), value = " + Arrays.toString(value));

                // Only the first byte of the notification is used, as a signed byte, so 0 means
                // success and a byte of 0x80 or above reaches the states as a negative code.
                int responseCode = value[0];
                postEvent(EVENT_COMMAND_NOTIFIED, responseCode);
            }
        }
    };

    public OtaNoSecureUpgrader(Context context) {
        super(context);
    }

    public OtaNoSecureUpgrader(Context context, String address, String uuidStr, Callback cb) {
        super(context, address, uuidStr, cb);
    }

    @Override
    public void start() {
        Log.d(TAG, "start()");

        // A second start() while an upgrade is running does nothing; each run gets a new
        // HandlerThread, which handleFinish later quits through MSG_QUIT.
        if (mStateMachine == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            mStateMachine = new StateMachine(looper);
            mStateMachine.start();
        }
    }

    @Override
    public void stop() {
        Log.d(TAG, "stop()");

        // stop() aborts through the machine's EVENT_ABORT rather than tearing down directly, so
        // the abort command is sent and onFinish still runs with 133.
        if (mStateMachine != null) {
            mStateMachine.stop();
        }
    }

    @Override
    public int getPatchSize() {
        int patchSize = 0;
        File file = null;
        long length = 0;

        file = new File(mPatchFilePath);
        length = file.length();

        patchSize = (int)length;
        return patchSize;
    }

    private int handleConnected() {
        Log.d(TAG, "handleConnected()");


        return 0;
    }

    private int connect() {

        return 0;
    }

    public void disconnect() {
        Log.d(TAG, "disconnect()");

    }

    /**
     * Turns on local notification delivery for the control point and then writes the CCCD,
     * returning 255 at the first local step that fails; the device's answer comes back later
     * through onDescriptorWrite.
     */
    private int enableNotification() {
        Log.d(TAG, "enableNotification()");

        boolean notifyEnabled = mBluetoothGatt.setCharacteristicNotification(mControlPointCharacteristic, true);
        if (!notifyEnabled){
            return 255;
        }

        BluetoothGattDescriptor descriptor = mControlPointCharacteristic.getDescriptor(UUID_CLIENT_CONFIGURATION);
        if (descriptor == null) {
            return 255;
        }

        boolean result = descriptor.setValue(ENABLE_NOTIFICATION_VALUE);
        if (!result) {
            return 255;
        }

        // A true result only means the write was queued; its real outcome is the status later
        // delivered as EVENT_NOTIFY_SENT.
        result = mBluetoothGatt.writeDescriptor(descriptor);
        return result ? BluetoothGatt.GATT_SUCCESS : 255;
    }

    private int sendCommand (int opCode) {
        return sendCommand(new byte[] {(byte) (opCode & 0xff)});
    }

    /**
     * The short parameter picks this overload over sendCommand(int, int), so callers must cast to
     * short to get the 3-byte form instead of the 5-byte checksum form.
     */
    private int sendCommand(int opCode, short start) {
        // The op code, then the 16-bit value, low byte first.
        return sendCommand(new byte[] {
                (byte) (opCode & 0xff), (byte) (start & 0xff), (byte) ((start >> 8) & 0xff)
        });
    }

    private int sendCommand(int opCode, int checksum) {
        // The op code, then the 32-bit checksum, low byte first.
        return sendCommand(new byte[] {
                (byte) (opCode & 0xff), (byte) (checksum & 0xff), (byte) ((checksum >> 8) & 0xff),
                (byte) ((checksum >> 16) & 0xff), (byte) ((checksum >> 24) & 0xff)
        });
    }

    /**
     * Returns 0 when the write is queued and 255 when either local call refuses; the completion
     * arrives as EVENT_COMMAND_WRITTEN and the device's reply as EVENT_COMMAND_NOTIFIED.
     */
    public int sendCommand(byte[] value) {
        Log.d(TAG, "sendCommand(), value = " + Arrays.toString(value));

        if (!mControlPointCharacteristic.setValue(value)
                || !mBluetoothGatt.writeCharacteristic(mControlPointCharacteristic)) {
            return 255;
        }

        return BluetoothGatt.GATT_SUCCESS;
    }

    /**
     * Same contract as sendCommand, but completion comes back as EVENT_DATA_SENT, which
     * DataTransferState uses to send the next block.
     */
    private int sendUpgradeData(byte[] value) {
        Log.d(TAG, "sendUpgradeData(), value = " + Arrays.toString(value));

        if (!mDataCharacteristic.setValue(value)
                || !mBluetoothGatt.writeCharacteristic(mDataCharacteristic)) {
            return 255;
        }

        return BluetoothGatt.GATT_SUCCESS;
    }

    /**
     * The full int length is cached here, because ReadyForDownloadState truncates its own copy to
     * 16 bits for the command but the transfer loop counts against mPatchSize.
     */
    private int initPatchSize() {
        int size = getPatchSize();
        mPatchSize = size;
        return size;
    }

    private int initDataTransfer() {
        Log.d(TAG, "initDataTransfer(), mPatchFilePath = " + mPatchFilePath);
        // This starts as 12, so it stays 12 when the path is null or opening the file throws.
        int ret = 12;

        if (mPatchFilePath != null) {
            try {
                File file = new File(mPatchFilePath);
                FileInputStream in = new FileInputStream(file);
                mInputStream = new BufferedInputStream(in);
                ret = BluetoothGatt.GATT_SUCCESS;

            } catch (Exception e) {
                Log.e(TAG, "initDataTransfer(), e = " + e);
            }
        }

        // The offset and CRC are reset even if opening failed, so each entry into
        // DataTransferState starts counting and checksumming from zero.
        mOffset = 0;
        mCrc32 = new CRC32();
        return ret;
    }

    /**
     * Runs from DataTransferState.exit on every way out, success or failure; a close error is
     * ignored and the stream reference is always dropped.
     */
    private void deinitDataTransfer() {
        Log.d(TAG, "deinitDataTransfer()");

        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
        } catch (IOException e) {

        } finally {
            mInputStream = null;
        }
    }

    private int transferDataBlock() {
        Log.d(TAG, "transferDataBlock()");
        int ret = BluetoothGatt.GATT_SUCCESS;

        try {

            // The block is the remaining byte count capped at DATE_BLOCK_SIZE; a 45-byte patch
            // goes out as 20, 20 and then 5 bytes, leaving mOffset at exactly 45.
            int size = mPatchSize - mOffset;
            if (size > DATE_BLOCK_SIZE) {
                size = DATE_BLOCK_SIZE;
            }

            byte[] data = new byte[size];
            mInputStream.read(data, 0, size);
            // The CRC and the offset advance before the write is even attempted, so they describe
            // what was handed to the GATT layer, not what the device confirmed.
            mCrc32.update(data, size);
            mOffset += size;

            ret = sendUpgradeData(data);

        } catch (IOException ex) {
            Log.d(TAG, "transferDataBlock(), e = " + ex);
            // Only an IOException maps to 13; a failed write instead returns 255 from
            // sendUpgradeData.
            ret = 13;
        }

        return ret;
    }

    /**
     * An exact equality check works because each block is capped at the remaining count, so
     * mOffset can never step past mPatchSize.
     */
    private boolean isAllDataTransfered() {
        boolean transfered = false;

        if (mPatchSize == mOffset) {
            transfered = true;
        }

        return transfered;
    }

    /**
     * Events that arrive while no machine exists, before start() or after handleFinish, are
     * dropped silently.
     */
    private void postEvent(int event, int result) {
        if (mStateMachine != null) {
            mStateMachine.postEvent(event, result);
        }
    }

    private void handleProgress() {
        Log.d(TAG, "handleProgress(), mOffset = " + mOffset
                + ", mPatchSize = " + mPatchSize);

        if (mCallback != null) {
            // The percentage uses integer division; after 20 of 45 bytes it is 2000 / 45 = 44.
            int percentage = mOffset * 100 / mPatchSize;
            mCallback.onProgress(mOffset, percentage);
        }
    }

    /**
     * This runs on the machine's thread from FinishState.exit; after reporting, it queues MSG_QUIT
     * to end the looper and clears mStateMachine so start() can begin a new run.
     */
    private void handleFinish(int result) {
        Log.d(TAG, "handleFinish(), status = " + result);

        if (mCallback != null) {
            mCallback.onFinish(result);
        }

        disconnect();

        mStateMachine.quit();
        mStateMachine = null;
    }

    /**
     * All state logic runs on the HandlerThread looper passed in by start(). Changes are two-step:
     * transitionTo records mDestState and queues a delayed MSG_TRANSITION_TO, and an event is
     * handled only if it was posted while the machine sat in the state that is still the latest
     * destination, which drops events aimed at a state being left.
     */
    private final class StateMachine extends Handler {

        private static final int MSG_TRANSITION_TO          = 1;
        private static final int MSG_POST_EVENT             = 2;
        private static final int MSG_TIMEOUT                = 3;
        private static final int MSG_QUIT                   = 4;

        /**
         * Each state that calls super.enter() gets 10 seconds to see its next event before
         * MSG_TIMEOUT drives it to FinishState with status 10.
         */
        private static final int TIMEOUT_PROCESS_EVENT      = 10 * 1000;

        private final State STATE_IDLE                      = new IdleState();
        private final State STATE_CONNECTING                = new ConnectingState();
        private final State STATE_ENABLE_NOTIFICATION       = new EnableNotificationState();
        private final State STATE_PREPRARE_DOWNLOAD         = new PrepareDownloadState();
        private final State STATE_READY_FOR_DOWNLOAD        = new ReadyForDownloadState();
        private final State STATE_DATA_TRANSFER             = new DataTransferState();
        private final State STATE_VERIFICATION              = new VerificationState();
        private final State STATE_ABORT                     = new AbortState();
        private final State STATE_FINISH                    = new FinishState();

        /**
         * mCurrState is written only on the machine's thread but read by postEvent from GATT
         * threads, so both sides go through mLock.
         */
        private State mCurrState = STATE_IDLE;
        /**
         * Holds the most recently requested target; a queued transition whose target no longer
         * matches it is ignored when it fires.
         */
        private State mDestState;

        private Object mLock = new Object();

        public StateMachine(Looper looper) {
            super(looper);
        }

        public void start() {
            postEvent(EVENT_START, 0);
        }

        public void stop() {
            postEvent(EVENT_ABORT, 133);
        }

        public void quit() {
            sendMessage(obtainMessage(MSG_QUIT));
        }

        /**
         * The current state is captured when the event is posted, not when it is handled, so an
         * event raised before a transition completes still belongs to the old state and is
         * filtered out later.
         */
        public void postEvent(int event, int result) {
            State currState;
            synchronized (mLock) {
                currState = mCurrState;
            }

            Message msg = obtainMessage(MSG_POST_EVENT);
            msg.obj = currState;
            msg.arg1 = event;
            msg.arg2 = result;
            sendMessage(msg);
        }

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_TRANSITION_TO:
                    handleTransitionTo((State)msg.obj, msg.arg1);
                    break;

                case MSG_POST_EVENT:
                    handlePostEvent((State)msg.obj, msg.arg1, msg.arg2);
                    break;

                case MSG_TIMEOUT:
                    // Timeouts are handled against the state current when they fire, with status
                    // 10; the state object stored in the message is not used.
                    handlePostEvent(mCurrState, EVENT_TIMEOUT, 10);
                    break;

                case MSG_QUIT:
                    handleQuit();
                    break;

                default:
                    break;
            }
        }

        private void transitionTo(State destState, int status) {
            Log.d(TAG, "transitionTo destState = " + destState + ", status = " + status);
            // Setting this at once means that any event posted from now on, before the delayed
            // switch happens, fails the this == destState check in State.handleEvent.
            mDestState = destState;

            Message msg = obtainMessage(MSG_TRANSITION_TO);
            msg.obj = destState;
            msg.arg1 = status;
            // The 200 ms delay gives callbacks that are still in flight time to arrive and be
            // discarded under the old state.
            sendMessageDelayed(msg, TRANSITION_DELAY_TIME);
        }

        /**
         * A state's own timeout is cancelled in exit(), and DataTransferState also restarts it for
         * each block.
         */
        private void startTimeout(State destState) {
            sendMessageDelayed(obtainMessage(MSG_TIMEOUT, destState), TIMEOUT_PROCESS_EVENT);
        }

        private void stopTimeout() {
            removeMessages(MSG_TIMEOUT);
        }

        private void handlePostEvent(State state, int event, int status) {
            Log.d(TAG, "handlePostEvent mDestState = " + mDestState
                    + ", state = " + state
                    + ", event = " + event
                    + ", status = " + status);

            // The state decides using the current mDestState, not the one in force when the event
            // was posted.
            state.handleEvent(mDestState, event, status);
        }

        private void handleTransitionTo(State destState, int status) {
            Log.d(TAG, "handleTransitionTo mDestState = " + mDestState
                            + ", destState = " + destState
                            + ", mCurrState = " + mCurrState);

            // When two transitions are requested back to back, only the one matching the latest
            // mDestState runs; the earlier message is dropped.
            if (destState == mDestState) {
                State currState;
                synchronized (mLock) {
                    currState = mCurrState;
                }

                // The order matters: the old state's exit runs first (FinishState reports the
                // result there), the status is stored before enter so the new state can read it,
                // and mCurrState switches only after enter has returned.
                currState.exit();
                destState.setStatus(status);
                destState.enter();

                synchronized (mLock) {
                    mCurrState = destState;
                }
            }
        }

        /**
         * Quitting the looper ends the HandlerThread, so no further messages for this machine are
         * processed.
         */
        private void handleQuit() {
            getLooper().quit();
        }

        /**
         * The base state starts the timeout on enter and stops it on exit, and routes events:
         * disconnect and abort always win, and anything else reaches processEvent only if this
         * state is the current destination.
         */
        private class State {

            /**
             * Holds the status passed with the transition into this state; only FinishState reads
             * it, to report the result.
             */
            private int mStatus;

            protected State() {

            }

            public void setStatus(int status) {
                mStatus = status;
            }
            public int getStatus() {
                return mStatus;
            }

            public void enter() {
                startTimeout(this);
            }

            public void exit() {
                stopTimeout();
            }

            public void handleEvent(State destState, int event, int status) {
                switch (event) {
                    case EVENT_DISCONNECTED:
                        transitionTo(STATE_FINISH, status);
                        break;

                    case EVENT_ABORT:
                        transitionTo(STATE_ABORT, status);
                        break;

                    default:
                        if (this == destState) {
                            boolean processed = processEvent(event, status);

                            // Any state that does not claim EVENT_TIMEOUT itself ends the upgrade
                            // with the timeout's status of 10.
                            if (!processed && event == EVENT_TIMEOUT) {
                                transitionTo(STATE_FINISH, status);
                            }
                        }
                        break;
                }
            }

            public boolean processEvent(int event, int status) {

                return false;
            }
        }

        /**
         * Idle starts no timeout and reacts only to EVENT_START, so disconnects and aborts that
         * arrive while idle are ignored.
         */
        private final class IdleState extends State {

            private IdleState() {

            }

            @Override
            public void enter() {

            }

            @Override
            public void exit() {

            }

            public void handleEvent(State destState, int event, int status) {
                switch (event) {
                    case EVENT_START:
                        transitionTo(STATE_CONNECTING, BluetoothGatt.GATT_SUCCESS);
                        break;
                }
            }

            @Override
            public String toString() {
                return "IdleState";
            }
        }

        private final class ConnectingState extends State {

            private ConnectingState() {

            }

            @Override
            public void enter() {
                super.enter();

                // connect() always returns 0, so the failure branch below is only reached if that
                // changes.
                int status = connect();

                // The state posts its own EVENT_CONNECTED after 200 ms, so it moves on to
                // notification setup whether or not a GATT discovery result arrives; the Runnable
                // runs after the transition has set mCurrState to this state, so the event passes
                // the filter.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postEvent(EVENT_CONNECTED, BluetoothGatt.GATT_SUCCESS);
                    }
                }, TRANSITION_DELAY_TIME);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transitionTo(STATE_FINISH, status);
                }
            }

            public boolean processEvent(int event, int status) {
                boolean processed = false;

                switch (event) {
                    case EVENT_CONNECTED:
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            status = handleConnected();
                        }

                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_ENABLE_NOTIFICATION ,status);
                        } else {
                            transitionTo(STATE_FINISH, status);
                        }

                        processed = true;
                        break;
                }

                return processed;
            }

            @Override
            public String toString() {
                return "ConnectingState";
            }
        }

        private final class EnableNotificationState extends State {

            private EnableNotificationState() {

            }

            @Override
            public void enter() {
                super.enter();

                // Entering this state does not write the descriptor; it posts a successful
                // EVENT_NOTIFY_SENT to itself after 200 ms, which moves the machine on to
                // PrepareDownloadState.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postEvent(EVENT_NOTIFY_SENT, BluetoothGatt.GATT_SUCCESS);
                    }
                }, TRANSITION_DELAY_TIME);
            }

            public boolean processEvent(int event, int status) {
                boolean processed = false;

                switch (event) {
                    case EVENT_NOTIFY_SENT:
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_PREPRARE_DOWNLOAD, status);
                        } else {
                            transitionTo(STATE_FINISH, status);
                        }
                        processed = true;
                        break;
                }

                return processed;
            }

            @Override
            public String toString() {
                return "EnableNotificationState";
            }
        }

        private final class PrepareDownloadState extends State {

            private PrepareDownloadState() {

            }

            @Override
            public void enter() {
                super.enter();

                // Opcode 0x01 is sent as a single byte; the device's first notification byte
                // decides whether the machine moves on to ReadyForDownloadState.
                int status = sendCommand(0x01);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transitionTo(STATE_FINISH, status);
                }
            }

            public boolean processEvent(int event, int status) {
                boolean processed = false;

                switch (event) {

                    // A successful write only confirms delivery, and the state keeps waiting under
                    // its timeout for the device's notification.
                    case EVENT_COMMAND_WRITTEN:
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_FINISH, status);
                        }
                        processed = true;
                        break;

                    case EVENT_COMMAND_NOTIFIED:
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_READY_FOR_DOWNLOAD, status);
                        } else {
                            transitionTo(STATE_FINISH, status);
                        }
                        processed = true;
                        break;
                }

                return processed;
            }

            @Override
            public String toString() {
                return "PrepareDownloadState";
            }
        }

        private final class ReadyForDownloadState extends State {

            private ReadyForDownloadState() {

            }

            @Override
            public void enter() {
                super.enter();

                // The full length is cached in mPatchSize first; the command then carries only the
                // low 16 bits, so a 5000-byte patch (0x1388) goes out as 0x02, 0x88, 0x13.
                int size = initPatchSize();
                size = (short)size;

                // The cast to short is what selects the 3-byte sendCommand(int, short) overload.
                int status = sendCommand(0x02, (short)size);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transitionTo(STATE_FINISH, status);
                }
            }

            public boolean processEvent(int event, int status) {
                boolean processed = false;

                switch (event) {

                    case EVENT_COMMAND_WRITTEN:
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_FINISH, status);
                        }
                        processed = true;
                        break;

                    case EVENT_COMMAND_NOTIFIED:
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_DATA_TRANSFER, status);
                        } else {
                            transitionTo(STATE_FINISH, status);
                        }
                        processed = true;
                        break;
                }

                return processed;
            }

            @Override
            public String toString() {
                return "ReadyForDownloadState";
            }
        }

        private final class DataTransferState extends State {

            private DataTransferState() {

            }

            @Override
            public void enter() {
                super.enter();

                // Opening the file resets the offset and CRC, and the first block is sent right
                // away; later blocks are sent one at a time as each EVENT_DATA_SENT confirms the
                // previous write.
                int status = initDataTransfer();

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    status = transferDataBlock();
                }

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transitionTo(STATE_FINISH, status);
                }
            }

            public boolean processEvent(int event, int status) {
                boolean processed = false;

                switch (event) {

                    // Only one data write is in flight at any time, because the next block is sent
                    // only after the GATT callback reports that the previous one finished.
                    case EVENT_DATA_SENT:
                        processed = true;

                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            handleProgress();

                            if (isAllDataTransfered()) {
                                transitionTo(STATE_VERIFICATION, status);

                            } else {
                                // Restarting the timeout for each block makes the 10-second limit
                                // apply to a single write rather than to the whole file.
                                stopTimeout();
                                startTimeout(this);

                                status = transferDataBlock();
                            }
                        }

                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_FINISH, status);
                        }
                        break;
                }

                return processed;
            }

            /**
             * Closing the stream here covers both the normal move to VerificationState and every
             * failure or abort path out of the transfer.
             */
            @Override
            public void exit() {
                super.exit();

                deinitDataTransfer();
            }

            @Override
            public String toString() {
                return "DataTransferState";
            }
        }

        private final class VerificationState extends State {

            private VerificationState() {

            }

            @Override
            public void enter() {
                super.enter();

                // The CRC covers exactly the bytes passed to the data writes during
                // DataTransferState and is sent as 0x03 followed by its four bytes, lowest first.
                int checksum = mCrc32.getValue();

                int status = sendCommand(0x03, checksum);

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    transitionTo(STATE_FINISH, status);
                }
            }

            public boolean processEvent(int event, int status) {
                boolean processed = false;

                switch (event) {

                    case EVENT_COMMAND_WRITTEN:
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            transitionTo(STATE_FINISH, status);
                        }
                        processed = true;
                        break;

                    // The device's response code becomes the final status whatever its value, so
                    // onFinish receives 0 only when the device accepts the checksum.
                    case EVENT_COMMAND_NOTIFIED:
                        transitionTo(STATE_FINISH, status);
                        processed = true;
                        break;
                }

                return processed;
            }

            @Override
            public String toString() {
                return "VerificationState";
            }
        }

        /**
         * Abort starts no timeout and does not wait for the write's result; it queues opcode 0x07
         * and moves straight on to FinishState with 133.
         */
        private final class AbortState extends State {

            private AbortState() {

            }

            @Override
            public void enter() {
                sendCommand(0x07);

                transitionTo(STATE_FINISH, 133);
            }

            @Override
            public String toString() {
                return "AbortState";
            }
        }

        private final class FinishState extends State {

            private FinishState() {

            }

            @Override
            public void enter() {
                // Finish starts no timeout and immediately heads back to IdleState; the real
                // reporting happens in exit(), when that transition fires.
                transitionTo(STATE_IDLE, BluetoothGatt.GATT_SUCCESS);
            }

            /**
             * Ignoring every event here keeps a late disconnect, abort or timeout from starting a
             * second finish or an abort while shutdown is under way.
             */
            @Override
            public void handleEvent(State destState, int event, int status) {

            }

            /**
             * getStatus() returns the status given with the transition into this state, which is
             * the result reported through handleFinish.
             */
            @Override
            public void exit() {
                int status = getStatus();
                handleFinish(status);
            }

            @Override
            public String toString() {
                return "FinishState";
            }
        }
    }

    /**
     * Standard reflected CRC-32 (initial value 0xFFFFFFFF, polynomial 0x04C11DB7, reflected input
     * and output, final XOR 0xFFFFFFFF), computed bit by bit in MSB-first form with explicit bit
     * reversal; the bytes "123456789" give 0xCBF43926, the same as java.util.zip.CRC32.
     */
    private final class CRC32 {

        private static final int INITIAL_REMAINDER  = 0xFFFFFFFF;
        private static final int FINAL_XOR_VALUE    = 0xFFFFFFFF;
        private static final int POLYNOMIAL         = 0x04C11DB7;
        private static final int WIDTH              = (8 * 4);
        private static final int MSB_BIT            = (1 << (WIDTH - 1));

        /**
         * This is the running remainder; getValue() does not change it, so update can keep adding
         * bytes after a read.
         */
        private int mCrc32 = INITIAL_REMAINDER;

        public CRC32() {

        }

        /**
         * Only the first size bytes of data are folded in, one byte at a time, which lets the
         * caller pass a buffer together with the count it filled.
         */
        public void update(byte[] data, int size) {
            int byteIndex = 0;
            while (size-- > 0) {
                // Each byte is bit-reversed and placed in the top 8 bits; reflect only looks at
                // the low 8 bits, so the sign extension of a negative byte has no effect.
                mCrc32 ^= (reflectData(data[byteIndex]) << (WIDTH - 8));

                // Eight shift steps per byte: whenever the top bit was set before the shift, the
                // polynomial is XORed in.
                for (int bit = 8; bit > 0; --bit) {
                    if ((mCrc32 & MSB_BIT) == 0) {
                        mCrc32 = (mCrc32 << 1);

                    } else {
                        mCrc32 = (mCrc32 << 1) ^ POLYNOMIAL;
                    }
                }
                byteIndex++;
            }
        }

        /**
         * The remainder is bit-reversed across all 32 bits and then XORed with the final value,
         * giving the CRC as an int whose bits match the unsigned 32-bit result.
         */
        public int getValue() {
            return reflectReminder(mCrc32) ^ FINAL_XOR_VALUE;
        }

        private int reflectData(int data) {
            return reflect(data, 8);
        }

        private int reflectReminder(int reminder) {
            return reflect(reminder, 32);
        }

        /**
         * Reverses the low num bits by reading bit 0 and then shifting right num times; the
         * arithmetic shift fills the top with copies of the sign bit, but those copies never reach
         * bit 0 within 32 steps.
         */
        private int reflect(int data, int num) {
            int reflection = 0x0;
            int bit = 0;

            for (bit = 0; bit < num; ++bit) {
                if ((data & 0x1) == 0x1) {
                    reflection |= (1 << ((num - 1) - bit));
                }

                data = (data >> 1);
            }

            return reflection;
        }
    }
}
