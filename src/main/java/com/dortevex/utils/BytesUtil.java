package com.dortevex.utils;

public class BytesUtil {

    /** The 8 bits of a byte, most significant first. */
    public static String byte2BitString(byte b) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 7; i >= 0; i--) {
            sb.append((b >> i) & 1);
        }
        return sb.toString();
    }

    /** The low 10 bits of an int, most significant first. */
    public static String int2BitString(int value) {
        StringBuilder sb = new StringBuilder(10);
        for (int i = 9; i >= 0; i--) {
            sb.append((value >> i) & 1);
        }
        return sb.toString();
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The four bytes of an int, low byte first. */
    public static byte[] intToByteArrayLow(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }
}
