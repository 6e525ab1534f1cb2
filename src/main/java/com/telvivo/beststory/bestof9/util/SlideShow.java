/*
 * Renders a list of bitmaps into 320x320 slideshow frames on demand and can encode them as an MP4
 * with JCodec. frame(i) maps a frame index to a photo and a step inside the transition window,
 * then composes one or two center-cropped photos through draw. save renders every frame in order,
 * converts it to YUV, encodes it as H.264 and hands it to the muxer, after first adding an MP3
 * track from the frames that Mp3Frame.read parses and cut selects. The photo list is kept, not
 * copied, and frame needs it non-empty.
 */
package com.telvivo.beststory.bestof9.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.Brand;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.ColorUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The slideshow of the grid's posts: each photo is held for PHOTO_MS, the chosen transition leads
 * from one photo to the next (the last leads back to the first, as the preview loops). The preview
 * shows these frames, and save writes the same frames into an H.264 MP4 with JCodec, with the cut of
 * an MP3 song as its sound track.
 */
public class SlideShow {

    /**
     * Transition codes for setTransition; any value other than NONE, FADE or SLIDE takes the zoom
     * branch.
     */
    public static final int NONE = 0, FADE = 1, SLIDE = 2, ZOOM = 3;
    public static final int SIZE = 320;
    public static final int FPS = 10;
    public static final int PHOTO_MS = 2000;
    /**
     * 2000 ms at 10 fps gives 20 frames per photo.
     */
    static final int FRAMES_PER_PHOTO = PHOTO_MS * FPS / 1000;
    /**
     * The last 5 of each photo's 20 frames blend toward the next photo; the first 15 show it
     * alone.
     */
    static final int TRANSITION_FRAMES = 5;

    public interface Progress {
        void onProgress(int percent);
    }

    private final List<Bitmap> photos;
    /**
     * NONE by default, so frames cut straight from photo to photo until setTransition is called.
     */
    private int transition = NONE;

    public SlideShow(List<Bitmap> photos) {
        this.photos = photos;
    }

    public void setTransition(int transition) {
        this.transition = transition;
    }

    /**
     * Each photo gives its full 20 frames, its outgoing transition included: 9 photos give 180
     * frames, 18 seconds at FPS.
     */
    public int frameCount() {
        return photos.size() * FRAMES_PER_PHOTO;
    }

    /** Frame i: its photo, or during the last TRANSITION_FRAMES of a photo, the way to the next. */
    public Bitmap frame(int i) {
        // A new bitmap on each call; the caller owns it, and save recycles each one after reading
        // its pixels.
        Bitmap frame = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        // Worked example: i = 37 gives photo 1 and position 17 within it.
        int photo = i / FRAMES_PER_PHOTO;
        // step runs 1 to 5 over the last TRANSITION_FRAMES positions and is zero or less before
        // them: position 17 gives 17 - 15 + 1 = 3, position 15 gives 1, position 14 gives 0.
        int step = i % FRAMES_PER_PHOTO - (FRAMES_PER_PHOTO - TRANSITION_FRAMES) + 1;
        Bitmap current = photos.get(photo);
        if (transition == NONE || step <= 0) {
            draw(canvas, current, 0, 0, 1f, 255);
            return frame;
        }
        // Wraps to photo 0 after the last one, so the final photo's transition leads back to the
        // start.
        Bitmap next = photos.get((photo + 1) % photos.size());
        // Divides by 6, so progress runs from 1/6 to 5/6 within the window; step 3 gives 0.5.
        float done = step / (float) (TRANSITION_FRAMES + 1);
        if (transition == FADE) {
            draw(canvas, current, 0, 0, 1f, 255);
            // Fade: the next photo is drawn over the current one with alpha 255 * done, e.g. 128
            // at done 0.5.
            draw(canvas, next, 0, 0, 1f, Math.round(255 * done));
        } else if (transition == SLIDE) {
            // Slide: both photos move left by shift pixels, 160 at done 0.5, with the next one
            // coming in from the right edge.
            int shift = Math.round(SIZE * done);
            draw(canvas, current, -shift, 0, 1f, 255);
            draw(canvas, next, SIZE - shift, 0, 1f, 255);
        } else {
            draw(canvas, current, 0, 0, 1f, 255);
            // Zoom: the next photo grows from the center at scale done, over the unchanged current
            // photo.
            draw(canvas, next, 0, 0, done, 255);
        }
        return frame;
    }

