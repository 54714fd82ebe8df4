package com.dortevex.jouz.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AssetsUtil {

    /** The text of an asset file, or null when it can't be read. */
    public static String getJson(String fileName, Context context) {
        if (context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(fileName); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            return null;
        }
    }
}
