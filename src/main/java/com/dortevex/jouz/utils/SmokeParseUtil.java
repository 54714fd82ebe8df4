package com.dortevex.jouz.utils;

import com.dortevex.jouz.m.SmokeDetailM;
import com.dortevex.jouz.m.reqs.SmokeDataM;

import java.util.ArrayList;

/**
 * A 16-byte smoke record: the start time in seconds (4 bytes, low byte first, as the app syncs the
 * clock), then four samples of 3 bytes: seconds since the start and the temperature (2 bytes, high
 * byte first).
 */
public class SmokeParseUtil {
    private static final int SAMPLES = 4;

    public static SmokeDataM parseSmokeData(byte[] record) {
        SmokeDataM smokeData = new SmokeDataM();
        smokeData.local_time = (record[0] & 0xFF) | (record[1] & 0xFF) << 8 | (record[2] & 0xFF) << 16 | (record[3] & 0xFF) << 24;
        smokeData.raw_data = new ArrayList<>();
        for (int i = 0; i < SAMPLES; i++) {
            int offset = 4 + i * 3;
            SmokeDetailM detail = new SmokeDetailM();
            detail.time = record[offset] & 0xFF;
            detail.temp = (record[offset + 1] & 0xFF) << 8 | (record[offset + 2] & 0xFF);
            smokeData.raw_data.add(detail);
        }
        return smokeData;
    }
}