    /** Draws the photo center-cropped into the square, moved by dx, dy and scaled about the center. */
    private static void draw(Canvas canvas, Bitmap photo, int dx, int dy, float scale, int alpha) {
        // The source is the largest centered square: a 400x300 photo crops to the 300x300 area
        // starting at x 50.
        int side = Math.min(photo.getWidth(), photo.getHeight());
        int left = (photo.getWidth() - side) / 2, top = (photo.getHeight() - side) / 2;
        // The inset shrinks the target square evenly: scale 0.5 gives inset 80, so the photo fills
        // the middle 160x160.
        int inset = Math.round(SIZE * (1 - scale) / 2);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        canvas.drawBitmap(photo, new Rect(left, top, left + side, top + side),
                new Rect(dx + inset, dy + inset, dx + SIZE - inset, dy + SIZE - inset), paint);
    }

    /**
     * Writes the slideshow into out as an H.264 MP4; with a song, the MP3 frames between startMs and
     * endMs become its sound track.
     */
    public void save(File out, String songPath, long startMs, long endMs, Progress progress) throws IOException {
        // The channel is closed in the finally block even when muxing or encoding throws.
        SeekableByteChannel channel = NIOUtils.writableChannel(out);
        try {
            MP4Muxer muxer = MP4Muxer.createMP4Muxer(channel, Brand.MP4);
            // Video track declared as 320x320 YUV420J, matching the pictures the encoder gets
            // below.
            MuxerTrack video = muxer.addVideoTrack(Codec.H264, VideoCodecMeta.createSimpleVideoCodecMeta(new Size(SIZE, SIZE), ColorSpace.YUV420J));
            if (songPath != null) {
                // With a null songPath, or a file with no valid frames, the MP4 gets video only.
                List<Mp3Frame> frames = Mp3Frame.read(songPath);
                if (!frames.isEmpty()) {
                    Mp3Frame first = frames.get(0);
                    // The track takes its sample rate and channel count from the first frame of
                    // the whole file.
                    MuxerTrack audio = muxer.addCompressedAudioTrack(Codec.MP3, new AudioFormat(first.sampleRate, 16, first.channels, true, false));
                    int n = 0;
                    for (Mp3Frame frame : Mp3Frame.cut(frames, startMs, endMs)) {
                        // Timestamps count samples in a timescale of sampleRate: with 1152 samples
                        // at 44100 Hz, frame 10 starts at 11520/44100, about 0.26 s.
                        audio.addFrame(Packet.createPacket(ByteBuffer.wrap(frame.data), (long) n * frame.samples, frame.sampleRate,
                                frame.samples, n, Packet.FrameType.KEY, null));
                        n++;
                    }
                }
            }
            H264Encoder encoder = H264Encoder.createH264Encoder();
            // These buffers are made once and reused for every frame; only the rendered bitmap is
            // new each time.
            Picture rgb = Picture.create(SIZE, SIZE, ColorSpace.RGB);
            Picture yuv = Picture.create(SIZE, SIZE, ColorSpace.YUV420J);
            int[] pixels = new int[SIZE * SIZE];
            // Output buffer of 3 bytes per pixel, 307200 bytes, which the encoder writes each
            // frame into.
            ByteBuffer buffer = ByteBuffer.allocate(SIZE * SIZE * 3);
            int total = frameCount();
            for (int i = 0; i < total; i++) {
                Bitmap frame = frame(i);
                frame.getPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
                // Recycled at once, since its pixels are already copied into the array.
                frame.recycle();
                byte[] data = rgb.getPlaneData(0);
                for (int p = 0; p < pixels.length; p++) {
                    // The RGB plane holds signed samples offset by 128, so 0 to 255 maps to -128
                    // to 127; red 200 becomes 72.
                    data[3 * p] = (byte) (((pixels[p] >> 16) & 0xff) - 128);
                    data[3 * p + 1] = (byte) (((pixels[p] >> 8) & 0xff) - 128);
                    data[3 * p + 2] = (byte) ((pixels[p] & 0xff) - 128);
                }
                ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J).transform(rgb, yuv);
                // Cleared before each encode so the encoder writes from the start of the buffer.
                buffer.clear();
                ByteBuffer encoded = encoder.encodeFrame(yuv, buffer).getData();
                // Timestamp i in timescale FPS with duration 1, so frame 25 sits at 2.5 s; only
                // frame 0 is marked as a key frame.
                video.addFrame(Packet.createPacket(encoded, i, FPS, 1, i,
                        i == 0 ? Packet.FrameType.KEY : Packet.FrameType.INTER, null));
                // Integer percent of frames done: index 89 of 180 reports (90 * 100) / 180 = 50.
                progress.onProgress((i + 1) * 100 / total);
            }
            // finish writes the MP4 index boxes that the file needs to play.
            muxer.finish();
        } finally {
            channel.close();
        }
    }

    /** One MPEG audio (MP3) frame of a song file. */
    public static class Mp3Frame {
        /**
         * Bitrates in kbit/s by header index; index 0 and 15 are rejected in read before any
         * lookup.
         */
        private static final int[][] BITRATES = {
                {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},   // MPEG-1 layer III
                {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};      // MPEG-2 and 2.5 layer III
        /**
         * MPEG-1 rates; read halves them for MPEG-2 and quarters them for MPEG-2.5.
         */
        private static final int[] SAMPLE_RATES = {44100, 48000, 32000};

        final byte[] data;
        final int sampleRate;
        final int samples;
        final int channels;

        Mp3Frame(byte[] data, int sampleRate, int samples, int channels) {
            this.data = data;
            this.sampleRate = sampleRate;
            this.samples = samples;
            this.channels = channels;
        }

        long durationUs() {
            // 1152 samples at 44100 Hz gives 26122 us, truncated.
            return samples * 1_000_000L / sampleRate;
        }

        /** The layer III frames of the file, skipping an ID3v2 tag and anything that isn't a frame. */
        public static List<Mp3Frame> read(String path) throws IOException {
            byte[] bytes;
            try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
                // The whole file is read into memory at once before parsing.
                bytes = new byte[(int) file.length()];
                file.readFully(bytes);
            }
            List<Mp3Frame> frames = new ArrayList<>();
            int at = 0;
            if (bytes.length > 10 && bytes[0] == 'I' && bytes[1] == 'D' && bytes[2] == '3') {
                // The ID3v2 size is four 7-bit bytes plus the 10-byte header: size bytes 0, 0, 2,
                // 1 give 257 + 10, so parsing starts at 267.
                at = 10 + ((bytes[6] & 0x7f) << 21 | (bytes[7] & 0x7f) << 14 | (bytes[8] & 0x7f) << 7 | (bytes[9] & 0x7f));
            }
            // A header needs four bytes; a tail shorter than that ends the scan.
            while (at + 4 <= bytes.length) {
                int header = (bytes[at] & 0xff) << 24 | (bytes[at + 1] & 0xff) << 16 | (bytes[at + 2] & 0xff) << 8 | (bytes[at + 3] & 0xff);
                int version = (header >> 19) & 3;          // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
                int layer = (header >> 17) & 3;            // 1: layer III
                int bitrateIndex = (header >> 12) & 15;
                int rateIndex = (header >> 10) & 3;
                // Not an 11-bit sync, a reserved version, not layer III, a free or invalid
                // bitrate, or a reserved rate: move on one byte and look for the next header.
                if ((header & 0xffe00000) != 0xffe00000 || version == 1 || layer != 1 || bitrateIndex == 0
                        || bitrateIndex == 15 || rateIndex == 3) {
                    at++;
                    continue;
                }
                boolean mpeg1 = version == 3;
                // Rate index 0 gives 44100 for MPEG-1, 22050 for MPEG-2 and 11025 for MPEG-2.5.
                int sampleRate = SAMPLE_RATES[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
                int samples = mpeg1 ? 1152 : 576;
                // Frame bytes are samples/8 * bitrate * 1000 / rate plus the padding bit: MPEG-1
                // at 128 kbit/s and 44100 Hz gives 144 * 128000 / 44100 = 417, or 418 with
                // padding.
                int length = (samples / 8) * BITRATES[mpeg1 ? 0 : 1][bitrateIndex] * 1000 / sampleRate + ((header >> 9) & 1);
                // A frame cut short by the end of the file stops the scan, and its partial bytes
                // are dropped.
                if (at + length > bytes.length) {
                    break;
                }
                byte[] data = new byte[length];
                System.arraycopy(bytes, at, data, 0, length);
                // Channel mode 3 is mono; every other mode counts as two channels.
                frames.add(new Mp3Frame(data, sampleRate, samples, ((header >> 6) & 3) == 3 ? 1 : 2));
                at += length;
            }
            return frames;
        }

        /** Length of the song in milliseconds. */
        public static long durationMs(List<Mp3Frame> frames) {
            long us = 0;
            for (Mp3Frame frame : frames) {
                us += frame.durationUs();
            }
            // Summed in microseconds, then truncated to milliseconds once.
            return us / 1000;
        }

        /** The frames that start at or after startMs and before endMs. */
        static List<Mp3Frame> cut(List<Mp3Frame> frames, long startMs, long endMs) {
            List<Mp3Frame> cut = new ArrayList<>();
            long us = 0;
            for (Mp3Frame frame : frames) {
                // A frame is chosen by its start time: with 26122 us frames and startMs 1000, the
                // first chosen frame is index 39, which starts at 1018758 us.
                if (us >= startMs * 1000 && us < endMs * 1000) {
                    cut.add(frame);
                }
                us += frame.durationUs();
            }
            return cut;
        }
    }
}
