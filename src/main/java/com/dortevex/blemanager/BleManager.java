/*
 * Manages one Android GATT connection at a time for a device exposing a command service, and
 * serialises request/response commands over it. connect() opens a client and arms an 8-second
 * release timeout, and the callback then runs MTU request, service discovery and notification
 * setup before the client becomes connectedGatt and listeners hear onConnected. write() lets only
 * one command be in flight: it writes after 100 ms and arms a 3-second timeout, while later
 * commands wait on a stack until a matching notification, judged by the subclass's isSameCommand,
 * or the timeout calls sendNextCommand. release() is the common teardown path that closes the
 * client, resets state and drops pending work.
 */
package com.dortevex.blemanager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

/**
 * 对低功耗蓝牙通信进行抽象
 */
public abstract class BleManager {
    private static final String TAG = "BleManager";

    /**
     * Delay before a posted write runs; the same delay is used by write and writeWithoutWait.
     */
    private static final long WRITE_DELAY = 100L;
    /**
     * How long write waits for a matching notification before reporting onReadTimeout and moving
     * to the next command.
     */
    private static final long READ_DELAY = 3000L;
    /**
     * A client from connect that has not finished service discovery within this time is released
     * by the runnable posted in connect.
     */
    private static final long CONNECT_DELAY = 8000L;

    /**
     * Event codes passed to notifyConnectStateChange, each mapped to one
     * OnConnectStateChangeListener method.
     */
    private static final int TYPE_CONNECTED = 1;
    private static final int TYPE_DISCONNECTED = 2;
    private static final int TYPE_CONNECT_FAILED = 3;
    private static final int TYPE_READ_TIMEOUT = 4;

    //service
    private String serviceUuid;
    //读命令uuid
    private String readNotifyUuid;
    //写命令uuid
    private String writeUuid;
    //ota升级时对应的service
    private String otaServiceUuid;
    private String otaControlUuid;
    private String otaDataUuid;

    /**
     * Set only in onServicesDiscovered once the service, notify and write characteristics are all
     * found, and set back to null in release.
     */
    public BluetoothGatt connectedGatt;

    /**
     * True when no command awaits a response; write sends immediately only while it is true, and
     * sendNextCommand, clearCommand and release set it back.
     */
    private boolean isResponded = true;
    /**
     * 2 means fully connected, which isConnected tests for, and 0 means not connected.
     */
    private int connectType = 0;
    //是否主动取消连接
    private boolean cancelNotify = false;

    /**
     * Commands that arrived while another was in flight; pop returns the most recently pushed one,
     * so waiting commands leave in last-in, first-out order.
     */
    private Stack<byte[]> commandQueue;
    //已经发送并写入的最后一条命令
    private byte[] writeCommand;

    /**
     * Clients keyed by the address string exactly as passed to connect, which is the key close
     * must be given.
     */
    private Map<String, BluetoothGatt> gattMap;
    /**
     * Listeners are held weakly, so a caller must keep its own strong reference or stop receiving
     * events.
     */
    private List<WeakReference<OnConnectStateChangeListener>> connectListenerList;
    /**
     * Carries the delayed write and timeout runnables of the in-flight command; clearing it with a
     * null token cancels both at once.
     */
    private Handler handler;
    /**
     * Carries connect timeouts, tokened by their gatt, and writeWithoutWait posts; clearing it
     * with a null token drops all of these together.
     */
    private Handler connectHandler;
    /**
     * Characteristic that write and writeWithoutWait set values on; its notifications are the ones
     * matched against the last written command.
     */
    private BluetoothGattCharacteristic writeCharacter;
    //等待写入的描述符
    private final Map<BluetoothGatt, List<BluetoothGattDescriptor>> descriptorQueue = new HashMap<>();

    /**
     * Receives every notification value from the write characteristic, whether or not it answers a
     * command.
     */
    private CommandDispatcher commandDispatcher;
    //ota
    public BluetoothGattCharacteristic otaControlCharacteristic;
    public BluetoothGattCharacteristic otaDataCharacteristic;
    //监听蓝牙状态
    private OnGattCallbackListener onGattCallbackListener;

    private static final UUID UUID_CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Value written to the OTA control characteristic's configuration descriptor by
     * enableNotification.
     */
    private static final byte[] ENABLE_NOTIFICATION_VALUE = new byte[]{0x03, 0x00};

