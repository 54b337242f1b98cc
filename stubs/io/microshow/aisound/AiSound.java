// Stand-in for the AiSound voice-effect library: reads a 16-bit PCM WAV, applies each mode's effect with plain DSP loops, and plays the result through AudioTrack or writes it as a WAV.
package io.microshow.aisound;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AiSound {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HIGH = 1;      // higher voice
    public static final int TYPE_LOW = 2;       // lower voice
    public static final int TYPE_THRILLER = 3;  // low pitch with a slow tremolo
    public static final int TYPE_FUNNY = 4;     // fast and high
    public static final int TYPE_ETHEREAL = 5;  // echo
    public static final int TYPE_CHORUS = 6;
    public static final int TYPE_TREMOLO = 7;

    private static volatile boolean playing;
    private static volatile int generation;

    private AiSound() {}

    // Nothing to load: the stand-in has no native library
    public static void init(Context context) {}

    public static boolean isPlay() {
        return playing;
    }

    public static synchronized void stopSound() {
        generation++;
        playing = false;
    }

    // Reads the file now (an unreadable one throws here), then renders and plays it on a worker thread
    public static void playSoundAsync(String path, int type) throws IOException {
        Pcm in = read(path);
        final int gen;
        synchronized (AiSound.class) {
            gen = ++generation;
            playing = true;
        }
        new Thread(() -> play(in, type, gen), "AiSound").start();
    }

    // Renders the input with the mode's effect, then speed, pitch, reverb preset (0 none, 1..6 PresetReverb's presets) and bass boost
    public static void saveSound(String inPath, String outPath, int type, float speed, float pitch,
                                 int reverbPreset, boolean bassBoost) throws IOException {
        if (speed <= 0 || pitch <= 0) throw new IllegalArgumentException("speed and pitch must be positive");
        Pcm pcm = read(inPath);
        for (int c = 0; c < pcm.ch.length; c++) {
            float[] x = effect(pcm.ch[c], pcm.rate, type);
            if (speed != 1f) x = stretch(x, speed, pcm.rate);
            if (pitch != 1f) x = pitchShift(x, pitch, pcm.rate);
            if (reverbPreset > 0) x = reverb(x, pcm.rate, Math.min(reverbPreset, 6));
            if (bassBoost) x = bass(x, pcm.rate);
            pcm.ch[c] = x;
        }
        write(outPath, pcm);
    }

    private static void play(Pcm in, int type, int gen) {
        AudioTrack track = null;
        try {
            for (int c = 0; c < in.ch.length; c++) in.ch[c] = effect(in.ch[c], in.rate, type);
            short[] pcm = interleave(in);
            int cfg = in.ch.length == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            int buf = Math.max(AudioTrack.getMinBufferSize(in.rate, cfg, AudioFormat.ENCODING_PCM_16BIT), 8192);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, in.rate, cfg, AudioFormat.ENCODING_PCM_16BIT, buf, AudioTrack.MODE_STREAM);
            track.play();
            for (int off = 0; off < pcm.length && gen == generation; off += 4096) {
                track.write(pcm, off, Math.min(4096, pcm.length - off));
            }
            track.stop();
        } catch (RuntimeException e) {
            Log.e("AiSound", "playback failed", e);
        } finally {
            if (track != null) track.release();
            synchronized (AiSound.class) {
                if (gen == generation) playing = false;
            }
        }
    }

    private static float[] effect(float[] x, int rate, int type) {
        switch (type) {
            case TYPE_HIGH: return pitchShift(x, 1.5, rate);
            case TYPE_LOW: return pitchShift(x, 0.7, rate);
            case TYPE_THRILLER: return tremolo(pitchShift(x, 0.75, rate), rate, 3, 0.5);
            case TYPE_FUNNY: return resample(x, 1.6);
            case TYPE_ETHEREAL: return echo(x, rate, 0.25, 0.5);
            case TYPE_CHORUS: return chorus(x, rate);
            case TYPE_TREMOLO: return tremolo(x, rate, 6, 0.7);
            default: return x;
        }
    }

    // Plays `factor` times faster: shorter and higher (linear interpolation)
    private static float[] resample(float[] x, double factor) {
        float[] y = new float[(int) (x.length / factor)];
        for (int i = 0; i < y.length; i++) {
            double pos = i * factor;
            int j = (int) pos;
            float frac = (float) (pos - j);
            float next = j + 1 < x.length ? x[j + 1] : 0f;
            y[i] = x[j] * (1 - frac) + next * frac;
        }
        return y;
    }

    // Changes the tempo by `tempo` keeping the pitch: WSOLA, overlap-adding Hann-windowed frames,
    // each taken within 10 ms of its nominal place where it best continues the previous frame
    private static float[] stretch(float[] x, double tempo, int rate) {
        int n = 1024, hop = n / 2, tol = rate / 100;
        int outLen = (int) (x.length / tempo);
        float[] y = new float[outLen + n];
        float[] w = new float[outLen + n];
        for (int s = 0, prev = -1; s < outLen; s += hop) {
            int a = (int) Math.round(s * tempo);
            if (a >= x.length) break;
            int target = prev + hop;
            if (prev >= 0 && target + hop <= x.length) {
                double best = Double.NEGATIVE_INFINITY;
                int from = Math.max(0, a - tol), to = Math.min(x.length - hop, a + tol), pick = a;
                for (int c = from; c <= to; c++) {
                    double score = 0;
                    for (int i = 0; i < hop; i += 2) score += x[c + i] * x[target + i];
                    if (score > best) {
                        best = score;
                        pick = c;
                    }
                }
                a = pick;
            }
            for (int i = 0; i < n && a + i < x.length; i++) {
                float win = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * i / n));
                y[s + i] += x[a + i] * win;
                w[s + i] += win;
            }
            prev = a;
        }
        float[] out = new float[outLen];
        for (int i = 0; i < outLen; i++) out[i] = w[i] > 1e-3f ? y[i] / w[i] : 0f;
        return out;
    }

    // Raises the pitch by `factor` keeping the length: stretch, then resample back
    private static float[] pitchShift(float[] x, double factor, int rate) {
        float[] y = resample(stretch(x, 1 / factor, rate), factor);
        float[] out = new float[x.length];
        System.arraycopy(y, 0, out, 0, Math.min(y.length, out.length));
        return out;
    }

    private static float[] tremolo(float[] x, int rate, double hz, double depth) {
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            double lfo = 0.5 + 0.5 * Math.sin(2 * Math.PI * hz * i / rate);
            y[i] = (float) (x[i] * (1 - depth * lfo));
        }
        return y;
    }

    // Feedback echo: each repeat `seconds` later and `feedback` quieter
    private static float[] echo(float[] x, int rate, double seconds, double feedback) {
        int d = (int) (seconds * rate);
        float[] y = x.clone();
        for (int i = d; i < y.length; i++) y[i] += (float) (feedback * y[i - d]);
        return y;
    }

    // Mixes in a copy delayed by 20 ms +- 5 ms, swept at 1.5 Hz
    private static float[] chorus(float[] x, int rate) {
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            double pos = i - (0.020 + 0.005 * Math.sin(2 * Math.PI * 1.5 * i / rate)) * rate;
            int j = (int) Math.floor(pos);
            float frac = (float) (pos - j);
            float delayed = j < 0 ? 0f : x[j] * (1 - frac) + (j + 1 < x.length ? x[j + 1] : 0f) * frac;
            y[i] = 0.6f * x[i] + 0.6f * delayed;
        }
        return y;
    }

    // Four parallel feedback combs; room size, decay and wet level grow with the preset (1 small room .. 6 plate)
    private static float[] reverb(float[] x, int rate, int preset) {
        double[] delays = {0.0297, 0.0371, 0.0411, 0.0437};
        double size = 0.5 + 0.25 * preset, feedback = 0.45 + 0.07 * preset, wet = 0.2 + 0.05 * preset;
        float[] sum = new float[x.length];
        for (double delay : delays) {
            int d = Math.max(1, (int) (delay * size * rate));
            float[] comb = new float[x.length];
            for (int i = 0; i < x.length; i++) {
                comb[i] = x[i] + (i >= d ? (float) (feedback * comb[i - d]) : 0f);
                sum[i] += comb[i] / delays.length;
            }
        }
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) y[i] = (float) ((1 - wet) * x[i] + wet * sum[i]);
        return y;
    }

    // Adds the band below ~150 Hz (one-pole low-pass) back in, about +8 dB
    private static float[] bass(float[] x, int rate) {
        double a = Math.exp(-2 * Math.PI * 150 / rate), low = 0;
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            low = (1 - a) * x[i] + a * low;
            y[i] = (float) (x[i] + 1.5 * low);
        }
        return y;
    }

    private static final class Pcm {
        final int rate;
        final float[][] ch;

        Pcm(int rate, float[][] ch) {
            this.rate = rate;
            this.ch = ch;
        }
    }

    private static Pcm read(String path) throws IOException {
        if (path == null || !new File(path).isFile()) throw new IOException("No such audio file: " + path);
        byte[] b = Files.readAllBytes(new File(path).toPath());
        ByteBuffer bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        if (b.length < 12 || !tag(b, 0, "RIFF") || !tag(b, 8, "WAVE")) throw new IOException("Not a WAV file: " + path);
        int format = 0, channels = 0, rate = 0, bits = 0;
        for (int pos = 12; pos + 8 <= b.length; ) {
            int size = bb.getInt(pos + 4), body = pos + 8;
            if (tag(b, pos, "fmt ") && size >= 16 && body + 16 <= b.length) {
                format = bb.getShort(body) & 0xffff;
                channels = bb.getShort(body + 2);
                rate = bb.getInt(body + 4);
                bits = bb.getShort(body + 14);
            } else if (tag(b, pos, "data")) {
                if (format != 1 || bits != 16 || channels < 1 || channels > 2 || rate <= 0) {
                    throw new IOException("Not a 16-bit PCM mono or stereo WAV: " + path);
                }
                int len = size < 0 || size > b.length - body ? b.length - body : size;
                int frames = len / (2 * channels);
                float[][] ch = new float[channels][frames];
                for (int f = 0; f < frames; f++) {
                    for (int c = 0; c < channels; c++) ch[c][f] = bb.getShort(body + 2 * (f * channels + c)) / 32768f;
                }
                return new Pcm(rate, ch);
            }
            if (size < 0) break;
            pos = body + size + (size & 1);
        }
        throw new IOException("No PCM data in WAV: " + path);
    }

    private static boolean tag(byte[] b, int pos, String tag) {
        return new String(b, pos, 4, StandardCharsets.US_ASCII).equals(tag);
    }

    // 16-bit samples, scaled down only if the effects pushed the peak past full scale
    private static short[] interleave(Pcm pcm) {
        int n = pcm.ch.length, frames = pcm.ch[0].length;
        float peak = 1f;
        for (float[] c : pcm.ch) for (float v : c) peak = Math.max(peak, Math.abs(v));
        short[] out = new short[frames * n];
        for (int f = 0; f < frames; f++) {
            for (int c = 0; c < n; c++) out[f * n + c] = (short) Math.round(pcm.ch[c][f] / peak * 32767f);
        }
        return out;
    }

    private static void write(String path, Pcm pcm) throws IOException {
        short[] s = interleave(pcm);
        int n = pcm.ch.length, data = s.length * 2;
        ByteBuffer bb = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        bb.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) n)
                .putInt(pcm.rate).putInt(pcm.rate * n * 2).putShort((short) (n * 2)).putShort((short) 16);
        bb.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        for (short v : s) bb.putShort(v);
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bb.array());
        }
    }
}
