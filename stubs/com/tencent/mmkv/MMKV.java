// Stand-in for Tencent MMKV: a key-value store kept as a properties file under <filesDir>/mmkv/, written on every encode (Parcelables as Base64 of their Parcel).
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Properties;

public final class MMKV {
    private static String rootDir;
    private static final MMKV DEFAULT = new MMKV("mmkv.default");
    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /**
     * Only makes the folder and records its path; the real MMKV also loads its native library
     * here.
     */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return DEFAULT;
    }

    // Reads the file under the current root, so a store handed out earlier follows a new initialize()
    private synchronized Properties load() {
        Properties p = new Properties();
        File f = new File(rootDir, mmapID);
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + f, e);
            }
        }
        return p;
    }

    private synchronized boolean put(String key, String value) {
        Properties p = load();
        if (value == null) p.remove(key);
        else p.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(new File(rootDir, mmapID))) {
            p.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, Boolean.toString(value));
    }

    public boolean encode(String key, double value) {
        return put(key, Double.toString(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.getEncoder().encodeToString(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        return load().getProperty(key);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = load().getProperty(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = load().getProperty(key);
        if (v == null) return defaultValue;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = load().getProperty(key);
        if (v == null || tClass == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.getDecoder().decode(v);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