    public void setCommandDispatcher(CommandDispatcher commandDispatcher) {
        this.commandDispatcher = commandDispatcher;
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to the calling thread; every
     * posted write, timeout and release runs on that thread. Until init runs, the collections are
     * null, and listener registration and writes do nothing.
     */
    public void init(String serviceUuid, String readNotifyUuid, String writeUuid) {
        this.serviceUuid = serviceUuid;
        this.readNotifyUuid = readNotifyUuid;
        this.writeUuid = writeUuid;

        gattMap = new HashMap<>();
        connectListenerList = new ArrayList<>();
        commandQueue = new Stack<>();
        handler = new Handler();
        connectHandler = new Handler();
    }

    /**
     * Optional; when otaServiceUuid stays empty, service discovery skips the OTA lookup and both
     * OTA characteristics stay null.
     */
    public void initOTAService(String otaServiceUuid, String otaControlUuid, String otaDataUuid) {
        this.otaServiceUuid = otaServiceUuid;
        this.otaControlUuid = otaControlUuid;
        this.otaDataUuid = otaDataUuid;
    }

    /**
     * Does nothing before init. The same listener can be added twice and will then get each event
     * twice.
     */
    public void addConnectStateChangeListener(OnConnectStateChangeListener listener) {
        if (connectListenerList != null) {
            connectListenerList.add(new WeakReference<OnConnectStateChangeListener>(listener));
        }
    }

    /**
     * Removes only the first entry whose referent is this listener.
     */
    public void removeConnectStateChangeListener(OnConnectStateChangeListener listener) {
        if (connectListenerList != null) {
            Iterator<WeakReference<OnConnectStateChangeListener>> iterator = connectListenerList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().get() == listener) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Drops waiting commands and lets the next write send at once, but leaves an already posted
     * write and its timeout on the handler.
     */
    public void clearCommand() {
        if (commandQueue != null) {
            isResponded = true;
            commandQueue.clear();
        }
    }

    public String getConnectedAddress() {
        return connectedGatt == null ? null : connectedGatt.getDevice().getAddress();
    }

    public boolean isConnected() {
        return connectType == 2;
    }

    /**
     * Changes only the flag read by isConnected; the client and queues stay as they are.
     */
    public void setDisconnected() {
        connectType = 0;
    }

    /**
     * close this Bluetooth GATT client
     *
     * @param address bluetooth address to be closed
     */
    public void close(String address) {
        // Empty address does nothing, not even the disconnect below.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        log("close gatt -> " + address);
        // Disconnects the currently connected device first, whichever address was passed.
        disconnect();
        if (gattMap != null) {
            BluetoothGatt gatt = gattMap.get(address);
            // The connected client goes through release for full state reset; a pending, not yet
            // connected client is just closed.
            if (gatt != null) {
                //close this client
                if (gatt == connectedGatt) {
                    release(gatt);
                } else {
                    gatt.close();
                }
            }
        }
    }

    /**
     * disconnect device but client still hold resources
     */
    public void disconnect() {
        if (connectedGatt != null) {
            log("disconnect device -> " + connectedGatt.getDevice().getAddress());
            //disconnect device, but client still hold the resources
            connectedGatt.disconnect();
        }
    }

    /**
     * Formats two upper-case hex digits per byte, e.g. {0x0A, (byte) 0xFF}: 0x0A gives "a", padded
     * to "0a", and -1 & 0xFF = 255 gives "ff", so the result is "0AFF".
     */
    private String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) {
                //在十六进制中0A,07最前面的0不能省略
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Silently drops the command unless init has run and a connection has supplied writeCharacter
     * and connectedGatt.
     */
    public synchronized void write(final byte[] command) {
        if (handler == null || writeCharacter == null || connectedGatt == null || commandQueue == null) {
            return;
        }
        if (isResponded) {
            // Claimed here, not when the delayed write runs, so a write called within the next 100
            // ms is queued instead of also being sent.
            isResponded = false;
            // The value is set where the write happens, WRITE_DELAY (100 ms) later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    log("command write -> " + bytesToHexString(command));
                    writeCommand = command;
                    writeCharacter.setValue(command);
                    connectedGatt.writeCharacteristic(writeCharacter);
                }
            }, WRITE_DELAY);
            // Both runnables share handler; a matching notification in onCharacteristicChanged
            // removes this timeout, and otherwise after 3000 ms listeners get onReadTimeout with
            // this command and the next waiting one is sent.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    log("command timeout -> " + bytesToHexString(command));
                    notifyConnectStateChange(TYPE_READ_TIMEOUT, command, getConnectedAddress());
                    sendNextCommand();
                }
            }, READ_DELAY);
        } else {
            log("command queue -> " + bytesToHexString(command));
            commandQueue.push(command);
        }
    }

    /**
     * 写入命令，并不等待回包
     */
    public void writeWithoutWait(final byte[] command) {
        // Bypasses isResponded, the queue and writeCommand, so no timeout is armed and a
        // notification cannot be matched to it. It runs on connectHandler, so clearing that
        // handler on a new connection or release also drops a not yet run write.
        if (writeCharacter == null || connectedGatt == null || handler == null) {
            return;
        }
        connectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                log("command write -> " + bytesToHexString(command));
                // Checked again because release may have cleared connectedGatt during the 100 ms
                // delay.
                if (connectedGatt != null) {
                    writeCharacter.setValue(command);
                    connectedGatt.writeCharacteristic(writeCharacter);
                }
            }
        }, WRITE_DELAY);
    }

    /**
     * isResponded is reset first so the nested write sends the popped command at once and claims
     * the flag again; with an empty stack the manager simply becomes idle.
     */
    private synchronized void sendNextCommand() {
        isResponded = true;
        if (commandQueue != null && !commandQueue.empty()) {
            write(commandQueue.pop());
        }
    }

    /**
     * Each failure path reports onConnectFailed with the raw address and returns before any client
     * is stored.
     */
    public synchronized void connect(Context context, String address) {
        // Upper-cased because checkBluetoothAddress and getRemoteDevice accept only upper-case hex
        // digits.
        if (TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address.toUpperCase())) {
            log("address is not a valid bluetooth address.");
            notifyConnectStateChange(TYPE_CONNECT_FAILED, null, address);
            return;
        }
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address.toUpperCase());
        if (device == null) {
            notifyConnectStateChange(TYPE_CONNECT_FAILED, null, address);
            return;
        }
        // autoConnect is false, so this is a direct connection attempt driven by
        // bluetoothGattCallback.
        final BluetoothGatt gatt = device.connectGatt(context, false, bluetoothGattCallback);
        if (gatt == null) {
            log("connectGatt == null");
            notifyConnectStateChange(TYPE_CONNECT_FAILED, null, address);
            return;
        }
        if (gattMap != null) {
            gattMap.put(address, gatt);
        }
        if (connectHandler != null) {
            // The gatt is both the runnable's token and what it releases, so release for a
            // non-connected client can cancel just this timeout; onServicesDiscovered cancels all
            // of them on success.
            connectHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    release(gatt);
                }
            }, gatt, SystemClock.uptimeMillis() + CONNECT_DELAY);
        }
    }

    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        // A successful connection starts the chain MTU request, service discovery, then
        // characteristic setup; a failure status or a disconnect releases the client. The external
        // listener hears every change after this handling.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothGatt.STATE_CONNECTED: {
                        // Service discovery is started from onMtuChanged, so the MTU exchange must
                        // finish before discovery begins.
                        log("STATE_CONNECTED");
                        log("requestMtu -> 256");
                        //set mtu to 256
                        gatt.requestMtu(256);
                        break;
                    }
                    case BluetoothGatt.STATE_DISCONNECTED: {
                        log("STATE_DISCONNECTED");
                        release(gatt);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } else {
                log("status -> " + status);
                release(gatt);
            }
            if (onGattCallbackListener != null) {
                onGattCallbackListener.onConnectionStateChange(gatt, status, newState);
            }
        }

        // Discovery starts whatever status the MTU request reported.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            log("onMtuChanged, discoverServices");
            gatt.discoverServices();
        }

        // OTA characteristics are cleared first so a client without the OTA service never keeps
        // the previous client's ones. A missing service, notify or write characteristic makes this
        // client disconnect without becoming connectedGatt, and its connect timeout stays armed
        // and later releases it.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            log("onServicesDiscovered");
            otaControlCharacteristic = null;
            otaDataCharacteristic = null;
            if (!TextUtils.isEmpty(otaServiceUuid)) {
                BluetoothGattService service = gatt.getService(UUID.fromString(otaServiceUuid));
                if (service != null) {
                    log("get otaService!!!");
                    otaControlCharacteristic = service.getCharacteristic(UUID.fromString(otaControlUuid));
                    otaDataCharacteristic = service.getCharacteristic(UUID.fromString(otaDataUuid));
                    if (otaControlCharacteristic != null) {
                        log("get otaControlCharacteristic!!!");
                        enableNotification(gatt, otaControlCharacteristic);
                    }
                    if (otaDataCharacteristic != null) {
                        log("get otaDataCharacteristic!!!");
                    }
                }
            }

            final BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            if (service != null) {
                BluetoothGattCharacteristic readNotifyCharacteristic = service.getCharacteristic(UUID.fromString(readNotifyUuid));
                if (readNotifyCharacteristic != null) {
                    // Descriptor writes are queued per client, because only one descriptor write
                    // can be outstanding; the next goes out from onDescriptorWrite.
                    setNotificationEnabled(gatt, readNotifyCharacteristic);
                    BluetoothGattCharacteristic writeCharacteristic = service.getCharacteristic(UUID.fromString(writeUuid));
                    if (writeCharacteristic != null) {
                        // Clears every pending connect timeout, including other clients', and any
                        // unsent writeWithoutWait posts.
                        if (connectHandler != null) {
                            //remove saved runnable
                            connectHandler.removeCallbacksAndMessages(null);
                        }
                        if (connectedGatt != null) {
                            //disconnect old gatt
                            connectedGatt.disconnect();
                            // A previous connected client is closed here directly, so no
                            // disconnected event is sent for it.
                            connectedGatt.close();
                            connectedGatt = null;
                        }
                        //2 means connected
                        connectType = 2;
                        writeCharacter = writeCharacteristic;
                        connectedGatt = gatt;
                        notifyConnectStateChange(TYPE_CONNECTED, null, gatt.getDevice().getAddress());
                    } else {
                        log("write null");
                        gatt.disconnect();
                    }
                } else {
                    log("readNotify null");
                    gatt.disconnect();
                }
            } else {
                log("service null");
                gatt.disconnect();
            }
        }

        // Only changes of the write characteristic, compared by reference, reach the dispatcher
        // and the command matching; all changes still go to the external listener.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (characteristic == writeCharacter) {
                if (commandDispatcher != null) {
                    log(bytesToHexString(characteristic.getValue()));
                    commandDispatcher.dispatch(characteristic.getValue());
                }
                // A match cancels the write and timeout runnables of the in-flight command and
                // sends the next one; a non-matching notification leaves the timeout running.
                if (isSameCommand(writeCommand, characteristic.getValue())) {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    sendNextCommand();
                }
            }
            if (onGattCallbackListener != null) {
                onGattCallbackListener.onCharacteristicChanged(gatt, characteristic);
            }
        }

        // Results for the command characteristic are kept internal; writes to any other
        // characteristic, such as the OTA ones, are forwarded.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (writeCharacter != characteristic && onGattCallbackListener != null) {
                onGattCallbackListener.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        // Drops the descriptor just written and starts the next one queued for the same client.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            dequeueDescriptor(gatt);
        }
    };

    /**
     * A client other than connectedGatt is torn down alone: its connect timeout is cancelled,
     * listeners are told, and it is closed. Releasing connectedGatt, or null, resets the whole
     * manager.
     */
    private void release(BluetoothGatt gatt) {
        synchronized (this) {
            descriptorQueue.remove(gatt);
        }
        if (connectedGatt != gatt && gatt != null) {
            if (connectHandler != null) {
                connectHandler.removeCallbacksAndMessages(gatt);
            }
            //this gatt is not used, close it
            notifyConnectStateChange(TYPE_DISCONNECTED, null, gatt.getDevice().getAddress());
            gatt.disconnect();
            gatt.close();
        } else {
            if (cancelNotify) {
                cancelNotify = false;
                notifyConnectStateChange(TYPE_DISCONNECTED, null, connectedGatt == null ? "" : connectedGatt.getDevice().getAddress());
                return;
            }
            log("release");
            if (connectHandler != null) {
                connectHandler.removeCallbacksAndMessages(null);
            }
            if (connectedGatt != null) {
                if (gattMap != null) {
                    gattMap.remove(connectedGatt.getDevice().getAddress());
                }
                connectedGatt.close();
            }
            // Sent before connectedGatt is nulled so listeners still receive the released device's
            // address.
            notifyConnectStateChange(TYPE_DISCONNECTED, null, connectedGatt == null ? "" : connectedGatt.getDevice().getAddress());
            connectType = 0;
            isResponded = true;
            connectedGatt = null;
            if (commandQueue != null) {
                commandQueue.clear();
            }
            if (handler != null) {
                // Cancels the in-flight command's write and timeout so neither touches the now
                // closed client.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void enableNotification(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The descriptor is written only when local notification was enabled and the configuration
        // descriptor exists and took the value.
        if (gatt.setCharacteristicNotification(characteristic, true)) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID_CLIENT_CONFIGURATION);
            if (descriptor != null) {
                boolean setValueResult = descriptor.setValue(ENABLE_NOTIFICATION_VALUE);
                if (setValueResult) {
                    queueDescriptor(gatt, descriptor);
                    log("enableOtaBleNotification()");
                }
            }
        }
    }

    /**
     * Every descriptor of the characteristic is queued for writing. Notification is preferred over
     * indication, and a descriptor of a characteristic with neither property is written with
     * whatever value it already holds.
     */
    private void setNotificationEnabled(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        gatt.setCharacteristicNotification(characteristic, true);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }
            queueDescriptor(gatt, descriptor);
        }
    }

    /**
     * A list of size one means no write is outstanding for this client, so writing starts here;
     * otherwise onDescriptorWrite reaches this descriptor in turn.
     */
    private synchronized void queueDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor descriptor) {
        List<BluetoothGattDescriptor> queue = descriptorQueue.get(gatt);
        if (queue == null) {
            queue = new ArrayList<>();
            descriptorQueue.put(gatt, queue);
        }
        queue.add(descriptor);
        if (queue.size() == 1) {
            writeNextDescriptor(gatt);
        }
    }

    private synchronized void dequeueDescriptor(BluetoothGatt gatt) {
        List<BluetoothGattDescriptor> queue = descriptorQueue.get(gatt);
        if (queue != null && !queue.isEmpty()) {
            queue.remove(0);
        }
        writeNextDescriptor(gatt);
    }

    /**
     * A descriptor whose write cannot be started is dropped and the next one tried; once the list
     * is empty, the client's entry is removed so the next queueDescriptor starts writing again.
     */
    private synchronized void writeNextDescriptor(BluetoothGatt gatt) {
        List<BluetoothGattDescriptor> queue = descriptorQueue.get(gatt);
        while (queue != null && !queue.isEmpty()) {
            if (gatt.writeDescriptor(queue.get(0))) {
                return;
            }
            queue.remove(0);
        }
        descriptorQueue.remove(gatt);
    }

    public abstract byte[] assemblyCommand(byte[] version, byte[] command);

    /**
     * Returning true for a notification marks the last written command as answered, which cancels
     * its timeout and sends the next command.
     */
    public abstract boolean isSameCommand(byte[] commandWrite, byte[] characteristicValue);

    public void setOnGattCallbackListener(OnGattCallbackListener onGattCallbackListener) {
        this.onGattCallbackListener = onGattCallbackListener;
    }

    /**
     * Raw GATT callbacks passed on after the manager's own handling.
     */
    public interface OnGattCallbackListener {
        void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

        void onCharacteristicChanged(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic);

        void onCharacteristicWrite(BluetoothGatt gatt,
                                   BluetoothGattCharacteristic characteristic,
                                   int status);
    }

    /**
     * Receives the events sent through notifyConnectStateChange; only onConnected may get an empty
     * address unchanged, the others turn an empty or null address into "".
     */
    public interface OnConnectStateChangeListener {
        void onConnected(String address);

        void onDisconnected(String address);

        void onConnectFailed(String address);

        void onReadTimeout(String address, byte[] command);
    }

    /**
     * Cleared weak references are skipped but stay in the list.
     */
    private void notifyConnectStateChange(int type, byte[] command, String address) {
        if (connectListenerList == null) {
            return;
        }
        for (WeakReference<OnConnectStateChangeListener> weakReference : connectListenerList) {
            OnConnectStateChangeListener listener = weakReference.get();
            if (listener == null) {
                continue;
            }
            switch (type) {
                case TYPE_CONNECTED:
                    listener.onConnected(address);
                    break;
                case TYPE_DISCONNECTED:
                    listener.onDisconnected(TextUtils.isEmpty(address) ? "" : address);
                    break;
                case TYPE_CONNECT_FAILED:
                    listener.onConnectFailed(TextUtils.isEmpty(address) ? "" : address);
                    break;
                case TYPE_READ_TIMEOUT:
                    listener.onReadTimeout(TextUtils.isEmpty(address) ? "" : address, command);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Logs only when the build flag DEBUG_LOG is true.
     */
    private void log(String log) {
        if (BuildConfig.DEBUG_LOG) {
            Log.d(TAG, log);
        }
    }
}
