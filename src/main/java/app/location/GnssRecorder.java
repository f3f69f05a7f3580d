/*
 * Receives location, GNSS-measurement and control messages on a handler and routes them into a
 * shared GnssRawRecorder. That recorder holds the log writers and a single GnssRaw record that is
 * filled and then passed to the native TxRtkSvr calls. Message 6010 opens the four log files and
 * starts the native side, 6004 and 6007 write lines and feed data, and 6009 flushes and closes the
 * files. Flag fields pair with writers crosswise: rawCount with rawWriter (.raw), clockCount with
 * measWriter (.pos), measCount with clockWriter (.nlp), errorCount with rtkWriter (.nma). Any
 * exception thrown while handling a message is swallowed in handleMessage.
 */
package app.location;

import android.content.Context;
import android.location.GnssClock;
import android.location.GnssMeasurement;
import android.location.GnssMeasurementsEvent;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.tencentmap.lbssdk.service.GnssRaw;
import com.tencent.tencentmap.lbssdk.service.RegTxGposListener;
import com.tencent.tencentmap.lbssdk.service.TxGposListener;
import com.tencent.tencentmap.lbssdk.service.TxRtkSvr;

import util.AppLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public final class GnssRecorder {
    /**
     * Handler that sendMessage posts to; nothing shown here assigns it, so it stays null until set
     * from outside.
     */
    public MessageHandler handler;
    /**
     * Registered with the native service only when message 6010 is handled and this field is
     * non-null at that moment.
     */
    public TxGposListener gposListener;
    /**
     * Created in the constructor around the same GnssRawRecorder as logWriter; message 6007 reads
     * and clears its pending flag.
     */
    public FixTimer timeTracker = null;
    public GnssRawRecorder logWriter = null;
    public boolean recording = false;

    /**
     * True only when the location has extras whose "gnss_source" string is exactly "beidou"; a
     * null location, null extras, or a missing or empty value all give false.
     */
    public static boolean isBeidou(Location location) {
        if (location == null) {
            return false;
        }
        BaseBundle extras = location.getExtras();
        if (extras == null) {
            return false;
        }
        String gnssSource = extras.getString("gnss_source");
        return gnssSource != null && !gnssSource.isEmpty() && gnssSource.equals("beidou");
    }

    /**
     * AppLog.sendMessage takes its arguments in a different order: this passes handler, what,
     * arg1, a fixed 0 for the second int, then obj.
     */
    public final void sendMessage(int what, Object obj, int arg1) {
        AppLog.sendMessage(this.handler, what, arg1, 0, obj);
    }

    /**
     * The recorder is built first because FixTimer is given the same instance, so both share its
     * writers and lock.
     */
    public GnssRecorder(Context context) {
        String confDir = context.getExternalFilesDir("dgnss").getAbsolutePath();
        this.logWriter = new GnssRawRecorder(context);
        final GnssRawRecorder logWriter = this.logWriter;
        this.timeTracker = new FixTimer(context, logWriter);
    }

    /**
     * Runs on whatever Looper it is built with, so every case below runs on that thread, in the
     * order the messages were posted.
     */
    public final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any Throwable from dispatch, including a ClassCastException when msg.obj is not the
            // type a case expects, is caught and dropped, so one bad message does not stop the
            // looper.
            try {
                dispatch(msg);
            } catch (Throwable th) {
            }
        }

        /**
         * Cases that end in break, such as 6003 and 6005, fall out to the getClass call after the
         * switch, while cases that return skip it.
         */
        public final void dispatch(Message msg) {
            switch (msg.what) {
                case 6001:
                    // The call is skipped below API 26, so on older devices message 6001 does
                    // nothing.
                    if (Build.VERSION.SDK_INT < 26) {
                        return;
                    }
                    androidx.appcompat.widget.w_2.C(msg.obj);
                    break;
                case 6002:
                    // The call is skipped below API 24, so on older devices message 6002 does
                    // nothing.
                    if (Build.VERSION.SDK_INT < 24) {
                        return;
                    }
                    androidx.appcompat.widget.w_2.w(msg.obj);
                    break;
                case 6003:
                    break;
                case 6004: {
                    // GnssMeasurementsEvent and GnssClock only exist from API 24, so the whole
                    // measurement path is skipped on older devices.
                    if (Build.VERSION.SDK_INT >= 24) {
                        GnssMeasurementsEvent gmes = (GnssMeasurementsEvent) msg.obj;
                        GnssRawRecorder logWriterN = logWriter;
                        GnssClock clock = gmes.getClock();

                        // every measurement goes to the raw log file first
                        if (logWriterN.rawWriter != null) {
                            // This first pass writes one line per measurement and flushes after
                            // each one, so a crash loses at most the line being written.
                            for (GnssMeasurement gm : gmes.getMeasurements()) {
                                logWriterN.formatRawRecord(clock, gm);
                                try {
                                    synchronized (logWriterN) {
                                        // rawCount is 1 only after message 6010 opened the .raw
                                        // file, so nothing is written before that or after a
                                        // failed open.
                                        if (logWriterN.rawCount != 0) {
                                            logWriterN.rawWriter.write(logWriterN.rawRecord);
                                            logWriterN.rawWriter.newLine();
                                            logWriterN.rawWriter.flush();
                                        }
                                    }
                                } catch (IOException e) {

                                }
                            }
                        }

                        // The count is read up front so the loop can tell which measurement is
                        // last and mark it as the end of the epoch.
                        int count = gmes.getMeasurements().size();
                        int index = 0;
                        // The shared lock keeps the rawRecord string and the shared gnssRaw record
                        // from being changed by message 6007 while this epoch is built and
                        // submitted.
                        logWriterN.lock.lock();
                        try {
                            // rawRecord is cleared before the loop, so no text left over from the
                            // first pass above is carried into the first submit.
                            logWriterN.rawRecord = "";
                            for (GnssMeasurement gm : gmes.getMeasurements()) {
                                if (logWriterN.writeRaw) {
                                    logWriterN.formatRawRecord(clock, gm);
                                }
                                // fillGnssRaw runs for every measurement whether or not writeRaw
                                // is set, so the native side still gets data when no text is
                                // produced.
                                logWriterN.fillGnssRaw(clock, gm, logWriterN.gnssRaw);
                                // With 3 measurements, index becomes 1 and 2 for the first two,
                                // which get a plain newline, and 3 for the last, which gets
                                // ",TXEPOCHEND\n" and sets mEndFlag to 1.
                                if (++index == count) {
                                    // the last measurement closes the epoch
                                    if (logWriterN.writeRaw) {
                                        logWriterN.rawRecord = logWriterN.rawRecord + ",TXEPOCHEND\n";
                                    }
                                    logWriterN.gnssRaw.mEndFlag = 1;
                                } else if (logWriterN.writeRaw) {
                                    logWriterN.rawRecord = logWriterN.rawRecord + "\n";
                                }
                                // Each measurement is submitted on its own, with the text built so
                                // far and the record just filled.
                                logWriterN.submitRaw(logWriterN.rawRecord, logWriterN.gnssRaw);
                            }
                        } finally {
                            logWriterN.lock.unlock();
                        }
                    }
                }
                return;
                case 6005:
                    break;
                case 6006: {
                    // msg.obj must be a LabeledTime; only its label string is written, as one line
                    // in the .nma file.
                    LabeledTime capture = (LabeledTime) msg.obj;
                    String label = capture.label;
                    Writer rtkWriter = logWriter.rtkWriter;
                    // rtkWriter is null until 6010 opens the file and after 6009 closes it, so
                    // labels sent then are dropped.
                    if (rtkWriter == null) {
                        return;
                    }
                    try {
                        rtkWriter.write(label);
                        logWriter.rtkWriter.newLine();
                        logWriter.rtkWriter.flush();
                    } catch (IOException e) {

                    }
                    return;
                }
                case 6007: {
                    Location location = (Location) msg.obj;
                    String gnssLocationRecord = "";
                    String neworkLoactionRecord = "";
                    // Only the "gps" and "network" providers are handled below; a fix from any
                    // other provider changes nothing except the timer check at the end.
                    boolean isGpsLocation = location.getProvider().equals("gps");
                    ReentrantLock lock = logWriter.lock;
                    GnssRaw gnssRaw = logWriter.gnssRaw;
                    {
                        if (isGpsLocation) {
                            // When writeRaw is false the record stays the empty string, so the
                            // .pos line is blank and the native call gets a zero-length byte
                            // array.
                            if (logWriter.writeRaw) {
                                // Locale.US keeps '.' as the decimal separator whatever the device
                                // locale is, so the comma-separated fields stay parseable.
                                gnssLocationRecord = String.format(
                                        Locale.US,
                                        "Fix,%s,%f,%f,%f,%f,%f,%f,%d,%d%n",
                                        location.getProvider(),
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        Double.valueOf(location.getAltitude()),
                                        Float.valueOf(location.getSpeed()),
                                        Float.valueOf(location.getAccuracy()),
                                        Float.valueOf(location.getBearing()),
                                        Long.valueOf(System.currentTimeMillis()),
                                        location.getTime()
                                );
                            }

                            // The fix overwrites the position fields of the single shared GnssRaw
                            // that the measurement path also fills.
                            gnssRaw.mLatitude = location.getLatitude();
                            gnssRaw.mLongitude = location.getLongitude();
                            gnssRaw.mAltitude = location.getAltitude();
                            gnssRaw.mSpeed = location.getSpeed();
                            gnssRaw.mHorizontalAccuracyMeters = location.getAccuracy();
                            gnssRaw.mBearing = location.getBearing();
                            gnssRaw.mTime = location.getTime();
                            // Provider code 1 marks a GNSS fix; the network branch below uses 0,
                            // and the same value is passed as the last argument of the native
                            // call.
                            gnssRaw.mProvider = (byte) 1;
                            // clockCount is the flag that 6010 sets when the .pos file opened,
                            // which is the file measWriter holds.
                            if (logWriter.measWriter != null && logWriter.clockCount != 0) {
                                try {
                                    logWriter.measWriter.write(gnssLocationRecord);
                                    logWriter.measWriter.newLine();
                                    logWriter.measWriter.flush();
                                } catch (IOException e) {

                                }
                            }
                            // The lock is taken only around the native call, so the field copies
                            // above can overlap a measurement epoch running on another thread.
                            lock.lock();
                            try {
                                TxRtkSvr.jni_upd_android_data(gnssLocationRecord.getBytes().length, gnssLocationRecord.getBytes(), gnssRaw, 1);
                            } finally {
                                lock.unlock();
                            }
                        }

                        // The same steps as the gps branch, but the line starts with "NLP" and
                        // goes to the .nlp file.
                        if (location.getProvider().equals("network")) {
                            if (logWriter.writeRaw) {
                                neworkLoactionRecord = String.format(
                                        Locale.US,
                                        "NLP,%s,%f,%f,%f,%f,%f,%f,%d,%d%n",
                                        location.getProvider(),
                                        location.getLatitude(),
                                        location.getLongitude(),
                                        Double.valueOf(location.getAltitude()),
                                        Float.valueOf(location.getSpeed()),
                                        Float.valueOf(location.getAccuracy()),
                                        Float.valueOf(location.getBearing()),
                                        Long.valueOf(System.currentTimeMillis()),
                                        location.getTime()
                                );
                            }
                            gnssRaw.mLatitude = location.getLatitude();
                            gnssRaw.mLongitude = location.getLongitude();
                            gnssRaw.mAltitude = location.getAltitude();
                            gnssRaw.mSpeed = location.getSpeed();
                            gnssRaw.mHorizontalAccuracyMeters = location.getAccuracy();
                            gnssRaw.mBearing = location.getBearing();
                            gnssRaw.mTime = location.getTime();
                            gnssRaw.mProvider = (byte) 0;

                            // measCount is the flag that 6010 sets for the .nlp file, which is the
                            // file clockWriter holds.
                            if ( logWriter.clockWriter != null && logWriter.measCount != 0) {
                                try {
                                    logWriter.clockWriter.write(neworkLoactionRecord);
                                    logWriter.clockWriter.newLine();
                                    logWriter.clockWriter.flush();
                                } catch (IOException e) {

                                }
                            }
                            lock.lock();
                            try {
                                TxRtkSvr.jni_upd_android_data(neworkLoactionRecord.getBytes().length, neworkLoactionRecord.getBytes(), gnssRaw, 0);
                            } finally {
                                lock.unlock();
                            }
                        }

                        // Only the first gps fix after pending is set records a start time;
                        // pending is cleared at once, so later fixes leave startNanos alone.
                        if (timeTracker.pending&&location.getProvider().equals("gps")) {
                            // elapsedRealtimeNanos keeps counting during deep sleep and does not
                            // jump when the wall clock is changed, so intervals taken from it stay
                            // valid.
                            timeTracker.startNanos = SystemClock.elapsedRealtimeNanos();
                            timeTracker.getClass();
                            logWriter.getClass();
                             timeTracker.pending = false;
                        }
                    }
                    return;
                }
                case 6008:
                    // The cast throws if msg.obj is not an IdResult, which handleMessage catches;
                    // nothing else is done with the result here.
                    IdResult idResult = (IdResult) msg.obj;
                    GnssRecorder.this.timeTracker.getClass();
                    GnssRecorder.this.logWriter.getClass();
                    return;
                case 6009: {

                    GnssRawRecorder logWriter = GnssRecorder.this.logWriter;
                    if (logWriter != null) {

                        // Each writer is closed only if its file and its paired flag are set; the
                        // flags themselves are not reset here.
                        if (logWriter.rawFile != null && logWriter.rawCount != 0) {
                            if (logWriter.rawWriter != null) {
                                try {
                                    logWriter.rawWriter.flush();
                                    logWriter.rawWriter.close();
                                    // The field is set to null only after flush and close both
                                    // succeed; if either throws, the field keeps the old writer.
                                    logWriter.rawWriter = null;
                                } catch (IOException e) {

                                }
                            }
                        }
                        if (logWriter.measFile != null && logWriter.clockCount != 0) {
                            if (logWriter.measWriter != null) {
                                try {
                                    logWriter.measWriter.flush();
                                    logWriter.measWriter.close();
                                    logWriter.measWriter=null;
                                } catch (IOException e) {

                                }
                            }
                        }
                        if (logWriter.rtkFile != null && logWriter.errorCount != 0) {
                            if (logWriter.rtkWriter != null) {
                                try {
                                    logWriter.rtkWriter.flush();
                                    logWriter.rtkWriter.close();
                                    logWriter.rtkWriter=null;
                                } catch (IOException e) {

                                }
                            }
                        }
                        if (logWriter.clockFile != null && logWriter.measCount != 0) {
                            if (logWriter.clockWriter != null) {
                                try {
                                    logWriter.clockWriter.flush();
                                    logWriter.clockWriter.close();
                                    logWriter.clockWriter=null;
                                } catch (IOException e) {

                                }
                            }
                        }
                    }
                    return;
                }
                case 6010: {
                    File itfile;
                    GnssRawRecorder logWriter = GnssRecorder.this.logWriter;
                    if (logWriter != null) {
                        Context context = logWriter.context;
                        // With saveToFile false no files are opened, but the native setup at the
                        // end still runs.
                        boolean saveToFile = logWriter.saveToFile;
                        String fileName2;
                        File itfile2;
                        BufferedWriter raw;

                        // a new file only replaces the old one when the old writer closed cleanly
                        if (saveToFile) {
                            itfile = context.getExternalFilesDir("dgnss");
                            // The "yyy" pattern prints the full year, and the name uses the
                            // device's default locale; each of the four files formats the time
                            // again, so their names can differ if a second passes between them.
                            fileName2 = String.format("%s_%s.raw", "gnss_log", new SimpleDateFormat("yyy_MM_dd_HH_mm_ss").format(new Date()));
                            itfile2=new File(itfile, fileName2);

                            int opened = 0;
                            try {
                                // The new writer is opened before the old one is closed; if the
                                // open fails, the previous file and writer are kept.
                                raw = new BufferedWriter(new FileWriter(itfile2));
                                if ( logWriter.rawWriter != null) {
                                    logWriter.rawWriter.close();
                                }
                                logWriter.rawFile = itfile2;
                                logWriter.rawWriter = raw;
                                opened = 1;
                            } catch (IOException e3) {

                            }
                            // The flag is 1 only when the new file opened and the old writer
                            // closed without error; any IOException leaves it 0, which turns off
                            // writing to that file.
                            logWriter.rawCount = opened;
                        }
                        if (saveToFile) {
                            File itfile4 = context.getExternalFilesDir("dgnss");
                            String fileName3 = String.format("%s_%s.pos", "gnss_log", new SimpleDateFormat("yyy_MM_dd_HH_mm_ss").format(new Date()));
                            File itfile3 = new File(itfile4, fileName3);
                            BufferedWriter raw2;
                            int opened = 0;
                            try {
                                // Same open-then-swap steps as the .raw file, for the .pos file
                                // that gps fixes are written to.
                                raw2 = new BufferedWriter(new FileWriter(itfile3));
                                if (logWriter.measWriter != null) {
                                    logWriter.measWriter.close();
                                }
                                logWriter.measFile = itfile3;
                                logWriter.measWriter = raw2;
                                opened = 1;
                            } catch (IOException e3) {

                            }
                            logWriter.clockCount = opened;
                        }

                        if (saveToFile) {
                            File itfile5 = context.getExternalFilesDir("dgnss");
                            String fileName4 = String.format("%s_%s.nlp","gnss_log", new SimpleDateFormat("yyy_MM_dd_HH_mm_ss").format(new Date()));
                            File itfile6=new File(itfile5, fileName4);

                            BufferedWriter raw3;
                            int opened = 0;
                            try {
                                // Same steps for the .nlp file that network fixes are written to;
                                // its success flag is measCount.
                                raw3 = new BufferedWriter(new FileWriter(itfile6));
                                if ( logWriter.clockWriter != null) {
                                    logWriter.clockWriter.close();
                                }
                                logWriter.clockFile = itfile6;
                                logWriter.clockWriter = raw3;
                                opened = 1;
                            } catch (IOException e3) {

                            }
                            logWriter.measCount = opened;
                        }
                        if (saveToFile) {
                            File itfile7 = context.getExternalFilesDir("dgnss");
                            String fileName5 = String.format("%s_%s.nma","gnss_log", new SimpleDateFormat("yyy_MM_dd_HH_mm_ss").format(new Date()));
                            File itfile8=new File(itfile7, fileName5);

                            BufferedWriter raw4;
                            int opened = 0;
                            try {
                                // Same steps for the .nma file that LabeledTime labels are written
                                // to; its success flag is errorCount.
                                raw4 = new BufferedWriter(new FileWriter(itfile8));
                                if (logWriter.rtkWriter != null) {
                                    logWriter.rtkWriter.close();
                                }
                                logWriter.rtkFile = itfile8;
                                logWriter.rtkWriter = raw4;
                                opened = 1;
                            } catch (IOException e3) {

                            }
                            logWriter.errorCount = opened;
                        }
                    }
                    // Native setup runs even when logWriter is null or saving is off: first the
                    // mode call, then listener registration, then the init call.
                    TxRtkSvr.jni_set_ntrip_mode(1);
                    TxGposListener gposListener = GnssRecorder.this.gposListener;
                    if (gposListener != null) {
                        RegTxGposListener.registTxGposListener(gposListener);
                    }
                    TxRtkSvr.jni_init_txgpos();
                    return;
                }
                default:
                    return;
            }
            // getClass on a null logWriter throws NullPointerException, which handleMessage then
            // swallows.
            GnssRecorder.this.logWriter.getClass();
        }

    }

}
