package com.dortevex.jouz.utils;

/**
 * A heating curve holds seven points of three bytes. Read as 24 bits, most significant first, a
 * point's bits 0-9 are its time and bits 10-17 its temperature offset; the rest is kept.
 */
public class TemperatureUtil {
    private static final int POINTS = 7;
    private static final int TEMP_SHIFT = 6;

    public static int[] getTemperatureFromCurve(byte[] curve) {
        int[] temps = new int[POINTS];
        if (curve == null) {
            return temps;
        }
        for (int i = 0; i < POINTS && i * 3 + 2 < curve.length; i++) {
            temps[i] = (point(curve, i) >> TEMP_SHIFT) & 0xFF;
        }
        return temps;
    }

    /** A copy of the curve with each point's temperature offset replaced by the given one. */
    public static byte[] generateCurveFromTemperatureArray(byte[] curve, int[] temps) {
        if (curve == null) {
            return null;
        }
        byte[] result = curve.clone();
        for (int i = 0; i < POINTS && i < temps.length && i * 3 + 2 < result.length; i++) {
            int value = (point(result, i) & ~(0xFF << TEMP_SHIFT)) | ((temps[i] & 0xFF) << TEMP_SHIFT);
            result[i * 3] = (byte) (value >> 16);
            result[i * 3 + 1] = (byte) (value >> 8);
            result[i * 3 + 2] = (byte) value;
        }
        return result;
    }

    private static int point(byte[] curve, int index) {
        return ((curve[index * 3] & 0xFF) << 16) | ((curve[index * 3 + 1] & 0xFF) << 8) | (curve[index * 3 + 2] & 0xFF);
    }
}
