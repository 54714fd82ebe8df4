// Stand-in for the heating device (S6020, S6013, S6033), over Robolectric's Bluetooth shadows: a plain
// stand-in with no firmware logic beyond what its replies need. It advertises the legacy LE scan
// record that the app's filter reads (owner id and product id), accepts the connection, offers the
// main service and characteristic and the OTA service, and answers each command the app writes from
// its own state. Where the real device would reject a command it stays silent.
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class StandInDevice {
    public static final UUID SERVICE = UUID.fromString("DC03900D-7C54-44FA-BCA6-C61732A248EF");
    public static final UUID CHARACTERISTIC = UUID.fromString("B77ACFA5-8F26-4AF6-815B-74D03B4542C5");
    public static final UUID OTA_SERVICE = UUID.fromString("9e5d1e47-5c13-43a0-8635-82ad38a1386f");
    public static final UUID OTA_CONTROL = UUID.fromString("e3dd50bf-f7a7-4e99-838e-570a086c666b");
    public static final UUID OTA_DATA = UUID.fromString("92e86c7a-d961-4091-b74f-2409e72efe36");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The owner id of a device bound to nobody (ProductConst.VISITOR_IDENTIFIER). */
    public static final byte[] VISITOR = "jouz\0\0\0\0".getBytes(StandardCharsets.US_ASCII);

    public final String address;
    public final byte[] productId;
    public final byte[] dfuProductId;
    // The device's state, which the replies report.
    public byte[] owner = VISITOR.clone();
    public String name;
    public String sn;
    public int battery = 80;
    public boolean charging;
    public boolean childLock;
    /** 0 idle, 1 self-cleaning, 2 heating. */
    public int status;
    public int cleanSecondsLeft;
    public byte[] curve = new byte[21];
    /** 0 medium, 1 high, 2 low, as the device reports a level. */
    public int level;
    public int mcuVersion = 105, bleVersion = 205;
    public int[] userData = {12, 3, 2, 1, 7};
    public int[] chargingData = {4, 3, 2, 1, 0};
    public int connectCount;
    public int rssi = -60;
    /** Each log record is 16 bytes; a record stays until the app acknowledges it. */
    public final List<byte[]> logs = new ArrayList<>();
    /** Every frame the app wrote, in order. */
    public final List<byte[]> received = new ArrayList<>();
    /** Whether the device answers a connection at all (false: out of range). */
    public boolean reachable = true;
    /** The next this many MCU transfer frames get no answer, as when they are lost on the way. */
    public int lostMcuFrames;
    /** Whether the device offers the OTA service beside the main one. */
    public boolean hasOta = true;
    /** In DFU mode the device advertises its DFU product id and offers no services. */
    public boolean dfuMode;
    public final ByteArrayOutputStream mcuImage = new ByteArrayOutputStream();
    public final ByteArrayOutputStream bleImage = new ByteArrayOutputStream();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cleanTimer = this::finishSelfClean;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic main, otaControl, otaData;
    private int mcuPackets, mcuNext, bleSize;
    private boolean mcuTransfer;
    private final ByteArrayOutputStream mcuStream = new ByteArrayOutputStream();

    public StandInDevice(String address, String productCode, String sn, String name) {
        this.address = address;
        this.sn = sn;
        this.name = name;
        switch (productCode) {
            case "S6013": productId = new byte[]{0x60, 0x13}; dfuProductId = new byte[]{0x6a, 0x13}; break;
            case "S6033": productId = new byte[]{0x60, 0x33}; dfuProductId = new byte[]{0x6a, 0x33}; break;
            default: productId = new byte[]{(byte) 0xff, (byte) 0xff}; dfuProductId = new byte[]{0, 0}; break;
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(device()).setName(name);
        shadowOf(device()).setGattConnectionInterceptor(this::onNewGattConnection);
    }

    public BluetoothDevice device() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    /** The legacy scan record: flags, then length 11, type 0xFF, the owner id and the product id. */
    public byte[] scanRecord() {
        byte[] record = new byte[62];
        byte[] head = {0x02, 0x01, 0x06, 0x0B, (byte) 0xFF};
        System.arraycopy(head, 0, record, 0, head.length);
        System.arraycopy(owner, 0, record, 5, 8);
        System.arraycopy(dfuMode ? dfuProductId : productId, 0, record, 13, 2);
        return record;
    }

    /** Delivers one advertisement to every scan the app has running. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
            callback.onLeScan(device(), rssi, scanRecord());
        }
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** The link drops, as when the device goes out of range. */
    public void dropLink() {
        if (gatt != null) shadowOf(gatt).notifyDisconnection(address);
    }

    /** An unsolicited frame, e.g. 0x06 (level changed on the device) or 0xF6 (stream). */
    public void send(int command, byte... payload) {
        notifyApp(main, frame(command, payload));
    }

    private void onNewGattConnection(BluetoothGatt newGatt) {
        if (!reachable) return;
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Wrapper());
        if (!dfuMode) {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            main = characteristic(CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            service.addCharacteristic(main);
            BluetoothGattService ota = new BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            otaControl = characteristic(OTA_CONTROL, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            otaData = characteristic(OTA_DATA, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
            ota.addCharacteristic(otaControl);
            ota.addCharacteristic(otaData);
            shadow.addDiscoverableService(service);
            if (hasOta) shadow.addDiscoverableService(ota);
        }
        connectCount++;
        handler.post(() -> shadow.notifyConnection(address));
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /**
     * Passes every event on to the app's callback, later and not inside the call that caused it,
     * as a phone does, and answers the app's writes.
     */
    private class Wrapper extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            handler.post(() -> app.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            handler.post(() -> app.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            // As on a phone, the write is confirmed later, not inside the write call.
            handler.post(() -> app.onCharacteristicWrite(g, c, status));
            if (c == main) {
                received.add(value);
                answer(value);
            } else if (c == otaControl) {
                otaControl(value);
            } else if (c == otaData) {
                bleImage.write(value, 0, value.length);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }
    }

    private void notifyApp(BluetoothGattCharacteristic c, byte[] value) {
        handler.postDelayed(() -> {
            if (!isConnected()) return;
            c.setValue(value);
            app.onCharacteristicChanged(gatt, c);
        }, 20);
    }

    /** A device frame: EF 00 command length payload checksum; the length counts every byte. */
    public static byte[] frame(int command, byte... payload) {
        byte[] f = new byte[payload.length + 5];
        f[0] = (byte) 0xEF;
        f[2] = (byte) command;
        f[3] = (byte) f.length;
        System.arraycopy(payload, 0, f, 4, payload.length);
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) sum += f[i];
        f[f.length - 1] = (byte) -sum;
        return f;
    }

    private void answer(byte[] w) {
        if (mcuTransfer || (w.length >= 4 && (w[0] & 0xFF) == 0x55 && (w[1] & 0xFF) == 0xAA)) {
            mcuOta(w);
            return;
        }
        if (w.length < 5 || (w[0] & 0xFF) != 0xEE) return;
        int command = w[2] & 0xFF;
        byte[] payload = Arrays.copyOfRange(w, 4, w.length - 1);
        switch (command) {
            case 0x01: send(0x01, bit(charging), (byte) battery); break;
            case 0x02: send(0x02, bit(childLock), bit(status == 1)); break;
            case 0x03:
            case 0xF0: send(command, allInfo()); break;
            case 0x04: send(0x04); break;
            case 0x86:
                if (payload.length >= 8) owner = Arrays.copyOf(payload, 8);
                send(0x86);
                break;
            case 0x05: {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (byte[] record : logs) out.write(record, 0, 16);
                send(0x05, out.toByteArray());
                break;
            }
            case 0xFE:
                if (!logs.isEmpty()) logs.remove(0);
                break;
            case 0x08: send(0x08, u16s(userData)); break;
            case 0x0A: send(0x0A, u16s(chargingData)); break;
            case 0x09: send(0x09, u16s(new int[]{connectCount})); break;
            case 0x0B: send(0x0B, (byte) status, (byte) cleanSecondsLeft); break;
            case 0x85: send(0x85); break;
            case 0x81:
                if (payload.length >= 1) name = new String(payload, 1, Math.min(payload[0] & 0xFF, payload.length - 1), StandardCharsets.UTF_8);
                send(0x81);
                break;
            case 0x82: {
                if (payload.length < 2) return;
                boolean clean = payload[1] == 1;
                // Refused while heating, or at low battery unless charging.
                if (clean && status != 1 && (status == 2 || (battery <= 10 && !charging))) return;
                childLock = payload[0] == 1;
                send(0x82);
                // A self-clean reports its status when it starts or stops, and ends by itself after 30 s.
                if (clean && status != 1) {
                    status = 1;
                    cleanSecondsLeft = 30;
                    send(0x0B, (byte) status, (byte) cleanSecondsLeft);
                    handler.postDelayed(cleanTimer, 30_000);
                } else if (!clean && status == 1) {
                    handler.removeCallbacks(cleanTimer);
                    status = 0;
                    cleanSecondsLeft = 0;
                    send(0x0B, (byte) 0, (byte) 0);
                }
                break;
            }
            case 0x84:
                if (payload.length < 2) return;
                System.arraycopy(payload, 0, curve, 0, Math.min(21, payload.length - 1));
                int flavor = payload[payload.length - 1];
                level = flavor == 2 ? 2 : flavor == 1 ? 1 : 0;
                send(0x84);
                break;
            case 0x83:
                owner = VISITOR.clone();
                send(0x83);
                handler.postDelayed(this::dropLink, 100);
                break;
            case 0xF1: send(0xF1); break;
            case 0xF2: send(0xF2); break;
            case 0x87:
                // The upgrade status: 00 01 starts an update; a DFU product then restarts in DFU mode.
                if (payload.length >= 2 && payload[1] == 1 && !Arrays.equals(dfuProductId, new byte[]{0, 0})) dfuMode = true;
                break;
            default:
                break;
        }
    }

    /** Ends a self-clean, as the device does when its countdown runs out. */
    public void finishSelfClean() {
        if (status != 1) return;
        status = 0;
        cleanSecondsLeft = 0;
        send(0x02, bit(childLock), bit(false));
    }

    public byte[] allInfo() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] p = new byte[46 + nameBytes.length];
        p[0] = bit(charging);
        p[1] = (byte) battery;
        p[2] = bit(childLock);
        p[3] = bit(status == 1);
        System.arraycopy(curve, 0, p, 4, 21);
        p[25] = (byte) (mcuVersion >> 8);
        p[26] = (byte) mcuVersion;
        p[27] = (byte) (bleVersion >> 8);
        p[28] = (byte) bleVersion;
        byte[] snBytes = Arrays.copyOf(sn.getBytes(StandardCharsets.US_ASCII), 16);
        System.arraycopy(snBytes, 0, p, 29, 16);
        p[45] = (byte) nameBytes.length;
        System.arraycopy(nameBytes, 0, p, 46, nameBytes.length);
        return p;
    }

    private static byte bit(boolean b) {
        return (byte) (b ? 1 : 0);
    }

    private static byte[] u16s(int[] values) {
        byte[] out = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            out[i * 2] = (byte) (values[i] >> 8);
            out[i * 2 + 1] = (byte) values[i];
        }
        return out;
    }

    // ---- firmware transfer

    /** MCU transfer on the main characteristic: start, numbered 16-byte packets, end with the file sum. */
    private void mcuOta(byte[] w) {
        if (lostMcuFrames > 0) {
            lostMcuFrames--;
            return;
        }
        // Only a frame with the start/end header is a start or an end; any other is a data packet.
        boolean head = w.length == 20 && (w[0] & 0xFF) == 0x55 && (w[1] & 0xFF) == 0xAA && (w[2] & 0xFF) == 0xA5 && (w[3] & 0xFF) == 0x5A;
        int type = head ? w[4] & 0xFF : -1;
        if (type == 0x01) {
            mcuPackets = (w[5] & 0xFF) << 8 | (w[6] & 0xFF);
            mcuNext = 0;
            mcuTransfer = true;
            mcuStream.reset();
            notifyApp(main, new byte[]{0x55, (byte) 0xAA, (byte) 0xA5, 0x5A, (byte) 0x81, 0x01});
        } else if (type == 0x03) {
            byte[] image = mcuStream.toByteArray();
            int sum = 0;
            for (byte b : image) sum += b & 0xFF;
            boolean ok = ((w[5] & 0xFF) << 8 | (w[6] & 0xFF)) == (sum & 0xFFFF) && mcuNext == mcuPackets;
            mcuTransfer = false;
            if (ok) {
                mcuImage.reset();
                mcuImage.write(image, 0, image.length);
            }
            notifyApp(main, new byte[]{0x55, (byte) 0xAA, (byte) 0xA5, 0x5A, (byte) 0x83, (byte) (ok ? 0x04 : 0x05)});
        } else if (w.length == 20) {
            int index = (w[0] & 0xFF) << 8 | (w[1] & 0xFF);
            int sum = 0;
            for (int i = 0; i < 18; i++) sum += w[i] & 0xFF;
            if (index != mcuNext || ((w[18] & 0xFF) << 8 | (w[19] & 0xFF)) != (sum & 0xFFFF)) return;
            mcuStream.write(w, 2, 16);
            mcuNext++;
            notifyApp(main, new byte[]{0x55, (byte) 0xAA, (byte) 0xA5, 0x5A, (byte) 0x82, 0x01});
        }
    }

    /**
     * BLE transfer: 01 enter, 02 size, data blocks, 03 checksum (CRC-32), each value low byte first.
     * Each command is answered 00 (done); the checksum is answered 05 when the image received differs
     * from the size and checksum announced. After a good image the device restarts.
     */
    private void otaControl(byte[] w) {
        if (w.length == 0) return;
        switch (w[0]) {
            case 0x01: bleImage.reset(); notifyApp(otaControl, new byte[]{0}); break;
            case 0x02: bleSize = le32(w); notifyApp(otaControl, new byte[]{0}); break;
            case 0x03: {
                byte[] image = bleImage.toByteArray();
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.update(image);
                // The app announces the size as a 16-bit value.
                boolean ok = (bleSize & 0xFFFF) == (image.length & 0xFFFF) && le32(w) == (int) crc.getValue();
                notifyApp(otaControl, new byte[]{(byte) (ok ? 0 : 5)});
                if (ok) handler.postDelayed(this::dropLink, 1000);
                break;
            }
            default:
                break;
        }
    }

    private static int le32(byte[] w) {
        int value = 0;
        for (int i = Math.min(4, w.length - 1); i >= 1; i--) value = value << 8 | (w[i] & 0xFF);
        return value;
    }

}
