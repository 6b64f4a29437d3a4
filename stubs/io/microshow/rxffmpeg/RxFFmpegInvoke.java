// Stand-in for RxFFmpeg's io.microshow.rxffmpeg.RxFFmpegInvoke (not on Maven Central; its FFmpeg is
// native). Carries out the stream-copy cut the app asks for, "ffmpeg -y -ss START -t LENGTH -i INPUT
// -codec copy OUTPUT", with the pure-Java MP4 muxer org.mp4parser: every track of the MP4 input is
// clipped to [START, START + LENGTH) (the start moved back to the video's key frame before it, as
// a stream copy does) and written to OUTPUT. Progress reports follow the bytes written; exit()
// cancels. Other commands fail with onError.
package io.microshow.rxffmpeg;

import android.util.Log;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxFFmpegInvoke {

    /** Ends a command stopped by exit(). */
    static class CancelledException extends IOException {
        CancelledException() {
            super("cancelled");
        }
    }

    private static final String TAG = "RxFFmpegInvoke";
    private static volatile RxFFmpegInvoke instance;
    private volatile boolean debug;
    private volatile boolean exit;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs the command on an io thread; reports come on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            exit = false;
            if (debug) {
                Log.d(TAG, "run " + String.join(" ", command));
            }
            String input = null;
            double start = 0;
            double length = -1;
            for (int i = 0; i < command.length - 1; i++) {
                if ("-i".equals(command[i])) {
                    input = command[i + 1];
                } else if ("-ss".equals(command[i])) {
                    start = parseTime(command[i + 1]);
                } else if ("-t".equals(command[i])) {
                    length = parseTime(command[i + 1]);
                }
            }
            if (input == null || command.length < 2) {
                emitter.tryOnError(new IOException("no input or output in command"));
                return;
            }
            File dest = new File(command[command.length - 1]);
            long begin = System.currentTimeMillis();
            try {
                cut(input, start, length, dest, emitter, begin);
            } catch (Exception e) {
                dest.delete();
                emitter.tryOnError(e);
                return;
            }
            emitter.onComplete();
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Seconds from "S", "M:S" or "H:M:S" (seconds may carry a fraction). */
    static double parseTime(String value) {
        // Unlike FFmpeg, which also accepts durations with a unit suffix such as "500ms" or "2s",
        // this parser takes only plain numbers joined by colons; a suffix makes Double.parseDouble
        // throw, and the error thrown inside Flowable.create reaches the subscriber as onError
        // with the parse message.
        double seconds = 0;
        for (String part : value.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return seconds;
    }

    private void cut(String input, double start, double length, File dest, FlowableEmitter<RxFFmpegProgress> emitter,
                     long begin) throws IOException {
        Movie movie = MovieCreator.build(input);
        List<Track> tracks = new ArrayList<>(movie.getTracks());
        movie.setTracks(new ArrayList<>());
        double end = length < 0 ? Double.MAX_VALUE : start + length;
        for (Track track : tracks) {
            long[] sync = track.getSyncSamples();
            if (sync != null && sync.length > 0) {
                start = keyFrameTimeBefore(track, sync, start);
                break;
            }
        }
        for (Track track : tracks) {
            long[] durations = track.getSampleDurations();
            double timescale = track.getTrackMetaData().getTimescale();
            long startSample = durations.length;
            long endSample = durations.length;
            double time = 0;
            for (int i = 0; i < durations.length; i++) {
                if (startSample == durations.length && time >= start) {
                    startSample = i;
                }
                if (time >= end) {
                    endSample = i;
                    break;
                }
                time += durations[i] / timescale;
            }
            if (endSample > startSample) {
                movie.addTrack(new ClippedTrack(track, startSample, endSample));
            }
        }
        if (movie.getTracks().isEmpty()) {
            throw new IOException("nothing to cut from " + start + "s in " + input);
        }
        Container out = new DefaultMp4Builder().build(movie);
        long total = 0;
        for (Box box : out.getBoxes()) {
            total += box.getSize();
        }
        long size = Math.max(total, 1);
        // FileOutputStream truncates and rewrites an existing output file whether or not the
        // command carries "-y". FFmpeg without "-y" asks before overwriting, or refuses when it
        // cannot ask.
        try (FileOutputStream fos = new FileOutputStream(dest); FileChannel channel = fos.getChannel()) {
            out.writeContainer(new WritableByteChannel() {
                long written;
                int lastPercent = -1;

                @Override
                public int write(ByteBuffer src) throws IOException {
                    if (exit || emitter.isCancelled()) {
                        throw new CancelledException();
                    }
                    int n = channel.write(src);
                    written += n;
                    int percent = (int) (written * 100 / size);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        emitter.onNext(new RxFFmpegProgress(Math.min(percent, 100), System.currentTimeMillis() - begin));
                    }
                    return n;
                }

                @Override
                public boolean isOpen() {
                    return channel.isOpen();
                }

                @Override
                public void close() {
                }
            });
        }
        for (Track track : tracks) {
            track.close();
        }
    }

    /** The time of the last key frame (sync sample, 1-based) at or before time. */
    private static double keyFrameTimeBefore(Track track, long[] sync, double time) {
        long[] durations = track.getSampleDurations();
        double timescale = track.getTrackMetaData().getTimescale();
        double result = 0;
        double sampleTime = 0;
        int next = 0;
        for (int i = 0; i < durations.length && next < sync.length; i++) {
            if (sync[next] == i + 1) {
                if (sampleTime > time) {
                    break;
                }
                result = sampleTime;
                next++;
            }
            sampleTime += durations[i] / timescale;
        }
        return result;
    }

    /** Stops the running command; its subscriber gets onCancel. */
    public void exit() {
        exit = true;
    }
}
